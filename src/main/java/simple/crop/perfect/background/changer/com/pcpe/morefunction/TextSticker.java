/*
 * Sticker that draws a background drawable and a laid-out text block, both through the shared
 * matrix. Its size is the drawable's intrinsic size.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class TextSticker extends Sticker {
    private Drawable drawable;
    private StaticLayout textLayout;
    private Rect drawableBounds;
    private Rect textBounds;


    public TextSticker() {
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        if (this.drawable != null) {
            this.drawable.setBounds(this.drawableBounds);
            this.drawable.draw(canvas);
        }

        // Restoring and saving again gives the text pass the same starting transform as the
        // drawable pass.
        canvas.restore();
        canvas.save();
        canvas.concat(this.matrix);
        // Full-width text is centered vertically in the sticker; otherwise it sits at textBounds'
        // left, centered on that box's midpoint. Example: height 200, layout 60 gives a 70 offset.
        if (this.textBounds.width() == this.getWidth()) {
            canvas.translate(0.0F, (float) (this.getHeight() / 2 - this.textLayout.getHeight() / 2));
        } else {
            canvas.translate((float) this.textBounds.left, (float) (this.textBounds.top + this.textBounds.height() / 2 - this.textLayout.getHeight() / 2));
        }

        this.textLayout.draw(canvas);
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

    @Override
    public void release() {
        super.release();
        if (this.drawable != null) {
            this.drawable = null;
        }

    }
}
