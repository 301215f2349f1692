/*
 * Loads a saved image chosen from the creations list as a new cutout layer, then closes the
 * creations dialog. At tutorial step 1 it advances to step 2 and leaves only the opacity button
 * enabled.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

class CreationItemClickListener implements AdapterView.OnItemClickListener {
  final Pcpe_Class_13 owner;

  CreationItemClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The clicked position is used directly as an index into creationItems.
    FilePaths.selectedImagePath = this.owner.creationItems.get(position).getPath();
    // decodeFile gives null for a file it cannot decode. In that case no layer is added, and the
    // dialog still closes.
    this.owner.pendingCutout = BitmapFactory.decodeFile(FilePaths.selectedImagePath);
    new BitmapDrawable(this.owner.getResources(), this.owner.pendingCutout);
    try {
      if (this.owner.pendingCutout != null) {
        this.owner.addCutoutLayer(this.owner.pendingCutout);
        if (Pcpe_Class_13.preferences.getInt("tut", 9) == 1) {
          Pcpe_Class_13.backText.setVisibility(View.GONE);
          Pcpe_Class_13.imageClickHintText.setVisibility(View.GONE);
          Pcpe_Class_13.adjustText.setVisibility(View.VISIBLE);
          Pcpe_Class_13.backButton.setEnabled(false);
          Pcpe_Class_13.cameraGalleryButton.setEnabled(false);
          Pcpe_Class_13.opacityButton.setEnabled(true);
          Pcpe_Class_13.resetButton.setEnabled(false);
          Pcpe_Class_13.removeButton.setEnabled(false);
          Pcpe_Class_13.saveButton.setEnabled(false);
          SharedPreferences.Editor editor = Pcpe_Class_13.preferences.edit();
          editor.putInt("tut", 2);
          editor.commit();
        }
      }
    } catch (Exception e) {
      // Failures while adding the layer are only printed, so a failed add still closes the dialog
      // below.
      e.printStackTrace();
    }
    this.owner.creationDialog.cancel();
  }
}
