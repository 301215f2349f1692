/*
 * Saves the edited bitmap off the UI thread and then offers a follow-up dialog. The constructor
 * records the bitmap's size and puts it in the static AppState.image. The background step trims
 * transparent borders, builds a file name from a resource string and the current time, writes a
 * PNG under DCIM and records whether that worked. Back on the UI thread, the task hides the
 * activity's loader and reports the outcome by toast; on success it sets AppState.step to 2 and
 * opens a result dialog that may load a native ad. AppState.image and AppState.fileName carry the
 * data between these steps.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import simple.crop.perfect.background.changer.com.pcpe.AppState;
import simple.crop.perfect.background.changer.com.pcpe.R;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {

    /**
     * Width and height are captured at construction; if either is 0, the whole save is skipped.
     */
    private int width;
    private int height;
    private Context context;
    /**
     * Written on the worker thread and read in onPostExecute; AsyncTask orders those two steps.
     */
    private boolean saved;
    final Act_Fether activity;

    public SaveBitmapTask(Act_Fether act_Fether, Context context, Bitmap bitmap) {
        this.activity = act_Fether;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // The bitmap goes into shared static state rather than a field, and cropInBackground reads
        // and replaces it there.
        simple.crop.perfect.background.changer.com.pcpe.AppState.image = bitmap;

    }

    /**
     * Finds the bounding box of pixels that are not exactly Color.TRANSPARENT and returns a crop
     * to it. The loop variable y runs over columns and x over rows, so minX and maxX bound columns
     * and minY and maxY bound rows. Every pixel is read once, so a 1000 by 1000 bitmap costs a
     * million getPixel calls.
     */
    private Bitmap trimTransparentBorders(Bitmap image) {


        int minX, maxX, minY, maxY;

        // Minimums start at the far edge and maximums at 0, so the first non-transparent pixel
        // sets all four bounds.
        minX = image.getWidth();
        minY = image.getHeight();
        maxX = maxY = 0;

        for (int y = 0; y < image.getWidth(); ++y) {
            for (int x = 0; x < image.getHeight(); ++x) {
                if (image.getPixel(y, x) != Color.TRANSPARENT) {
                    minX = minX > y ? y : minX;
                    maxX = maxX < y ? y : maxX;
                    minY = minY > x ? x : minY;
                    maxY = maxY < x ? x : maxY;
                }
            }
        }

        // Example: opaque pixels spanning columns 10 to 50 give minX 10, maxX 50 and differenceX
        // 41.
        int differenceX = maxX - minX + 1;
        int differenceY = maxY - minY + 1;

        // No opaque pixel at all gives a non-positive difference, and the crop is skipped.
        if (differenceX > 0 && differenceY > 0) {
            image = Bitmap.createBitmap(image, minX, minY, differenceX, differenceY);
            return image;
        }
        return image;
    }

    /**
     * Builds a dialog as wide as the display and three quarters of its height. When online, a
     * native ad is loaded into it; when offline, the ad area is collapsed. The dialog is then
     * handed to the portrait and landscape click listeners.
     */
    private void showResultDialog() {
        final Dialog dialog = new Dialog(this.activity);
        // Not cancelable, so back presses and outside touches leave the dialog open.
        dialog.setCancelable(false);
        // requestFeature must come before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pcpe_mode_dialog_file);
        // Any exception during ad setup is swallowed, and the dialog still shows without an ad.
        try {
            RelativeLayout adlayout = dialog.findViewById(R.id.adViewarel);
            if (simple.crop.perfect.background.changer.com.pcpe.AppState.isOnline(this.activity.getApplicationContext())) {
                // Online: the static banner image is removed, the ads SDK is initialized and a
                // native ad is requested into this dialog.
                dialog.findViewById(R.id.imgshowbanner).setVisibility(View.GONE);
                MobileAds.initialize(this.activity, this.activity.getResources().getString(R.string.Admob_AppID));

                Act_Fether.accessLoadNativeAd(this.activity, dialog);
            } else {
                // Offline: the ad container shrinks to zero height.
                adlayout.getLayoutParams().height = 0;
            }
        } catch (Exception ex) {
        }

        ImageView portrait = dialog.findViewById(R.id.imgPOrt);
        ImageView landscape = dialog.findViewById(R.id.imgLand);


        // Both listeners get this task and the dialog.
        portrait.setOnClickListener(new PortraitClickListener(this, dialog));
        landscape.setOnClickListener(new LandscapeClickListener(this, dialog));

        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        LayoutParams layoutParams = dialog.getWindow().getAttributes();

        layoutParams.width = displayWidth;

        // For example, a 1920-pixel-high display gives a 1440-pixel-high dialog.
        layoutParams.height = (int) (((double) displayHeight) * 0.75d);
        // The animation style is set before show() so the opening animation uses it.
        dialog.getWindow().getAttributes().windowAnimations = R.style.help_dialog_anim;
        dialog.show();
    }


    /**
     * Does the background work: an empty bitmap skips everything; otherwise the bitmap is trimmed,
     * named and written, and the outcome is stored in saved.
     */
    protected Void cropInBackground(Void... params) {
        if (width != 0 && height != 0) {
            simple.crop.perfect.background.changer.com.pcpe.AppState.image = trimTransparentBorders(simple.crop.perfect.background.changer.com.pcpe.AppState.image);
            // The name is a resource prefix, an underscore and the current epoch milliseconds, so
            // saves made in different milliseconds get different names.
            simple.crop.perfect.background.changer.com.pcpe.AppState.fileName = this.context.getString(R.string.cutpeastnames) + "_" + Calendar.getInstance().getTimeInMillis();
            boolean written = saveToGallery("", 100, simple.crop.perfect.background.changer.com.pcpe.AppState.image);
            saved = written;
        }
        return null;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the UI thread after the background save finishes.
     */
    protected void onResult(Void result) {
        // The loader may not exist; it is hidden before any toast or dialog appears.
        if (this.activity.loader != null) {
            this.activity.loader.hide();
        }
        if (this.saved) {
            Context context = this.context;
            Toast.makeText(context, "Save Photo in Your Creations. Now You More Photo Edit In Photo Editor...", Toast.LENGTH_LONG).show();
            // AppState.step becomes 2 only after a successful save.
            AppState.step = 2;

            showResultDialog();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }


    /**
     * Writes the bitmap as a PNG into a DCIM subfolder of external storage named after the app
     * string, using AppState.fileName, then broadcasts a media-scan intent for the file. A
     * FileNotFoundException is printed and leaves the result true; any other IOException makes it
     * false.
     */
    public boolean saveToGallery(String folderName, int quality, Bitmap bitmap) {
        boolean sucess = true;


        String path = Environment.getExternalStorageDirectory().toString() + "/DCIM/"
                + this.activity.getApplicationContext().getResources().getString(R.string.cutpeastnames) + "/";
        try {
            File fold = new File(path);
            if (!fold.exists()) {
                // mkdirs also creates any missing parent folders.
                fold.mkdirs();
            }
            File f;
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            f = new File(path, AppState.fileName + ".png");
            Uri tempuri = Uri.fromFile(f);
            mediaScanIntent.setData(tempuri);

            f.createNewFile();
            // The stream opens in append mode; createNewFile leaves an existing file in place, and
            // the timestamped name keeps collisions rare.
            FileOutputStream fo = new FileOutputStream(f, true);
            try {
                // The whole PNG is built in memory and then written in one call; Android ignores
                // the quality value for PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, b);
                byte[] bb = b.toByteArray();
                fo.write(bb);
            } finally {
                // finally closes the stream even when compress or write throws.
                fo.close();
            }
            // The gallery scans the file once it is written.
            this.activity.sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
            sucess = false;
        }
        return sucess;
    }

    /**
     * Runs on the worker thread and delegates to cropInBackground.
     */
    @Override
    protected Void doInBackground(Void... params) {
        return cropInBackground(params);
    }

    /**
     * Runs on the UI thread and hands off to onResult.
     */
    @Override
    protected void onPostExecute(Void result) {
        onResult(result);
    }
}
