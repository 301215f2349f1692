/*
 * Activity whose onCreate binds every control to a listener class that holds this activity and
 * calls back into the methods here. The selected layer, the panels and the tutorial hints live in
 * statics, so those listeners and TouchTransformListener can reach them without a reference.
 * Layers are RelativeLayouts that addImage puts into overlayContainer inside canvasLayout, while
 * stickers and text go to stickerView. onCreate must run before any listener fires, since it fills
 * the statics, and each new instance overwrites them.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * The landscape editor (Pcpe_Class_63 is this class): a background (ten bundled pictures, a
 * colour, a cropped photo or a camera picture), saved cut-outs as layers that are moved, scaled,
 * rotated, faded and trimmed, stickers and text, and the save. The tutorial ("tut" in the default
 * shared preferences) runs through the statics below, as in Pcpe_Class_13.
 */
public class EditorActivity extends Activity implements EditorCallbacks {

	static final String TAG = EditorActivity.class.getSimpleName();

	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");

	/** Default shared preferences: "tut" is the tutorial step, 9 when unset. */
	static SharedPreferences prefs;
	/** Editor of the "myshare" preferences, where the save leaves "sharecollage" and "path". */
	SharedPreferences.Editor editor;

	/** The side buttons; controlFive removes the selected layer and shows only with one. */
	static Button controlOne, controlTwo, controlThree, controlFour, controlFive, controlSix;
	/** Tutorial hints, one a step, then the closing three and the text hint. */
	static TextView hintOne, hintTwo, hintThree, hintFour, hintFive, hintSix, hintSeven,
			hintEight, overlayHint;
	/**
	 * Both overlays are looked up in onCreate and not otherwise touched in this class.
	 */
	static RelativeLayout tutorialOverlay, hideOverlay;

	/** The adjust panel (opacity and edge trim) and the background options; hidden when true. */
	static LinearLayout selectionPanel, optionsPanel;
	/**
	 * Statics outlive an activity instance, so onCreate sets both flags back to true for every new
	 * editor.
	 */
	static boolean selectionPanelHidden = true, optionsPanelHidden = true;
	/** Opacity and edge trim of the selected layer. */
	static SeekBar seekBar, editSeekBar;
	/** The selected layer's shown image, and its untrimmed bitmap. */
	static ImageView overlayImage;
	static Bitmap backgroundBitmap;
	/** The cut-out last picked from the list, and the canvas snapshot being saved. */
	static Bitmap pickedBitmap, canvasBitmap;

	/**
	 * overlayContainer gets one RelativeLayout per cut-out from addImage, the newest last;
	 * canvasLayout is resized to a cropped background in onActivityResult.
	 */
	RelativeLayout canvasLayout, overlayContainer;
	ImageView backgroundImage;
	StickerView stickerView;
	int backgroundColor;
	/** Edge trim given to new layers and last set on the selected one. */
	int progress = 0;
	/** Where the camera writes its picture (request 4). */
	Uri captureUri;

	/**
	 * Rebuilt by every refresh; its positions match the grid's positions because the adapter is
	 * given this same list.
	 */
	ArrayList<ImageItem> galleryItems;
	Dialog galleryDialog;
	/**
	 * Shown by saveCanvas before SaveImageTask starts.
	 */
	MoreMenu progressDialog;

	Dialog textDialog;
	private Dialog stickerDialog;
	Pcpe_Class_68 textInput;
	ImageView keyboardButton, secondToolButton, thirdToolButton, fourthToolButton,
			fifthToolButton, alignButton, seventhToolButton;
	/** Text alignment: 1 centre, 2 left, 3 right. */
	int alignMode = 1;
	/**
	 * The font, colour, background-colour and shadow-colour grids of the text dialog, looked up
	 * again each time performAction builds the dialog.
	 */
	GridView exploreGrid, exploreList, firstTabList, secondTabList;
	LinearLayout firstTabIndicator, secondTabIndicator;
	private SeekBar textBackgroundAlpha, textShadowAlpha;
	/** Asset paths of the fonts. */
	String[] exploreItems;
	ExploreGridAdapter exploreGridAdapter;
	ExploreAdapter exploreListAdapter;
	ColorGridAdapter firstTabAdapter;
	ShadowGridAdapter secondTabAdapter;
	/**
	 * The colours last applied to the text background and shadow; each is 0 after the clear
	 * marker.
	 */
	int textBackgroundColor, textShadowColor;

