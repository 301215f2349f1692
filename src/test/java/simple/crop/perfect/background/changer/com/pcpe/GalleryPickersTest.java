/*
 * Tests the three album pickers, `Pcpe_Class_41`, `Lanscapgallery_41` and `Pcpe_Class_65`, against
 * a `ContentProvider` registered under the MediaStore authority. Its rows are filled by `image()`,
 * which also writes the PNG files to a temporary folder. The tests check album grouping and order,
 * the returned path, cancel on back, and that empty files are left out. They also cover
 * `Pcpe_Class_65`'s crop dialog, where the image is rotated, cropped to the canvas size and zoomed
 * by pinch and double tap. Another test checks that `ImageDecoder` leaves no file descriptor open.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import simple.crop.perfect.background.changer.com.pcpe.classnew.Album;
import simple.crop.perfect.background.changer.com.pcpe.classnew.Lanscapgallery_41;
import simple.crop.perfect.background.changer.com.pcpe.classnew.Pcpe_Class_41;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPickersTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** MediaStore stand-in: one row per image that the test writes to disk. */
	public static class MediaRows extends ContentProvider {
		/**
		 * Column names in the order of each row array built by `image()`: path, id, album name,
		 * album id, date taken.
		 */
		static final List<String> COLUMNS = Arrays.asList("_data", "_id", "bucket_display_name", "bucket_id",
				"datetaken");
		static final List<Object[]> rows = new ArrayList<>();
		/**
		 * Every cursor the provider returns is kept here so a test can check that the pickers
		 * closed them all.
		 */
		static final List<Cursor> handedOut = new ArrayList<>();

		@Override
		public boolean onCreate() {
			return true;
		}

		/** Answers "bucket_id=?" or everything, newest first. */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// The cursor has the caller's projection. The uri and sort order are ignored, and any
			// non-null selection is treated as an album filter comparing `bucket_id` with
			// `args[0]`.
			MatrixCursor cursor = new MatrixCursor(projection);
			handedOut.add(cursor);
			List<Object[]> sorted = new ArrayList<>(rows);
			// Newest first by date taken: rows taken at 100, 300 and 200 come out as 300, 200,
			// 100.
			sorted.sort((a, b) -> Long.compare((Long) b[4], (Long) a[4]));
			for (Object[] row : sorted) {
				if (selection != null && !row[3].equals(args[0]))
					continue;
				Object[] values = new Object[projection.length];
				for (int i = 0; i < projection.length; i++)
					values[i] = row[COLUMNS.indexOf(projection[i])];
				cursor.addRow(values);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void setUp() {
		// The static lists outlive each test instance, so they are emptied before the provider is
		// registered again.
		MediaRows.rows.clear();
		MediaRows.handedOut.clear();
		Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
		// AsyncTasks run on the calling thread, so album loading finishes within `setup()`.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Writes a red PNG into folder album (width 0: an empty file) and lists it in the MediaStore. */
	private String image(String album, String name, int width, int height, long taken) throws Exception {
		// A width of 0 writes an empty file. Ids count up from 1 in order of creation, and the
		// album id is "id-" plus the folder name.
		File dir = new File(folder.getRoot(), album);
		dir.mkdirs();
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (width > 0) {
				Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(Color.RED);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		MediaRows.rows.add(new Object[] { file.getPath(), (long) MediaRows.rows.size() + 1, album, "id-" + album, taken });
		return file.getPath();
	}

	@Test
	public void albumsAreListedByFolderAndATapReturnsThePath() throws Exception {
		// Holiday gets two images, taken at 100 and 300, and Pets one taken at 200; each of the
		// three pickers must show the same result.
		String older = image("Holiday", "a.png", 30, 20, 100);
		String newest = image("Holiday", "b.png", 30, 20, 300);
		String pet = image("Pets", "c.png", 30, 20, 200);
		for (Class<? extends Activity> picker : Arrays.asList(Pcpe_Class_41.class, Lanscapgallery_41.class,
				Pcpe_Class_65.class)) {
			Activity activity = Robolectric.buildActivity(picker).setup().get();
			ListView albums = activity.findViewById(R.id.pcpe_list1);
			GridView grid = activity.findViewById(R.id.pcpe_grid1);
			assertEquals(2, albums.getAdapter().getCount());
			assertEquals("Holiday", ((Album) albums.getAdapter().getItem(0)).getAlbumName());
			assertEquals("Pets", ((Album) albums.getAdapter().getItem(1)).getAlbumName());
			// The album with the most images opens first, newest image first.
			assertEquals(2, grid.getAdapter().getCount());
			// Switching albums reloads the grid with that album's images only.
			albums.performItemClick(null, 1, 1);
			assertEquals(1, grid.getAdapter().getCount());
			albums.performItemClick(null, 0, 0);
			grid.performItemClick(null, 0, 0);
			assertTrue(activity.isFinishing());
			assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
			assertEquals(newest, shadowOf(activity).getResultIntent().getStringExtra("path"));
		}
		// Every cursor the pickers asked for must be closed by the end, including those from the
		// album reloads.
		for (Cursor cursor : MediaRows.handedOut)
			assertTrue(cursor.isClosed());
	}

	@Test
	public void backReturnsCanceled() throws Exception {
		image("Holiday", "a.png", 30, 20, 100);
		for (Class<? extends Activity> picker : Arrays.asList(Pcpe_Class_41.class, Lanscapgallery_41.class,
				Pcpe_Class_65.class)) {
			Activity activity = Robolectric.buildActivity(picker).setup().get();
			// A full key press, down then up, is sent, and each picker must finish with
			// RESULT_CANCELED.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(activity.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		}
	}

	@Test
	public void cameraAlbumOpensFirstAndEmptyFilesAreLeftOut() throws Exception {
		// Big has two images, Camera one, and Empty only a zero-byte file. Camera still opens
		// first, so the grid shows one image.
		image("Big", "a.png", 30, 20, 100);
		image("Big", "b.png", 30, 20, 200);
		image("Camera", "c.png", 30, 20, 300);
		image("Empty", "d.png", 0, 0, 400);
		Activity activity = Robolectric.buildActivity(Pcpe_Class_41.class).setup().get();
		GridView grid = activity.findViewById(R.id.pcpe_grid1);
		assertEquals(1, grid.getAdapter().getCount());
		((ListView) activity.findViewById(R.id.pcpe_list1)).performItemClick(null, 2, 2);
		assertEquals(0, grid.getAdapter().getCount());
		assertEquals(View.INVISIBLE, grid.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.pcpe_txt_1).getVisibility());
	}

	/** Starts Pcpe_Class_65 as the editors' gallery buttons do and picks the one image. */
	private Pcpe_Class_65 pickForCrop(String path) {
		// The editor sets its canvas size before it starts the picker.
		AppState.cropWidth = 200;
		AppState.cropHeight = 150;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pcpe_Class_65.class)
				.putExtra("phtoocropdiog", true).putExtra("phooviwers", 2);
		Pcpe_Class_65 activity = Robolectric.buildActivity(Pcpe_Class_65.class, intent).setup().get();
		((GridView) activity.findViewById(R.id.pcpe_grid1)).performItemClick(null, 0, 0);
		// Idling lets work posted by the tap, such as showing the crop dialog, finish before
		// `imagePath` is checked.
		ShadowLooper.idleMainLooper();
		assertEquals(path, activity.imagePath);
		return activity;
	}

	private static Bitmap shown(TouchImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void cropDialogRotatesAndConfirmsACanvasSizedCrop() throws Exception {
		String path = image("Holiday", "a.png", 80, 40, 100);
		Pcpe_Class_65 activity = pickForCrop(path);
		assertTrue(activity.cropDialog.isShowing());
		// Back does not dismiss it.
		activity.cropDialog.onBackPressed();
		assertTrue(activity.cropDialog.isShowing());
		assertEquals(View.GONE, activity.cropDialog.findViewById(R.id.pcpe_lin_crop).getVisibility());
		TouchImageView view = activity.cropDialog.findViewById(R.id.pcpe_crop_touchview);
		assertEquals(80, shown(view).getWidth());
		assertEquals(40, shown(view).getHeight());

		// `pcpe_crop_btn1` rotates the picture a quarter turn, so 80x40 becomes 40x80.
		activity.cropDialog.findViewById(R.id.pcpe_crop_btn1).performClick();
		assertEquals(40, shown(view).getWidth());
		assertEquals(80, shown(view).getHeight());

		// Confirming returns the picked path, and `AppState.cropResult` holds a 200x150 bitmap.
		activity.cropDialog.findViewById(R.id.pcpe_crop_btn).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(path, shadowOf(activity).getResultIntent().getStringExtra("path"));
		Bitmap crop = AppState.cropResult;
		assertEquals(200, crop.getWidth());
		assertEquals(150, crop.getHeight());
		// The upright image is fitted into the middle of the frame.
		assertEquals(Color.RED, crop.getPixel(100, 75));
		assertEquals(Color.WHITE, crop.getPixel(20, 75));
	}

	/** How many descriptors this process holds open on the file. */
	private static int openOn(String path) throws Exception {
		// Each entry in /proc/self/fd is a link to an open file, so counting links that resolve to
		// the file's canonical path counts the descriptors open on it.
		int open = 0;
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				if (Files.readSymbolicLink(fd.toPath()).toString().equals(new File(path).getCanonicalPath()))
					open++;
			} catch (IOException closedMeanwhile) {
			}
		}
		return open;
	}

	@Test
	public void decodingForTheCropLeavesNoFileOpen() throws Exception {
		String path = image("Holiday", "a.png", 80, 40, 100);
		// Twenty decodes with a 50x50 target; a descriptor leaked by any of them would leave the
		// count above 0.
		for (int i = 0; i < 20; i++)
			ImageDecoder.decodeSampledFile(path, new Point(50, 50));
		assertEquals(0, openOn(path));
	}

	private static MotionEvent touch(long time, int action, float... xs) {
		// Builds a finger event with one pointer per x value. Pointer ids run from 0, and every
		// pointer sits at y 75.
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 75;
		}
		return MotionEvent.obtain(time, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** Two fingers around the centre move from span from to span to. */
	private static void pinch(TouchImageView view, float from, float to) {
		// Both fingers stay centred on x 100, and the second finger goes down as pointer index 1.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, 100 - from / 2));
		view.dispatchTouchEvent(touch(t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100 - from / 2, 100 + from / 2));
		float span = from;
		for (int step = 1; step <= 10; step++) {
			// The span grows in ten equal steps. From 200 to 2000, step 1 gives 200 + 1800 × 1/10
			// = 380, with fingers at x -90 and 290.
			span = from + (to - from) * step / 10;
			view.dispatchTouchEvent(touch(t + 10 + 20 * step, MotionEvent.ACTION_MOVE, 100 - span / 2, 100 + span / 2));
		}
		view.dispatchTouchEvent(touch(t + 500, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100 - span / 2, 100 + span / 2));
		view.dispatchTouchEvent(touch(t + 700, MotionEvent.ACTION_UP, 100 - span / 2));
	}

	private static void doubleTap(TouchImageView view) {
		// Two taps at x 100 that begin 120 ms apart, each held for 20 ms.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, 100));
		view.dispatchTouchEvent(touch(t + 20, MotionEvent.ACTION_UP, 100));
		view.dispatchTouchEvent(touch(t + 120, MotionEvent.ACTION_DOWN, 100));
		view.dispatchTouchEvent(touch(t + 140, MotionEvent.ACTION_UP, 100));
	}

	/** Lets a zoom animation run to its end. */
	private static void settle(TouchImageView view) throws InterruptedException {
		// Each pass sleeps 20 ms of real time and advances the main looper by 20 ms, up to 100
		// passes. The zoom must then be idle.
		for (int i = 0; i < 100 && view.state == ImageState.ANIMATE_ZOOM; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		}
		assertEquals(ImageState.NONE, view.state);
	}

	@Test
	public void pinchAndDoubleTapZoomStayWithinLimits() throws Exception {
		TouchImageView view = pickForCrop(image("Holiday", "a.png", 80, 40, 100)).cropImageView;

		// Spreading the fingers from 200 to 2000 asks for ten times the zoom. During the gesture
		// the zoom stops at 1.25 × `maxZoom`, and after it settles the zoom sits at `maxZoom`.
		pinch(view, 200, 2000);
		// A pinch may overshoot the limit by a quarter, then springs back to it.
		assertEquals(1.25f * view.maxZoom, view.currentZoom, 1e-3);
		settle(view);
		assertEquals(view.maxZoom, view.currentZoom, 1e-3);
		view.matrix.getValues(view.matrixValues);
		float left = view.matrixValues[Matrix.MTRANS_X];
		// The horizontal offset must keep the zoomed image over the whole view: its left edge lies
		// between `viewWidth` minus the image width and 0.
		assertTrue(left <= 0 && left >= view.viewWidth - view.getImageWidth());

		// Pinching in from 2000 to 100 must settle at `minZoom`.
		pinch(view, 2000, 100);
		settle(view);
		assertEquals(view.minZoom, view.currentZoom, 1e-3);

		// A double tap zooms to `maxZoom`, and another one returns to `minZoom`.
		doubleTap(view);
		settle(view);
		assertEquals(view.maxZoom, view.currentZoom, 1e-3);
		doubleTap(view);
		settle(view);
		assertEquals(view.minZoom, view.currentZoom, 1e-3);
	}
}
