/*
 * Starting the process must create `Pcpe_Class_16` as the application, initialise the
 * `ImageLoader` singleton and set `AppState.adsBaseUrl` to a local address.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
	@Test
	public void processStartConfiguresImageLoaderAndFeed() {
		// Robolectric creates the application class that the manifest names.
		assertTrue(RuntimeEnvironment.getApplication() instanceof Pcpe_Class_16);
		// `isInited` can only be true here if the application's startup configured the loader
		// before any test code ran.
		assertTrue(ImageLoader.getInstance().isInited());
		assertEquals("http://localhost:8080/", AppState.adsBaseUrl);
	}
}
