/*
 * Called by StickerView when a gesture ends. Two-finger zoom is reported when a finger lifts, the
 * other callbacks on the final lift, and a double tap after its click.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

/**
 * Sticker lifecycle and gesture notifications. Each one receives the affected sticker.
 */
public interface StickerOperationListener {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);


}
