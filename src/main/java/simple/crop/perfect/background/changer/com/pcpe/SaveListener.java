/*
 * Moves the flow from ACt_Crop to ACt_Erase, reading the crop from cropView once per click.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Intent;
import android.view.View;

import simple.crop.perfect.background.changer.com.pcpe.cutpeast.ACt_Erase;

/**
 * On click listener for save button. Grabs the cropped
 * bitmap, stores it in {@link ACt_Crop#sharedBitmap} and
 * starts {@link ACt_Erase}.
 */
class SaveListener implements View.OnClickListener {

    final ACt_Crop owner;

    SaveListener(ACt_Crop owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The crop is handed over through a static field rather than intent extras, so it must be
        // set before ACt_Erase starts.
        ACt_Crop.sharedBitmap = owner.cropView.getCroppedImage();
        // The intent carries no extras; the picture reaches ACt_Erase only through
        // ACt_Crop.sharedBitmap.
        Intent eraserIntent = new Intent(owner, ACt_Erase.class);
        owner.startActivity(eraserIntent);
        // finish removes the crop screen, so back does not return to it.
        owner.finish();
    }
}
