/*
 * Exercises the portrait editor by building it at a chosen tutorial stage, clicking its views and
 * dialogs, delivering results for the screens it starts, dispatching synthetic touches, and
 * checking views and exact pixels. The editor exposes many views as static fields of
 * Pcpe_Class_13. It reads pictures from static fields such as AppState.cropResult and
 * Pcpe_Class_21.pickedBitmap, so tests set those before delivering a result and read the statics
 * afterwards. setUp makes AsyncTask work run inline, so loading and saving complete within the
 * click that starts them. Helpers turn shown drawables and drawn views into bitmaps for pixel
 * comparisons.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import simple.crop.perfect.background.changer.com.pcpe.classnew.Pcpe_Class_41;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ColorPalette;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.ExploreData;

/** The portrait editor (Pcpe_Class_13), its save and the share screen, as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortraitEditorTest {
	/**
	 * Application context, whose default preferences hold the tutorial stage under "tut".
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	/**
	 * Folder that the creations dialog lists; one test writes pictures into it before building the
	 * editor.
	 */
	private final File creations = new File(Environment.getExternalStorageDirectory(),
			"DCIM/Cut Paste Photos");

	@Before
	public void setUp() {
		// Running AsyncTask work on the calling thread makes background loading and saving finish
		// before the click that started them returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// This static is normally filled in by the home screen, which these tests never launch, so
		// it is given a fixed height here.
		Act_SLash.screenHeight = 800;
	}

	private Pcpe_Class_13 editor(int tutorialStep) {
		// The stage is written before the build because the editor reads it while being created;
		// commit writes it at once.
		prefs.edit().putInt("tut", tutorialStep).commit();
		Pcpe_Class_13 editor = Robolectric.buildActivity(Pcpe_Class_13.class,
				new Intent(app, Pcpe_Class_13.class)).setup().get();
		// Runs tasks the editor posts during setup, such as layout-dependent sizing.
		ShadowLooper.idleMainLooper();
		return editor;
	}

	private static Bitmap solid(int width, int height, int colour) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour);
		return bitmap;
	}

	private static File png(File file, Bitmap bitmap) throws IOException {
		// Creates missing folders, so a file can be written into the creations folder on fresh
		// storage.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private static void click(Object screen, int id) {
		View view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id)
				: ((Activity) screen).findViewById(id);
		// performClick returns false when no click listener is set, so an unwired button fails
		// here; idling then runs any posted follow-up.
		assertTrue(view.performClick());
		ShadowLooper.idleMainLooper();
	}

	/** Clicks the grid cell whose clickable view has this id (the adapters' own cells). */
	private static void clickCell(GridView grid, int position, int id) {
		// Builds a fresh cell from the adapter instead of using a laid-out child, so cells off
		// screen can be clicked too. In the sticker and palette grids, the clickable view's id
		// equals the item value, which is what the callers pass.
		grid.getAdapter().getView(position, null, grid).findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** OK on the latest colour picker (AmbilWarnaDialog). */
	private static void pickerOk() {
		// Presses OK without changing anything, so the picker's starting colour is the one
		// applied.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static Bitmap shown(ImageView view) {
		// setImageBitmap(null) leaves a drawable without a bitmap.
		return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private static Bitmap drawn(View view) {
		// Draws at the laid-out size; a view not yet laid out has zero size, and createBitmap
		// rejects that.
		Bitmap face = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(face));
		return face;
	}

	/** The lowest red value that the view draws. */
	private static int darkestRed(View view) {
		Bitmap face = drawn(view);
		int[] pixels = new int[face.getWidth() * face.getHeight()];
		face.getPixels(pixels, 0, face.getWidth(), 0, 0, face.getWidth(), face.getHeight());
		// Starts at 255, so a view drawn only in full red returns 255, and one dark pixel anywhere
		// lowers the result.
		int darkest = 255;
		for (int pixel : pixels) {
			darkest = Math.min(darkest, Color.red(pixel));
		}
		return darkest;
	}

	private static void touch(View view, int action, float... xy) {
		view.dispatchTouchEvent(Touches.event(action, xy));
	}

	private static RelativeLayout layers(Activity editor) {
		return editor.findViewById(R.id.pcpe_rel_centre_img);
	}

	private static IntentForResult started(Activity activity, Class<?> screen, int request) {
		// Checks the class and request code, then returns the request so a test can answer it with
		// receiveResult.
		IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(screen.getName(), sent.intent.getComponent().getClassName());
		assertEquals(request, sent.requestCode);
		return sent;
	}

	@Test
	public void bundledBackgroundIsFittedToTheScreen() {
		Pcpe_Class_13 editor = editor(9);
		// Resolving the editor's own intent reads the orientation that the manifest declares for
		// it.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
				app.getPackageManager().resolveActivity(editor.getIntent(), 0).activityInfo.screenOrientation);
		click(editor, R.id.pcpe_changer_back);
		// The swatch's white number has a dark edge, so it reads on the light yellow.
		assertTrue(darkestRed(editor.findViewById(R.id.pcpe_btn_bg_3)) < 200);
		click(editor, R.id.pcpe_btn_bg_3);
		Bitmap background = shown(editor.findViewById(R.id.pcpe_img_centre_img));
		// A tall 90x160 picture fills the height under the top bar.
		View topBar = editor.findViewById(R.id.pcpe_rel_main_top_main);
		// The expected height is 470 minus the measured top bar, so every pixel the top bar gains
		// is taken from the picture.
		assertEquals(470 - topBar.getHeight(), background.getHeight());
		assertEquals(0xFFFDD835, background.getPixel(5, 5));
		// The canvas container is sized to the fitted picture's width.
		assertEquals(background.getWidth(),
				editor.findViewById(R.id.pcpe_rel_view).getLayoutParams().width);
	}

	@Test
	public void colourPickerPaintsTheCanvasAndEndsTutorialStepZero() {
		Pcpe_Class_13 editor = editor(0);
		// Step 0: only the background button works.
		assertTrue(Pcpe_Class_13.backButton.isEnabled());
		assertFalse(Pcpe_Class_13.cameraGalleryButton.isEnabled());
		assertEquals(View.VISIBLE, Pcpe_Class_13.backText.getVisibility());
		click(editor, R.id.pcpe_changer_back);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.pcpe_bf_rel_1).getVisibility());
		click(editor, R.id.pcpe_btn_bgcolor);
		// Accepting the picker unchanged applies its starting colour, which the next check expects
		// to be white.
		pickerOk();
		View canvas = editor.findViewById(R.id.pcpe_rel_view);
		assertEquals(Color.WHITE, ((ColorDrawable) canvas.getBackground()).getColor());
		assertEquals(View.GONE, editor.findViewById(R.id.pcpe_bf_rel_1).getVisibility());
		// Choosing a colour ends stage 0: the panel closes, the stage becomes 1, and only the
		// cut-out button stays enabled with its hint shown.
		assertEquals(1, prefs.getInt("tut", 9));
		assertFalse(Pcpe_Class_13.backButton.isEnabled());
		assertTrue(Pcpe_Class_13.cameraGalleryButton.isEnabled());
		assertEquals(View.VISIBLE, Pcpe_Class_13.imageClickHintText.getVisibility());
	}

	@Test
	public void galleryCropBecomesTheBackgroundUnlessCancelled() {
		Pcpe_Class_13 editor = editor(9);
		click(editor, R.id.pcpe_btn_gallery);
		// The gallery crop flow uses Pcpe_Class_65 under request code 300.
		IntentForResult sent = started(editor, Pcpe_Class_65.class, 300);
		// The crop frame takes the canvas size.
		assertEquals(editor.findViewById(R.id.pcpe_rel_view).getWidth(), AppState.cropWidth);
		// The editor takes the cropped picture from AppState.cropResult, not from the result
		// intent, so it is set before either result arrives.
		AppState.cropResult = solid(200, 100, Color.BLUE);
		// A cancelled result leaves the background empty even though cropResult is already set.
		shadowOf(editor).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
		ImageView background = editor.findViewById(R.id.pcpe_img_centre_img);
		assertNull(shown(background));
		shadowOf(editor).receiveResult(sent.intent, Activity.RESULT_OK, new Intent());
		assertSame(AppState.cropResult, shown(background));
		// The canvas container takes the 200 px crop width.
		assertEquals(200, editor.findViewById(R.id.pcpe_rel_view).getLayoutParams().width);
	}

	@Test
	public void cameraPictureBecomesTheBackground() throws IOException {
		Pcpe_Class_13 editor = editor(9);
		click(editor, R.id.pcpe_btn_camera);
		IntentForResult sent = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sent.intent.getAction());
		// Request code 4 identifies the camera result.
		assertEquals(4, sent.requestCode);
		// The camera writes its picture where the intent says and returns no data.
		Uri output = sent.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The picture is written at the EXTRA_OUTPUT path, as a camera would write it, and the
		// result carries no data.
		png(new File(output.getPath()), solid(640, 480, Color.GREEN));
		shadowOf(editor).receiveResult(sent.intent, Activity.RESULT_OK, null);
		Bitmap background = shown(editor.findViewById(R.id.pcpe_img_centre_img));
		// The 640x480 picture arrives as 320x240, halved on each side, with its colour kept.
		assertEquals(320, background.getWidth());
		assertEquals(240, background.getHeight());
		assertTrue(Color.green(background.getPixel(10, 10)) > 240);
	}

	@Test
	public void creationsAreListedNewestFirstAndATapAddsALayer() throws IOException {
		File older = png(new File(creations, "older.png"), solid(40, 40, Color.RED));
		File newer = png(new File(creations, "newer.PNG"), solid(40, 40, Color.BLUE));
		// Not a PNG, so it is left out; the count of 2 also shows that the upper-case .PNG
		// extension is accepted.
		png(new File(creations, "other.jpg"), solid(40, 40, Color.BLACK));
		// The timestamps fix the order: newer.PNG is later, so it comes first.
		older.setLastModified(1_000_000_000_000L);
		newer.setLastModified(1_100_000_000_000L);
		Pcpe_Class_13 editor = editor(1);
		// Step 1: only the cut-out button works.
		assertFalse(Pcpe_Class_13.backButton.isEnabled());
		assertEquals(View.VISIBLE, Pcpe_Class_13.imageClickHintText.getVisibility());
		click(editor, R.id.pcpe_camera_gallelry);
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.pcpe_grid_creation);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(newer.getPath(), ((ImageItem) grid.getAdapter().getItem(0)).getPath());
		// Item 0 is the newest creation, the blue one.
		grid.performItemClick(null, 0, 0);
		assertFalse(dialog.isShowing());
		// Each cut-out becomes a RelativeLayout in the layers container, and its child 1 is the
		// picture.
		RelativeLayout layer = (RelativeLayout) layers(editor).getChildAt(0);
		assertEquals(Color.BLUE, shown((ImageView) layer.getChildAt(1)).getPixel(100, 100));
		// Adding a layer ends stage 1: the stage becomes 2, opacity is enabled and the cut-out
		// button is disabled.
		assertEquals(2, prefs.getInt("tut", 9));
		assertTrue(Pcpe_Class_13.opacityButton.isEnabled());
		assertFalse(Pcpe_Class_13.cameraGalleryButton.isEnabled());
	}

	@Test
	public void noCreationsShowsTheMessageInsteadOfTheGrid() {
		Pcpe_Class_13 editor = editor(9);
		click(editor, R.id.pcpe_camera_gallelry);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// With no pictures listed, the grid is hidden and a non-empty message takes its place.
		assertEquals(View.GONE, dialog.findViewById(R.id.pcpe_grid_creation).getVisibility());
		TextView message = dialog.findViewById(R.id.pcpe_creation_txt_item);
		assertEquals(View.VISIBLE, message.getVisibility());
		assertTrue(message.getText().length() > 0);
	}

	@Test
	public void pickedPhotoGoesThroughTheCropScreenToALayerUnlessTheCropIsCancelled()
			throws IOException {
		Pcpe_Class_13 editor = editor(9);
		click(editor, R.id.pcpe_camera_gallelry);
		click(ShadowDialog.getLatestDialog(), R.id.pcpe_btn_pick_photo);
		// Pcpe_Class_41 picks a photo under request code 1 and returns its file in the "path"
		// extra.
		IntentForResult pick = started(editor, Pcpe_Class_41.class, 1);
		File photo = png(new File(app.getCacheDir(), "photo.png"), solid(640, 320, Color.RED));
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("path", photo.getPath()));
		// The picked photo then goes to Pcpe_Class_21 under request code 5.
		IntentForResult crop = started(editor, Pcpe_Class_21.class, 5);
		// The crop screen opens a copy at the screen's width.
		assertEquals(320, BitmapFactory.decodeFile(crop.intent.getStringExtra("uri")).getWidth());
		// A cancelled crop adds no layer.
		shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
		assertEquals(0, layers(editor).getChildCount());
		// On OK the editor takes the cropped picture from this static, so it is set before the
		// result is delivered.
		Pcpe_Class_21.pickedBitmap = solid(50, 50, Color.YELLOW);
		shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
		assertEquals(1, layers(editor).getChildCount());
	}

	@Test
	public void aTouchedLayerIsSelectedDraggedPinchedAndAdjusted() {
		Pcpe_Class_13 editor = editor(9);
		editor.addCutoutLayer(solid(100, 100, Color.RED));
		RelativeLayout layer = (RelativeLayout) layers(editor).getChildAt(0);
		// A drag from (10,10) to (30,50) moves the layer by (20,40) and selects its picture.
		touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
		touch(layer, MotionEvent.ACTION_MOVE, 30, 50);
		touch(layer, MotionEvent.ACTION_UP, 30, 50);
		assertSame(layer.getChildAt(1), Pcpe_Class_13.previewImage);
		assertEquals(20, layer.getTranslationX(), 0.01);
		assertEquals(40, layer.getTranslationY(), 0.01);
		// Selection shows the remove button and the slider panel.
		assertEquals(View.VISIBLE, Pcpe_Class_13.removeButton.getVisibility());
		assertEquals(View.VISIBLE, Pcpe_Class_13.seekBarPanel.getVisibility());
		// Two fingers moving apart and swinging a quarter turn scale and turn the layer instead
		// of dragging it.
		touch(layer, MotionEvent.ACTION_DOWN, 100, 100);
		// The fingers start 50 px apart, at (100,100) and (150,100), and end 100 px apart with the
		// second one straight below, at (100,200). The distance doubles, so the scale is 100/50 =
		// 2, and the line between them turns from pointing right to pointing down, which is 90
		// degrees.
		touch(layer, Touches.second(MotionEvent.ACTION_POINTER_DOWN),
				100, 100, 150, 100);
		touch(layer, MotionEvent.ACTION_MOVE, 100, 100, 100, 200);
		assertEquals(2, layer.getScaleX(), 0.01);
		assertEquals(90, layer.getRotation(), 0.01);
		// The blur slider sets the picture's image alpha; progress 55 is expected to give 200.
		Pcpe_Class_13.blurSeekBar.setProgress(55);
		assertEquals(200, Pcpe_Class_13.previewImage.getImageAlpha());
		// The second slider makes edge pixels transparent: (5,5) clears while the centre (100,100)
		// stays red.
		Pcpe_Class_13.secondarySeekBar.setProgress(10);
		Bitmap masked = shown(Pcpe_Class_13.previewImage);
		assertEquals(0, Color.alpha(masked.getPixel(5, 5)));
		assertEquals(Color.RED, masked.getPixel(100, 100));
		// Selecting the layer again keeps what was set on it.
		touch(layer, MotionEvent.ACTION_DOWN, 100, 100);
		// Reselecting moves the sliders back to this layer's own values, 55 and 10.
		assertEquals(55, Pcpe_Class_13.blurSeekBar.getProgress());
		assertEquals(10, Pcpe_Class_13.secondarySeekBar.getProgress());
		// Left with the layer selected and the background panel open, a new editor starts afresh.
		click(editor, R.id.pcpe_changer_back);
		// A new editor must not inherit the selection or the open panel from the old editor's
		// static fields.
		Pcpe_Class_13 again = editor(9);
		click(again, R.id.pcpe_changer_back);
		assertEquals(View.VISIBLE, again.findViewById(R.id.pcpe_bf_rel_1).getVisibility());
		// With nothing selected, opacity only shows a toast and keeps the slider panel hidden.
		click(again, R.id.pcpe_btn_opacity);
		assertEquals(app.getString(R.string.pcpe_select_first), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, Pcpe_Class_13.seekBarPanel.getVisibility());
	}

	@Test
	public void removeTakesTheSelectedLayerAndResetClearsAllAfterAsking() {
		Pcpe_Class_13 editor = editor(9);
		// Sets a background so that reset later has one to clear.
		click(editor, R.id.pcpe_btn_bg_1);
		editor.addCutoutLayer(solid(100, 100, Color.RED));
		RelativeLayout layer = (RelativeLayout) layers(editor).getChildAt(0);
		touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
		click(editor, R.id.pcpe_btn_remove);
		// Remove empties the selected layer's container but leaves the container in place, which
		// is why adding a new layer below makes two children.
		assertEquals(0, layer.getChildCount());
		// The selection is cleared along with it, and the remove button hides.
		assertNull(Pcpe_Class_13.previewImage);
		assertEquals(View.INVISIBLE, Pcpe_Class_13.removeButton.getVisibility());
		editor.addCutoutLayer(solid(100, 100, Color.RED));
		click(editor, R.id.pcpe_btn_reset);
		// Cancelling the confirmation keeps both layers.
		click(ShadowDialog.getLatestDialog(), R.id.pcpe_btn_cancle);
		assertEquals(2, layers(editor).getChildCount());
		click(editor, R.id.pcpe_btn_reset);
		click(ShadowDialog.getLatestDialog(), R.id.pcpe_btn_agree);
		assertEquals(0, layers(editor).getChildCount());
		// Agreeing clears every layer and the background.
		assertNull(shown(editor.findViewById(R.id.pcpe_img_centre_img)));
	}

	@Test
	public void aStickerFromTheGridIsAddedToTheCanvas() {
		// Going offline before the build means the sticker dialog's ad slot is created without a
		// network.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Pcpe_Class_13 editor = editor(9);
		click(editor, R.id.pcpe_btn_sticker);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Offline, the dialog's ad slot folds away.
		assertEquals(0, dialog.findViewById(R.id.adViewarel).getLayoutParams().height);
		// In the sticker grid, the clickable view's id is the drawable resource it shows.
		clickCell(dialog.findViewById(R.id.pcpe_grid_sticker), 0, ExploreData.items[0]);
		assertFalse(dialog.isShowing());
		// Choosing a sticker closes the dialog and draws the sticker; its centre pixel matches the
		// resource's centre pixel.
		Bitmap picture = editor.captureStickerLayer();
		Bitmap sticker = BitmapFactory.decodeResource(app.getResources(), ExploreData.items[0]);
		assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2),
				picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
	}

	@Test
	public void textDialogTabsStyleTheTextThatBecomesASticker() {
		Pcpe_Class_13 editor = editor(9);
		click(editor, R.id.pcpe_btn_font);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog's top panel has a fixed 400 px height.
		assertEquals(400, dialog.findViewById(R.id.pcpe_txt_dialog_rel1).getLayoutParams().height);
		TextView text = dialog.findViewById(R.id.pcpe_txt_dialog_txt_miN);
		// The field draws no box behind its white text: the text shows on the dark panel.
		Bitmap field = drawn(text);
		assertEquals(0, Color.alpha(field.getPixel(field.getWidth() / 2, field.getHeight() / 2)));
		// Without text, apply only asks for some.
		click(dialog, R.id.pcpe_txt_dialog_img7);
		assertTrue(dialog.isShowing());
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		text.setText("Hi");
		// Each tab button shows its own grid: img2 is fonts, img3 colours, img4 backgrounds, img5
		// shadows, img6 left alignment and img7 apply.
		click(dialog, R.id.pcpe_txt_dialog_img2);
		GridView fonts = dialog.findViewById(R.id.pcpe_txt_dialog_grid1);
		assertEquals(View.VISIBLE, fonts.getVisibility());
		// Cell 3 sets a typeface on the text.
		clickCell(fonts, 3, R.id.pcpe_txt_1545612);
		assertNotEquals(null, text.getTypeface());
		click(dialog, R.id.pcpe_txt_dialog_img3);
		// Opening the colour tab hides the font grid.
		assertEquals(View.GONE, fonts.getVisibility());
		clickCell(dialog.findViewById(R.id.pcpe_txt_dialog_grid2), 5, ColorPalette.items[5]);
		assertEquals(ColorPalette.items[5], text.getCurrentTextColor());
		click(dialog, R.id.pcpe_txt_dialog_img4);
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.linkabkers).getVisibility());
		clickCell(dialog.findViewById(R.id.pcpe_txt_dialog_grid3), 9, ColorPalette.items[9]);
		// The background colour is a ColorDrawable of the chosen palette value.
		assertEquals(ColorPalette.items[9], ((ColorDrawable) text.getBackground()).getColor());
		click(dialog, R.id.pcpe_txt_dialog_img5);
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.bolerods).getVisibility());
		clickCell(dialog.findViewById(R.id.pcpe_txt_dialog_grid4), 2, ColorPalette.items[2]);
		assertEquals(ColorPalette.items[2], text.getShadowColor());
		click(dialog, R.id.pcpe_txt_dialog_img6);
		assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// Captured before applying, so the check can show that applying changed the sticker layer.
		Bitmap before = editor.captureStickerLayer();
		click(dialog, R.id.pcpe_txt_dialog_img7);
		assertFalse(dialog.isShowing());
		// Applying closes the dialog and changes the captured layer.
		assertFalse(before.sameAs(editor.captureStickerLayer()));
	}

	@Test
	public void colourMarkersOpenThePickerOrClearTheColour() {
		Pcpe_Class_13 editor = editor(9);
		click(editor, R.id.pcpe_btn_font);
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextView text = dialog.findViewById(R.id.pcpe_txt_dialog_txt_miN);
		int before = text.getCurrentTextColor();
		click(dialog, R.id.pcpe_txt_dialog_img3);
		// Cell 0 of each colour grid is a marker, not a colour: in the text colour grid it opens
		// the picker and leaves the colour unchanged.
		clickCell(dialog.findViewById(R.id.pcpe_txt_dialog_grid2), 0, Color.parseColor("#123123"));
		assertEquals(before, text.getCurrentTextColor());
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(picker.isShowing());
		click(dialog, R.id.pcpe_txt_dialog_img4);
		GridView backgrounds = dialog.findViewById(R.id.pcpe_txt_dialog_grid3);
		// Cell 1 of the background grid opens a second, new picker.
		clickCell(backgrounds, 1, Color.parseColor("#f2f1f0"));
		assertNotEquals(picker, ShadowAlertDialog.getLatestAlertDialog());
		// Accepting it unchanged applies its starting colour, which is expected to be red.
		pickerOk();
		assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
		// Cell 0 of the background grid clears the background to 0 and puts the opacity slider
		// back to full, 255.
		clickCell(backgrounds, 0, Color.parseColor("#123123"));
		assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());
		assertEquals(255, ((SeekBar) dialog.findViewById(R.id.pcpe_txt_dialog_sb1)).getProgress());
		click(dialog, R.id.pcpe_txt_dialog_img5);
		clickCell(dialog.findViewById(R.id.pcpe_txt_dialog_grid4), 0, Color.parseColor("#123123"));
		// Cell 0 of the shadow grid clears the shadow colour to 0.
		assertEquals(0, text.getShadowColor());
	}

	@Test
	public void saveWritesTheMarkedPictureAndOpensTheShareScreen() {
		Pcpe_Class_13 editor = editor(9);
		// A bundled background gives the canvas a known size and colour.
		click(editor, R.id.pcpe_btn_bg_1);
		click(editor, R.id.pcpe_btn_save);
		// The save dialog is already gone because AsyncTask work ran inline.
		assertFalse(editor.save.isShowing());
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(Pcpe_Class_3.class.getName(), share.getComponent().getClassName());
		// The share screen receives the saved file's path in "imgPath".
		Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("imgPath"));
		// The canvas has the fitted background's size, and so has the file.
		Bitmap background = shown(editor.findViewById(R.id.pcpe_img_centre_img));
		assertEquals(background.getWidth(), saved.getWidth());
		assertEquals(background.getHeight(), saved.getHeight());
		assertEquals(0xFFE53935, saved.getPixel(5, 5));
		// The 24 px mark sits in the bottom right corner.
		assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() - 12, saved.getHeight() - 12));
	}

	@Test
	public void tutorialGoesFromTheLayerTapThroughTheSliderToTheLastHints() {
		Pcpe_Class_13 editor = editor(2);
		editor.addCutoutLayer(solid(100, 100, Color.RED));
		// At stage 2, pressing opacity without a selected layer shows the tap-a-layer hint.
		click(editor, R.id.pcpe_btn_opacity);
		assertEquals(View.VISIBLE, Pcpe_Class_13.imageClickText.getVisibility());
		// Touching the layer moves to stage 3 and swaps that hint for the slider hint.
		touch(layers(editor).getChildAt(0), MotionEvent.ACTION_DOWN, 10, 10);
		assertEquals(3, prefs.getInt("tut", 9));
		assertEquals(View.GONE, Pcpe_Class_13.imageClickText.getVisibility());
		assertEquals(View.VISIBLE, Pcpe_Class_13.seekBarClickText.getVisibility());
		SeekBar bar = Pcpe_Class_13.blurSeekBar;
		// Calling the listener's stop-tracking method, as releasing the slider would, moves to
		// stage 4 and disables every button until the overlay is dismissed.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(4, prefs.getInt("tut", 9));
		Button[] buttons = { Pcpe_Class_13.backButton, Pcpe_Class_13.cameraGalleryButton,
				Pcpe_Class_13.opacityButton, Pcpe_Class_13.resetButton, Pcpe_Class_13.removeButton,
				Pcpe_Class_13.saveButton };
		for (Button button : buttons) {
			assertFalse(button.isEnabled());
		}
		assertEquals(View.VISIBLE, Pcpe_Class_13.okText.getVisibility());
		// Touching the top overlay re-enables the buttons, hides the overlay and shows the font
		// hint.
		touch(Pcpe_Class_13.topLayout, MotionEvent.ACTION_DOWN, 5, 5);
		for (Button button : buttons) {
			assertTrue(button.isEnabled());
		}
		assertEquals(View.GONE, Pcpe_Class_13.topLayout.getVisibility());
		assertEquals(View.VISIBLE, Pcpe_Class_13.fontText.getVisibility());
		// Touching the side overlay hides it; it is the last tutorial hint.
		touch(Pcpe_Class_13.sideLayout, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(View.GONE, Pcpe_Class_13.sideLayout.getVisibility());
	}

	@Test
	public void backAsksBeforeLeaving() {
		Pcpe_Class_13 editor = editor(9);
		// Back opens a confirmation instead of finishing.
		editor.onBackPressed();
		click(ShadowDialog.getLatestDialog(), R.id.pcpe_btn_cancle);
		// Cancel keeps the editor open; agreeing below finishes it.
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		click(ShadowDialog.getLatestDialog(), R.id.pcpe_btn_agree);
		assertTrue(editor.isFinishing());
	}
}
