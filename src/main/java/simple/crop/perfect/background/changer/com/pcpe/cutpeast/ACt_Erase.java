/*
 * Runs the background-erasing screen: the shared cropped bitmap is loaded into an EraseView
 * stacked over a green-tinted overlay preview inside imageContainer. Tool tabs set the view's mode
 * (0 to 4), sliders set offset, radius and the third value, and a zoom tab hands container touches
 * to EraseTouchListener. The apply action stores the view's final bitmap in the static
 * resultBitmap and opens Act_Fether. onCreate binds views and measures the screen, then posts
 * LoadIntentImageRunnable to the container instead of loading inline. All clicks pass through
 * onClick, and undo or redo run on worker threads behind a progress dialog.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import simple.crop.perfect.background.changer.com.pcpe.ACt_Crop;
import simple.crop.perfect.background.changer.com.pcpe.R;

/**
 * One click listener serves every button, so each new clickable view needs both a
 * setOnClickListener call in bindViews and a case in onClick.
 */
public class ACt_Erase extends Activity implements View.OnClickListener {

	private LinearLayout sizePanel, manualPanel, extractPanel, autoPanel;

	private ImageButton clearButton, eraseButton, applyButton, restoreButton,
			zoomButton, zoomResetButton, extractButton;
	ImageButton undoButton, redoButton;

	private ImageButton filterButtonA, filterButtonB, filterButtonC,
			filterButtonD, filterButtonE, filterButtonF, filterButtonG;

	private RelativeLayout redoLayout, undoLayout, toolOverlay,
			editTabLayout, editorTabBar, cropTabLayout, restoreLayout,
			zoomTabLayout, zoomLayout, zoomOutLayout, zoomInLayout,
			extractLayout, toolbarLayout;

	private RelativeLayout closePanelButton;

	private SeekBar brushSizeSeekBar, zoomSeekBar;
	private ImageView previewImage, overlayPreview;
	private RelativeLayout imageContainer;
	TextView titleLabel, subtitleLabel;
	private TextView modeLabel;
	RelativeLayout toolPanel, filterPanel, menuPanel, optionsLayout,
			brushLayout, manualTab;
	EraseView editorView;

	/**
	 * canvasHeight is the display height minus BitmapUtils.dpToPx(this, 120), set in onCreate;
	 * with screenWidth it is the target size for decoded backgrounds and for the overlay.
	 */
	private int canvasHeight, screenWidth;
	private SeekBar eraseSeekBar, extractSeekBar, autoSeekBar;

	SharedPreferences preferences;
	/**
	 * Parallel arrays with the same index per tab: 0 auto, 1 manual, 2 restore, 3 extract, 4 zoom,
	 * 5 apply; selectTab highlights index i in both.
	 */
	private View[] tabViews = new View[6];
	private View[] restoreTabViews = new View[6];
	Typeface customTypeface;
	private InterstitialAd interstitialAd;
	private boolean isBusy = false;

	/**
	 * width and height are static and are read by createOverlay for the overlay size; they must be
	 * set before an image is loaded.
	 */
	public static int width, height;
	/**
	 * Static source pixels that createOverlay draws; must be non-null before loadImage runs.
	 */
	public static Bitmap sourceBitmap;
	/**
	 * Static hand-off to Act_Fether, written just before that activity is started and this one
	 * finishes.
	 */
	public static Bitmap resultBitmap = null;
	/**
	 * Reset to 1 in onCreate on every launch, since statics outlive the activity.
	 */
	public static int displayScale = 1;
	private Animation slideInAnimation, slideOutAnimation, fadeInAnimation;

