/*
 * Restores the screen after tutorial step 4 when the overlay was set up by BlurSeekBarListener.
 * Any touch on the top overlay re-enables the six toolbar buttons and hides every hint text and
 * the overlay. It then shows the side layout with its font text.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TopLayoutTouchListener implements View.OnTouchListener {
  final BlurSeekBarListener owner;

  TopLayoutTouchListener(BlurSeekBarListener seekBarListener) {
    this.owner = seekBarListener;
  }

  @SuppressLint({"ClickableViewAccessibility"})
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    Pcpe_Class_13.backButton.setEnabled(true);
    Pcpe_Class_13.cameraGalleryButton.setEnabled(true);
    Pcpe_Class_13.opacityButton.setEnabled(true);
    Pcpe_Class_13.resetButton.setEnabled(true);
    Pcpe_Class_13.removeButton.setEnabled(true);
    Pcpe_Class_13.saveButton.setEnabled(true);
    Pcpe_Class_13.backText.setVisibility(View.GONE);
    Pcpe_Class_13.imageClickHintText.setVisibility(View.GONE);
    Pcpe_Class_13.adjustText.setVisibility(View.GONE);
    Pcpe_Class_13.imageClickText.setVisibility(View.GONE);
    Pcpe_Class_13.saveText.setVisibility(View.GONE);
    Pcpe_Class_13.okText.setVisibility(View.GONE);
    Pcpe_Class_13.removeText.setVisibility(View.GONE);
    Pcpe_Class_13.seekBarClickText.setVisibility(View.GONE);
    Pcpe_Class_13.topLayout.setVisibility(View.GONE);
    Pcpe_Class_13.sideLayout.setVisibility(View.VISIBLE);
    Pcpe_Class_13.fontText.setVisibility(View.VISIBLE);
    // A SideLayoutTouchListener then hides the side layout on its next touch.
    Pcpe_Class_13.sideLayout.setOnTouchListener(new SideLayoutTouchListener(this));
    // Consumes the event. The "tut" value stays at 4, and this listener is not removed from the
    // now hidden overlay.
    return true;
  }
}
