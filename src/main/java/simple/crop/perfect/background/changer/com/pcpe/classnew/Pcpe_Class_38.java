package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that fills the offered width and takes a height that keeps the drawable's aspect
 * ratio.
 */
public class Pcpe_Class_38 extends ImageView {
	public boolean aspectRatioEnabled = true;

	public Pcpe_Class_38(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public Pcpe_Class_38(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	public Pcpe_Class_38(Context paramContext) {
		super(paramContext);
	}

	@Override
	protected void onMeasure(int paramInt1, int paramInt2) {
		try {
			Drawable drawable = this.getDrawable();
			if (drawable == null) {
				setMeasuredDimension(0, 0);
			} else {
				int width = MeasureSpec.getSize(paramInt1);
				// Multiply before dividing. For example, width 300 with a 400x200 drawable gives
				// 300*200/400 = 150.
				int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
				setMeasuredDimension(width, height);
			}
		} catch (Exception localException) {
			this.aspectRatioEnabled = false;
			super.onMeasure(paramInt1, paramInt2);
		}
	}
}
