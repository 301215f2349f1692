/*
 * Reads the erased cut-out once on creation and keeps sharedBitmap as the version a save writes.
 * Releasing the slider feathers the stored cut-out on a worker thread under a progress dialog,
 * whose dismiss listener takes the result from a shared one-slot array. The save button shows a
 * loader and, if it is ready, the interstitial, then hands sharedBitmap to SaveBitmapTask.
 * processBitmap feathers with two one-dimensional box means, rows first and then columns.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import simple.crop.perfect.background.changer.com.pcpe.Pcpe_Class_13;
import simple.crop.perfect.background.changer.com.pcpe.R;

/**
 * Last step of the cut-out: softens the edge of ACt_Erase.resultBitmap by the slider's amount
 * and saves it with SaveBitmapTask into DCIM/<cutpeastnames>/.
 */
public class Act_Fether extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    /** The cut-out as shown, feathered by the last slider amount. */
    public static Bitmap sharedBitmap;
    /**
     * The unfeathered cut-out that every feathering starts from.
     */
    private Bitmap source;
    ImageView imageView;
    RelativeLayout imageFrame;
    ProgressDialog loader;
    UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_file_fether);
        source = ACt_Erase.resultBitmap;
        // Until the slider is first released, a save writes the cut-out unfeathered.
        sharedBitmap = source;
        imageFrame = findViewById(R.id.pcpe_fether_frame);
        imageView = findViewById(R.id.pcpe_fether_image);
        ((SeekBar) findViewById(R.id.pcpe_fether_seek)).setOnSeekBarChangeListener(this);
        findViewById(R.id.pcpe_fether_save).setOnClickListener(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Posted to the frame, so the runnable runs on the UI thread after onCreate has returned.
        imageFrame.post(new ShowBitmapRunnable(this));
    }

    /** Saves the cut-out as shown; SaveBitmapTask hides the loader when it is done. */
    @Override
    public void onClick(View view) {
        // Indeterminate and not cancelable, so the user waits for the save to finish.
        loader = ProgressDialog.show(this, "Please Wait", "Saving...", true, false);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        new SaveBitmapTask(this, this, sharedBitmap).execute();
    }

    /**
     * Feathers the erased cut-out (not the one shown, so amounts do not add up) on a worker
     * thread; the dialog's dismiss listener shows the result.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Feathering...");
        progress.setCancelable(false);
        // A one-slot holder passed to both the worker runnable and the dismiss listener, so a
        // bitmap made on the worker can reach the listener.
        Bitmap[] result = new Bitmap[1];
        progress.setOnDismissListener(new ApplyBitmapOnDismissListener(this, result));
        progress.show();
        // The slider's value at release is the amount; feathering runs only on release, not on
        // every change of the slider.
        new Thread(new ProcessBitmapRunnable(this, result, source, seekBar.getProgress(),
                progress)).start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Fades the cut-out's alpha towards its edge over amount pixels: each pixel's alpha is
     * multiplied by the mean alpha of the (2 amount + 1) square around it, with everything
     * outside the bitmap counted as transparent. Fully transparent pixels stay transparent, and
     * amount 0 leaves the picture as it is.
     */
    Bitmap processBitmap(Bitmap bitmap, int amount) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] alpha = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            // The unsigned shift yields the alpha byte as 0..255 with no sign bits.
            alpha[i] = pixels[i] >>> 24;
        }
        // The column pass runs on the row pass's output, so together they give the mean over the
        // full square, each pass rounding down. Next to the top edge of an opaque picture, with
        // amount 2, a pixel's row mean is 255 and its column mean is 3 * 255 / 5 = 153.
        int[] mean = boxMean(boxMean(alpha, w, h, amount, 1, w), w, h, amount, w, 1);
        for (int i = 0; i < pixels.length; i++) {
            // That pixel's alpha becomes 255 * 153 / 255 = 153; the product is at most 255 * 255,
            // so it cannot overflow.
            int a = alpha[i] * mean[i] / 255;
            // Only the alpha byte changes; the colour bits are kept.
            pixels[i] = (a << 24) | (pixels[i] & 0xFFFFFF);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Mean over amount values on each side along one direction: step 1 along rows, step w along
     * columns (lines then start every w, or every 1, values apart).
     */
    private static int[] boxMean(int[] values, int w, int h, int amount, int step, int lineStep) {
        // A line is a row when step is 1 and a column otherwise; length is the number of values
        // along it.
        int lines = step == 1 ? h : w, length = step == 1 ? w : h;
        int[] out = new int[values.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep, sum = 0;
            // Seeds the running sum with the window for k = 0, indices 0..amount, cut off at the
            // line's end.
            for (int k = 0; k <= Math.min(amount, length - 1); k++) {
                sum += values[start + k * step];
            }
            for (int k = 0; k < length; k++) {
                // The divisor is 2 * amount + 1 even where the window is cut off at an end.
                out[start + k * step] = sum / (2 * amount + 1);
                // Slides the window: adds the value entering at k + amount + 1 and drops the one
                // at k - amount, leaving indices k + 1 - amount .. k + 1 + amount for the next
                // step.
                if (k + amount + 1 < length) {
                    sum += values[start + (k + amount + 1) * step];
                }
                if (k - amount >= 0) {
                    sum -= values[start + (k - amount) * step];
                }
            }
        }
        return out;
    }

    private void loadNativeAd(Dialog dialog) {
        AdLoader.Builder builder = new AdLoader.Builder(this,
                getResources().getString(R.string.NativeAdvance_Video));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, dialog));
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        AdLoader adLoader = builder.withAdListener(new AdFailedListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static, so other classes in the package can reach the private method through an instance.
     */
    static void accessLoadNativeAd(Act_Fether activity, Dialog dialog) {
        activity.loadNativeAd(dialog);
    }

    /** Fills the ad view's asset views as the editors do; missing assets are hidden. */
    private void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Pcpe_Class_13.bindNativeAd(ad, adView, new VideoLifecycleAdapter(this));
    }

    static void accessPopulateAdView(Act_Fether activity, UnifiedNativeAd ad,
                                     UnifiedNativeAdView adView) {
        activity.populateAdView(ad, adView);
    }
}
