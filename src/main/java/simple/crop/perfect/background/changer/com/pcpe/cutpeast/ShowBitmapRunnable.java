/*
 * Shows Act_Fether's static shared bitmap in the image view, sizes the surrounding frame to the
 * bitmap's pixel size, and scales the frame to 90 percent.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.annotation.SuppressLint;

class ShowBitmapRunnable implements Runnable {
    final Act_Fether activity;

    ShowBitmapRunnable(Act_Fether act_Fether) {
        this.activity = act_Fether;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void run() {
        this.activity.imageView.setImageBitmap(Act_Fether.sharedBitmap);
        // The static bitmap must be set before this runs. For example, a 1000 by 800 bitmap gives
        // a 1000 by 800 frame drawn at 900 by 720.
        this.activity.imageFrame.getLayoutParams().width = Act_Fether.sharedBitmap.getWidth();
        this.activity.imageFrame.getLayoutParams().height = Act_Fether.sharedBitmap.getHeight();
        this.activity.imageFrame.setScaleX(0.9f);
        this.activity.imageFrame.setScaleY(0.9f);
    }
}
