package simple.crop.perfect.background.changer.com.pcpe;

import android.util.Log;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.TextSticker;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.Sticker;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.StickerOperationListener;

/**
 * Receives sticker events. Only a click changes state, and every other event is just logged under
 * Pcpe_Class_63.TAG.
 */
class StickerEventListener implements StickerOperationListener {

	final Pcpe_Class_63 activity;

	StickerEventListener(Pcpe_Class_63 activity) {
		this.activity = activity;
	}

	@Override
	public void onStickerClicked(Sticker mo) {
		// Only TextSticker instances are updated and redrawn. Other stickers are just logged.
		if (mo instanceof TextSticker) {
			activity.stickerView.updateSticker(mo);
			this.activity.stickerView.invalidate();
		}
		Log.d(Pcpe_Class_63.TAG, "onStickerClicked");
	}

	@Override
	public void onStickerDeleted(Sticker mo) {
		Log.d(Pcpe_Class_63.TAG, "onStickerDeleted");
	}

	@Override
	public void onStickerDragFinished(Sticker mo) {
		Log.d(Pcpe_Class_63.TAG, "onStickerDragFinished");
	}

	@Override
	public void onStickerZoomFinished(Sticker mo) {
		Log.d(Pcpe_Class_63.TAG, "onStickerZoomFinished");
	}

	@Override
	public void onStickerFlipped(Sticker mo) {
		Log.d(Pcpe_Class_63.TAG, "onStickerFlipped");
	}

	@Override
	public void onDoubleTapped(Sticker mo) {
		Log.d(Pcpe_Class_63.TAG, "onDoubleTapped: double tap will be with two click");
	}
	
}