	/**
	 * Destroyed in onDestroy when set.
	 */
	UnifiedNativeAd landscapeNativeAd, secondLandscapeNativeAd;
	private InterstitialAd interstitialAd;

	/** The view drawn into a new bitmap of its size (see Pcpe_Class_13.viewToBitmap). */
	static Bitmap createBitmapFromView(View view) {
		// Only delegates, so both editors take snapshots the same way.
		return Pcpe_Class_13.viewToBitmap(view);
	}

	/** Hides the soft keyboard before a tab shows its grid. */
	static void updateTextView(Context context, View view) {
		// Delegates to the portrait editor's helper.
		Pcpe_Class_13.hideKeyboard(context, view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_landscape_editor);
		// The static is reassigned on each create, so the listeners read the current preferences.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = getSharedPreferences("myshare", MODE_PRIVATE).edit();
		// The interstitial starts loading at once with a default request, and its events go to
		// LandscapeAdClosedListener.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new LandscapeAdClosedListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		try {
			// list returns bare file names such as "a.ttf"; the loop below turns them into
			// "fonts/a.ttf", the asset path form that Typeface.createFromAsset needs.
			exploreItems = getAssets().list("fonts");
		} catch (IOException e) {
			// An unreadable fonts folder leaves an empty array, so the loop below runs zero times.
			exploreItems = new String[0];
		}
		for (int i = 0; i < exploreItems.length; i++) {
			exploreItems[i] = "fonts/" + exploreItems[i];
		}

