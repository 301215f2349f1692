/*
 * Removes the overlay image held in Pcpe_Class_13's static fields. It clears the bitmap, empties
 * the parent layer and detaches its touch handling, hides the remove button and seek bar panel,
 * and flags the background as changed.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.RelativeLayout;

class ClearImageListener implements View.OnClickListener {
    final Pcpe_Class_13 activity;

    ClearImageListener(Pcpe_Class_13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (Pcpe_Class_13.previewImage != null) {
            Pcpe_Class_13.previewImage.setImageBitmap(null);
            // The parent must be read before previewImage is nulled below. Once the image is
            // cleared, later clicks do nothing.
            RelativeLayout layer = (RelativeLayout) Pcpe_Class_13.previewImage.getParent();
            layer.removeAllViews();
            layer.setOnTouchListener(null);
            Pcpe_Class_13.previewImage = null;
            Pcpe_Class_13.removeButton.setVisibility(View.INVISIBLE);
            Pcpe_Class_13.seekBarPanel.setVisibility(View.GONE);
            Pcpe_Class_13.backgroundChanged = true;
        }
    }
}
