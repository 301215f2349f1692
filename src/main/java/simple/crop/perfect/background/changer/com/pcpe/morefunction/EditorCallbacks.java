/*
 * Receives picker selections: a sticker resource id, a font asset path, and text, background or
 * shadow colors.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

public interface EditorCallbacks {
    void onStickerResourceSelected(int stickerId);

    void onFontSelected(Object font);

    void onTextColorChanged(int color);

    void onBackgroundColorChanged(int color);

    void onShadowColorChanged(int color);


}