		canvasLayout = findViewById(R.id.pcpe_land_canvas);
		backgroundImage = findViewById(R.id.pcpe_land_background);
		overlayContainer = findViewById(R.id.pcpe_land_layers);
		stickerView = findViewById(R.id.pcpe_land_sticker);
		// The sticker view is cleared to transparent and unlocked so stickers can be edited;
		// onRestart unlocks it again.
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		// Sticker events go to StickerEventListener, which is given this activity.
		stickerView.setOnStickerOperationListener(new StickerEventListener(this));
		controlOne = findViewById(R.id.pcpe_land_control_1);
		controlTwo = findViewById(R.id.pcpe_land_control_2);
		controlThree = findViewById(R.id.pcpe_land_control_3);
		controlFour = findViewById(R.id.pcpe_land_control_4);
		controlFive = findViewById(R.id.pcpe_land_control_5);
		controlSix = findViewById(R.id.pcpe_land_control_6);
		hintOne = findViewById(R.id.pcpe_land_hint_1);
		hintTwo = findViewById(R.id.pcpe_land_hint_2);
		hintThree = findViewById(R.id.pcpe_land_hint_3);
		hintFour = findViewById(R.id.pcpe_land_hint_4);
		hintFive = findViewById(R.id.pcpe_land_hint_5);
		hintSix = findViewById(R.id.pcpe_land_hint_6);
		hintSeven = findViewById(R.id.pcpe_land_hint_7);
		hintEight = findViewById(R.id.pcpe_land_hint_8);
		overlayHint = findViewById(R.id.pcpe_land_hint_text);
		tutorialOverlay = findViewById(R.id.pcpe_land_tutorial);
		hideOverlay = findViewById(R.id.pcpe_land_hide);
		selectionPanel = findViewById(R.id.pcpe_land_selection);
		optionsPanel = findViewById(R.id.pcpe_land_options);
		// Statics keep the values of an earlier editor, so the panel flags and the selection are
		// reset here; a null overlayImage means no layer is selected.
		selectionPanelHidden = true;
		optionsPanelHidden = true;
		overlayImage = null;
		seekBar = findViewById(R.id.pcpe_land_sb_opacity);
		editSeekBar = findViewById(R.id.pcpe_land_sb_trim);
		// The opacity bar goes to OpacitySeekListener and the trim bar to ProgressSeekListener.
		seekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
		editSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));

		// Tutorial step 0 leaves only the background button enabled, step 1 only the cut-outs
		// button; the listeners move it on from there.
		if (prefs.getInt("tut", 9) == 0) {
			hintOne.setVisibility(View.VISIBLE);
			enableControls(true, false, false);
		} else if (prefs.getInt("tut", 9) == 1) {
			hintTwo.setVisibility(View.VISIBLE);
			enableControls(false, true, false);
		}

		// Each listener receives this activity, through which it reaches the instance methods and
		// fields here.
		controlOne.setOnClickListener(new ToggleViewClickListener(this));
		controlTwo.setOnClickListener(new RefreshClickListener(this));
		controlThree.setOnClickListener(new ValidateSelectionClickListener(this));
		controlFour.setOnClickListener(new StartOverClickListener(this));
		controlFive.setOnClickListener(new ClearImageClickListener(this));
		controlSix.setOnClickListener(new SaveCanvasClickListener(this));
		findViewById(R.id.pcpe_land_btn_sticker).setOnClickListener(new SimpleActionClickListener(this));
		findViewById(R.id.pcpe_land_btn_text).setOnClickListener(new ActionClickListener(this));
		findViewById(R.id.pcpe_land_btn_colour).setOnClickListener(new ColorPickerClickListener(this));
		findViewById(R.id.pcpe_land_btn_gallery).setOnClickListener(new PickImageClickListener(this));
		findViewById(R.id.pcpe_land_btn_camera).setOnClickListener(new CameraCaptureClickListener(this));
		// Each of the ten bundled backgrounds has a listener class of its own.
		findViewById(R.id.pcpe_land_bg_1).setOnClickListener(new LandscapeImageOneListener(this));
		findViewById(R.id.pcpe_land_bg_2).setOnClickListener(new LandscapeImageTwoListener(this));
		findViewById(R.id.pcpe_land_bg_3).setOnClickListener(new LandscapeImageThreeListener(this));
		findViewById(R.id.pcpe_land_bg_4).setOnClickListener(new LandscapeImageFourListener(this));
		findViewById(R.id.pcpe_land_bg_5).setOnClickListener(new LandscapeImageFiveListener(this));
		findViewById(R.id.pcpe_land_bg_6).setOnClickListener(new LandscapeImageSixListener(this));
		findViewById(R.id.pcpe_land_bg_7).setOnClickListener(new LandscapeImageSevenListener(this));
		findViewById(R.id.pcpe_land_bg_8).setOnClickListener(new LandscapeImageEightListener(this));
		findViewById(R.id.pcpe_land_bg_9).setOnClickListener(new LandscapeImageNineListener(this));
		findViewById(R.id.pcpe_land_bg_10).setOnClickListener(new LandscapeImageTenListener(this));
	}

	/** Enables the first, second or third side button alone; the other three stay disabled. */
	private static void enableControls(boolean first, boolean second, boolean third) {
		// Called with exactly one true argument from the tutorial branches of onCreate.
		controlOne.setEnabled(first);
		controlTwo.setEnabled(second);
		controlThree.setEnabled(third);
		controlFour.setEnabled(false);
		controlFive.setEnabled(false);
		controlSix.setEnabled(false);
	}

	/**
	 * The exit dialog (Back) or the start-over dialog: cancel keeps everything, agree finishes
	 * the screen or clears the canvas.
	 */
	void showAlertDialog(int title, int message, boolean startOver) {
		// A new dialog is built on every call, and nothing keeps a reference to it once it is
		// shown.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		// The title and message are string resource ids, such as R.string.pcpe_txt_alert and
		// R.string.pcpe_save_desc from onBackPressed.
		dialog.setTitle(title);
		Button cancel = dialog.findViewById(R.id.pcpe_btn_cancle);
		Button agree = dialog.findViewById(R.id.pcpe_btn_agree);
		((TextView) dialog.findViewById(R.id.pcpe_txt_title_alert)).setText(message);
		cancel.setTextColor(Color.WHITE);
		agree.setTextColor(Color.WHITE);
		// startOver picks the listener pair: CancelDialogClickListener with
		// ClearCanvasClickListener, or else DismissDialogClickListener with
		// FinishActivityClickListener.
		if (startOver) {
			cancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
			agree.setOnClickListener(new ClearCanvasClickListener(this, dialog));
		} else {
			cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
			agree.setOnClickListener(new FinishActivityClickListener(this));
		}
		dialog.show();
	}

	@Override
	public void onBackPressed() {
		// Back never finishes the activity directly; only the dialog's agree button does.
		showAlertDialog(R.string.pcpe_txt_alert, R.string.pcpe_save_desc, false);
	}

	/**
	 * Opens the list of saved cut-outs: the files of DCIM/<cutpeastnames> with the image
	 * extension, each labelled with its date. A tap adds the cut-out as a layer.
	 */
	void refresh() {
		// A new fullscreen dialog is made on every call, with galleryItems rebuilt from disk.
		galleryDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		galleryDialog.setContentView(R.layout.pcpe_landscape_gallery);
		galleryDialog.findViewById(R.id.pcpe_land_gallery_close)
				.setOnClickListener(new EditorCancelListener(this, galleryDialog));
		galleryItems = new ArrayList<>();
		// The folder is DCIM under external storage, then the folder named by
		// R.string.cutpeastnames.
		File filesDir = new File(Environment.getExternalStorageDirectory() + "/"
				+ Environment.DIRECTORY_DCIM + "/" + getString(R.string.cutpeastnames) + "/");
		// ExtensionFilenameFilter decides which files pass; listFiles returns them in no set
		// order, and nothing sorts them here.
		File[] files = filesDir.listFiles(new ExtensionFilenameFilter(this));
		// null when the folder is missing or cannot be listed.
		if (files != null) {
			for (File file : files) {
				// The title is the formatted last-modified time, and the path is absolute so the
				// cell's decode can open it.
				galleryItems.add(new ImageItem(DATE_FORMAT.format(new Date(file.lastModified())),
						file.getAbsolutePath()));
			}
		}
		GridView grid = galleryDialog.findViewById(R.id.pcpe_land_gallery_grid);
		// With no files the grid is hidden, the empty notice is shown instead, and no click
		// listener is set.
		if (galleryItems.size() > 0) {
			grid.setAdapter(new CreationAdapter(this, R.layout.pcpe_file_asd_explore_21, galleryItems));
			// The item listener gets this activity, where galleryItems holds the tapped item at
			// the same position.
			grid.setOnItemClickListener(new ImageItemClickListener(this));
		} else {
			grid.setVisibility(View.GONE);
			galleryDialog.findViewById(R.id.pcpe_land_gallery_empty).setVisibility(View.VISIBLE);
		}
		galleryDialog.show();
	}

	/**
	 * Adds the bitmap, shrunk to fit the canvas, as a new layer on top: an invisible untrimmed
	 * copy (child 0) and the shown copy trimmed by the current edge trim (child 1), which
	 * TouchTransformListener moves and selects.
	 */
	void addImage(Bitmap input) {
		// fit never exceeds 1, so small inputs are never enlarged. For example, a 1000 by 600
		// canvas and a 2000 by 1000 bitmap give min(0.5, 0.6) = 0.5, which makes a 1000 by 500
		// layer.
		float fit = Math.min(1f, Math.min(canvasLayout.getWidth() / (float) input.getWidth(),
				canvasLayout.getHeight() / (float) input.getHeight()));
		// fit is 0 while the canvas has no size yet, and the input is then kept at full size
		// rather than scaled to nothing.
		if (fit > 0f && fit < 1f) {
			// Math.max keeps each side at least 1 pixel, since createScaledBitmap rejects a zero
			// size; a 3000 by 2 bitmap at 0.3 becomes 900 by 1.
			input = Bitmap.createScaledBitmap(input, Math.max(1, (int) (input.getWidth() * fit)),
					Math.max(1, (int) (input.getHeight() * fit)), true);
		}
		RelativeLayout layer = new RelativeLayout(getApplicationContext());
		ImageView untrimmed = new ImageView(getApplicationContext());
		untrimmed.setImageBitmap(input);
		// INVISIBLE, not GONE, so the untrimmed copy keeps its place in the layout while only the
		// trimmed copy is seen.
		untrimmed.setVisibility(View.INVISIBLE);
		layer.addView(untrimmed);
		ImageView shown = new ImageView(getApplicationContext());
		// The shown copy starts with the editor's current trim, so a new layer looks like the last
		// trimmed one.
		shown.setImageBitmap(applyProgress(input, progress));
		// The trim is stored as text on the shown copy, the form in which a selected layer's trim
		// is read back.
		shown.setContentDescription("" + progress);
		layer.addView(shown);
		layer.setOnTouchListener(new TouchTransformListener());
		// Added last, so the new layer is drawn above the earlier ones.
		overlayContainer.addView(layer);
	}

	/** A copy of the bitmap with a band of the given width made transparent along its edges. */
	Bitmap applyProgress(Bitmap input, int width) {
		// Delegates to the portrait editor's mask, so both editors trim the same way.
		return Pcpe_Class_13.applyOutlineMask(input, width);
	}

	/** Name of a save: the app name and the time. */
	String createSaveName() {
		// The milliseconds keep two saves apart unless both fall in the same millisecond.
		return getString(R.string.app_name) + "_" + System.currentTimeMillis();
	}

	/** Shows the progress dialog and saves canvasBitmap in the background (SaveImageTask). */
	void saveCanvas() {
		// The progress dialog is shown before the task starts, so it covers the whole save.
		progressDialog = new MoreMenu(this);
		progressDialog.setTitle("Save Photo...");
		progressDialog.show();
		// canvasBitmap is passed as it stands, so it must already hold the snapshot when this is
		// called.
		new SaveImageTask(this, this, canvasBitmap).execute();
	}

	/** Removes the file's MediaStore row; failures are only logged. */
	void onFileDeleted(File file) {
		try {
			// Matches rows whose DATA column equals the file's path; the file itself is not
			// touched here.
			getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media.DATA + "=?", new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Opens the text dialog; its seventh tab adds the text as a sticker. */
	void performAction() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.pcpe_landscape_text_dialog);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		// The ad is requested before the dialog shows, and the loaded listener is given the dialog
		// to place the ad in.
		loadNativeAd(new LandscapeAdLoadedListener(this, textDialog), new LandscapeTextAdFailedListener(this));
		textDialog.show();
		keyboardButton = textDialog.findViewById(R.id.pcpe_land_txt_tool_1);
		secondToolButton = textDialog.findViewById(R.id.pcpe_land_txt_tool_2);
		thirdToolButton = textDialog.findViewById(R.id.pcpe_land_txt_tool_3);
		fourthToolButton = textDialog.findViewById(R.id.pcpe_land_txt_tool_4);
		fifthToolButton = textDialog.findViewById(R.id.pcpe_land_txt_tool_5);
		alignButton = textDialog.findViewById(R.id.pcpe_land_txt_tool_6);
		seventhToolButton = textDialog.findViewById(R.id.pcpe_land_txt_tool_7);
		textInput = textDialog.findViewById(R.id.pcpe_land_txt_input);
		textInput.setOnFocusChangeListener(new LandscapeTextFocusListener(this));
		// The input takes focus first and then centred gravity, which matches alignMode 1 set
		// next.
		textInput.requestFocus();
		textInput.setGravity(Gravity.CENTER);
		alignMode = 1;
		exploreGrid = textDialog.findViewById(R.id.pcpe_land_txt_fonts);
		exploreList = textDialog.findViewById(R.id.pcpe_land_txt_colours);
		firstTabList = textDialog.findViewById(R.id.pcpe_land_txt_back_colours);
		secondTabList = textDialog.findViewById(R.id.pcpe_land_txt_shadow_colours);
		firstTabIndicator = textDialog.findViewById(R.id.pcpe_land_txt_back_alpha);
		secondTabIndicator = textDialog.findViewById(R.id.pcpe_land_txt_shadow_alpha);
		textBackgroundAlpha = textDialog.findViewById(R.id.pcpe_land_txt_back_bar);
		textShadowAlpha = textDialog.findViewById(R.id.pcpe_land_txt_shadow_bar);
		// The two alpha bars get their own listeners; onBackgroundColorChanged and
		// onShadowColorChanged reset them to 255.
		textBackgroundAlpha.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
		textShadowAlpha.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
		// the background and shadow tabs open this panel, the other tabs close it
		LinearLayout panel = textDialog.findViewById(R.id.pcpe_land_txt_panel);
		// Every tab listener except the seventh gets the panel, so it can open or close it.
		keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this, panel));
		secondToolButton.setOnClickListener(new ShowExploreGridClickListener(this, panel));
		thirdToolButton.setOnClickListener(new ShowExploreListClickListener(this, panel));
		fourthToolButton.setOnClickListener(new FirstTabClickListener(this, panel));
		fifthToolButton.setOnClickListener(new SecondTabClickListener(this, panel));
		alignButton.setOnClickListener(new AlignCycleClickListener(this, panel));
		// The seventh tab is the only one that does not get the panel.
		seventhToolButton.setOnClickListener(new ApplyTextClickListener(this));
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/** Opens the sticker dialog; a tapped sticker is added to the sticker view. */
	void performSimpleAction() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// The dialog can be cancelled and closes on a touch outside, so leaving it without a
		// choice adds nothing.
		stickerDialog.setContentView(R.layout.pcpe_file_asd_explore_20);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		loadNativeAd(new LandscapeStickerAdLoadedListener(this, stickerDialog), new LandscapeStickerAdFailedListener(this));
		GridView grid = stickerDialog.findViewById(R.id.pcpe_grid_sticker);
		// The adapter also gets this activity as EditorCallbacks, so a tap ends in
		// onStickerResourceSelected.
		grid.setAdapter(new StickerAdapter(this, R.layout.pcpe_file_asd_explore_16, ExploreData.items, this));
		stickerDialog.show();
	}

	/** Requests a native ad (video muted) when online; the listeners put it into the dialog. */
	private void loadNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loaded, AdListener failed) {
		// When offline no request is made, and neither listener is ever called.
		if (AppState.isOnline(getApplicationContext())) {
			// MobileAds is initialised with the app id on every request.
			MobileAds.initialize(this, getString(R.string.Admob_AppID));
			VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
			new AdLoader.Builder(this, getString(R.string.NativeAdvance_Video))
					.forUnifiedNativeAd(loaded)
					.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
					.withAdListener(failed).build().loadAd(new AdRequest.Builder().build());
		}
	}

	void populateLandscapeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		// Binds the assets through the shared helper; LandscapeTextVideoEndCallback receives the
		// video events of the text dialog's ad.
		Pcpe_Class_13.bindNativeAd(nativeAd, adView, new LandscapeTextVideoEndCallback(this));
	}

	void populateSecondLandscapeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		// The same binding for the sticker dialog's ad, with its own video callback.
		Pcpe_Class_13.bindNativeAd(nativeAd, adView, new LandscapeStickerVideoEndCallback(this));
	}

	@Override
	public void onStickerResourceSelected(int resId) {
		// The drawable is loaded from the resource id on each tap, so the same sticker can be
		// added more than once.
		stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getApplicationContext(), resId)));
		// The dialog closes after one sticker, so a second sticker needs the dialog opened again.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onFontSelected(Object path) {
		// path arrives as an Object whose text is the asset path, such as "fonts/a.ttf".
		textInput.setTypeface(Typeface.createFromAsset(getAssets(), path.toString()));
	}

	/** #123123 opens the colour picker; any other colour is the text colour. */
	@Override
	public void onTextColorChanged(int textColor) {
		// The marker is compared as an int, so only that exact opaque colour opens the picker.
		if (Color.parseColor("#123123") == textColor) {
			// The picker starts on red, true turns on its alpha slider, and
			// TextColorPickerListener receives the choice.
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickerListener(this)).show();
		} else {
			// Any other value is applied as it is, alpha included.
			textInput.setTextColor(textColor);
		}
	}

	/** #f2f1f0 opens the colour picker, #123123 clears the text background; the alpha bar goes to full. */
	@Override
	public void onBackgroundColorChanged(int color) {
		// the bar first, as moving it repaints the old colour
		textBackgroundAlpha.setProgress(255);
		// Both markers are compared as parsed ints, so only those exact colours count as markers.
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorPickerListener(this)).show();
		} else {
			// The clear marker becomes 0, fully transparent, so the text background disappears.
			textBackgroundColor = Color.parseColor("#123123") == color ? 0 : color;
			textInput.setBackgroundColor(textBackgroundColor);
		}
	}

	/** The same markers for the shadow, which is drawn 3 px left and down. */
	@Override
	public void onShadowColorChanged(int color) {
		// As for the background, the bar is reset before the colour changes.
		textShadowAlpha.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorPickerListener(this)).show();
		} else {
			// A cleared shadow becomes 0, which draws nothing.
			textShadowColor = Color.parseColor("#123123") == color ? 0 : color;
			// A radius of 0 would remove the shadow, so .01f gives an almost unblurred one.
			textInput.setShadowLayer(.01f, -3, 3, textShadowColor);
		}
	}

	/**
	 * Request 300 (gallery with crop) brings the crop in AppState.cropResult and sizes the canvas
	 * to it; request 4 (camera) the picture at captureUri, sampled down to the canvas. Other results change nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or camera leaves the canvas as it was.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		try {
			if (requestCode == 300) {
				// The canvas takes the crop's exact pixel size, for example 800 by 600 for an 800
				// by 600 crop.
				canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
						AppState.cropResult.getWidth(), AppState.cropResult.getHeight()));
				// The crop is shown as the background, and cropResult stays in AppState.
				backgroundImage.setImageBitmap(AppState.cropResult);
			} else if (requestCode == 4) {
				// decodeSampledFile is given the canvas's current size as its bound.
				backgroundImage.setImageBitmap(ImageDecoder.decodeSampledFile(captureUri.getPath(),
						new Point(canvasLayout.getWidth(), canvasLayout.getHeight())));
				// The plain colour is cleared, so only the picture fills the canvas layout.
				canvasLayout.setBackgroundColor(Color.TRANSPARENT);
			}
		} catch (Exception e) {
			// A null cropResult or captureUri ends here as an exception, which is printed and
			// otherwise ignored.
			e.printStackTrace();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// unlocked again after a save, so the stickers can still be edited
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}

	@Override
	public void onDestroy() {
		// The native ads are destroyed before super.onDestroy; either may be null if it never
		// loaded.
		if (landscapeNativeAd != null) {
			landscapeNativeAd.destroy();
		}
		if (secondLandscapeNativeAd != null) {
			secondLandscapeNativeAd.destroy();
		}
		super.onDestroy();
	}
}
