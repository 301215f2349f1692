/*
 * Starts whichever activity the merged manifest marks as the launcher, finding it through the
 * package manager rather than naming it in code, so a change of entry point is followed
 * automatically. HomeTest reuses launch; start draws the resulting window into a PNG file.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its launcher does and writes a screenshot of the first window to
 * target/home.png. Run: mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	/** The manifest's launcher activity, found through the package manager, built and shown. */
	static Activity launch() throws Exception {
		// setPackage limits resolution to this app's own activities.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo;
		// Naming the resolved component makes the intent the activity receives match what the
		// launcher would send.
		intent.setClassName(info.packageName, info.name);
		Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
		// setup runs create, start, post-create and resume, and makes the window visible.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		// Runs posted layout work so the decor view has its final size before the bitmap is sized
		// from it.
		ShadowLooper.idleMainLooper();
		View window = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// The relative path is resolved against the working directory, and its target folder must
		// already exist.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("target/home.png: " + activity.getClass().getName() + " " + shot.getWidth() + "x" + shot.getHeight());
	}
}