	/**
	 * Each call builds a fresh EraseView and overlay, so earlier strokes and listeners are
	 * dropped; the bitmap is scaled to the container's current width and height.
	 */
	@SuppressLint("NewApi")
	private void loadImage(Uri uri) {
		editorView = new EraseView(this);
		overlayPreview = new ImageView(this);
		// If scaling or overlay creation throws, the error is only logged and the empty views are
		// still added below.
		try {
			Bitmap b = BitmapScaler.scaleToFit(ACt_Crop.sharedBitmap,
					imageContainer.getWidth(), imageContainer.getHeight());
			editorView.setImageBitmap(b);
			overlayPreview.setImageBitmap(createOverlay(b));
			editorView.setTouchEnabled(false);
			editorView.setMODE(0);
			editorView.invalidate();
			// setProgress calls the listeners attached in bindViews (with fromUser false) whenever
			// the value changes, so these defaults pass through them as well.
			eraseSeekBar.setProgress(500);
			brushSizeSeekBar.setProgress(18);
			zoomSeekBar.setProgress(20);
		} catch (Exception e) {

			e.printStackTrace();

		}
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor5);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout
				.getLayoutParams();
		layoutParams.addRule(RelativeLayout.END_OF);
		// Clearing the container and resetting its scale to 1 keeps an earlier zoom from carrying
		// over to the new image.
		imageContainer.removeAllViews();
		imageContainer.setScaleX(1.0f);
		imageContainer.setScaleY(1.0f);
		// The overlay is added first so the editor draws on top of it; later children of a
		// RelativeLayout paint over earlier ones.
		imageContainer.addView(overlayPreview);
		imageContainer.addView(editorView);
		relativeLayout.setLayoutParams(layoutParams);
		editorView.invalidate();
		// The overlay stays hidden until selectTab picks the restore tab.
		overlayPreview.setVisibility(View.GONE);
		// The listeners are attached after the view is in the layout and keep a reference to this
		// activity.
		editorView.setUndoRedoListener(new PlaybackStateListenerImpl(this));
		editorView.setActionListener(new LoadingStateHandler(this));
	}

	/**
	 * Package-level bridge so helper classes in this package can reach the private loadImage.
	 */
	static void accessLoadImage(ACt_Erase activity, Uri uri) {
		activity.loadImage(uri);
	}

	/**
	 * Each branch acts only if the panel is not already in the target state, so repeated calls do
	 * not restart an animation.
	 */
	private void togglePanel(boolean show) {
		if (show) {
			if (toolPanel.getVisibility() != View.VISIBLE) {
				toolPanel.setVisibility(View.VISIBLE);
				toolPanel.startAnimation(fadeInAnimation);
				fadeInAnimation
						.setAnimationListener(new HideOnAnimationEndListener(this));
			}
		} else {
			// The hide branch leaves visibility as it is and only starts slideOutAnimation with
			// AnimationVisibilityListener attached.
			if (toolPanel.getVisibility() == View.VISIBLE) {
				toolPanel.startAnimation(slideOutAnimation);
				slideOutAnimation
						.setAnimationListener(new AnimationVisibilityListener(this));
			}
		}
	}

	/**
	 * Must run after setContentView, because every lookup reads the inflated layout; the casts
	 * assume the layout's view types.
	 */
	private void bindViews() {

		menuPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor40);
		editorTabBar = (RelativeLayout) findViewById(R.id.pcpe_crop_editor36);
		editTabLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor37);
		cropTabLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor35);
		zoomTabLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor39);

		toolbarLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor8);
		sizePanel = (LinearLayout) findViewById(R.id.pcpe_crop_editor10);
		undoLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor11);
		redoLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor12);
		optionsLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor26);
		brushLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor13);
		toolOverlay = (RelativeLayout) findViewById(R.id.pcpe_crop_editor81);
		restoreLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor85);
		extractLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor76);
		zoomLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor89);
		modeLabel = (TextView) findViewById(R.id.pcpe_crop_editor4);
		imageContainer = (RelativeLayout) findViewById(R.id.pcpe_crop_editor7);
		autoPanel = (LinearLayout) findViewById(R.id.pcpe_crop_editor21);
		manualPanel = (LinearLayout) findViewById(R.id.pcpe_crop_editor14);
		extractPanel = (LinearLayout) findViewById(R.id.pcpe_crop_editor27);
		zoomInLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor32);
		zoomOutLayout = (RelativeLayout) findViewById(R.id.pcpe_crop_editor31);
		undoButton = (ImageButton) findViewById(R.id.pcpe_crop_editor49);
		redoButton = (ImageButton) findViewById(R.id.pcpe_crop_editor53);
		clearButton = (ImageButton) findViewById(R.id.pcpe_crop_editor52);
		toolPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor68);
		manualTab = (RelativeLayout) findViewById(R.id.pcpe_crop_editor48);
		closePanelButton = (RelativeLayout) findViewById(R.id.pcpe_crop_editor69);
		eraseButton = (ImageButton) findViewById(R.id.pcpe_crop_editor73);
		restoreButton = (ImageButton) findViewById(R.id.pcpe_crop_editor82);
		zoomButton = (ImageButton) findViewById(R.id.pcpe_crop_editor86);
		extractButton = (ImageButton) findViewById(R.id.pcpe_crop_editor77);
		zoomResetButton = (ImageButton) findViewById(R.id.pcpe_crop_editor90);
		applyButton = (ImageButton) findViewById(R.id.pcpe_crop_editor94);
		filterButtonA = (ImageButton) findViewById(R.id.pcpe_crop_editor51);
		filterPanel = (RelativeLayout) findViewById(R.id.pcpe_crop_editor93);
		filterButtonB = (ImageButton) findViewById(R.id.pcpe_crop_editor41);
		filterButtonC = (ImageButton) findViewById(R.id.pcpe_crop_editor42);
		filterButtonD = (ImageButton) findViewById(R.id.pcpe_crop_editor43);
		filterButtonE = (ImageButton) findViewById(R.id.pcpe_crop_editor44);
		filterButtonF = (ImageButton) findViewById(R.id.pcpe_crop_editor45);
		filterButtonG = (ImageButton) findViewById(R.id.pcpe_crop_editor46);
		previewImage = (ImageView) findViewById(R.id.pcpe_crop_editor6);
		titleLabel = (TextView) findViewById(R.id.pcpe_crop_editor50);
		subtitleLabel = (TextView) findViewById(R.id.pcpe_crop_editor54);
		clearButton.setOnClickListener(this);
		closePanelButton.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		// Undo and redo start disabled, because a new screen has no history.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);
		applyButton.setOnClickListener(this);
		filterButtonA.setOnClickListener(this);
		filterButtonB.setOnClickListener(this);
		filterButtonC.setOnClickListener(this);
		filterButtonD.setOnClickListener(this);
		filterButtonE.setOnClickListener(this);
		filterButtonF.setOnClickListener(this);
		filterButtonG.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		eraseButton.setOnClickListener(this);
		extractButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);
		zoomResetButton.setOnClickListener(this);
		zoomInLayout.setOnClickListener(this);
		zoomOutLayout.setOnClickListener(this);
		// The order of these ids sets the tab index used by selectTab; the restore-row ids below
		// must follow the same order.
		tabViews[0] = findViewById(R.id.pcpe_crop_editor71);
		tabViews[1] = findViewById(R.id.pcpe_crop_editor80);
		tabViews[2] = findViewById(R.id.pcpe_crop_editor84);
		tabViews[3] = findViewById(R.id.pcpe_crop_editor75);
		tabViews[4] = findViewById(R.id.pcpe_crop_editor88);
		tabViews[5] = findViewById(R.id.pcpe_crop_editor92);

		restoreTabViews[0] = findViewById(R.id.pcpe_crop_editor57);
		restoreTabViews[1] = findViewById(R.id.pcpe_crop_editor61);
		restoreTabViews[2] = findViewById(R.id.restoreraltview);
		restoreTabViews[3] = findViewById(R.id.pcpe_crop_editor59);
		restoreTabViews[4] = findViewById(R.id.pcpe_crop_editor64);
		restoreTabViews[5] = findViewById(R.id.pcpe_crop_editor66);

		eraseSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor16);
		autoSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor23);
		extractSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor30);

		// One listener instance is shared by all three offset sliders.
		OffsetSeekBarListener seekBarListener = new OffsetSeekBarListener(this);
		eraseSeekBar.setOnSeekBarChangeListener(seekBarListener);
		autoSeekBar.setOnSeekBarChangeListener(seekBarListener);
		extractSeekBar.setOnSeekBarChangeListener(seekBarListener);

		// Brush radius slider; loadImage starts it at 18.
		brushSizeSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor20);
		brushSizeSeekBar
				.setOnSeekBarChangeListener(new RadiusSeekBarListener(this));

		// loadImage starts this slider at 20.
		zoomSeekBar = (SeekBar) findViewById(R.id.pcpe_crop_editor25);
		zoomSeekBar.setOnSeekBarChangeListener(new ThresholdSeekBarListener(this));
	}

	/**
	 * A no-op until an ad has loaded, so it can be called at any time without checking.
	 */
	final void showAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * interstitialAd must already exist; onCreate constructs it just before calling this, and a
	 * request is skipped if an ad is already loaded.
	 */
	private void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Only the argument's config is used; the pixels come from the static sourceBitmap, drawn at
	 * an inset of padding on each side. For example, if padding is 84 and width is 500, the bitmap
	 * is 668 wide. A green rect with alpha 80 of 255, about 31 percent, tints the image area, and
	 * the result is resized to screenWidth by canvasHeight.
	 */
	public Bitmap createOverlay(Bitmap source) {
		Paint paint = new Paint();
		paint.setColor(0xFF00FF00);
		paint.setAlpha(80);
		int padding = BitmapUtils.dpToPx(this, 42);

		// create blank bitmap
		Bitmap bitmap = Bitmap.createBitmap(width + (padding + padding),
				height + (padding + padding), source.getConfig());
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.TRANSPARENT);
		canvas.drawBitmap(sourceBitmap, padding, padding, null);
		canvas.drawRect(padding, padding, width + padding, height + padding,
				paint);
		return BitmapUtils.resizeBitmap(bitmap, screenWidth, canvasHeight);
	}

	/**
	 * Builds a new dialog on each call; Cancel uses DismissDialogClickListener and the agree
	 * button uses GoHomeClickListener.
	 */
	public void showExitDialog() {
		// custom dialog
		final Dialog dialog = new Dialog(ACt_Erase.this);
		dialog.setContentView(R.layout.pcpe_file_asd_explore_18);
		dialog.setTitle(R.string.pcpe_exitapppss);
		Button btnCancle = (Button) dialog
				.findViewById(R.id.pcpe_btn_cancle);
		Button btnAgree = (Button) dialog.findViewById(R.id.pcpe_btn_agree);
		TextView txtTitle = (TextView) dialog
				.findViewById(R.id.pcpe_txt_title_alert);
		btnCancle.setTextColor(Color.WHITE);
		btnAgree.setTextColor(Color.WHITE);
		txtTitle.setText(R.string.pcpe_detailsddd);
		btnCancle.setOnClickListener(new DismissDialogClickListener(this, dialog));
		btnAgree.setOnClickListener(new GoHomeClickListener(this));
		dialog.show();
	}

	/**
	 * Expects editorView and overlayPreview to exist, since it reads the offset and toggles the
	 * overlay. Slider progress is offset plus 150, so an offset of -150 maps to 0 and an offset of
	 * 20 maps to 170.
	 */
	@SuppressLint("NewApi")
	public void selectTab(int tabId) {
		for (int i = 0; i < tabViews.length; i++) {
			if (tabViews[i].getId() == tabId) {
				((RelativeLayout) tabViews[i])
						.setBackgroundResource(R.drawable.pcpe_img_310);
				// The restore row marks the selected entry with the same drawable; unselected row
				// entries become transparent rather than taking the unselected drawable.
				restoreTabViews[i]
						.setBackgroundResource(R.drawable.pcpe_img_310);

			} else {
				((RelativeLayout) tabViews[i])
						.setBackgroundResource(R.drawable.pcpe_img_309);
				restoreTabViews[i].setBackgroundColor(Color.TRANSPARENT);
			}
		}
		// This is the manual tab; the restore tab below reuses the same manualPanel and
		// eraseSeekBar and changes only the label.
		if (tabId == R.id.pcpe_crop_editor80) {
			eraseSeekBar.setProgress(editorView.getOffset() + 150);
			manualPanel.setVisibility(View.VISIBLE);
			autoPanel.setVisibility(View.GONE);
			extractPanel.setVisibility(View.GONE);
			modeLabel.setText("Manual");
		}
		if (tabId == R.id.pcpe_crop_editor71) {
			autoSeekBar.setProgress(editorView.getOffset() + 150);
			manualPanel.setVisibility(View.GONE);
			autoPanel.setVisibility(View.VISIBLE);
			extractPanel.setVisibility(View.GONE);
			modeLabel.setText("Auto");
		}
		if (tabId == R.id.pcpe_crop_editor75) {
			extractSeekBar.setProgress(editorView.getOffset() + 150);
			manualPanel.setVisibility(View.GONE);
			autoPanel.setVisibility(View.GONE);
			extractPanel.setVisibility(View.VISIBLE);
			modeLabel.setText("Extract");
		}
		if (tabId == R.id.pcpe_crop_editor84) {
			eraseSeekBar.setProgress(editorView.getOffset() + 150);
			manualPanel.setVisibility(View.VISIBLE);
			autoPanel.setVisibility(View.GONE);
			extractPanel.setVisibility(View.GONE);
			modeLabel.setText("Restore");
		}
		// The zoom tab hides all three slider panels, and the apply tab (92) matches none of these
		// branches, so the panels keep their last state.
		if (tabId == R.id.pcpe_crop_editor88) {
			manualPanel.setVisibility(View.GONE);
			autoPanel.setVisibility(View.GONE);
			extractPanel.setVisibility(View.GONE);
			modeLabel.setText("Zoom");
		}
		if (tabId == R.id.pcpe_crop_editor84) {
			overlayPreview.setVisibility(View.VISIBLE);
		} else {
			overlayPreview.setVisibility(View.GONE);
		}
		// Every tab except zoom passes the container's current scaleX to the editor.
		if (tabId != R.id.pcpe_crop_editor88) {
			editorView.updateScale(imageContainer.getScaleX());
		}
	}

	/**
	 * Safe to call from a worker thread; the UI changes run in UiUpdateTask on the main thread.
	 */
	public void updateEditorUi(TextView progressText, int progress,
			ImageView previewImage, int opacity, boolean enabled) {
		runOnUiThread(new UiUpdateTask(this, previewImage, opacity, enabled,
				progressText, progress));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request 224 passes OK up and closes this screen; any other result
		// leaves it open.
		if (resultCode == RESULT_OK && requestCode == 224) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

		}
		// super.onBackPressed is never called, so Back only opens the exit dialog and never closes
		// the activity by itself.
		showExitDialog();
	}

	@SuppressLint({ "ShowToast", "InlinedApi" })
	@Override
	public void onClick(View view) {
		// nothing to edit until an image is loaded
		if (editorView == null && view.getId() != R.id.pcpe_crop_editor3) {
			// Before an image is loaded, every click except pcpe_crop_editor3 shows this toast and
			// nothing else.
			Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
		} else {
			switch (view.getId()) {

			// The zoom-out and zoom-in layouts differ only in the flag passed to setInsideMode;
			// both clear pending animations on the two layouts.
			case R.id.pcpe_crop_editor31:
				menuPanel.setVisibility(View.GONE);
				optionsLayout.setVisibility(View.VISIBLE);
				editorView.setInsideMode(false);
				zoomInLayout.clearAnimation();
				zoomOutLayout.clearAnimation();
				break;

			case R.id.pcpe_crop_editor32:
				menuPanel.setVisibility(View.GONE);
				optionsLayout.setVisibility(View.VISIBLE);
				editorView.setInsideMode(true);
				zoomInLayout.clearAnimation();
				zoomOutLayout.clearAnimation();
				break;

			// change filter when click filter types
			case R.id.pcpe_crop_editor41:
				// Clearing the image first makes the view drop its old bitmap before the next one
				// is decoded at screenWidth by canvasHeight.
				previewImage.setImageBitmap(null);
				previewImage.setImageBitmap(BitmapUtils.decodeResource(this,
						R.drawable.pcpe_img_304, screenWidth, canvasHeight));
				break;
			case R.id.pcpe_crop_editor42:
				previewImage.setImageBitmap(null);
				previewImage.setImageBitmap(BitmapUtils.decodeResource(this,
						R.drawable.pcpe_img_306, screenWidth, canvasHeight));
				break;
			case R.id.pcpe_crop_editor43:
				previewImage.setImageBitmap(null);
				previewImage.setImageBitmap(BitmapUtils.decodeResource(this,
						R.drawable.pcpe_img_303, screenWidth, canvasHeight));
				break;
			case R.id.pcpe_crop_editor44:
				previewImage.setImageBitmap(null);
				previewImage.setImageBitmap(BitmapUtils.decodeResource(this,
						R.drawable.pcpe_img_301, screenWidth, canvasHeight));
				break;
			case R.id.pcpe_crop_editor45:
				previewImage.setImageBitmap(null);
				previewImage.setImageBitmap(BitmapUtils.decodeResource(this,
						R.drawable.pcpe_img_305, screenWidth, canvasHeight));
				// This filter also changes filterButtonA's background.
				filterButtonA.setBackgroundResource(R.drawable.pcpe_img_302);
				break;
			case R.id.pcpe_crop_editor46:
				previewImage.setImageBitmap(null);
				previewImage.setImageBitmap(BitmapUtils.decodeResource(this,
						R.drawable.pcpe_img_302, screenWidth, canvasHeight));
				break;

			// change erase, restore mode when click erase/restore buttons
			case R.id.pcpe_crop_editor73:

			case R.id.pcpe_crop_editor72:

			// Each mode is reached from three ids: a toolbar button, its layout, and a restore-row
			// entry. Only the row entry leaves the tool panel open. Setting the container's touch
			// listener to null lets the editor receive touches instead of the zoom handler.
			case R.id.pcpe_crop_editor57:
				menuPanel.setVisibility(View.GONE);
				selectTab(R.id.pcpe_crop_editor71);
				editorView.setTouchEnabled(true);
				imageContainer.setOnTouchListener(null);
				// Auto tab: mode 2; extract uses 3, manual 1, restore 4, and both zoom and apply
				// use 0.
				editorView.setMODE(2);
				editorView.invalidate();

				if (view.getId() != R.id.pcpe_crop_editor57)
					togglePanel(false);
				break;
			case R.id.pcpe_crop_editor59:

			case R.id.pcpe_crop_editor76:

			case R.id.pcpe_crop_editor77:
				menuPanel.setVisibility(View.GONE);
				optionsLayout.setVisibility(View.VISIBLE);
				selectTab(R.id.pcpe_crop_editor75);
				editorView.setTouchEnabled(true);
				imageContainer.setOnTouchListener(null);
				editorView.setMODE(3);
				editorView.invalidate();
				if (view.getId() != R.id.pcpe_crop_editor59)
					togglePanel(false);
				break;
			case R.id.pcpe_crop_editor61:

			case R.id.pcpe_crop_editor81:
			case R.id.pcpe_crop_editor82:
				menuPanel.setVisibility(View.GONE);
				selectTab(R.id.pcpe_crop_editor80);
				editorView.setTouchEnabled(true);
				imageContainer.setOnTouchListener(null);
				editorView.setMODE(1);
				editorView.invalidate();
				if (view.getId() != R.id.pcpe_crop_editor61)
					togglePanel(false);
				break;
			case R.id.restoreraltview:

			case R.id.pcpe_crop_editor85:

			case R.id.pcpe_crop_editor86:
				menuPanel.setVisibility(View.GONE);
				selectTab(R.id.pcpe_crop_editor84);
				editorView.setTouchEnabled(true);
				imageContainer.setOnTouchListener(null);
				editorView.setMODE(4);
				editorView.invalidate();
				if (view.getId() != R.id.restoreraltview)
					togglePanel(false);
				break;
			case R.id.pcpe_crop_editor64:

			case R.id.pcpe_crop_editor89:

			// Zoom turns off editor touches and gives the container its own EraseTouchListener,
			// which the drawing cases remove again.
			case R.id.pcpe_crop_editor90:
				menuPanel.setVisibility(View.GONE);
				editorView.setTouchEnabled(false);
				EraseTouchListener touchListener = new EraseTouchListener();
				imageContainer.setOnTouchListener(touchListener);
				selectTab(R.id.pcpe_crop_editor88);
				editorView.setMODE(0);
				editorView.invalidate();
				if (view.getId() != R.id.pcpe_crop_editor64) {
					togglePanel(false);

				}
				break;
			case R.id.pcpe_crop_editor66:
			case R.id.pcpe_crop_editor93:
			case R.id.pcpe_crop_editor94:
				menuPanel.setVisibility(View.GONE);
				editorView.setTouchEnabled(false);
				selectTab(R.id.pcpe_crop_editor92);

				editorView.setMODE(0);
				editorView.invalidate();
				if (view.getId() != R.id.pcpe_crop_editor64) {
					togglePanel(false);

				}
				// The final bitmap is captured after mode 0 is set, and it must be stored before
				// Act_Fether starts, because that activity reads the static field.
				resultBitmap = editorView.getFinalBitmap();
				startActivity(new Intent(ACt_Erase.this, Act_Fether.class));
				finish();
				break;

			// hide tool panel when click close button
			case R.id.pcpe_crop_editor69:
				menuPanel.setVisibility(View.GONE);
				togglePanel(false);
				break;

			// undo when click undo button
			case R.id.pcpe_crop_editor49:
				menuPanel.setVisibility(View.GONE);
				// A non-cancelable dialog blocks input while UndoTask runs on its own thread; the
				// dialog is passed in so the task has it.
				ProgressDialog dialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
				dialog.setTitle("Please Wait");
				dialog.setMessage("Undoing...");
				dialog.setIndeterminate(false);
				dialog.setCancelable(false);
				dialog.show();
				dialog.setCancelable(false);
				Thread thread = new Thread(new UndoTask(this, dialog));
				thread.start();
				break;

			// redo when click redo button
			case R.id.pcpe_crop_editor53:
				menuPanel.setVisibility(View.GONE);
				// Redo works like undo, using RedoTask on a separate thread.
				ProgressDialog dialog2 = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
				dialog2.setTitle("Please Wait");
				dialog2.setMessage("Redoing...");
				dialog2.setIndeterminate(false);
				dialog2.setCancelable(false);
				dialog2.show();
				dialog2.setCancelable(false);
				Thread thread2 = new Thread(new RedoTask(this, dialog2));
				thread2.start();
				break;

			// show the tool panel
			case R.id.pcpe_crop_editor52:
				menuPanel.setVisibility(View.GONE);
				togglePanel(true);
				break;
			// Toggles the menu panel between VISIBLE and GONE, and always hides the manual,
			// options and auto panels.
			case R.id.pcpe_crop_editor51:
				manualPanel.setVisibility(View.GONE);
				optionsLayout.setVisibility(View.GONE);
				autoPanel.setVisibility(View.GONE);
				if (menuPanel.getVisibility() == View.GONE) {
					menuPanel.setVisibility(View.VISIBLE);
				} else if (menuPanel.getVisibility() == View.VISIBLE) {
					menuPanel.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// fullscreen without title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature must come before setContentView, otherwise the platform throws.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// initialize view
		setContentView(R.layout.pcpe_file_asd_explore_25);
		// ad initialize
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdEventListener(this));
		// The ad request starts early so an ad may be loaded by the time showAd is called.
		loadAd();
		// panel animations
		fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.pcpe_img_animation_asd3);
		slideOutAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.pcpe_img_animation_asd2);
		slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.pcpe_img_animation_asd);
		// bindViews must run before the typeface calls below and before the post on
		// imageContainer, which both depend on bound views.
		bindViews();

		((TextView) findViewById(R.id.pcpe_crop_editor4))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor15))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor22))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor29))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor19))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor24))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor33))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor83))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor74))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor78))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor87))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor91))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor62))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor58))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor60))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor63))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor65))
				.setTypeface(customTypeface);
		((TextView) findViewById(R.id.pcpe_crop_editor67))
				.setTypeface(customTypeface);
		preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int deviceHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;
		// Example: with a 1920-pixel display height and dpToPx returning 360 for 120, canvasHeight
		// is 1560.
		canvasHeight = deviceHeight - BitmapUtils.dpToPx(this, 120);
		displayScale = 1;
		// Posting to the container defers the image load until the view is attached and processing
		// its queue, rather than running it while onCreate is still executing.
		imageContainer.post(new LoadIntentImageRunnable(this));
	}

	/**
	 * When the activity is destroyed without finishing, as on a configuration change, the editor's
	 * progress dialog is dismissed so it does not outlive its window. This path assumes editorView
	 * has already been created.
	 */
	@Override
	protected void onDestroy() {
		// if currently processing
		if (!isFinishing()) {
			if (editorView.progressDialog != null
					&& editorView.progressDialog.isShowing()) {
				editorView.progressDialog.dismiss();
			}
		}
		super.onDestroy();
	}
}
