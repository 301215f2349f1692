/*
 * Crop screen that reads an image path from the "uri" extra, decodes the file, resizes it to the
 * display, and shows it in a CropImageView with no fixed aspect ratio. Its flip and save buttons
 * use the Crop* listener classes, and each listener is given this activity so it can reach
 * cropView and the other fields.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import simple.crop.perfect.background.changer.com.pcpe.crop.CropImageView;

public class Pcpe_Class_21 extends Activity {

    private Button saveButton;
    private Button flipHorizontalButton;
    private Button flipVerticalButton;

    Bitmap sourceBitmap;

    CropImageView cropView;

    /**
     * Static, so a bitmap set here stays visible to other classes after this activity ends.
     */
    public static Bitmap pickedBitmap = null;

    /**
     * Width is checked first: a bitmap wider than the display is set to display width and keeps
     * its ratio, so 1440x1080 on a 720x1280 screen gives 720x540. Only when the width fits is an
     * overlong height cut to display height.
     */
    Bitmap fitToScreen(Bitmap currentBitmap) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float width = dm.widthPixels;
        float height = dm.heightPixels;

        float bWidth = currentBitmap.getWidth();
        float bHeight = currentBitmap.getHeight();
        float ow, oh;

        float ratio = bWidth / bHeight;
        float ratioR = bHeight / bWidth;
        if (bWidth > width) {
            ow = width;
            oh = ow * ratioR;
        } else if (bHeight > height) {
            oh = height;
            ow = oh * ratio;
        } else {
            // A bitmap that fits inside the display is enlarged: 360x400 (ratio 0.9) becomes
            // 720x800, and 300x600 (height over width 2) becomes 640x1280.
            if (ratio > 0.75f) {
                ow = width;
                oh = ow * ratioR;
            } else if (ratioR > 1.5f) {
                oh = height;
                ow = oh * ratio;
            } else {
                ow = width;
                oh = ow * ratioR;
            }
        }

        float scaleWidth = ((float) ow);
        float scaleHeight = ((float) oh);

        // The float sizes are floored to pixels and the bitmap is scaled without filtering;
        // onCreate replaces the decoded bitmap with this result.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(currentBitmap,
                (int) Math.floor(scaleWidth), (int) Math.floor(scaleHeight),
                false);
        return resizedBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_file_asd_c);
        sourceBitmap = BitmapFactory.decodeFile(this.getIntent()
                .getStringExtra("uri"));
        // A file that is no picture closes the screen, which hands back RESULT_CANCELED.
        if (sourceBitmap == null) {
            finish();
            return;
        }
        sourceBitmap = fitToScreen(sourceBitmap);

        cropView = (CropImageView) findViewById(R.id.pcpe_img_crop);
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(sourceBitmap);

        flipVerticalButton = (Button) findViewById(R.id.pcpe_btn_flip_vertical);
        flipHorizontalButton = (Button) findViewById(R.id.pcpe_btn_flip_horizontal);
        saveButton = (Button) findViewById(R.id.pcpe_btn_save);

        flipVerticalButton.setOnClickListener(new CropFlipVerticalListener(this));
        flipHorizontalButton.setOnClickListener(new CropFlipHorizontalListener(this));
        saveButton.setOnClickListener(new CropSaveListener(this));
    }
}
