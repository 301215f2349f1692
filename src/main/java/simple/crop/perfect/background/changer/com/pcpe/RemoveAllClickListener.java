/*
 * Forwards a click straight to the owning screen's showRemoveAllDialog; this listener keeps no
 * state of its own.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class RemoveAllClickListener implements View.OnClickListener {
  final Pcpe_Class_13 owner;

  RemoveAllClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onClick(View v) {
    owner.showRemoveAllDialog();
  }
}
