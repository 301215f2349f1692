/*
 * Drives the share screen through Robolectric on a real file: a 30x20 blue PNG is written to
 * external storage, Pcpe_Class_3 is opened with its path as the "imgPath" extra, and the test then
 * checks the shown image, the home button and both answers of the delete dialog. Both click
 * helpers press a view and then drain the main looper, so each step sees what the one before it
 * posted.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The share screen (Pcpe_Class_3) that the editors open on a saved picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareScreenTest {
	/**
	 * Application context, used to build the intent and to read the "myshare" preferences the
	 * screen writes.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Fails unless the view had a click listener, since performClick returns false without one;
	 * idling then runs whatever the click posted.
	 */
	private static void click(android.app.Activity screen, int id) {
		assertTrue(screen.findViewById(id).performClick());
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Acts on the most recently shown dialog, so it must follow the click that opened it.
	 */
	private static void clickInDialog(int id) {
		assertTrue(ShadowDialog.getLatestDialog().findViewById(id).performClick());
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void showsThePictureGoesHomeOrDeletesItAfterAsking() throws IOException {
		File picture = new File(Environment.getExternalStorageDirectory(),
				"DCIM/Background Changer/p.PNG");
		picture.getParentFile().mkdirs();
		Bitmap blue = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(picture)) {
			blue.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Pcpe_Class_3 share = Robolectric.buildActivity(Pcpe_Class_3.class,
				new Intent(app, Pcpe_Class_3.class).putExtra("imgPath", picture.getPath())).setup().get();
		ImageView shown = share.findViewById(R.id.pcpe_img_sahre_1);
		// A width of 30 shows that the view holds the picture decoded from this file.
		assertEquals(30, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
		click(share, R.id.pcpe_img_share_agaljav);
		assertEquals(Act_SLash.class.getName(),
				shadowOf(share).getNextStartedActivity().getComponent().getClassName());
		// Going home is expected to store the picture's path under "path" in the "myshare"
		// preferences.
		assertEquals(picture.getPath(),
				app.getSharedPreferences("myshare", Context.MODE_PRIVATE).getString("path", null));
		// Cancel must leave both the file and the screen as they were; only agree deletes the file
		// and finishes the screen.
		click(share, R.id.pcpe_img_delete);
		clickInDialog(R.id.pcpe_btn_cancle);
		assertTrue(picture.exists());
		assertFalse(share.isFinishing());
		click(share, R.id.pcpe_img_delete);
		clickInDialog(R.id.pcpe_btn_agree);
		assertFalse(picture.exists());
		assertTrue(share.isFinishing());
	}
}
