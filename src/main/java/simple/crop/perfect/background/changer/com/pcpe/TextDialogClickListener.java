/*
 * Forwards a click to the owning screen's showTextDialog; this listener keeps no state.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class TextDialogClickListener implements View.OnClickListener {
  final Pcpe_Class_13 owner;

  TextDialogClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onClick(View v) {
    this.owner.showTextDialog();
  }
}
