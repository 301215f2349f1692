/*
 * Screen that shows a saved image, taken from the "imgPath" extra and stored in
 * AppState.sharedImagePath, and that preloads an interstitial ad. showDeleteDialog and openCollage
 * are public entry points. openCollage records the path and a collage flag in both AppState and
 * the "myshare" preferences, launches Act_SLash, and shows the ad if one has loaded. onDestroy
 * frees the decoded bitmap.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Pcpe_Class_3 extends Activity {

    private ImageView shareView;
    private Bitmap bitmap;
    private ImageView deleteView;
    private ImageView shareAgainView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private InterstitialAd interstitialAd;

    /**
     * Shows nothing if the ad is missing or still loading, and makes no retry here.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public void showDeleteDialog() {
        Dialog exitDialog = new Dialog(Pcpe_Class_3.this);
        exitDialog.setContentView(R.layout.pcpe_file_asd_explore_18);
        exitDialog.setTitle(R.string.pcpe_img_delete);
        Button cancelButton = (Button) exitDialog
                .findViewById(R.id.pcpe_btn_cancle);
        Button exitButton = (Button) exitDialog
                .findViewById(R.id.pcpe_btn_agree);
        TextView textExit = (TextView) exitDialog
                .findViewById(R.id.pcpe_txt_title_alert);

        cancelButton.setTextColor(Color.WHITE);
        exitButton.setTextColor(Color.WHITE);

        textExit.setText(R.string.pcpe_delete_des);
        // The cancel listener is given the dialog itself, while the confirm listener gets only the
        // activity.
        cancelButton.setOnClickListener(new DeleteCancelListener(Pcpe_Class_3.this, exitDialog));
        exitButton.setOnClickListener(new DeleteConfirmListener(Pcpe_Class_3.this));
        exitDialog.show();
    }

    public void openCollage() {
        try {
            AppState.shareCollageFlag = 1;
            prefsEditor.putInt("sharecollage", 1);
            prefsEditor.putString("path", AppState.sharedImagePath);
            // commit writes synchronously, so the values are stored before Act_SLash is started.
            prefsEditor.commit();
            Intent intent = new Intent(this, Act_SLash.class);
            startActivity(intent);
            showInterstitial();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The editor is created here in onCreate but committed later, in openCollage.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pcpe_file_asd_6);

        // Loading starts at creation so that an ad may be ready by the time openCollage calls
        // showInterstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialListener(this));
        loadInterstitial();

        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        shareView = (ImageView) findViewById(R.id.pcpe_img_sahre_1);
        deleteView = (ImageView) findViewById(R.id.pcpe_img_delete);
        shareAgainView = (ImageView) findViewById(R.id.pcpe_img_share_agaljav);

        // Kept in a static field, so the path outlives this activity; openCollage saves this
        // value.
        AppState.sharedImagePath = getIntent().getStringExtra("imgPath");

        // decodeFile returns null for a path it can't decode, which leaves the view empty.
        bitmap = BitmapFactory
                .decodeFile(AppState.sharedImagePath);
        shareView.setImageBitmap(bitmap);
        shareView.invalidate();

        deleteView.setOnClickListener(new ShareClickListener(this));
        shareAgainView.setOnClickListener(new ShareAgainListener(this));

    }

    @Override
    protected void onDestroy() {
        // Recycling frees the pixels at once, and the field is nulled so the bitmap is not
        // recycled twice.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
