/*
 * ImageView that sizes itself to its drawable's aspect ratio: the height is the available width
 * scaled by the drawable's intrinsic height over its intrinsic width. With no drawable it measures
 * 0 by 0.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Pcpe_Class_38 extends ImageView {
	public boolean aspectRatioEnabled = true;

	public Pcpe_Class_38(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Pcpe_Class_38(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public Pcpe_Class_38(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			Drawable drawable = this.getDrawable();
			if (drawable == null) {
				setMeasuredDimension(0, 0);
			} else {
				int width = MeasureSpec.getSize(widthMeasureSpec);
				// Example: width 600 with a 400 by 300 drawable gives 600 * 300 / 400 = 450. An
				// intrinsic width of 0 throws, which falls back to the default measure and clears
				// aspectRatioEnabled.
				int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
				setMeasuredDimension(width, height);
			}
		} catch (Exception e) {
			this.aspectRatioEnabled = false;
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
