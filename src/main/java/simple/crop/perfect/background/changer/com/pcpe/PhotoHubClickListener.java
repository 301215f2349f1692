/*
 * Opens the Pcpe_Class_65 photo screen for an image, asking for a crop frame the size of the
 * canvas. The result returns under request code 300.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Intent;
import android.view.View;

class PhotoHubClickListener implements View.OnClickListener {
  final Pcpe_Class_13 owner;

  PhotoHubClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(this.owner, Pcpe_Class_65.class);
    intent.setType("image/*");
    intent.putExtra("phtoocropdiog", true);
    intent.putExtra("phooviwers", 2);
    // The crop frame takes the canvas size (mode 2).
    AppState.cropWidth = this.owner.canvasLayout.getWidth();
    // Before layout, the canvas reports 0 for both sizes.
    AppState.cropHeight = this.owner.canvasLayout.getHeight();
    this.owner.startActivityForResult(intent, 300);
  }
}
