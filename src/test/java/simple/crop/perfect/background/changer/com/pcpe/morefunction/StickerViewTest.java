/*
 * Checks StickerView's touch handling and drawing in a 300x300 view placed in a bare Activity. The
 * setup adds one DrawableSticker and records every listener callback by name, so tests can assert
 * both the sticker's mapped geometry and the exact order of callbacks. Touches come from
 * Touches.event, which builds one MotionEvent per call with pointer ids equal to their indices.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static simple.crop.perfect.background.changer.com.pcpe.Touches.event;
import static simple.crop.perfect.background.changer.com.pcpe.Touches.second;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 300x300 sticker view holding the first sticker of the grid (a 64 px orange circle), which it
 * scales to 150 px about the centre: the delete icon is at (75, 75), flip at (225, 75).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    /**
     * Callback names, in the order they arrive.
     */
    private final List<String> calls = new ArrayList<>();
    private StickerView view;
    private Sticker sticker;

    @Before
    public void addStickerToAViewInAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 300));
        // Lets layout run so the view has its size when the sticker is added.
        ShadowLooper.idleMainLooper();
        view.setOnStickerOperationListener(new StickerOperationListener() {
            public void onStickerClicked(Sticker s) { calls.add("clicked"); }
            public void onStickerDeleted(Sticker s) { calls.add("deleted"); }
            public void onStickerDragFinished(Sticker s) { calls.add("dragged"); }
            public void onStickerZoomFinished(Sticker s) { calls.add("zoomed"); }
            public void onStickerFlipped(Sticker s) { calls.add("flipped"); }
            public void onDoubleTapped(Sticker s) { calls.add("double"); }
        });
        sticker = new DrawableSticker(activity.getDrawable(ExploreData.items[0]));
        view.addSticker(sticker);
    }

    private boolean touch(int action, float... xy) {
        return view.dispatchTouchEvent(event(action, xy));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private Bitmap snapshot() {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void assertCentre(float x, float y) {
        PointF centre = sticker.getMappedCenter();
        assertEquals(x, centre.x, 0.5f);
        assertEquals(y, centre.y, 0.5f);
    }

    @Test
    public void drawsTheStickerAtTheCentreFramedUntilLockedAndThenIgnoresTouches() {
        Bitmap framed = snapshot();
        // The centre shows the sticker; while the view is unlocked, the icon area at 75, 75 is
        // drawn as well.
        assertEquals(0xFFFF9800, framed.getPixel(150, 150));
        assertEquals(0xFFD50000, framed.getPixel(75, 75));

        view.setLocked(true);
        Bitmap clean = snapshot();
        assertEquals(0xFFFF9800, clean.getPixel(150, 150));
        // Once locked, the icon area is transparent, and a down on the sticker is not consumed, so
        // the drag leaves it centred and fires no callback.
        assertEquals(0, clean.getPixel(75, 75));
        assertFalse(touch(MotionEvent.ACTION_DOWN, 150, 150));
        touch(MotionEvent.ACTION_MOVE, 200, 200);
        touch(MotionEvent.ACTION_UP, 200, 200);
        assertCentre(150, 150);
        assertEquals(0, calls.size());
    }

    @Test
    public void dragMovesTheStickerWithinTheViewAndATapIsAClick() {
        touch(MotionEvent.ACTION_DOWN, 150, 150);
        touch(MotionEvent.ACTION_MOVE, 200, 180);
        touch(MotionEvent.ACTION_UP, 200, 180);
        // The drag moves the centre by the finger's change, 50 across and 30 down.
        assertCentre(200, 180);

        view.setConstrained(true);
        touch(MotionEvent.ACTION_DOWN, 200, 180);
        touch(MotionEvent.ACTION_MOVE, 600, 190);
        touch(MotionEvent.ACTION_UP, 600, 190);
        // When constrained, a 400 px move right stops with the centre on the view's right edge at
        // 300, while y still follows to 190.
        assertCentre(300, 190);

        // Two quick taps: each one is a click, and the second is also reported as a double tap.
        tap(280, 190);
        tap(280, 190);
        assertEquals(Arrays.asList("dragged", "dragged", "clicked", "clicked", "double"), calls);
        // a touch away from every sticker is left to the views below
        assertFalse(touch(MotionEvent.ACTION_DOWN, 20, 20));
    }

    @Test
    public void twoFingersScaleAndRotateAboutTheirMidpoint() {
        touch(MotionEvent.ACTION_DOWN, 100, 150);
        touch(second(MotionEvent.ACTION_POINTER_DOWN), 100, 150, 200, 150);
        // The fingers start 100 apart horizontally and end 200 apart vertically, so the sticker
        // doubles from 150 to 300 px and turns 90 degrees. Their shared midpoint at 150, 150 keeps
        // the sticker's centre in place.
        touch(MotionEvent.ACTION_MOVE, 150, 50, 150, 250);
        touch(second(MotionEvent.ACTION_POINTER_UP), 150, 50, 150, 250);
        touch(MotionEvent.ACTION_UP, 150, 50);

        assertEquals(90, sticker.getRotation(), 0.01f);
        float[] corners = sticker.getMappedBoundPoints();
        // The first two mapped corners span the sticker's top edge.
        assertEquals(300, Math.hypot(corners[2] - corners[0], corners[3] - corners[1]), 0.5);
        assertCentre(150, 150);
        // Only the zoom finish is reported; there is no drag or click.
        assertEquals(Arrays.asList("zoomed"), calls);
    }

    @Test
    public void flipIconMirrorsAndDeleteIconRemovesTheSticker() {
        tap(225, 75);
        // With a half-width of 75 about the centre at 150, the flipped left edge maps to 150 + 75.
        assertTrue(sticker.isFlipped());
        // the sticker's own left edge now lies on the right
        assertEquals(225, sticker.mapPoints(new float[] {0, 0})[0], 0.5f);
        assertCentre(150, 150);

        tap(75, 75);
        assertEquals(Arrays.asList("flipped", "deleted"), calls);
        // After delete the centre is blank, and touches there pass through to the views below.
        assertEquals(0, snapshot().getPixel(150, 150));
        assertFalse(touch(MotionEvent.ACTION_DOWN, 150, 150));
    }
}
