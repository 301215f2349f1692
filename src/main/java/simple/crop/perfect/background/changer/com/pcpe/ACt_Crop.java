/*
 * Crop screen that decodes the image file named by the "uri" extra, scales it to the display with
 * fitToScreen and shows it in a free-aspect CropImageView. Each flip and save listener is handed
 * this activity, so it can act on the activity's fields such as cropView.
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

public class ACt_Crop extends Activity {

    private Button saveButton;
    private Button flipHorizontalButton;
    private Button flipVerticalButton;

    Bitmap sourceBitmap;

    CropImageView cropView;

    public static Bitmap sharedBitmap = null;

    /**
     * Picks an output size that keeps the aspect ratio. On a 1080x1920 screen, a 2000x1500 bitmap
     * is wider than the screen and becomes 1080x810, and an 800x3000 bitmap is taller and becomes
     * 512x1920.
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
            // Bitmaps that already fit are scaled up: a 600x700 bitmap (ratio 0.86) fills the
            // width as 1080x1260, and a 500x1000 bitmap (height over width 2) fills the height as
            // 960x1920.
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

        // The float sizes are floored to whole pixels, and false turns off bilinear filtering.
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
        // An unfixed aspect ratio lets the crop frame take any shape.
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(sourceBitmap);

        flipVerticalButton = (Button) findViewById(R.id.pcpe_btn_flip_vertical);
        flipHorizontalButton = (Button) findViewById(R.id.pcpe_btn_flip_horizontal);
        saveButton = (Button) findViewById(R.id.pcpe_btn_save);

        flipVerticalButton.setOnClickListener(new FlipVerticalListener(this));
        flipHorizontalButton.setOnClickListener(new FlipHorizontalListener(this));
        saveButton.setOnClickListener(new SaveListener(this));
    }
}
