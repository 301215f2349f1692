/*
 * Opens a colour picker seeded with the last chosen colour and passes the result to
 * ColorPickListener.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickClickListener implements View.OnClickListener {
  final Pcpe_Class_13 owner;

  ColorPickClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onClick(View v) {
    new AmbilWarnaDialog(this.owner, this.owner.lastSelected, new ColorPickListener(this)).show();
  }
}
