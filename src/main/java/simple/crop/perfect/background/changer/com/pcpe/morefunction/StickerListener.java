package simple.crop.perfect.background.changer.com.pcpe.morefunction;

/**
 * Sticker lifecycle and gesture notifications. Each one receives the affected sticker.
 */
public interface StickerListener {
    void onStickerAdded(Sticker sticker);

    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDoubleTapped(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onStickerTouchUp(Sticker sticker);


}
