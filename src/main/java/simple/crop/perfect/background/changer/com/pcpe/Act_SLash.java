/*
 * Home activity. onCreate records the screen size for other screens, seeds the tutorial key, wires
 * the two buttons and loads the native ad, then starts ParseAdsTask, which calls back onAdsLoaded
 * to fill the more-apps grid. The button listeners call back into showStartDialog and
 * startCollage, and the picked photo returns through onActivityResult and goes on to ACt_Crop. The
 * same loadNativeAd serves both the home slot and the exit dialog's slot.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pcpe.adsnetwork.AdsData;

import simple.crop.perfect.background.changer.com.pcpe.classnew.Lanscapgallery_41;

/**
 * The launcher's home screen: "cut & paste" picks a photo for a new cut-out, "edit" offers
 * the portrait and landscape editors, and below them a native-ad slot and the more-apps grid.
 * Back asks before leaving.
 */
public class Act_SLash extends Activity {
	/** Request code of the photo picked for a new cut-out. */
	private static final int PICK_CUT_PASTE_PHOTO = 1;

	/**
	 * Set in onCreate, together with AppState.screenWidth, from the display metrics in pixels.
	 */
	public static int screenHeight;
	UnifiedNativeAd nativeAd;
	/** Display options of the more-apps grid's icons. */
	DisplayImageOptions displayOptions;
	private PCPE_MAKEUP_ACT_87 moreAppsGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_slash);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		AppState.screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// The editors' tutorial starts at stage 0; nothing else sets the key first.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		if (!preferences.contains("tut")) {
			// commit writes synchronously, so an editor started right after this already reads 0.
			preferences.edit().putInt("tut", 0).commit();
		}
		// A failed load and an empty URI both show the platform gallery icon, and loaded icons are
		// kept in memory.
		displayOptions = new DisplayImageOptions.Builder().showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
		findViewById(R.id.pcpe_btn_cut_paste).setOnClickListener(new CollageButtonListener(this));
		findViewById(R.id.pcpe_btn_edit).setOnClickListener(new EditButtonListener(this));
		loadNativeAd(findViewById(R.id.fl_adplaceholder), new SlashNativeAdListener(this),
				new SlashAdListener(this));
		moreAppsGrid = findViewById(R.id.pcpe_grid_more_apps);
		// The grid is looked up before the task starts, because the task ends in onAdsLoaded,
		// which sets the grid's adapter.
		new ParseAdsTask(this).execute();
	}

	/** The ad slot is collapsed when there is no network, else an ad is requested for it. */
	private void loadNativeAd(View place, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener,
			AdListener adListener) {
		if (!AppState.isOnline(this)) {
			place.setVisibility(View.GONE);
			return;
		}
		// Only the unit id from resources and a default request are used here; what becomes of the
		// loaded ad is left to the two listeners.
		new AdLoader.Builder(this, getString(R.string.NativeAdvance_Video))
				.forUnifiedNativeAd(listener).withAdListener(adListener).build()
				.loadAd(new AdRequest.Builder().build());
	}

	/** Called by ParseAdsTask after every fetch; a failed fetch leaves the lists empty. */
	public void onAdsLoaded() {
		moreAppsGrid.setAdapter(new AdsGridAdapter(this, AdsData.appIcons));
	}

	/** Offers the portrait and the landscape editor. */
	void showStartDialog() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.pcpe_file_start_dialog);
		// The portrait button goes to StartAlternateListener and the landscape button to
		// StartEditorListener; both listeners receive the dialog.
		dialog.findViewById(R.id.pcpe_btn_start_portrait).setOnClickListener(new StartAlternateListener(this, dialog));
		dialog.findViewById(R.id.pcpe_btn_start_landscape).setOnClickListener(new StartEditorListener(this, dialog));
		dialog.show();
	}

	/** Picks a photo for a new cut-out. */
	void startCollage() {
		startActivityForResult(new Intent(this, Lanscapgallery_41.class), PICK_CUT_PASTE_PHOTO);
	}

	/** The picked photo goes to the crop step of the cut-out. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both the request code and RESULT_OK are checked, so a cancelled pick opens nothing and
		// data is read only after a success.
		if (requestCode == PICK_CUT_PASTE_PHOTO && resultCode == RESULT_OK) {
			Intent intent = new Intent(this, ACt_Crop.class);
			// The picker's "path" extra is passed on under the key "uri".
			intent.putExtra("uri", data.getStringExtra("path"));
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.pcpe_file_exit_dialog);
		dialog.findViewById(R.id.pcpe_btn_exit_cancel)
				.setOnClickListener(new SlashCancelDialogListener(this, dialog));
		// Exit finishes this activity through FinishActivityListener, while cancel goes to
		// SlashCancelDialogListener together with the dialog.
		dialog.findViewById(R.id.pcpe_btn_exit).setOnClickListener(new FinishActivityListener(this));
		// The exit dialog has its own ad slot, which loadNativeAd collapses when offline.
		loadNativeAd(dialog.findViewById(R.id.fl_adplaceholder),
				new SlashExitAdLoadedListener(this, dialog), new AdLoadListener(this));
		dialog.show();
	}

	/** The same asset binding as the editors', with the home's video callbacks. */
	void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		Pcpe_Class_13.bindNativeAd(nativeAd, adView, new SlashVideoCallback(this));
	}
}
