/*
 * Toggles the seek-bar panel when an image is present, using the shared backgroundChanged flag to
 * record that the panel is hidden.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;
import android.widget.Toast;

class BackgroundClickListener implements View.OnClickListener {
  final Pcpe_Class_13 owner;

  BackgroundClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onClick(View v) {
    // Without a preview image only a toast appears, and the tutorial check below still runs.
    if (Pcpe_Class_13.previewImage == null) {
      Toast.makeText(this.owner.getApplicationContext(),
              this.owner.getResources().getString(R.string.pcpe_select_first).toString(),
              Toast.LENGTH_LONG).show();
    } else if (Pcpe_Class_13.backgroundChanged) {
      // backgroundChanged true means the panel is hidden, so this branch shows it and clears the
      // flag. The next click then takes the else branch and hides it again.
      Pcpe_Class_13.seekBarPanel.setVisibility(View.VISIBLE);
      Pcpe_Class_13.backgroundChanged = false;
      Pcpe_Class_13.tutorialLayout.setVisibility(View.GONE);
      Pcpe_Class_13.tutorialActive = true;
    } else {
      Pcpe_Class_13.seekBarPanel.setVisibility(View.GONE);
      Pcpe_Class_13.backgroundChanged = true;
    }
    if (Pcpe_Class_13.preferences.getInt("tut", 9) == 2) {
      Pcpe_Class_13.imageClickText.setVisibility(View.VISIBLE);
    }
  }
}
