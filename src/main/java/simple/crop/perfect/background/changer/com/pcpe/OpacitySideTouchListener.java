/*
 * Hides the side layout on any touch; OpacityTopTouchListener installs this listener when it
 * reveals that layout.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.MotionEvent;
import android.view.View;

class OpacitySideTouchListener implements View.OnTouchListener {
  final OpacityTopTouchListener owner;

  OpacitySideTouchListener(OpacityTopTouchListener touchListener) {
    this.owner = touchListener;
  }

  @Override
  public boolean onTouch(View v, MotionEvent motionEvent) {
    Pcpe_Class_13.sideLayout.setVisibility(View.GONE);
    // Returning true consumes the touch.
    return true;
  }
}
