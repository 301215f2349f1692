package simple.crop.perfect.background.changer.com.pcpe;

import android.util.Log;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.TextSticker;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.Sticker;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.StickerOperationListener;

/**
 * Receives sticker events. Only a click changes state, and every other event is just logged under
 * EditorActivity.TAG.
 */
class StickerEventListener implements StickerOperationListener {

	final EditorActivity activity;

	StickerEventListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStickerClicked(Sticker mo) {
		// Only TextSticker instances are updated and redrawn. Other stickers are just logged.
		if (mo instanceof TextSticker) {
			activity.stickerView.updateSticker(mo);
			this.activity.stickerView.invalidate();
		}
		Log.d(EditorActivity.TAG, "onStickerClicked");
	}

	@Override
	public void onStickerDeleted(Sticker mo) {
		Log.d(EditorActivity.TAG, "onStickerDeleted");
	}

	@Override
	public void onStickerDragFinished(Sticker mo) {
		Log.d(EditorActivity.TAG, "onStickerDragFinished");
	}

	@Override
	public void onStickerZoomFinished(Sticker mo) {
		Log.d(EditorActivity.TAG, "onStickerZoomFinished");
	}

	@Override
	public void onStickerFlipped(Sticker mo) {
		Log.d(EditorActivity.TAG, "onStickerFlipped");
	}

	@Override
	public void onDoubleTapped(Sticker mo) {
		Log.d(EditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
	}
	
}
