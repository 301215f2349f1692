/*
 * Removes the selected overlay image from the canvas and hides its controls; nothing happens when
 * no overlay is selected.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.RelativeLayout;

class ClearImageClickListener implements View.OnClickListener {
	final EditorActivity owner;

	ClearImageClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		if (EditorActivity.overlayImage != null) {
			EditorActivity.overlayImage.setImageBitmap(null);

			// the selected image sits in a RelativeLayout; empty and detach it
			RelativeLayout layer = (RelativeLayout) EditorActivity.overlayImage.getParent();
			layer.removeAllViews();
			layer.setOnTouchListener(null);
			// Setting the static reference to null marks that no image is selected, which the
			// selection listener checks before opening its panel.
			EditorActivity.overlayImage = null;

			EditorActivity.controlFive.setVisibility(View.INVISIBLE);
			EditorActivity.selectionPanel.setVisibility(View.GONE);
			EditorActivity.selectionPanelHidden = true;
		}
	}
}
