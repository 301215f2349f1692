/*
 * Receives sticker events from the owner's sticker view. Only a click on a text sticker changes
 * anything: the view updates that sticker and redraws. Every other event is only logged under the
 * owner's TAG.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.util.Log;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.Sticker;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.StickerOperationListener;
import simple.crop.perfect.background.changer.com.pcpe.morefunction.TextSticker;

class StickerListener implements StickerOperationListener {
    final Pcpe_Class_13 owner;

    StickerListener(Pcpe_Class_13 class_) {
        owner = class_;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // invalidate forces a redraw so the updated sticker appears at once. Other sticker
            // types skip both calls but are still logged.
            owner.stickerView.updateSticker(sticker);
            owner.stickerView.invalidate();
        }
        Log.d(Pcpe_Class_13.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Deletion, drag, zoom, flip and double-tap need no work here beyond a debug log.
        Log.d(Pcpe_Class_13.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcpe_Class_13.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcpe_Class_13.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcpe_Class_13.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcpe_Class_13.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
