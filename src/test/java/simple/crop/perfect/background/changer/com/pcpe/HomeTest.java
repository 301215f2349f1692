/*
 * Runs the app's launcher screen under Robolectric against a local HTTP server. The server answers
 * /start.html with the current test's feed string and every other path with a small solid-colour
 * PNG. AppState.adsBaseUrl is pointed at that server before each test, so the more-apps grid
 * downloads its JSON and icons from it. Each test assigns feed, launches through LaunchApp.launch,
 * and polls with waitFor until work finished off the main thread has reached the views. Tests
 * share static state in AppState and AdsData, so serveFeed and stopFeed set and clear the parts
 * that would otherwise carry over between tests.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pcpe.adsnetwork.AdsData;
import com.sun.net.httpserver.HttpServer;

import simple.crop.perfect.background.changer.com.pcpe.classnew.Lanscapgallery_41;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Native graphics makes Bitmap.compress, eraseColor and getPixel work on real pixels, which the
 * icon colour check depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
	/**
	 * Colour of every icon the server returns; the grid test reads it back from a downloaded icon.
	 */
	private static final int GREEN = 0xFF2E7D32;
	/**
	 * Recreated for each test on a free port, so tests never collide on a fixed port.
	 */
	private HttpServer server;
	/** The feed's body. */
	private String feed;

	@Before
	public void serveFeed() throws Exception {
		// One 8x8 PNG is encoded per test, and the same bytes answer every non-feed path, so any
		// icon URL decodes to GREEN.
		Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		icon.eraseColor(GREEN);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		icon.compress(Bitmap.CompressFormat.PNG, 100, png);
		// Port 0 lets the system pick a free port, which is read back below to build the base URL;
		// backlog 0 uses the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Only the exact path /start.html gets the feed; one.png, two.png, three.png and any
			// other path get the icon.
			boolean start = exchange.getRequestURI().getPath().equals("/start.html");
			// feed is read when the request arrives, so a test may assign it after this setup but
			// must do so before launching the home.
			byte[] body = start ? feed.getBytes("UTF-8") : png.toByteArray();
			// A positive length sends a fixed Content-Length equal to the body size.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// The trailing slash lets feeds build icon URLs by appending a file name.
		AppState.adsBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopFeed() {
		server.stop(0);
		// Clears the link match set by the grid test so that it does not apply in a later test.
		AppState.replacedAppLink = "";
	}

	private static void waitFor(Callable<Boolean> done) throws Exception {
		// Allows up to 500 rounds of 20 ms, about ten seconds; the condition is checked first, so
		// a condition that is already true returns without waiting.
		for (int i = 0; i < 500 && !done.call(); i++) {
			// Runs queued and delayed main-looper tasks each round, which is how results posted
			// from background work reach the views.
			ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
			Thread.sleep(20);
		}
		// Fails the test when the condition is still false after the last round.
		assertTrue(done.call());
	}

	/** Launches the home and waits until ParseAdsTask has handed its result to the grid. */
	private static Activity launchAndLoad() throws Exception {
		Activity home = LaunchApp.launch();
		GridView grid = home.findViewById(R.id.pcpe_grid_more_apps);
		// Every later grid check is gated on this adapter being set.
		waitFor(() -> grid.getAdapter() != null);
		return home;
	}

	private static Button dialogButton(int id) {
		// Reads from the most recently shown dialog, so the caller must open the right dialog
		// first.
		return ShadowDialog.getLatestDialog().findViewById(id);
	}

	@Test
	public void launcherOpensHomeWithItsButtonsAndStartsTheTutorialOnce() throws Exception {
		feed = "{\"Applications\":[]}";
		Activity home = LaunchApp.launch();
		assertTrue(home instanceof Act_SLash);
		assertTrue(home.findViewById(R.id.pcpe_btn_cut_paste).isShown());
		// 9 is returned only if the key is missing, so 0 shows that the launch stored the
		// tutorial's first stage.
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(home).getInt("tut", 9));
		assertTrue(AppState.screenWidth > 0 && Act_SLash.screenHeight > 0);

		home.findViewById(R.id.pcpe_btn_cut_paste).performClick();
		// The gallery is started for a result; receiveResult below answers that same request.
		Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(Lanscapgallery_41.class.getName(), pick.getComponent().getClassName());
		// The picked photo opens the crop step.
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/p.png"));
		// The picked file's "path" extra reaches the crop screen as its "uri" extra.
		Intent crop = shadowOf(home).getNextStartedActivity();
		assertEquals(ACt_Crop.class.getName(), crop.getComponent().getClassName());
		assertEquals("/sdcard/p.png", crop.getStringExtra("uri"));

		((Button) home.findViewById(R.id.pcpe_btn_edit)).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Idling lets the dialog lay out; without that, the buttons report no line count.
		ShadowLooper.idleMainLooper();
		// Each choice's word fits on one line.
		assertEquals(1, dialogButton(R.id.pcpe_btn_start_landscape).getLineCount());
		dialogButton(R.id.pcpe_btn_start_portrait).performClick();
		assertEquals(Pcpe_Class_13.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		((Button) home.findViewById(R.id.pcpe_btn_edit)).performClick();
		// The edit dialog was reopened on the line above; choosing landscape starts EditorActivity
		// and dismisses the dialog.
		dialogButton(R.id.pcpe_btn_start_landscape).performClick();
		assertEquals(EditorActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// A loaded native ad fills the slot, and a second one replaces it.
		ViewGroup slot = home.findViewById(R.id.fl_adplaceholder);
		// Two loads leave one child, so each load clears the slot before adding its view.
		new SlashNativeAdListener((Act_SLash) home).onUnifiedNativeAdLoaded(new UnifiedNativeAd());
		new SlashNativeAdListener((Act_SLash) home).onUnifiedNativeAdLoaded(new UnifiedNativeAd());
		assertEquals(1, slot.getChildCount());
		assertTrue(slot.getChildAt(0) instanceof UnifiedNativeAdView);

		// A later launch keeps the tutorial's stage.
		PreferenceManager.getDefaultSharedPreferences(home).edit().putInt("tut", 3).commit();
		// Relaunching reads the value back through the new activity, and it is still 3.
		assertEquals(3, PreferenceManager.getDefaultSharedPreferences(LaunchApp.launch()).getInt("tut", 9));
	}

	@Test
	public void moreAppsGridShowsTheFeedAndATapOpensTheAppsLink() throws Exception {
		// The second link differs from replacedAppLink only in letter case.
		feed = "{\"Applications\":[{\"ap_link\":\"market://details?id=one\",\"ap_icon\":\"" + AppState.adsBaseUrl
				+ "one.png\"},{\"ap_link\":\"MARKET://details?id=TWO\",\"ap_icon\":\"" + AppState.adsBaseUrl + "two.png\"}]}";
		// An entry whose link matches (ignoring case) is shown with the replacement link.
		AppState.replacedAppLink = "market://details?id=two";
		AppState.replacementAppLink = "market://details?id=three";
		AppState.replacementAppIcon = AppState.adsBaseUrl + "three.png";
		Activity home = launchAndLoad();
		GridView grid = home.findViewById(R.id.pcpe_grid_more_apps);
		// The adapter arrives before its rows are laid out, hence the wait for both children.
		waitFor(() -> grid.getChildCount() == 2);
		// Child 1 is the replaced entry, so its icon comes from three.png, which the server
		// answers with the green PNG.
		ImageView icon = grid.getChildAt(1).findViewById(R.id.img_appicon);
		waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);
		assertEquals(GREEN, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
		// The progress bar hides once the icon has loaded.
		assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.progressbar_ad).getVisibility());

		grid.getChildAt(0).performClick();
		Intent view = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=one", view.getDataString());
		grid.getChildAt(1).performClick();
		// Tapping the replaced entry opens the replacement link, not its feed link.
		assertEquals("market://details?id=three", shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void malformedFeedLeavesAnEmptyGridAndAUsableHome() throws Exception {
		// Covers a body that is not JSON and a JSON body without the Applications key.
		for (String body : new String[] {"<html>not json</html>", "{\"Apps\":[]}"}) {
			feed = body;
			// A stale entry is seeded so the check below proves that a failed parse empties
			// AdsData.appLinks instead of keeping earlier results.
			AdsData.appLinks.add("market://details?id=stale");
			Activity home = launchAndLoad();
			assertEquals(0, ((GridView) home.findViewById(R.id.pcpe_grid_more_apps)).getAdapter().getCount());
			assertTrue(AdsData.appLinks.isEmpty());
			((Button) home.findViewById(R.id.pcpe_btn_edit)).performClick();
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
		}
		// Without a network the ad slot is collapsed.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		// launchAndLoad still waits for an adapter, so the grid receives a result even offline.
		assertEquals(View.GONE, launchAndLoad().findViewById(R.id.fl_adplaceholder).getVisibility());
	}

	@Test
	public void backShowsTheExitDialogWhoseCancelKeepsTheHomeAndExitFinishesIt() throws Exception {
		feed = "{\"Applications\":[]}";
		Activity home = LaunchApp.launch();
		// Back opens the exit dialog instead of finishing.
		home.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		// Given the dialog, this listener fills the dialog's own ad slot rather than the home's.
		new SlashExitAdLoadedListener((Act_SLash) home, exit).onUnifiedNativeAdLoaded(new UnifiedNativeAd());
		assertEquals(1, ((ViewGroup) exit.findViewById(R.id.fl_adplaceholder)).getChildCount());
		dialogButton(R.id.pcpe_btn_exit_cancel).performClick();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		dialogButton(R.id.pcpe_btn_exit).performClick();
		// Exit from a second dialog finishes the home.
		assertTrue(home.isFinishing());
	}
}
