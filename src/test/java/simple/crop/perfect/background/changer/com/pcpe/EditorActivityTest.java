/*
 * Exercises `EditorActivity`, opened as the home screen's landscape button opens it. The tests
 * cover bundled and colour backgrounds, gallery and camera results, cut-out layers and their move,
 * fade, trim and removal, panel toggling and start-over, the text dialog, stickers, saving and
 * sharing, the tutorial steps kept in the "tut" preference, and the back confirmation. Many
 * assertions read static fields of `EditorActivity`, such as `optionsPanel`, `overlayImage` and
 * the seek bars, and each call to `open` repoints them at the newest editor. So a test must open
 * the editor before it reads them.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorPalette;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreData;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
	/**
	 * Preferences and folder names are resolved against this application, the same context the
	 * editor uses.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Positions in the text dialog's colour lists are checked against this array, for example
	 * position 5 against `palette[5]`.
	 */
	private final int[] palette = ColorPalette.items;

	/** The editor as the home's "landscape" button opens it, with "tut" at the step (null: unset). */
	private EditorActivity open(Integer tut) {
		// With null the "tut" key is left unset, so `tut()` reads its default of 9. The tests
		// expect an unset step never to start the tutorial.
		if (tut != null) {
			PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("tut", tut).commit();
		}
		// The home activity is only created, not set up: it serves as the listener's context and
		// records the intent the listener starts.
		Act_SLash home = Robolectric.buildActivity(Act_SLash.class).get();
		// The listener is called directly. The intent it starts is then taken from the home's
		// shadow and replayed into a fully set-up editor, after the target class is checked.
		new StartEditorListener(home, new Dialog(home)).onClick(null);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
	}

	private static int tut() {
		// Reads the step through the editor's static `prefs`, so it only works after `open`; 9 is
		// returned when the key is absent.
		return EditorActivity.prefs.getInt("tut", 9);
	}

	/**
	 * Creates the directory if needed, then writes a w×h PNG of one solid colour and returns the
	 * file.
	 */
	private static File png(File dir, String name, int color, int w, int h) throws Exception {
		dir.mkdirs();
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Saves a blue cut-out, opens the cut-out list and taps it; returns the new layer. */
	private RelativeLayout addCutOut(EditorActivity a) throws Exception {
		// Cut-outs are looked for in DCIM/<the cutpeastnames string> on external storage; a 60x40
		// blue PNG is placed there.
		png(new File(Environment.getExternalStorageDirectory(), "DCIM/" + app.getString(R.string.cutpeastnames)),
				"cut.png", Color.BLUE, 60, 40);
		a.findViewById(R.id.pcpe_land_control_2).performClick();
		((GridView) a.galleryDialog.findViewById(R.id.pcpe_land_gallery_grid)).performItemClick(null, 0, 0);
		return (RelativeLayout) a.overlayContainer.getChildAt(a.overlayContainer.getChildCount() - 1);
	}

	private static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(Touches.event(action, x, y));
	}

	/**
	 * The picker must already be showing. After its positive button is pressed, the main looper is
	 * idled so work posted by the click runs before the caller's assertions.
	 */
	private static void okLatestPicker() {
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(picker.isShowing());
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Clicks the cell at this position of a grid's adapter, as a tap on the grid does. */
	private static void tap(GridView grid, int position) {
		// A fresh cell is built from the adapter with no recycled view, and the click goes to the
		// cell's first child.
		View cell = ((BaseAdapter) grid.getAdapter()).getView(position, null, grid);
		((ViewGroup) cell).getChildAt(0).performClick();
	}

	/**
	 * Renders only this view into a bitmap of its own size and samples the middle pixel, so an
	 * alpha of 0 means nothing was drawn there.
	 */
	private static int centre(View view) {
		Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b.getPixel(view.getWidth() / 2, view.getHeight() / 2);
	}

	/**
	 * Returns null when the ImageView has no drawable; the cast fails if the drawable is not a
	 * BitmapDrawable.
	 */
	private static Bitmap shown(View imageView) {
		BitmapDrawable d = (BitmapDrawable) ((android.widget.ImageView) imageView).getDrawable();
		return d == null ? null : d.getBitmap();
	}

	/**
	 * Throws if nothing is shown, because `shown` then returns null.
	 */
	private static int shownPixel(View imageView) {
		return shown(imageView).getPixel(1, 1);
	}

	@Test
	public void bundledBackgroundsAndAColourFillTheCanvas() {
		EditorActivity a = open(null);
		// The landscape orientation is taken from the manifest entry that the package manager
		// resolves for the editor's intent.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
				app.getPackageManager().resolveActivity(a.getIntent(), 0).activityInfo.screenOrientation);
		a.findViewById(R.id.pcpe_land_control_1).performClick();
		assertEquals(View.VISIBLE, EditorActivity.optionsPanel.getVisibility());
		// Background buttons `pcpe_land_bg_1` to `pcpe_land_bg_10` are found by name, and each
		// must show the drawable `pcpe_landscap_` with the same number, compared at pixel (1, 1).
		for (int i = 1; i <= 10; i++) {
			a.findViewById(a.getResources().getIdentifier("pcpe_land_bg_" + i, "id", a.getPackageName())).performClick();
			int art = a.getResources().getIdentifier("pcpe_landscap_" + i, "drawable", a.getPackageName());
			assertEquals(BitmapFactory.decodeResource(a.getResources(), art).getPixel(1, 1), shownPixel(a.backgroundImage));
		}
		// The colour picker opens on the canvas's current colour, which is 0. Accepting it gives
		// opaque black, removes the background picture and closes the options panel.
		a.findViewById(R.id.pcpe_land_btn_colour).performClick();
		okLatestPicker();
		// the picker opens on the current colour (0, shown opaque): black replaces the picture
		assertEquals(Color.BLACK, ((ColorDrawable) a.canvasLayout.getBackground()).getColor());
		assertNull(shown(a.backgroundImage));
		assertEquals(View.GONE, EditorActivity.optionsPanel.getVisibility());
		assertEquals(9, tut());
	}

	@Test
	public void galleryCropAndCameraPictureBecomeTheBackground() throws Exception {
		EditorActivity a = open(null);
		a.findViewById(R.id.pcpe_land_btn_gallery).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Pcpe_Class_65.class.getName(), pick.intent.getComponent().getClassName());
		// Request code 300 and the extras `phtoocropdiog` = true and `phooviwers` = 2 are what the
		// crop picker is started with; `GalleryPickersTest` starts `Pcpe_Class_65` with the same
		// extras.
		assertEquals(300, pick.requestCode);
		assertTrue(pick.intent.getBooleanExtra("phtoocropdiog", false));
		assertEquals(2, pick.intent.getIntExtra("phooviwers", 0));
		// The cropped bitmap travels in `AppState.cropResult`. A cancelled result must leave the
		// background empty, while RESULT_OK must show that very instance and size the canvas
		// layout to its 120x80.
		AppState.cropResult = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertNull(shown(a.backgroundImage));
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
		assertSame(AppState.cropResult, shown(a.backgroundImage));
		assertEquals(120, a.canvasLayout.getLayoutParams().width);
		assertEquals(80, a.canvasLayout.getLayoutParams().height);

		a.findViewById(R.id.pcpe_land_btn_camera).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// The camera intent uses request code 4 and names an output file through EXTRA_OUTPUT.
		assertEquals(4, camera.requestCode);
		// the camera is a device: the test writes its picture where the intent asks
		File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		png(shot.getParentFile(), shot.getName(), Color.GREEN, 40, 30);
		// The data intent is null, so the editor has to read the picture from the output path it
		// requested; the green PNG written there must become the background.
		shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
		assertEquals(Color.GREEN, shownPixel(a.backgroundImage));
	}

	@Test
	public void savedCutOutsAreListedAndATapAddsOneAsALayer() throws Exception {
		EditorActivity a = open(null);
		a.findViewById(R.id.pcpe_land_control_2).performClick();
		// With no cut-outs saved yet, the gallery dialog shows its empty view.
		assertEquals(View.VISIBLE, a.galleryDialog.findViewById(R.id.pcpe_land_gallery_empty).getVisibility());
		a.galleryDialog.findViewById(R.id.pcpe_land_gallery_close).performClick();
		assertFalse(a.galleryDialog.isShowing());

		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + app.getString(R.string.cutpeastnames));
		// A red .jpg sits in the same folder as the .png cut-out, yet the grid lists one entry and
		// tapping it shows blue, so only the PNG is offered.
		png(dir, "notes.jpg", Color.RED, 10, 10);
		RelativeLayout layer = addCutOut(a);
		assertEquals(1, ((GridView) a.galleryDialog.findViewById(R.id.pcpe_land_gallery_grid)).getAdapter().getCount());
		assertFalse(a.galleryDialog.isShowing());
		assertEquals(1, a.overlayContainer.getChildCount());
		// Each layer holds two children: an invisible first child and the image with the cut-out.
		assertEquals(2, layer.getChildCount());
		assertEquals(View.INVISIBLE, layer.getChildAt(0).getVisibility());
		assertEquals(Color.BLUE, shownPixel(layer.getChildAt(1)));
	}

	@Test
	public void aTouchedLayerMovesAndIsSelectedThenFadedTrimmedAndRemoved() throws Exception {
		EditorActivity a = open(null);
		RelativeLayout layer = addCutOut(a);
		// A drag from (10, 10) to (30, 25) must shift the layer's translation by (20, 15); the 0.5
		// tolerance allows for rounding.
		touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
		touch(layer, MotionEvent.ACTION_MOVE, 30, 25);
		touch(layer, MotionEvent.ACTION_UP, 30, 25);
		assertEquals(20f, layer.getTranslationX(), 0.5f);
		assertEquals(15f, layer.getTranslationY(), 0.5f);
		// Touching a layer selects it: the static `overlayImage` points at its image, and the
		// selection panel and `controlFive` become visible.
		assertSame(layer.getChildAt(1), EditorActivity.overlayImage);
		assertEquals(View.VISIBLE, EditorActivity.selectionPanel.getVisibility());
		assertEquals(View.VISIBLE, EditorActivity.controlFive.getVisibility());

		// A `seekBar` progress of 55 must leave the selected image at alpha 200.
		EditorActivity.seekBar.setProgress(55);
		assertEquals(200, EditorActivity.overlayImage.getImageAlpha());
		// Trim level 5 must clear the edge pixel (2, 2) while keeping the blue centre (30, 20).
		// The level is stored as the image's content description, which restores the edit bar when
		// the layer is touched again.
		EditorActivity.editSeekBar.setProgress(5);
		Bitmap trimmed = shown(EditorActivity.overlayImage);
		assertEquals(0, Color.alpha(trimmed.getPixel(2, 2)));
		assertEquals(Color.BLUE, trimmed.getPixel(30, 20));
		assertEquals("5", EditorActivity.overlayImage.getContentDescription());
		// Touching the layer again keeps its trim.
		touch(layer, MotionEvent.ACTION_DOWN, 30, 25);
		assertEquals("5", EditorActivity.overlayImage.getContentDescription());
		assertEquals(5, EditorActivity.editSeekBar.getProgress());

		// `controlFive` removes the selected image: the layer is emptied, `overlayImage` is
		// cleared, and the control and selection panel are hidden.
		EditorActivity.controlFive.performClick();
		assertNull(EditorActivity.overlayImage);
		assertEquals(0, layer.getChildCount());
		assertEquals(View.INVISIBLE, EditorActivity.controlFive.getVisibility());
		assertEquals(View.GONE, EditorActivity.selectionPanel.getVisibility());
	}

	@Test
	public void panelsToggleAndStartOverClearsTheCanvas() throws Exception {
		EditorActivity a = open(null);
		// `pcpe_land_control_1` toggles the options panel and `pcpe_land_control_3` the selection
		// panel.
		View options = a.findViewById(R.id.pcpe_land_control_1), adjust = a.findViewById(R.id.pcpe_land_control_3);
		options.performClick();
		options.performClick();
		assertEquals(View.GONE, EditorActivity.optionsPanel.getVisibility());
		// With no layer selected yet, the adjust control only shows the `pcpe_select_first` toast.
		adjust.performClick();
		assertEquals(app.getString(R.string.pcpe_select_first), ShadowToast.getTextOfLatestToast());
		RelativeLayout layer = addCutOut(a);
		touch(layer, MotionEvent.ACTION_DOWN, 5, 5);
		// The adjust control toggles the selection panel off. After the options panel is opened,
		// pressing adjust again shows the selection panel and hides options, so the two panels
		// never stay open together.
		adjust.performClick();
		assertEquals(View.GONE, EditorActivity.selectionPanel.getVisibility());
		options.performClick();
		adjust.performClick();
		assertEquals(View.VISIBLE, EditorActivity.selectionPanel.getVisibility());
		assertEquals(View.GONE, EditorActivity.optionsPanel.getVisibility());

		// A bundled background is set first, so that start-over's clearing of the picture can be
		// seen.
		a.findViewById(R.id.pcpe_land_bg_2).performClick();
		// Start-over asks first. Cancel keeps the layer; agree removes every layer, the background
		// picture and the selection.
		a.findViewById(R.id.pcpe_land_control_4).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.pcpe_btn_cancle).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, a.overlayContainer.getChildCount());
		a.findViewById(R.id.pcpe_land_control_4).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		assertEquals(0, a.overlayContainer.getChildCount());
		assertNull(shown(a.backgroundImage));
		assertNull(EditorActivity.overlayImage);
		assertEquals(View.GONE, EditorActivity.selectionPanel.getVisibility());
	}

	@Test
	public void textDialogTabsStyleTheTextAndApplyAddsItAsASticker() {
		EditorActivity a = open(null);
		a.findViewById(R.id.pcpe_land_btn_text).performClick();
		assertTrue(a.textDialog.isShowing());
		// The field draws no box behind its white text.
		ShadowLooper.idleMainLooper();
		assertEquals(0, Color.alpha(centre(a.textInput)));
		// The second tool shows the font grid with 39 entries, and tapping entry 1 must change the
		// typeface.
		a.secondToolButton.performClick();
		assertEquals(View.VISIBLE, a.exploreGrid.getVisibility());
		assertEquals(39, a.exploreGrid.getAdapter().getCount());
		android.graphics.Typeface plain = a.textInput.getTypeface();
		tap(a.exploreGrid, 1);
		assertNotSame(plain, a.textInput.getTypeface());
		// The third tool hides the font grid and shows the text-colour list.
		a.thirdToolButton.performClick();
		assertEquals(View.GONE, a.exploreGrid.getVisibility());
		tap(a.exploreList, 5);
		assertEquals(palette[5], a.textInput.getCurrentTextColor());
		// The fourth tool marks itself active with the `pcpe_back_pintpaint` colour and shows the
		// background-colour list and its indicator.
		a.fourthToolButton.performClick();
		assertEquals(app.getColor(R.color.pcpe_back_pintpaint), ((ColorDrawable) a.fourthToolButton.getBackground()).getColor());
		assertEquals(View.VISIBLE, a.firstTabList.getVisibility());
		assertEquals(View.VISIBLE, a.firstTabIndicator.getVisibility());
		tap(a.firstTabList, 4);
		assertEquals(palette[4], ((ColorDrawable) a.textInput.getBackground()).getColor());
		// The fifth tool hides the background list and shows the shadow-colour list.
		a.fifthToolButton.performClick();
		assertEquals(View.GONE, a.firstTabList.getVisibility());
		tap(a.secondTabList, 3);
		assertEquals(palette[3], a.textInput.getShadowColor());
		// Each press of the align button moves on one step, starting from the field's initial
		// alignment: left, then right, then centre.
		int[] cycle = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
		for (int gravity : cycle) {
			a.alignButton.performClick();
			assertEquals(gravity, a.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
		// Applying with empty text shows a toast, keeps the dialog open and draws nothing on
		// `stickerView`. With text, the dialog closes and the sticker shows at the centre.
		a.seventhToolButton.performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(a.textDialog.isShowing());
		assertEquals(0, Color.alpha(centre(a.stickerView)));
		a.textInput.setText("Hello");
		a.seventhToolButton.performClick();
		assertFalse(a.textDialog.isShowing());
		assertTrue(Color.alpha(centre(a.stickerView)) > 0);
	}

	@Test
	public void colourMarkersOpenThePickerOrClearAndTheAlphaBarsFade() {
		EditorActivity a = open(null);
		a.findViewById(R.id.pcpe_land_btn_text).performClick();
		a.thirdToolButton.performClick();
		// Position 0 of the text-colour list opens the colour picker instead of applying a palette
		// entry; accepting it must give red.
		tap(a.exploreList, 0);
		okLatestPicker();
		assertEquals(Color.RED, a.textInput.getCurrentTextColor());

		a.fourthToolButton.performClick();
		// In the background list, position 1 opens the picker and position 0 clears. The back bar
		// then sets the alpha of the chosen colour, so 128 gives argb(128, 255, 0, 0).
		tap(a.firstTabList, 1);
		okLatestPicker();
		SeekBar backAlpha = (SeekBar) a.textDialog.findViewById(R.id.pcpe_land_txt_back_bar);
		backAlpha.setProgress(128);
		assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) a.textInput.getBackground()).getColor());
		// Clearing leaves a fully transparent background and also resets the alpha bar to 255.
		tap(a.firstTabList, 0);
		assertEquals(0, ((ColorDrawable) a.textInput.getBackground()).getColor());
		assertEquals(255, backAlpha.getProgress());

		a.fifthToolButton.performClick();
		// The shadow list follows the same rule: position 1 picks a colour, the shadow bar sets
		// its alpha (100 here), and position 0 clears it to 0.
		tap(a.secondTabList, 1);
		okLatestPicker();
		((SeekBar) a.textDialog.findViewById(R.id.pcpe_land_txt_shadow_bar)).setProgress(100);
		assertEquals(Color.argb(100, 255, 0, 0), a.textInput.getShadowColor());
		tap(a.secondTabList, 0);
		assertEquals(0, a.textInput.getShadowColor());
	}

	@Test
	public void aTappedStickerIsAddedAndItsDialogCloses() {
		EditorActivity a = open(null);
		a.findViewById(R.id.pcpe_land_btn_sticker).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Sticker position 2 shows the drawable `ExploreData.items[2]`, compared at its centre
		// pixel, and the dialog closes.
		tap((GridView) dialog.findViewById(R.id.pcpe_grid_sticker), 2);
		assertFalse(dialog.isShowing());
		Bitmap art = BitmapFactory.decodeResource(a.getResources(), ExploreData.items[2]);
		assertEquals(art.getPixel(art.getWidth() / 2, art.getHeight() / 2), centre(a.stickerView));
	}

	@Test
	public void saveWritesThePictureAndOpensTheShareScreenOnIt() {
		// AsyncTasks run inline, so the save finishes inside the click, and idling the looper then
		// delivers what it posted.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		EditorActivity a = open(null);
		a.findViewById(R.id.pcpe_land_bg_4).performClick();
		a.findViewById(R.id.pcpe_land_control_6).performClick();
		ShadowLooper.idleMainLooper();
		// The file is expected in DCIM/`AppState.folderName`/`AppState.fileName`.PNG on external
		// storage. That path is passed to `Pcpe_Class_3` as "imgPath" and stored under "path" in
		// the "myshare" preferences.
		File saved = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + AppState.folderName + "/" + AppState.fileName + ".PNG");
		assertTrue(saved.exists());
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(Pcpe_Class_3.class.getName(), share.getComponent().getClassName());
		assertEquals(saved.getPath(), share.getStringExtra("imgPath"));
		assertEquals(saved.getPath(), a.getSharedPreferences("myshare", 0).getString("path", null));
		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
		// The canvas is opaque all over: the file keeps its size.
		Bitmap picture = BitmapFactory.decodeFile(share.getStringExtra("imgPath"));
		assertEquals(a.canvasLayout.getWidth(), picture.getWidth());
		assertEquals(a.canvasLayout.getHeight(), picture.getHeight());
	}

	@Test
	public void tutorialStepsAdvanceWithTheJobsAndEndOnTwoTouches() throws Exception {
		// Starting at step 0, each step enables only one of the six controls. Picking a colour
		// moves to step 1 and adding a cut-out to step 2. Opening control three shows hint four,
		// touching the layer moves to step 3, and releasing the alpha bar moves to step 4 with
		// hint eight and every control disabled.
		EditorActivity a = open(0);
		View[] controls = {EditorActivity.controlOne, EditorActivity.controlTwo, EditorActivity.controlThree,
				EditorActivity.controlFour, EditorActivity.controlFive, EditorActivity.controlSix};
		assertEquals(View.VISIBLE, EditorActivity.hintOne.getVisibility());
		assertEnabled(controls, 0);
		a.findViewById(R.id.pcpe_land_btn_colour).performClick();
		okLatestPicker();
		assertEquals(1, tut());
		assertEquals(View.VISIBLE, EditorActivity.hintTwo.getVisibility());
		assertEnabled(controls, 1);
		RelativeLayout layer = addCutOut(a);
		assertEquals(2, tut());
		assertEquals(View.VISIBLE, EditorActivity.hintThree.getVisibility());
		assertEnabled(controls, 2);
		EditorActivity.controlThree.performClick();
		assertEquals(View.VISIBLE, EditorActivity.hintFour.getVisibility());
		touch(layer, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(3, tut());
		assertEquals(View.VISIBLE, EditorActivity.hintFive.getVisibility());
		assertEquals(View.GONE, EditorActivity.hintFour.getVisibility());
		// The stop-tracking listener is called directly, because `setProgress` alone would not
		// count as the user letting go of the bar.
		shadowOf(EditorActivity.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(EditorActivity.seekBar);
		assertEquals(4, tut());
		assertEquals(View.VISIBLE, EditorActivity.hintEight.getVisibility());
		assertEquals(View.GONE, EditorActivity.hintFive.getVisibility());
		assertEnabled(controls, -1);
		endTutorial(controls);
	}

	@Test
	public void trimBarEndsTheTutorialTooAndAnUnsetStepNeverStartsIt() {
		open(null);
		SeekBar trim = EditorActivity.editSeekBar;
		shadowOf(trim).getOnSeekBarChangeListener().onStopTrackingTouch(trim);
		assertEquals(9, tut());
		assertEquals(View.GONE, EditorActivity.hintSix.getVisibility());
		// The second `open` replaces the editor that the static fields refer to, so the reads
		// below concern the new one.
		open(3);
		shadowOf(EditorActivity.editSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(EditorActivity.editSeekBar);
		assertEquals(4, tut());
		assertEquals(View.VISIBLE, EditorActivity.hintSix.getVisibility());
		endTutorial(new View[] {EditorActivity.controlOne, EditorActivity.controlSix});
	}

	/**
	 * The first touch on `tutorialOverlay` enables every control, hides the overlay and hint six,
	 * and shows `overlayHint`. A touch on `hideOverlay` then hides it too.
	 */
	private static void endTutorial(View[] controls) {
		touch(EditorActivity.tutorialOverlay, MotionEvent.ACTION_DOWN, 1, 1);
		assertEnabled(controls, -2);
		assertEquals(View.GONE, EditorActivity.tutorialOverlay.getVisibility());
		assertEquals(View.GONE, EditorActivity.hintSix.getVisibility());
		assertEquals(View.VISIBLE, EditorActivity.overlayHint.getVisibility());
		touch(EditorActivity.hideOverlay, MotionEvent.ACTION_DOWN, 1, 1);
		assertEquals(View.GONE, EditorActivity.hideOverlay.getVisibility());
	}

	/** Only controls[only] is enabled; -1: none, -2: all. */
	private static void assertEnabled(View[] controls, int only) {
		for (int i = 0; i < controls.length; i++) {
			assertEquals("control " + i, only == -2 || i == only, controls[i].isEnabled());
		}
	}

	@Test
	public void backAsksFirstAndOnlyAgreeLeaves() {
		EditorActivity a = open(null);
		// Back only opens a confirmation dialog. Cancel closes it and leaves the editor running;
		// agree finishes the editor.
		a.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.pcpe_btn_cancle).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_btn_agree).performClick();
		assertTrue(a.isFinishing());
	}
}
