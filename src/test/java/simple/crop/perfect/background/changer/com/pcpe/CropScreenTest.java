/*
 * Drives the crop screen `Pcpe_Class_21`. A photo is written to the cache directory and its path
 * is passed as the "uri" extra. `start` records where the photo's top edge lands. `shownAt` reads
 * colours from a full render of the window, and `drag` moves the crop rectangle and returns its
 * current crop. The tests cover the fitted display and flips, the result that save hands back, the
 * resize and move limits, and how both crop activities react to a file that does not decode.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import simple.crop.perfect.background.changer.com.pcpe.crop.CropImageView;

/**
 * The portrait editor's crop step on a 200x100 photo of four coloured quadrants. On the default
 * 320x470 screen it is fitted to 320x160, which the full-width crop view shows centred at scale 1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest {
	/** Where the photo's top edge is in the crop view and on the screen. */
	private float top;

	/**
	 * Scaling the 2x2 source without filtering keeps each quadrant a solid 100x50 block, so
	 * colours sampled near the middle of a quadrant are exact.
	 */
	private Pcpe_Class_21 start() throws Exception {
		Bitmap photo = Bitmap.createScaledBitmap(Bitmap.createBitmap(new int[] {Color.RED, Color.GREEN,
				Color.BLUE, Color.YELLOW}, 2, 2, Bitmap.Config.ARGB_8888), 200, 100, false);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.PNG, 100, png);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		Files.write(file.toPath(), png.toByteArray());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pcpe_Class_21.class)
				.putExtra("uri", file.getPath());
		Pcpe_Class_21 activity = Robolectric.buildActivity(Pcpe_Class_21.class, intent).setup().get();
		// The fitted photo is 160 high and centred vertically, so its top is half the spare
		// height; a crop view 400 high, for example, gives top = (400 - 160) / 2 = 120.
		top = (activity.cropView.getHeight() - 160) / 2f;
		return activity;
	}

	/**
	 * Drawing the decor view rather than the crop view alone means the sampled pixel is what the
	 * whole window shows, including the dark background around the photo.
	 */
	private static int shownAt(Activity activity, int x, int y) {
		View decor = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		return shot.getPixel(x, y);
	}

	/**
	 * The down, move and up events are stamped 0, 10 and 20 ms, and the up repeats the move's
	 * point; the crop is read only after the up event.
	 */
	private static Bitmap drag(CropImageView view, float x0, float y0, float x1, float y1) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, y1, 0));
		return view.getCroppedImage();
	}

	@Test
	public void showsPhotoFittedToScreenAndFlipsMirrorIt() throws Exception {
		Pcpe_Class_21 activity = start();
		// `y` truncates `top` to a pixel row. Samples sit 10 px inside the photo's corners, since
		// it spans 0-319 across and `y` to `y`+159 down, and 10 px outside its top and bottom
		// edges, where the background colour must show.
		int background = 0xFF202020, y = (int) top;
		assertEquals(background, shownAt(activity, 20, y - 10));
		assertEquals(Color.RED, shownAt(activity, 20, y + 10));
		assertEquals(Color.GREEN, shownAt(activity, 300, y + 10));
		assertEquals(Color.BLUE, shownAt(activity, 20, y + 150));
		assertEquals(Color.YELLOW, shownAt(activity, 300, y + 150));
		assertEquals(background, shownAt(activity, 300, y + 170));

		// The vertical flip swaps rows, so blue rises to the top left. The horizontal flip that
		// follows then swaps columns, so yellow reaches the top left and red the bottom right.
		activity.findViewById(R.id.pcpe_btn_flip_vertical).performClick();
		assertEquals(Color.BLUE, shownAt(activity, 20, y + 10));
		assertEquals(Color.RED, shownAt(activity, 20, y + 150));
		activity.findViewById(R.id.pcpe_btn_flip_horizontal).performClick();
		assertEquals(Color.YELLOW, shownAt(activity, 20, y + 10));
		assertEquals(Color.RED, shownAt(activity, 300, y + 150));
	}

	@Test
	public void draggedCornerSetsTheCropThatSaveHandsBack() throws Exception {
		Pcpe_Class_21 activity = start();
		// Pulling the bottom-right corner from (319, top+159) to (159, top+119) shrinks the
		// rectangle to 160x120 view pixels. At scale 1 these are the same pixels as the top-left
		// 160x120 of `sourceBitmap`.
		drag(activity.cropView, 319, top + 159, 159, top + 119);
		activity.findViewById(R.id.pcpe_btn_save).performClick();

		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		// The crop comes back through the static `pickedBitmap`, not through the result intent, so
		// that field is what the caller reads.
		Bitmap picked = Pcpe_Class_21.pickedBitmap;
		assertEquals(160, picked.getWidth());
		assertEquals(120, picked.getHeight());
		int[] expected = new int[160 * 120], actual = new int[160 * 120];
		activity.sourceBitmap.getPixels(expected, 0, 160, 0, 0, 160, 120);
		picked.getPixels(actual, 0, 160, 0, 0, 160, 120);
		assertArrayEquals(expected, actual);
	}

	@Test
	public void resizeAndMoveStayInsideThePhotoAndAboveMinimumSize() throws Exception {
		CropImageView view = start().cropView;
		// Dragging far beyond the photo's bottom-right corner clamps the rectangle to the whole
		// fitted photo, 320x160.
		Bitmap crop = drag(view, 319, top + 159, 400, 460);
		assertEquals(320, crop.getWidth());
		assertEquals(160, crop.getHeight());
		// Past the opposite corner the rectangle stops at 48dp square.
		crop = drag(view, 319, top + 159, -100, -100);
		assertEquals(48, crop.getWidth());
		assertEquals(48, crop.getHeight());
		// Dragged from inside, it moves as far as the photo's bottom right corner.
		crop = drag(view, 24, top + 24, 1000, 1000);
		assertEquals(48, crop.getWidth());
		assertEquals(Color.YELLOW, crop.getPixel(0, 0));
		// A touch away from the rectangle grabs nothing.
		assertEquals(48, drag(view, 20, top + 20, 300, 300).getHeight());
	}

	@Test
	public void aFileThatIsNoPictureClosesTheCropScreen() throws Exception {
		// Three bytes that do not form an image, written under a .png name.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.png");
		Files.write(file.toPath(), new byte[] {1, 2, 3});
		// Both crop activities are checked with the same file, and each must finish with
		// RESULT_CANCELED during setup.
		for (Class<? extends Activity> screen : Arrays.asList(Pcpe_Class_21.class, ACt_Crop.class)) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("uri", file.getPath());
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			assertTrue(activity.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
		}
	}
}
