/*
 * Exercises the erase screen on a built 100x100 picture. start() hands the picture over through
 * the static ACt_Crop.sharedBitmap, and tests click tool cells and replay strokes as touches
 * mapped from picture fractions to screen points. Work that shows a progress dialog is waited out
 * by settle() before pixels are read from the editor's final bitmap. Later tests go on to
 * Act_Fether, whose save writes a PNG to external storage and offers the two editors that list it.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import simple.crop.perfect.background.changer.com.pcpe.ACt_Crop;
import simple.crop.perfect.background.changer.com.pcpe.Act_SLash;
import simple.crop.perfect.background.changer.com.pcpe.EditorActivity;
import simple.crop.perfect.background.changer.com.pcpe.ImageItem;
import simple.crop.perfect.background.changer.com.pcpe.Pcpe_Class_13;
import simple.crop.perfect.background.changer.com.pcpe.R;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseScreenTest {
    private static final int WHITE = Color.WHITE, RED = Color.RED;
    /**
     * Both are set by start(); the view supplies the image matrix and brush offset used for
     * touches, and the result bitmap that is checked.
     */
    private ACt_Erase activity;
    private EraseView view;

    /** 100x100 white, a near-white (#F0F0F0) corner top left, a grey corner top right, a red middle. */
    private static Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(WHITE);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 100; x++) {
                // The corners span 20x20 pixels and the red square spans 35 to 64 on both axes, so
                // the point 0.45, 0.15 used by the strokes lies in white between the corners.
                if (y < 20 && x < 20) b.setPixel(x, y, 0xFFF0F0F0);
                if (y < 20 && x >= 80) b.setPixel(x, y, 0xFFA0A0A0);
                if (y >= 35 && y < 65 && x >= 35 && x < 65) b.setPixel(x, y, RED);
            }
        }
        return b;
    }

    /** Opens the erase screen as ACt_Crop's save does. */
    private void start() {
        // The screen takes its picture from this static field, so the field must be set before the
        // activity is built.
        ACt_Crop.sharedBitmap = picture();
        activity = Robolectric.buildActivity(ACt_Erase.class).setup().get();
        ShadowLooper.idleMainLooper();
        view = activity.editorView;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Touches so that the brush (offset above the finger) is over picture point (fx, fy). */
    private void touch(int action, float fx, float fy) {
        // Adds 42 dp in pixels, scales the fraction by the shown picture size, and maps the result
        // through the image matrix. It then moves the finger down by the brush offset, so the
        // brush rather than the finger lands on the point. For fx 0.5 the x before mapping is p +
        // 0.5 * ACt_Erase.width.
        int p = BitmapUtils.dpToPx(activity, 42);
        float[] pt = {p + fx * ACt_Erase.width, p + fy * ACt_Erase.height};
        view.getImageMatrix().mapPoints(pt);
        MotionEvent e = MotionEvent.obtain(0, 0, action, pt[0], pt[1] + view.getOffset(), 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    private void stroke(float... points) {
        // The first pair is the down, the middle pairs are moves, and the last pair is repeated as
        // the up, so a single pair makes a tap.
        touch(MotionEvent.ACTION_DOWN, points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            touch(MotionEvent.ACTION_MOVE, points[i], points[i + 1]);
        }
        touch(MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
        settle();
    }

    /** Lets worker threads finish until no progress dialog shows. */
    private static void settle() {
        // Gives up after 500 rounds of 10 ms, about five seconds. It returns at once when there is
        // no dialog, when the dialog is hidden, or when the latest dialog is of another type.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing() || !(d instanceof android.app.ProgressDialog)) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private int pixel(float fx, float fy) {
        // Fractions are scaled by the bitmap's own size and truncated, so 0.45 on a 100 px bitmap
        // reads column 45.
        Bitmap b = view.getFinalBitmap();
        return b.getPixel((int) (fx * b.getWidth()), (int) (fy * b.getHeight()));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void stopTracking(SeekBar bar, int progress) {
        // Sets the value, then fires the stop-tracking callback as the end of a drag would, and
        // waits out any work that follows.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        settle();
    }

    @Test
    public void cropSaveShowsTheCutInTheEraseScreen() throws Exception {
        File png = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ACt_Crop crop = Robolectric.buildActivity(ACt_Crop.class,
                new Intent().putExtra("uri", png.getPath())).setup().get();
        // Save is expected to leave the cut in ACt_Crop.sharedBitmap and to start ACt_Erase; that
        // intent is reused to build the erase screen.
        crop.findViewById(R.id.pcpe_btn_save).performClick();
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(ACt_Erase.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(ACt_Erase.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        Bitmap cut = ACt_Crop.sharedBitmap;
        View container = activity.findViewById(R.id.pcpe_crop_editor7);
        // The cut is fitted to the container, so one side matches it exactly.
        assertTrue(ACt_Erase.width == container.getWidth() || ACt_Erase.height == container.getHeight());
        // Checks the ratio by cross-multiplying, with a tolerance of the cut's width, which is
        // about one pixel of height. A 100x100 cut shown 400 wide passes for heights 399 to 401.
        assertEquals(ACt_Erase.width * cut.getHeight(), ACt_Erase.height * cut.getWidth(), cut.getWidth());
        // Before any edit, the result equals the source bitmap.
        assertTrue(activity.editorView.getFinalBitmap().sameAs(ACt_Erase.sourceBitmap));
    }

    @Test
    public void manualEraseClearsUnderTheBrushAndRestoreBringsItBack() {
        start();
        // A tool's cell (its button and label) picks the tool.
        click(R.id.pcpe_crop_editor81);
        assertEquals("Manual", text(R.id.pcpe_crop_editor4));
        // Clears the white between the corners, while the point below at y 0.3 is left white.
        stroke(0.3f, 0.15f, 0.6f, 0.15f);
        assertEquals(0, Color.alpha(pixel(0.45f, 0.15f)));
        assertEquals(WHITE, pixel(0.45f, 0.3f));
        click(R.id.pcpe_crop_editor85);
        assertEquals("Restore", text(R.id.pcpe_crop_editor4));
        // The same stroke in Restore paints the original pixels back.
        stroke(0.3f, 0.15f, 0.6f, 0.15f);
        assertEquals(WHITE, pixel(0.45f, 0.15f));
    }

    @Test
    public void autoEraseClearsTheTouchedColourWithinTheThreshold() {
        start();
        click(R.id.pcpe_crop_editor73);
        // A single tap on white: the test expects white and the #F0F0F0 corner to fall within the
        // default threshold, while grey and red stay.
        stroke(0.5f, 0.9f);
        assertEquals(0, Color.alpha(pixel(0.5f, 0.9f)));
        assertEquals(0, Color.alpha(pixel(0.05f, 0.05f)));
        assertEquals(0xFFA0A0A0, pixel(0.95f, 0.05f));
        assertEquals(RED, pixel(0.5f, 0.5f));
        // A wider threshold erases the same touch again from the picture before it.
        stopTracking((SeekBar) activity.findViewById(R.id.pcpe_crop_editor25), 100);
        // At 100 the grey corner is cleared too, but red is still kept.
        assertEquals(0, Color.alpha(pixel(0.95f, 0.05f)));
        assertEquals(RED, pixel(0.5f, 0.5f));
        assertEquals("1", text(R.id.pcpe_crop_editor50));
    }

    @Test
    public void extractKeepsTheInsideOrTheOutsideOfTheOutline() {
        start();
        // Extract shows its options panel; editor32 keeps the inside of the outline.
        click(R.id.pcpe_crop_editor77);
        View options = activity.findViewById(R.id.pcpe_crop_editor26);
        assertEquals(View.VISIBLE, options.getVisibility());
        click(R.id.pcpe_crop_editor32);
        // A closed square outline from 0.3 to 0.7: red lies inside it and 0.1, 0.9 lies outside.
        // Closing the outline hides the options panel.
        stroke(0.3f, 0.3f, 0.7f, 0.3f, 0.7f, 0.7f, 0.3f, 0.7f);
        assertEquals(RED, pixel(0.5f, 0.5f));
        assertEquals(0, Color.alpha(pixel(0.1f, 0.9f)));
        assertEquals(View.GONE, options.getVisibility());
        // Undo restores the picture before the same outline is drawn with editor31, which keeps
        // the outside.
        click(R.id.pcpe_crop_editor49);
        settle();
        click(R.id.pcpe_crop_editor31);
        stroke(0.3f, 0.3f, 0.7f, 0.3f, 0.7f, 0.7f, 0.3f, 0.7f);
        assertEquals(0, Color.alpha(pixel(0.5f, 0.5f)));
        assertEquals(WHITE, pixel(0.1f, 0.9f));
    }

    @Test
    public void undoAndRedoStepBackAndForth() {
        start();
        View undo = activity.findViewById(R.id.pcpe_crop_editor49);
        View redo = activity.findViewById(R.id.pcpe_crop_editor53);
        assertFalse(undo.isEnabled());
        // Tool editor82 clears under the stroke, which creates one undo step.
        click(R.id.pcpe_crop_editor82);
        stroke(0.3f, 0.15f, 0.6f, 0.15f);
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());
        click(R.id.pcpe_crop_editor49);
        settle();
        assertEquals(WHITE, pixel(0.45f, 0.15f));
        assertFalse(undo.isEnabled());
        assertTrue(redo.isEnabled());
        // After the undo, the label at editor54 is expected to read 1.
        assertEquals("1", text(R.id.pcpe_crop_editor54));
        click(R.id.pcpe_crop_editor53);
        settle();
        assertEquals(0, Color.alpha(pixel(0.45f, 0.15f)));
        assertTrue(undo.isEnabled());
        assertFalse(redo.isEnabled());
    }

    @Test
    public void zoomModeHandsTouchesToTheContainersPinch() {
        start();
        click(R.id.pcpe_crop_editor90);
        View container = activity.findViewById(R.id.pcpe_crop_editor7);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // The span between the fingers grows from 50 (100 to 150) to 120 (80 to 200), a ratio of
        // 2.4 that the container's scale is expected to match.
        float[][] moves = {{100, 150, 100, 150}, {100, 150, 150, 150}, {80, 150, 200, 150}};
        // The first event reports a single pointer; the second pointer's down carries index 1.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_MOVE};
        for (int i = 0; i < 3; i++) {
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
            a.x = moves[i][0]; a.y = moves[i][1]; b.x = moves[i][2]; b.y = moves[i][3];
            int count = i == 0 ? 1 : 2;
            container.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], count, ids,
                    new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertEquals(2.4f, container.getScaleX(), 0.01f);
        // The pinch must not erase anything.
        assertEquals(WHITE, pixel(0.45f, 0.15f));
    }

    @Test
    public void doneFeatherAndSaveWriteAPngWithTransparentBackground() {
        start();
        click(R.id.pcpe_crop_editor77);
        // A diamond outline drawn without picking an option; its red centre is expected to stay.
        stroke(0.5f, 0.2f, 0.8f, 0.5f, 0.5f, 0.8f, 0.2f, 0.5f);
        // Done finishes the erase screen and starts Act_Fether, which works on
        // ACt_Erase.resultBitmap.
        click(R.id.pcpe_crop_editor94);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        Act_Fether fether = Robolectric.buildActivity(Act_Fether.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        stopTracking((SeekBar) fether.findViewById(R.id.pcpe_fether_seek), 4);
        Bitmap hard = ACt_Erase.resultBitmap, soft = Act_Fether.sharedBitmap;
        // Walks the middle row to the first fully opaque pixel of the hard cut; the red centre
        // ensures one exists. The feathered pixel at that spot must be partly transparent.
        int row = soft.getHeight() / 2, x = 0;
        while (Color.alpha(hard.getPixel(x, row)) < 255) x++;
        int edge = Color.alpha(soft.getPixel(x, row));
        assertTrue(edge > 0 && edge < 255);
        assertEquals(RED, soft.getPixel(soft.getWidth() / 2, row));

        Dialog choice = save(fether);
        // Exactly one PNG is expected in the DCIM folder named by cutpeastnames.
        File[] files = new File(Environment.getExternalStorageDirectory(), "DCIM/"
                + fether.getString(R.string.cutpeastnames)).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The transparent corner and red centre show the background was dropped while the colour
        // was kept.
        assertEquals(0, Color.alpha(saved.getPixel(0, 0)));
        assertEquals(RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // The file is trimmed to the cut-out and keeps every painted pixel of it.
        assertEquals(painted(soft), painted(saved));
        // Each editor lists the saved cut-out.
        choice.findViewById(R.id.imgPOrt).performClick();
        // The portrait choice opens Pcpe_Class_13 and finishes the feather screen; that editor's
        // gallery grid lists the saved file first.
        Intent portrait = shadowOf(fether).getNextStartedActivity();
        assertEquals(Pcpe_Class_13.class.getName(), portrait.getComponent().getClassName());
        assertTrue(fether.isFinishing());
        Pcpe_Class_13 portraitEditor = Robolectric.buildActivity(Pcpe_Class_13.class, portrait).setup().get();
        portraitEditor.findViewById(R.id.pcpe_camera_gallelry).performClick();
        assertEquals(files[0].getPath(), firstListed(ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_grid_creation)));
        // The landscape choice opens EditorActivity, and its gallery grid also lists the file
        // first.
        choice.findViewById(R.id.imgLand).performClick();
        Intent landscape = shadowOf(fether).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), landscape.getComponent().getClassName());
        EditorActivity landscapeEditor = Robolectric.buildActivity(EditorActivity.class, landscape).setup().get();
        landscapeEditor.findViewById(R.id.pcpe_land_control_2).performClick();
        assertEquals(files[0].getPath(), firstListed(ShadowDialog.getLatestDialog().findViewById(R.id.pcpe_land_gallery_grid)));
    }

    /** How many pixels of the bitmap are not fully transparent. */
    private static int painted(Bitmap b) {
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        int count = 0;
        for (int p : pixels) {
            if (Color.alpha(p) > 0) count++;
        }
        return count;
    }

    private static String firstListed(GridView grid) {
        // The adapter is expected to hold ImageItem entries.
        return ((ImageItem) grid.getAdapter().getItem(0)).getPath();
    }

    /** Clicks save and waits for the result dialog (or the end of the save task). */
    private static Dialog save(Act_Fether fether) {
        fether.findViewById(R.id.pcpe_fether_save).performClick();
        // Waits up to about five seconds while the loader shows, and returns the latest dialog
        // even if the wait timed out.
        for (int i = 0; i < 500 && fether.loader.isShowing(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndOffersNoEditor() throws Exception {
        // Without an intent, Act_Fether takes its picture from this static field.
        ACt_Erase.resultBitmap = picture();
        // A plain file named DCIM blocks any folder beneath that path, so the save cannot write.
        new File(Environment.getExternalStorageDirectory(), "DCIM").createNewFile();
        Act_Fether fether = Robolectric.buildActivity(Act_Fether.class).setup().get();
        Dialog last = save(fether);
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        // The editor choice, which holds imgPOrt, is not offered after a failure.
        assertNull(last.findViewById(R.id.imgPOrt));
    }

    @Test
    public void backAsksFirstAndAgreeGoesHome() {
        start();
        // Back only asks: the screen stays open until agree, which starts Act_SLash and finishes.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.pcpe_btn_agree).performClick();
        assertEquals(Act_SLash.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
