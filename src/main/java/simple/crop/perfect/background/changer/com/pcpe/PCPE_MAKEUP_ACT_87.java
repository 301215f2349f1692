/*
 * GridView that, while expanded (the default), measures all of its rows and sets its layout height
 * to their total, so it shows every item at full height instead of scrolling itself.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class PCPE_MAKEUP_ACT_87 extends GridView {

	public PCPE_MAKEUP_ACT_87(Context context) {
		super(context);
	}

	public PCPE_MAKEUP_ACT_87(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PCPE_MAKEUP_ACT_87(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	boolean	expanded	= true;

	public boolean isExpanded() {
		return expanded;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (isExpanded()) {
			// Calculate entire height by providing a very large height hint.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);

			ViewGroup.LayoutParams params = getLayoutParams();
			// The parent then lays the grid out at this full height.
			params.height = getMeasuredHeight();
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
