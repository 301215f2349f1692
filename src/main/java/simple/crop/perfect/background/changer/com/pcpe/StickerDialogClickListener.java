/*
 * Forwards a click to the owning screen's showStickerDialog; no state is kept here.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class StickerDialogClickListener implements View.OnClickListener {
  final Pcpe_Class_13 owner;

  StickerDialogClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onClick(View v) {
    this.owner.showStickerDialog();
  }
}
