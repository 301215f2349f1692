package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Removes the current preview image and hides its controls. It does nothing when there is no
 * preview.
 */
class ClearImageListener implements View.OnClickListener {
    final EditorActivity activity;

    ClearImageListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (EditorActivity.previewImage != null) {
            EditorActivity.previewImage.setImageBitmap(null);
            RelativeLayout parent1 = (RelativeLayout) EditorActivity.previewImage.getParent();
            parent1.removeAllViews();
            // The parent's touch listener is dropped too, so the empty container stops reacting to
            // gestures.
            parent1.setOnTouchListener(null);
            // Nulling the static reference makes repeated clicks no-ops.
            EditorActivity.previewImage = null;
            EditorActivity.removeButton.setVisibility(View.INVISIBLE);
            EditorActivity.seekBarPanel.setVisibility(View.GONE);
            // Marks the background as changed so later steps see the cleared state.
            EditorActivity.backgroundChanged = true;
        }
    }
}
