/*
 * Runs on the portrait editor's save button in an order that matters: the lock and panel change
 * come before the capture, and the capture is stored before saveImage is called.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

/**
 * Saves the picture: the sticker view is locked so no sticker frame is drawn, the adjust panel is
 * closed, and the canvas with its layers and stickers is captured for saveImage().
 */
class SaveButtonListener implements View.OnClickListener {
	final Pcpe_Class_13 owner;

	SaveButtonListener(Pcpe_Class_13 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.stickerView.setLocked(true);
		// seekBarPanel and backgroundChanged are static on Pcpe_Class_13, so these writes are seen
		// by every instance.
		Pcpe_Class_13.seekBarPanel.setVisibility(View.GONE);
		Pcpe_Class_13.backgroundChanged = true;
		// The sticker view holds the canvas, so its copy is the whole picture.
		AppState.outputBitmap = owner.captureStickerLayer();
		owner.saveImage();
	}
}
