package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Activity;
import android.view.View;

/**
 * On click listener for the save button of {@link Pcpe_Class_21}. Stores the cropped bitmap in
 * {@link Pcpe_Class_21#pickedBitmap}, where the portrait editor reads it, and closes with
 * RESULT_OK.
 */
class CropSaveListener implements View.OnClickListener {

    final Pcpe_Class_21 owner;

    CropSaveListener(Pcpe_Class_21 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Pcpe_Class_21.pickedBitmap = owner.cropView.getCroppedImage();
        owner.setResult(Activity.RESULT_OK);
        owner.finish();
    }
}
