package simple.crop.perfect.background.changer.com.pcpe.morefunction;

/**
 * Selection callbacks. The grid click listeners call the sticker, font and color methods.
 */
public interface EditorCallbacks {
    void onStickerSelected(int stickerId);

    void onFontSelected(Object font);

    void onColorSelected(int color);

    void onCategorySelected(int category);

    void onActionSelected(int action);


}
