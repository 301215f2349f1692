/*
 * When its dialog closes, takes the bitmap from slot 0 of a shared one-element array, makes it
 * Act_Fether's static shared bitmap and shows it in the activity's image view.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class ApplyBitmapOnDismissListener implements DialogInterface.OnDismissListener {
    final Act_Fether activity;
    /**
     * One-element holder filled by other code; it is read only on dismiss, so slot 0 must be
     * written before the dialog closes.
     */
    private final Bitmap[] result;

    ApplyBitmapOnDismissListener(Act_Fether act_Fether, Bitmap[] bitmapArr) {
        this.activity = act_Fether;
        this.result = bitmapArr;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // If slot 0 is still null here, null is stored and the image view is cleared.
        Act_Fether.sharedBitmap = this.result[0];
        this.activity.imageView.setImageBitmap(Act_Fether.sharedBitmap);
    }
}
