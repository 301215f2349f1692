/*
 * Hides the side layout on any touch; TopLayoutTouchListener installs this listener after
 * revealing that layout at the end of the tutorial.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class SideLayoutTouchListener implements View.OnTouchListener {
  final TopLayoutTouchListener owner;

  SideLayoutTouchListener(TopLayoutTouchListener touchListener) {
    this.owner = touchListener;
  }

  @SuppressLint({"ClickableViewAccessibility"})
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    Pcpe_Class_13.sideLayout.setVisibility(View.GONE);
    // Returning true consumes the event.
    return true;
  }
}
