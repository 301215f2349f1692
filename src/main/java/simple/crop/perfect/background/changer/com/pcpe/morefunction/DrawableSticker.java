/*
 * Wraps a Drawable as a Sticker. Its size is the drawable's intrinsic size, and its placement,
 * scale, rotation and flip all come from the matrix that StickerView sets on it.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws one drawable at its intrinsic size through the sticker's matrix.
 */
public class DrawableSticker extends Sticker {
    private Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the concat from carrying into the next sticker's drawing.
        canvas.save();
        canvas.concat(this.matrix);
        // The bounds are set on every draw in sticker coordinates, so only the matrix decides
        // where and how large it appears.
        this.drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
        this.drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }
}
