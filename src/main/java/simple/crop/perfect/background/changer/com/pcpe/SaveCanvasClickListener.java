/*
 * Hides the panels, captures the canvas into a bitmap and saves it under a newly created name.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;

class SaveCanvasClickListener implements View.OnClickListener {
	final EditorActivity owner;

	SaveCanvasClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.stickerView.setLocked(true);

		// hide the panels
		EditorActivity.selectionPanel.setVisibility(View.GONE);
		EditorActivity.selectionPanelHidden = true;

		EditorActivity.optionsPanel.setVisibility(View.GONE);
		EditorActivity.optionsPanelHidden = true;

		// The drawing cache is enabled only for the capture and turned off right after.
		owner.canvasLayout.setDrawingCacheEnabled(true);
		EditorActivity.canvasBitmap = Bitmap
				.createBitmap(owner.canvasLayout.getDrawingCache());
		owner.canvasLayout.setDrawingCacheEnabled(false);

		// A failure while creating the name or saving is only logged, and the captured bitmap
		// stays in canvasBitmap.
		try {
			FilePaths.saveName = owner.createSaveName();
			owner.saveCanvas();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
