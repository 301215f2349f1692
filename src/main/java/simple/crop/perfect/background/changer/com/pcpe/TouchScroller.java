/*
 * Gives flings one interface over two platform scrollers. Below Gingerbread it uses Scroller, and
 * otherwise OverScroller; the choice is made once in the constructor and recorded in
 * useLegacyScroller. Every method forwards to the scroller that was created, and the other field
 * stays null. FlingRunnable calls fling once, then computeScrollOffset, getCurrX and getCurrY on
 * every frame.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class TouchScroller {
    final TouchImageView view;
    OverScroller overScroller;
    Scroller scroller;
    boolean useLegacyScroller;

    public TouchScroller(TouchImageView view, Context context) {
    	this.view = view;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            useLegacyScroller = true;
            scroller = new Scroller(context);
        } else {
            useLegacyScroller = false;
            overScroller = new OverScroller(context);
        }
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (useLegacyScroller)
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        else
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public void forceFinished(boolean finished) {
        if (useLegacyScroller)
            scroller.forceFinished(finished);
        else
            overScroller.forceFinished(finished);
    }

    public boolean isFinished() {
        return useLegacyScroller ? scroller.isFinished() : overScroller.isFinished();
    }

    /**
     * Returns true while the fling is still moving and false once it has reached its end.
     */
    public boolean computeScrollOffset() {
        boolean finished = true;
        if (useLegacyScroller) {
            finished = scroller.computeScrollOffset();
        } else {
            overScroller.computeScrollOffset();
            finished = overScroller.computeScrollOffset();
        }
        return finished;
    }

    public int getCurrX() {
        return useLegacyScroller ? scroller.getCurrX() : overScroller.getCurrX();
    }

    public int getCurrY() {
        return useLegacyScroller ? scroller.getCurrY() : overScroller.getCurrY();
    }


}
