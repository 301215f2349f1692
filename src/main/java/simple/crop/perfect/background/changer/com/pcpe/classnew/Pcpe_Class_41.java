/*
 * Full-screen activity that hosts the gallery picker and returns the chosen image path to its
 * caller under the extra key "path" with RESULT_OK. Backing out gives RESULT_CANCELED instead.
 * onCreate loads a banner ad when AppState reports a connection and otherwise collapses the ad
 * view to zero height. It then builds a GalleryHelper over the photo hub layout, with itself as
 * the listener. The ad view follows the activity's pause, resume and destroy. Unlike its landscape
 * counterpart, it does not call AppState.release on destroy.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import simple.crop.perfect.background.changer.com.pcpe.AppState;
import simple.crop.perfect.background.changer.com.pcpe.R;

public class Pcpe_Class_41 extends Activity implements PathPickListener {
	private LinearLayout photoHubLayout;
	private GalleryHelper helper;

	public static int selectionIndex = 0;
	private AdView adView;

	@Override
	public void onPathPicked(String path) {
		Intent intent = new Intent();
		intent.putExtra("path", path);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// The caller gets no path when the user backs out.
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_file_asd_explore_5);
		// Any exception from ad setup is swallowed so the gallery below is still built. adView may
		// then be null or left unloaded, which the lifecycle methods check for.
		try {
			if (AppState.isOnline(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);

			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		this.photoHubLayout = ((LinearLayout) findViewById(R.id.pcpe_lin_photo_hub));
		this.helper = new GalleryHelper(this, this.photoHubLayout, this);
		// selectionIndex is static, so this reset changes the value seen by every reader of the
		// field.
		selectionIndex = 0;
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
