/*
 * Runs a photo editor screen that layers a background image, cut-out images and stickers or styled
 * text. Pictures from a path, the camera or the gallery are scaled to the screen width into one
 * shared file on external storage. A gallery or crop result becomes the background through
 * scaleToFit; the other two sources go to Pcpe_Class_21, whose static pickedBitmap comes back as a
 * cut-out layer in onActivityResult. A tutorial stage stored under the preference key "tut" turns
 * toolbar buttons on and off, moving from 0 to 1 when a background loads and from 1 to 2 when a
 * cut-out arrives. Ads from the Google Mobile Ads SDK fill the dialogs and an interstitial.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorGridAdapter;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.DrawableSticker;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.EditorCallbacks;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreAdapter;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreData;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreGridAdapter;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.MoreMenu;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.Pcpe_Class_68;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ShadowGridAdapter;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.StickerAdapter;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.StickerView;

/**
 * Instances are handed to StickerAdapter and to the many listener classes as this, so callbacks
 * such as onStickerResourceSelected, onFontSelected and the three color handlers run on this
 * activity.
 */
public class Pcpe_Class_13 extends Activity implements EditorCallbacks {

	static final String TAG = Pcpe_Class_13.class.getSimpleName();

	/**
	 * Request code for a gallery pick; with PICK_PHOTO, CAPTURE_PHOTO, CROP_IMAGE,
	 * CUTOUT_ACTIVITY_REQUEST_CODE and the literal 300 it forms the set onActivityResult
	 * dispatches on.
	 */
	private static final int SELECT_PHOTO = 3;
	static ImageView previewImage = null;
	static RelativeLayout topLayout, sideLayout;
	ImageView keyboardButton, backgroundTabButton, stickerTabButton,
			exploreTabButton, templateTabButton, alignButton,
			applyButton;
	static TextView backText, imageClickHintText, fontText, adjustText,
			saveText, removeText, okText, imageClickText, seekBarClickText;
	/**
	 * Labels in the creations grid: abbreviated month, two-digit day, 12-hour hour and minute,
	 * then the AM/PM marker.
	 */
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"MMM dd hh:mm aaa");
	

	StickerView stickerView;
	private Button stickerButton, fontButton;
	private RelativeLayout topBar;
	private LinearLayout bottomBar;

	/**
	 * Holds the bitmap taken from Pcpe_Class_21.pickedBitmap on the last cut-out result, before
	 * addCutoutLayer scales it.
	 */
	Bitmap pendingCutout;
	/**
	 * processPendingUri resolves this to a file path on a CAPTURE_PHOTO result, so it must be
	 * non-null before that result is delivered.
	 */
	private Uri pendingUri;

	/**
	 * Each call to addCutoutLayer appends one RelativeLayout child here; earlier children stay
	 * underneath.
	 */
	RelativeLayout stickerLayer;
	/**
	 * Sized to the scaled background bitmap every time a background is shown, so its bounds follow
	 * the picture.
	 */
	RelativeLayout canvasLayout;
	ImageView canvasImage;
	static Button backButton, opacityButton, saveButton, cameraGalleryButton,
			removeButton, resetButton;
	private Button bgButton1, bgButton2, bgButton3, bgButton4, bgButton5,
			bgButton6, bgButton7, bgButton8, bgButton9, bgButton10,
			bgColorButton, cameraButton, galleryButton;
	/**
	 * Hidden whenever a new background is loaded from the gallery or a crop.
	 */
	static RelativeLayout seekBarPanel;

	/**
	 * Both seek bars get a maximum of 255 and start at 0 in onCreate.
	 */
	static SeekBar blurSeekBar;
	static SeekBar secondarySeekBar;
	/**
	 * An editor for the "myshare" preferences, taken before onCreate replaces preferences with the
	 * default shared preferences.
	 */
	SharedPreferences.Editor editor;
	static Bitmap cachedBitmap;
	static Bitmap secondBitmap;
	/**
	 * Set to true in onCreate and on each gallery or crop background load.
	 */
	static Boolean backgroundChanged = true;

	private Animation slideInAnimation;

	private InterstitialAd interstitialAd;

	static Boolean tutorialActive = true;
	static RelativeLayout tutorialLayout;

	/**
	 * Static, so it outlives one activity instance; onCreate assigns it twice and the second
	 * value, the default shared preferences, is the one every "tut" read and write uses.
	 */
	static SharedPreferences preferences;

	private Dialog stickerDialog;
	Dialog textDialog;

	private Point screenSize;

	/**
	 * The most recent background bitmap after scaleToFit, the one canvasImage shows.
	 */
	private Bitmap currentBitmap;
	private GridView stickerGrid;
	private StickerAdapter stickerAdapter;

	/**
	 * Asset-relative font paths, 39 entries numbered 01 to 39 with mixed ttf, otf and TTF
	 * extensions; the extension case must match the asset file.
	 */
	String[] fontPaths = {

	"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF",
			"fonts/fnttxts04.otf", "fonts/fnttxts05.ttf",
			"fonts/fnttxts06.otf", "fonts/fnttxts07.TTF",
			"fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf",
			"fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
			"fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf",
			"fonts/fnttxts14.otf", "fonts/fnttxts15.ttf",
			"fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf",
			"fonts/fnttxts18.otf", "fonts/fnttxts19.ttf",
			"fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf",
			"fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
			"fonts/fnttxts24.ttf", "fonts/fnttxts25.otf",
			"fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf",
			"fonts/fnttxts28.ttf", "fonts/fnttxts29.otf",
			"fonts/fnttxts30.otf", "fonts/fnttxts31.ttf",
			"fonts/fnttxts32.ttf", "fonts/fnttxts33.otf",
			"fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
			"fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf",
			"fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf" };

	int lastSelected = -1;

	/**
	 * 0 in either field means the matching color was cleared to transparent by its handler.
	 */
	int backgroundColor, shadowColor;
	/**
	 * Assigned only in showTextDialog, so the font and color callbacks need that dialog to have
	 * been opened first.
	 */
	Pcpe_Class_68 textEditor;
	GridView fontGrid, styleGrid, colorGrid, shadowGrid;
	private SeekBar shadowAlphaSeekBar, textSizeSeekBar;
	ExploreAdapter styleAdapter;
	ColorGridAdapter colorAdapter;
	ShadowGridAdapter shadowAdapter;
	LinearLayout linkLayout, bolderLayout;
    UnifiedNativeAd nativeAd;

	/**
	 * Rebuilt from scratch on each showCreationsDialog call.
	 */
	ArrayList<ImageItem> creationItems;
	Dialog creationDialog;
	private GridView creationGrid;
	private CreationAdapter creationAdapter;
	ExploreGridAdapter fontAdapter;
	/**
	 * Kept so the same listener instance set on secondarySeekBar stays reachable after onCreate.
	 */
	private SeekBar.OnSeekBarChangeListener opacityListener;

	int currentMode = 1;
	private AdView bannerAd;
	UnifiedNativeAd exitNativeAd;

	/**
	 * Renders a view to a new ARGB_8888 bitmap of its pixel size. When the view has not been
	 * measured it is measured with the WRAP_CONTENT constant for both specs and laid out at the
	 * origin; otherwise its current bounds are reapplied. If the size is still zero,
	 * Bitmap.createBitmap throws IllegalArgumentException.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	@SuppressLint("NewApi")
	private static Point getScreenSize(Display d) {
		Point size = new Point();
		try {
			d.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = d.getWidth();
			size.y = d.getHeight();
		}
		return size;
	}

	/**
	 * A null cursor means the resolver has no provider row for the Uri, so its own path is used.
	 * Otherwise the MediaStore DATA column of the first row gives the file path, and the finally
	 * block closes the cursor on both success and exception.
	 */
	private String getPathFromUri(Uri uri) {
		String filePath;
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			filePath = uri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				String idx = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
				filePath = idx;
			} finally {
				cursor.close();
			}
		}
		return filePath;
	}

	/**
	 * Every loader writes its scaled copy to the same AppState.OUTPUT_FILE_NAME file, so each call
	 * overwrites the last one. A failure while scaling is only logged, and Pcpe_Class_21 is still
	 * started on whatever file is at that path.
	 */
	private void processPendingUri(int resultCode, Intent name) {
		String path = getPathFromUri(pendingUri);
		// Every image source writes to this one path, so the newest load replaces the previous
		// scaled copy.
		String output_path = Environment.getExternalStorageDirectory() + "/"
				 + AppState.OUTPUT_FILE_NAME;
		try {
			DisplayMetrics metrics = new DisplayMetrics();
			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			display.getMetrics(metrics);

			int scaledHeight = metrics.heightPixels;
			int scaledWidth = metrics.widthPixels;
			// Only the screen width in pixels is passed, for example 1080 on a 1080×1920 display.
			ImageScaler.scaleAndSave(path, output_path, scaledWidth);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The result of this activity comes back as CUTOUT_ACTIVITY_REQUEST_CODE and is turned
		// into a cut-out layer.
		final Intent cropIntent = new Intent(Pcpe_Class_13.this,
				Pcpe_Class_21.class);
		cropIntent.putExtra("uri", output_path);
		startActivityForResult(cropIntent, CUTOUT_ACTIVITY_REQUEST_CODE);
	}

    /**
     * Loads one native ad for the unit in R.string.NativeAdvance_Video with video starting muted.
     * Loading is asynchronous, so NativeAdLoadedListener receives the dialog to place the ad into
     * once it arrives, and AdFailedListener handles a failed request.
     */
    private void loadNativeAd(final Dialog mDialog) {
        AdLoader.Builder builder = new AdLoader.Builder(Pcpe_Class_13.this,
                getResources().getString(R.string.NativeAdvance_Video));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, mDialog));
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdFailedListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Closes the soft keyboard for the window that view belongs to; the flags value 0 applies no
     * extra conditions.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Binds through bindNativeAd, giving it a VideoLifecycleListener for this activity.
     */
    void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        bindNativeAd(nativeAd, adView, new VideoLifecycleListener(this));
    }

    /** The binding of populateAdView, with the screen's own callbacks for a video ad. */
    public static void bindNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView,
            VideoController.VideoLifecycleCallbacks videoCallbacks) {
        // Every asset view is registered before setNativeAd is called, so the SDK can match each
        // asset to the view that shows it.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing optional asset hides its view: INVISIBLE keeps the space in the layout, while
        // the icon uses GONE and gives its space up.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after all asset views are filled, so the registered views already show the ad's
        // content.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getVideoController();
        // Video callbacks are attached only when the ad actually carries video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(videoCallbacks);
        }
    }

	/**
	 * Deletes media-store rows whose DATA column equals the file's path; any exception is printed
	 * and swallowed.
	 */
	void deleteImageFromGallery(File file) {
		try {
			getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the "path" extra of a PICK_PHOTO result, scales it into the shared output file and
	 * sends that file to Pcpe_Class_21; a scaling failure is only printed, and the activity still
	 * starts.
	 */
	private void loadImageFromPath(int resultCode, Intent data) throws IOException {
		String localpath = data.getStringExtra("path");
		String output_path = Environment.getExternalStorageDirectory() + "/"
				 + AppState.OUTPUT_FILE_NAME;
		try {
			DisplayMetrics metrics = new DisplayMetrics();
			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			display.getMetrics(metrics);

			int scaledHeight = metrics.heightPixels;
			int scaledWidth = metrics.widthPixels;
			ImageScaler.scaleAndSave(localpath, output_path, scaledWidth);
		} catch (Exception e) {
			e.printStackTrace();
		}
		final Intent cropIntent = new Intent(Pcpe_Class_13.this,
				Pcpe_Class_21.class);
		cropIntent.putExtra("uri", output_path);
		startActivityForResult(cropIntent, CUTOUT_ACTIVITY_REQUEST_CODE);
	}
	
    /**
     * Same request as loadNativeAd, but AdLoadedListener receives the loaded ad and the dialog.
     */
    private void loadNativeAdForDialog(final Dialog mDialog) {
        AdLoader.Builder builder = new AdLoader.Builder(Pcpe_Class_13.this,
                getResources().getString(R.string.NativeAdvance_Video));
        builder.forUnifiedNativeAd(new AdLoadedListener(
                Pcpe_Class_13.this, mDialog));
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdFailedListener(
                Pcpe_Class_13.this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
	/**
	 * Same asset binding as bindNativeAd, but the video callbacks come from VideoEndCallback.
	 */
	private void populateVideoAdView(UnifiedNativeAd nativeAd,
			UnifiedNativeAdView adView) {
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

		if (nativeAd.getBody() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}

		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd
					.getCallToAction());
		}

		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd
					.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd
					.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getAdvertiser() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd
					.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(nativeAd);
		VideoController vc = nativeAd.getVideoController();
		if (vc.hasVideoContent()) {
			vc.setVideoLifecycleCallbacks(new VideoEndCallback(this));
		}
	}

	/**
	 * Re-reads galleryUri, which only loadGalleryImage sets, so a CROP_IMAGE result assumes an
	 * earlier gallery pick in this instance. The picture is rescaled into the shared file and
	 * shown as the background, not sent for a cut-out.
	 */
	private void loadCropResult(int resultCode, Intent name) {
		String path = getPathFromUri(galleryUri);
		String output_path = Environment.getExternalStorageDirectory() + "/"
				 + AppState.OUTPUT_FILE_NAME;
		try {
			DisplayMetrics metrics = new DisplayMetrics();
			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			display.getMetrics(metrics);

			int scaledHeight = metrics.heightPixels;
			int scaledWidth = metrics.widthPixels;
			ImageScaler.scaleAndSave(path, output_path, scaledWidth);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If the shared file cannot be decoded, decodeFile returns null and the next call throws;
		// onActivityResult catches and prints that, and the old background stays.
		currentBitmap = BitmapFactory.decodeFile(output_path);
		currentBitmap = scaleToFit(currentBitmap);
		int w = currentBitmap.getWidth();
		int h = currentBitmap.getHeight();
		canvasImage.setImageBitmap(currentBitmap);
		canvasLayout.setBackgroundColor(Color.TRANSPARENT);
		// The canvas takes the exact pixel size of the scaled bitmap, for example 1080×810 for a
		// 2160×1620 photo on a 1080-wide screen.
		canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
		seekBarPanel.setVisibility(View.GONE);
		backgroundChanged = true;
		tutorialLayout.setVisibility(View.GONE);
		tutorialActive = true;
		// Tutorial stage 0 moves to 1: the image-click hint appears and only cameraGalleryButton
		// stays enabled. commit writes the new stage synchronously before the method returns.
		if (preferences.getInt("tut", 9) == 0) {
			tutorialLayout.setVisibility(View.GONE);
			tutorialActive = true;
			backText.setVisibility(View.GONE);
			imageClickHintText.setVisibility(View.VISIBLE);// ImageClick Hint
			backButton.setEnabled(false);
			cameraGalleryButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("tut", 1);
			editor.commit();
		}
	}

	/**
	 * Passes the bitmap to a new SaveBitmapTask and returns once execute() has been called,
	 * without waiting for the save.
	 */
	private void saveBitmapInBackground(Bitmap workingBitmap2) throws FileNotFoundException {
		new SaveBitmapTask(this, this, workingBitmap2).execute();

	}

	/**
	 * Set by loadGalleryImage and read again by loadCropResult.
	 */
	Uri galleryUri;

	private void loadGalleryImage(int resultCode, Intent name) throws IOException {
		// The Uri of the chosen picture comes from the result Intent's data, so the Intent must be
		// non-null.
		galleryUri = name.getData();
		String path = getPathFromUri(galleryUri);
		String output_path = Environment.getExternalStorageDirectory() + "/"
				 + AppState.OUTPUT_FILE_NAME;
		try {
			DisplayMetrics metrics = new DisplayMetrics();
			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			display.getMetrics(metrics);

			int scaledHeight = metrics.heightPixels;
			int scaledWidth = metrics.widthPixels;
			ImageScaler.scaleAndSave(path, output_path, scaledWidth);
		} catch (Exception e) {
			e.printStackTrace();
		}

		currentBitmap = BitmapFactory.decodeFile(output_path);
		currentBitmap = scaleToFit(currentBitmap);
		int w = currentBitmap.getWidth();
		int h = currentBitmap.getHeight();
		canvasImage.setImageBitmap(currentBitmap);
		canvasLayout.setBackgroundColor(Color.TRANSPARENT);
		canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
		seekBarPanel.setVisibility(View.GONE);
		backgroundChanged = true;
		tutorialLayout.setVisibility(View.GONE);
		tutorialActive = true;
		if (preferences.getInt("tut", 9) == 0) {
			tutorialLayout.setVisibility(View.GONE);
			tutorialActive = true;
			backText.setVisibility(View.GONE);
			imageClickHintText.setVisibility(View.VISIBLE);// ImageClick Hint
			backButton.setEnabled(false);
			cameraGalleryButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("tut", 1);
			editor.commit();
		}
	}

	/**
	 * Shows a drawable resource as the background through scaleToFit. It does not touch the shared
	 * output file, the seek-bar panel or the tutorial stage.
	 */
	final void loadBackgroundResource(int resId) {
		currentBitmap = BitmapFactory.decodeResource(getResources(), resId);
		currentBitmap = scaleToFit(currentBitmap);
		int w = currentBitmap.getWidth();
		int h = currentBitmap.getHeight();
		canvasImage.setImageBitmap(currentBitmap);
		canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
		canvasLayout.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Does nothing unless the interstitial exists and has finished loading.
	 */
	final void showInterstitial() {
		if (interstitialAd != null) {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	}

	/**
	 * Needs interstitialAd to be created first, which onCreate does just before the call. A new
	 * request is made only when no ad is loaded yet, and it is tagged for child-directed
	 * treatment.
	 */
	private void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Builds a new full-screen dialog on every call. When online, the ads SDK is initialized and a
	 * native ad is requested into the dialog; when offline the ad container is collapsed. Any
	 * exception in the ad block is ignored, so the sticker grid still appears.
	 */
	final void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog
				.setContentView(R.layout.pcpe_file_asd_explore_20);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		try {
			RelativeLayout adParent = stickerDialog
					.findViewById(R.id.adViewarel);
			if (AppState.isOnline(getApplicationContext())) {
				MobileAds.initialize(this, getResources().getString(
						R.string.Admob_AppID));
				loadNativeAdForDialog(stickerDialog);
				
			} else {
				// The existing LayoutParams are changed before show(), so the first layout already
				// gives the ad area a height of 0.
				ViewGroup.LayoutParams adparams = adParent.getLayoutParams();
				adparams.height = 0;
			}
		} catch (Exception e) {
		}
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.pcpe_grid_sticker);
		// The grid lists ExploreData.items; a pick reaches onStickerResourceSelected, which adds
		// the sticker and dismisses this dialog.
		stickerAdapter = new StickerAdapter(this,
				R.layout.pcpe_file_asd_explore_16,
				ExploreData.items, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerDialog.show();
	}

	/**
	 * Opens the full-screen text editor. The dialog is shown before its views are looked up, all
	 * seven tool buttons get their own listener, and the soft keyboard is forced open at the end
	 * so typing can start at once.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	final void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.pcpe_file_asd_explore_17);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout utility = (RelativeLayout) textDialog
				.findViewById(R.id.pcpe_txt_dialog_rel1);
		ViewGroup.LayoutParams adparams = utility.getLayoutParams();
		// The tools area takes half of Act_SLash.screenHeight, for example 960 for 1920; that
		// static value must already be set.
		adparams.height = Act_SLash.screenHeight / 2;

		keyboardButton = textDialog
				.findViewById(R.id.pcpe_txt_dialog_img1);
		backgroundTabButton = textDialog
				.findViewById(R.id.pcpe_txt_dialog_img2);
		stickerTabButton = textDialog
				.findViewById(R.id.pcpe_txt_dialog_img3);
		exploreTabButton = textDialog
				.findViewById(R.id.pcpe_txt_dialog_img4);
		templateTabButton = textDialog
				.findViewById(R.id.pcpe_txt_dialog_img5);
		alignButton = textDialog
				.findViewById(R.id.pcpe_txt_dialog_img6);
		applyButton = textDialog
				.findViewById(R.id.pcpe_txt_dialog_img7);

		textEditor = (Pcpe_Class_68) textDialog
				.findViewById(R.id.pcpe_txt_dialog_txt_miN);
		textEditor.setOnFocusChangeListener(new TextFocusListener(this));
		// Focus goes to the editor before the keyboard is forced open at the end, so typed input
		// lands in it.
		textEditor.requestFocus();

		fontGrid = (GridView) textDialog.findViewById(R.id.pcpe_txt_dialog_grid1);
		styleGrid = (GridView) textDialog.findViewById(R.id.pcpe_txt_dialog_grid2);
		colorGrid = (GridView) textDialog.findViewById(R.id.pcpe_txt_dialog_grid3);
		shadowGrid = (GridView) textDialog.findViewById(R.id.pcpe_txt_dialog_grid4);
		linkLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
		bolderLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);

		textSizeSeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_txt_dialog_sb1);
		shadowAlphaSeekBar = (SeekBar) textDialog.findViewById(R.id.pcpe_txt_dialog_sb2);

		textEditor.setGravity(Gravity.CENTER);
		// onBackgroundColorChanged resets this bar to 255 after each background-color choice, and
		// onShadowColorChanged does the same for the shadow bar.
		textSizeSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		shadowAlphaSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));

		applyButton.setOnClickListener(new ApplyTextListener(this));
		exploreTabButton.setOnClickListener(new ExploreTabListener(this));
		templateTabButton.setOnClickListener(new TemplateTabListener(this));
		alignButton.setOnClickListener(new AlignToggleListener(this));
		stickerTabButton.setOnClickListener(new StickerTabListener(this));
		backgroundTabButton.setOnClickListener(new BackgroundTabListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Draws stickerView at its current size into a new ARGB_8888 bitmap; the view must already be
	 * laid out, because a zero width or height makes createBitmap throw.
	 */
	final Bitmap captureStickerLayer() {
		int w = stickerView.getWidth();
		int h = stickerView.getHeight();
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		stickerView.draw(c);
		return b;
	}
	
	/**
	 * Inset in pixels for applyOutlineMask; the value used is also stored as the masked view's
	 * content description.
	 */
	int outlineWidth = 0;

	/**
	 * Fills a rectangle inset by width on every side with the default opaque paint. SRC_IN then
	 * keeps the input's pixels only inside that rectangle. For a 100×80 input and width 5 the kept
	 * area runs from (5,5) to (95,75), leaving a 5-pixel transparent border; width 0 keeps the
	 * whole image. The result has the input's size and config.
	 */
	static Bitmap applyOutlineMask(Bitmap input, int width) {
		Bitmap result = Bitmap.createBitmap(input.getWidth(),input.getHeight(), input.getConfig());
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Path p = new Path();
		p.moveTo(width, width);
		p.lineTo(canvas.getWidth() - width, width);
		p.lineTo(canvas.getWidth() - width, canvas.getHeight() - width);
		p.lineTo(width, canvas.getHeight() - width);
		p.lineTo(width, width);
		p.close();
		canvas.drawPath(p, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(input, 0, 0, paint);
		return result;
	}
	
	/**
	 * Confirmation dialog; cancel gets DialogCancelListener and agree gets DialogResetListener,
	 * both given this dialog.
	 */
	public void showRemoveAllDialog() {
		final Dialog dialog = new Dialog(Pcpe_Class_13.this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		dialog.setTitle(R.string.pcpe_all_remove);
		Button cancel = (Button) dialog.findViewById(R.id.pcpe_btn_cancle);
		Button agree = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
		TextView txt_title_alert = (TextView) dialog
				.findViewById(R.id.pcpe_txt_title_alert);
		cancel.setTextColor(Color.WHITE);
		agree.setTextColor(Color.WHITE);
		txt_title_alert.setText(R.string.pcpe_start_over);
		cancel.setOnClickListener(new DialogCancelListener(this, dialog));
		agree.setOnClickListener(new DialogResetListener(this, dialog));
		dialog.show();
	}

	/**
	 * stickerDialog must already exist from showStickerDialog, because it is read without a null
	 * check.
	 */
	@Override
	public void onStickerResourceSelected(int resId) {
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	/**
	 * Scales the bitmap, then stacks two views in a new container: an invisible unmasked copy and
	 * a visible copy passed through applyOutlineMask. The content description records the inset as
	 * text, such as "0". CanvasTouchListener handles touches on the whole container.
	 */
	@SuppressLint("NewApi")
	public void addCutoutLayer(Bitmap input) {
		input = scaleToFit(input);
		RelativeLayout rl = new RelativeLayout(getApplicationContext());
		ImageView iv = new ImageView(getApplicationContext());
		iv.setImageBitmap(input);
		iv.setVisibility(View.INVISIBLE);
		rl.addView(iv);
		ImageView iv1 = new ImageView(getApplicationContext());
		iv1.setImageBitmap(applyOutlineMask(input, outlineWidth));
		iv1.setContentDescription("" + outlineWidth);
		rl.addView(iv1);
		rl.setOnTouchListener(new CanvasTouchListener());
		stickerLayer.addView(rl);
	}	

	/**
	 * The path's string form is an asset path such as "fonts/fnttxts05.ttf";
	 * Typeface.createFromAsset throws when no such asset exists.
	 */
	@Override
	public void onFontSelected(Object path) {
		Typeface type = Typeface.createFromAsset(getAssets(),
				(String) (path.toString()));
		textEditor.setTypeface(type);
	}
	/**
	 * Fits a bitmap to the display, where the usable height is the screen height minus topBar's
	 * height. A too-wide input is fitted to the width. Otherwise a too-tall input is fitted to the
	 * usable height. A bitmap that fits is enlarged: width/height above 0.75 fills the width,
	 * height/width above 1.5 fills the usable height, and anything else fills the width. With a
	 * 1080×1920 screen and a 150-pixel bar, 800×1000 becomes 1080×1350, 600×1000 becomes
	 * 1062×1770, and 700×1000 becomes 1080×1542.
	 */
	Bitmap scaleToFit(Bitmap input) {
		float outWidth, outHeight;
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		display.getMetrics(metrics);
		float maxHeight = metrics.heightPixels;
		float maxWidth = metrics.widthPixels;
		float width = input.getWidth();
		float height = input.getHeight();
		float wasp = width / height;
		float hasp = height / width;
		if (width > maxWidth) {
			outWidth = maxWidth;
			outHeight = outWidth * hasp;
		} else if (height > maxHeight - topBar.getHeight()) {
			outHeight = maxHeight - topBar.getHeight();
			outWidth = outHeight * wasp;
		} else {
			if (wasp > (float) 3 / (float) 4) {
				outWidth = maxWidth;
				outHeight = outWidth * hasp;
			} else if (hasp > (float) 3 / (float) 2) {
				outHeight = maxHeight - topBar.getHeight();
				outWidth = outHeight * wasp;
			} else {
				outWidth = maxWidth;
				outHeight = maxWidth * hasp;
			}
		}
		// The filter flag false selects nearest-neighbour sampling, and the sizes are truncated to
		// whole pixels.
		Bitmap scaled = Bitmap.createScaledBitmap(input, (int) outWidth,
				(int) outHeight, false);
		return scaled;
	}

	/**
	 * Same layout as showRemoveAllDialog, but agree gets FinishClickListener.
	 */
	public void showDiscardDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		dialog.setTitle(R.string.pcpe_txt_alert);
		Button cancel = (Button) dialog.findViewById(R.id.pcpe_btn_cancle);
		Button agree = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
		TextView txt_title_alert = (TextView) dialog.findViewById(R.id.pcpe_txt_title_alert);
		cancel.setTextColor(Color.WHITE);
		agree.setTextColor(Color.WHITE);
		txt_title_alert.setText(R.string.pcpe_save_desc);
		cancel.setOnClickListener(new DialogCancelListener(this, dialog));
		agree.setOnClickListener(new FinishClickListener(this));
		dialog.show();
	}

	@Override
	public void onTextColorChanged(int textColor) {

		// The color parsed from "#123123" is a marker: it opens the AmbilWarna picker starting at
		// red, and TextColorListener receives the choice. Any other color is applied to the text
		// directly.
		if (Color.parseColor("#123123") == textColor) {
			final yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(
					Pcpe_Class_13.this, Color.RED, true,
					new TextColorListener(this));

			dialog.show();
		} else {
			textEditor.setTextColor(textColor);
		}
	}

	@SuppressLint("CutPasteId")
	public void showCreationsDialog() {
		// Full-screen dialog with a transparent window background.
		creationDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		creationDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		creationDialog.setContentView(R.layout.pcpe_file_asd_explore_22_a);
		try {
			RelativeLayout adParent = (RelativeLayout) creationDialog
					.findViewById(R.id.adViewarel);
			if (AppState.isOnline(getApplicationContext())) {
				MobileAds.initialize(this,
                        getResources().getString(R.string.Admob_AppID));
				loadNativeAd(creationDialog);
			} else {
				ViewGroup.LayoutParams adparams = adParent.getLayoutParams();
				adparams.height = 0;
			}

		} catch (Exception e) {
		}
		// Items are rebuilt on every call from the DCIM folder named by R.string.cutpeastnames.
		// Files are kept by ImageFileFilter and ordered by CreationDateComparator. Each label
		// is the file's last-modified time in DATE_FORMAT.
		creationItems = new ArrayList<>();
		TextView txt = (TextView) creationDialog.findViewById(R.id.pcpe_creation_txt_item);
		// Shown only when the folder gives no items; the check below hides it otherwise.
		txt.setText("Sorry... You Have not Creat any Photo Yet...");
		File filesDir = new File(Environment.getExternalStorageDirectory()
				.toString()
				+ "/"
				+ Environment.DIRECTORY_DCIM
				+ "/"
				+ getApplicationContext().getResources().getString(R.string.cutpeastnames) + "/");
		File[] files = filesDir.listFiles(new ImageFileFilter(this));
		// null when the folder is missing or cannot be listed.
		if (files != null) {
			Arrays.sort(files, new CreationDateComparator(this));
			for (int i = 0; i < files.length; ++i) {
				creationItems.add(new ImageItem(DATE_FORMAT.format(new Date(
						Long.valueOf(files[i].lastModified()))), files[i]
						.getAbsolutePath()));
			}
		}
		creationGrid = (GridView) creationDialog.findViewById(R.id.pcpe_grid_creation);
		TextView noitem = (TextView) creationDialog.findViewById(R.id.pcpe_creation_txt_item);
		if (creationItems.size() > 0) {
			noitem.setVisibility(View.GONE);
			creationAdapter = new CreationAdapter(this,
					R.layout.pcpe_file_asd_explore_21, creationItems);
			creationGrid.setAdapter(creationAdapter);
			creationGrid.setOnItemClickListener(new CreationItemClickListener(this));
			// The adapter already holds creationItems from its constructor; setItems hands it the
			// same list again.
			creationAdapter.setItems(creationItems);
		} else {
			creationGrid.setVisibility(View.GONE);
			noitem.setVisibility(View.VISIBLE);
		}
		// A new cut-out: pick a photo (request 1), which goes on to Pcpe_Class_21 (request 5).
		creationDialog.findViewById(R.id.pcpe_btn_pick_photo)
				.setOnClickListener(new PickPhotoClickListener(this));
		creationDialog.show();
	}

	/**
	 * Here the "#f2f1f0" marker opens the picker and the "#123123" marker clears the text
	 * background to transparent, stored as 0. textSizeSeekBar is set to 255 in all three cases,
	 * including before the picker returns.
	 */
	@Override
	public void onBackgroundColorChanged(int backgroundColor) {
		if (Color.parseColor("#f2f1f0") == backgroundColor) {
			final yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
					Color.RED, true, new BackgroundColorListener(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == backgroundColor) {
			this.backgroundColor = 0;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		} else {
			this.backgroundColor = backgroundColor;
			textEditor.setBackgroundColor(backgroundColor);
		}
		textSizeSeekBar.setProgress(255);
	}
	
	/**
	 * Kept in a field so the progress dialog stays reachable after saveImage returns.
	 */
	MoreMenu save;
	/**
	 * The progress dialog opens first, then AppState.outputBitmap is written by SaveBitmapTask in
	 * the background. The caller must set AppState.outputBitmap beforehand.
	 */
	public void saveImage() {
		try {
			save = new MoreMenu(
					this);
			save.setTitle("Save Photo...");
			save.show();
			saveBitmapInBackground(AppState.outputBitmap);
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same marker rules as onBackgroundColorChanged. The shadow uses radius 0.01, offset 3 pixels
	 * left and 3 down, so it is a hard copy of the text; clearing only makes its color
	 * transparent.
	 */
	@Override
	public void onShadowColorChanged(int shadowColor) {
		if (Color.parseColor("#f2f1f0") == shadowColor) {
			final yuku.ambilwarna.AmbilWarnaDialog dialog = new yuku.ambilwarna.AmbilWarnaDialog(this,
					Color.RED, true, new ShadowColorListener(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == shadowColor) {
			this.shadowColor = 0;
			textEditor.setShadowLayer(.01f, -3, 3, Color.TRANSPARENT);
		} else {
			this.shadowColor = shadowColor;
			textEditor.setShadowLayer(.01f, -3, 3, shadowColor);
		}
		shadowAlphaSeekBar.setProgress(255);
	}

	/**
	 * Only RESULT_OK results are handled, so a cancelled pick changes nothing. Codes 1 to 4 load a
	 * picture, 5 adds a cut-out and 300 shows AppState.cropResult; unknown codes are ignored. Each
	 * case catches and prints its own exception, so one failed load does not stop the activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (resultCode == Activity.RESULT_OK) {
				switch (requestCode) {
				case PICK_PHOTO:
					try {
						loadImageFromPath(resultCode, data);
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				case CAPTURE_PHOTO:
					try {
						processPendingUri(resultCode, data);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case SELECT_PHOTO:
					try {
						loadGalleryImage(resultCode, data);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case CROP_IMAGE:
					try {
						loadCropResult(resultCode, data);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case CUTOUT_ACTIVITY_REQUEST_CODE:
					try {
						// Pcpe_Class_21 hands its result back through a static field rather than
						// the Intent, so it must set pickedBitmap before finishing with RESULT_OK.
						pendingCutout = Pcpe_Class_21.pickedBitmap;
						addCutoutLayer(pendingCutout);
						// Tutorial stage 1 moves to 2: the adjust hint appears and only
						// opacityButton stays enabled.
						if (preferences.getInt("tut", 9) == 1) {
							backText.setVisibility(View.GONE);
							imageClickHintText.setVisibility(View.GONE);
							adjustText.setVisibility(View.VISIBLE);
							backButton.setEnabled(false);
							cameraGalleryButton.setEnabled(false);
							opacityButton.setEnabled(true);
							resetButton.setEnabled(false);
							removeButton.setEnabled(false);
							saveButton.setEnabled(false);
							SharedPreferences.Editor editor = preferences.edit();
							editor.putInt("tut", 2);
							editor.commit();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				// The result bitmap is taken from AppState.cropResult, and the canvas is
				// resized to match it.
				case 300:
					try {
						canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
								AppState.cropResult.getWidth(),
								AppState.cropResult.getHeight()));
						canvasImage.setImageBitmap(AppState.cropResult);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Request codes; with SELECT_PHOTO at 3 they are distinct from each other and from 300.
	 */
	private static final int PICK_PHOTO = 1;
	private static final int CAPTURE_PHOTO = 2;
	private static final int CROP_IMAGE = 4;
	private static final int CUTOUT_ACTIVITY_REQUEST_CODE = 5;
	
	/**
	 * Back never closes the screen directly; it always asks through showDiscardDialog.
	 */
	@Override
	public void onBackPressed() {
		showDiscardDialog();
	}

	/**
	 * requestWindowFeature must come before setContentView, as Android requires. The interstitial
	 * is created before loadInterstitial, which reads it. The tutorial stage decides the starting
	 * buttons: at 0 only back is enabled with its hint shown, at 1 only camera-gallery with the
	 * image hint, and any other value, including 2 or the default 9, leaves the buttons as the
	 * layout set them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_g);
		preferences = getSharedPreferences("myshare", MODE_PRIVATE);
		editor = preferences.edit();
		screenSize = getScreenSize(((WindowManager) getSystemService(
                WINDOW_SERVICE)).getDefaultDisplay());
		interstitialAd = new InterstitialAd(Pcpe_Class_13.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();
		stickerButton = (Button) findViewById(R.id.pcpe_btn_sticker);
		fontButton = (Button) findViewById(R.id.pcpe_btn_font);
		stickerView = (StickerView) findViewById(R.id.pcpe_imple_sticker);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		canvasImage = (ImageView) findViewById(R.id.pcpe_img_centre_img);
		cameraGalleryButton = (Button)findViewById(R.id.pcpe_camera_gallelry);
		backButton = (Button) findViewById(R.id.pcpe_changer_back);
		opacityButton = (Button) findViewById(R.id.pcpe_btn_opacity);
		saveButton = (Button) findViewById(R.id.pcpe_btn_save);
		removeButton = (Button) findViewById(R.id.pcpe_btn_remove);
		resetButton = (Button) findViewById(R.id.pcpe_btn_reset);
		bgColorButton = (Button) findViewById(R.id.pcpe_btn_bgcolor);
		cameraButton = (Button) findViewById(R.id.pcpe_btn_camera);
		galleryButton = (Button) findViewById(R.id.pcpe_btn_gallery);
		topBar = (RelativeLayout) findViewById(R.id.pcpe_rel_main_top_main);
		bottomBar = (LinearLayout) findViewById(R.id.pcpe_rel_bottom);
		// Hidden here and shown again below, just before its slide-in animation starts.
		bottomBar.setVisibility(View.INVISIBLE);
		blurSeekBar = (SeekBar) findViewById(R.id.pcpe_sb_blur);
		blurSeekBar.setMax(255);
		blurSeekBar.setProgress(0);
		secondarySeekBar = (SeekBar) findViewById(R.id.pcpe_sb_nice2);
		secondarySeekBar.setMax(255);
		secondarySeekBar.setProgress(0);
		canvasLayout = (RelativeLayout) findViewById(R.id.pcpe_rel_view);
		stickerLayer = (RelativeLayout) findViewById(R.id.pcpe_rel_centre_img);
		tutorialLayout = (RelativeLayout) findViewById(R.id.pcpe_bf_rel_1);
		seekBarPanel = (RelativeLayout) findViewById(R.id.pcpe_sb_show);
		// These statics outlive earlier instances of the activity, so each new instance resets
		// them.
		previewImage = null;
		backgroundChanged = true;
		tutorialActive = true;
		bgButton1 = (Button) findViewById(R.id.pcpe_btn_bg_1);
		bgButton2 = (Button) findViewById(R.id.pcpe_btn_bg_2);
		bgButton3 = (Button) findViewById(R.id.pcpe_btn_bg_3);
		bgButton4 = (Button) findViewById(R.id.pcpe_btn_bg_4);
		bgButton5 = (Button) findViewById(R.id.pcpe_btn_bg_5);
		bgButton6 = (Button) findViewById(R.id.pcpe_btn_bg_6);
		bgButton7 = (Button) findViewById(R.id.pcpe_btn_bg_7);
		bgButton8 = (Button) findViewById(R.id.pcpe_btn_bg_8);
		bgButton9 = (Button) findViewById(R.id.pcpe_btn_bg_9);
		bgButton10 = (Button) findViewById(R.id.pcpe_btn_bg_10);
		topLayout = (RelativeLayout)findViewById(R.id.pcpe_rel_toplljk);
		sideLayout = (RelativeLayout)findViewById(R.id.pcpe_rel_1223);
		backText = (TextView) findViewById(R.id.pcpe_txt_back_clicker);
		imageClickHintText = (TextView) findViewById(R.id.pcpe_img_clicker1);
		fontText = (TextView) findViewById(R.id.pcpe_txt_font);
		adjustText = (TextView) findViewById(R.id.pcpe_txt_adjust);
		saveText = (TextView) findViewById(R.id.pcpe_txt_save);
		removeText = (TextView) findViewById(R.id.pcpe_txt_remove);
		okText = (TextView) findViewById(R.id.pcpe_txt_ok);
		imageClickText = (TextView) findViewById(R.id.pcpe_img_clicker);
		seekBarClickText = (TextView) findViewById(R.id.pcpe_sb_clicker);
		slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.pcpe_file_m);
		bottomBar.setVisibility(View.VISIBLE);
		bottomBar.startAnimation(slideInAnimation);
		// Replaces the "myshare" preferences set above; the editor field still points at
		// "myshare".
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		if (preferences.getInt("tut", 9) == 0) {
			backText.setVisibility(View.VISIBLE);
			backButton.setEnabled(true);
			cameraGalleryButton.setEnabled(false);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
		} else if (preferences.getInt("tut", 9) == 1) {
			imageClickHintText.setVisibility(View.VISIBLE);// ImageClick Hint
			backButton.setEnabled(false);
			cameraGalleryButton.setEnabled(true);
			opacityButton.setEnabled(false);
			resetButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
		}
		cameraGalleryButton.setOnClickListener(new ClickRefreshListener(this));
		stickerView.setOnStickerOperationListener(new StickerListener(this));
		stickerButton.setOnClickListener(new StickerDialogClickListener(this));
		fontButton.setOnClickListener(new TextDialogClickListener(this));		
		backButton.setOnClickListener(new TutorialToggleClickListener(this));
		opacityButton.setOnClickListener(new BackgroundClickListener(this));
		blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));		
		secondarySeekBar.setOnSeekBarChangeListener(opacityListener = new OpacitySeekBarListener(this));
		bgColorButton.setOnClickListener(new ColorPickClickListener(this));
		cameraButton.setOnClickListener(new CameraClickListener(this));
		galleryButton.setOnClickListener(new PhotoHubClickListener(this));
		resetButton.setOnClickListener(new RemoveAllClickListener(this));
		removeButton.setOnClickListener(new ClearImageListener(this));
		saveButton.setOnClickListener(new SaveButtonListener(this));
		// Each of the ten background buttons gets its own listener class.
		bgButton1.setOnClickListener(new Img319Listener(this));
		bgButton2.setOnClickListener(new Img320Listener(this));
		bgButton3.setOnClickListener(new Img330Listener(this));
		bgButton4.setOnClickListener(new Img331Listener(this));
		bgButton5.setOnClickListener(new Img332Listener(this));
		bgButton6.setOnClickListener(new Img333Listener(this));
		bgButton7.setOnClickListener(new Img334Listener(this));
		bgButton8.setOnClickListener(new Img335Listener(this));
		bgButton9.setOnClickListener(new Img336Listener(this));
		bgButton10.setOnClickListener(new Img337Listener(this));
	}

	@Override
	public void onDestroy() {
        // The two native ads are destroyed in separate try blocks, so an exception from one does
        // not skip the other; super.onDestroy runs last.
        try {
            if (nativeAd != null) nativeAd.destroy();
        } catch (Exception e) {

        }
        try {
            if (exitNativeAd != null) exitNativeAd.destroy();
        } catch (Exception e) {

        }
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// when you are back to app
		if (stickerView != null) {
			// Each return to the screen unlocks the sticker view again, matching its unlocked
			// state from onCreate.
			stickerView.setLocked(false);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// The banner resumes only when one exists.
		if (bannerAd != null) {
			bannerAd.resume();
		}

	}
}
