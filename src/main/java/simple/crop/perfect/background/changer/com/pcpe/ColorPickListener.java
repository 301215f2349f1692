/*
 * Applies a colour picked in the dialog as the canvas background and moves the tutorial from step
 * 0 to step 1. Cancelling leaves everything unchanged.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
  final ColorPickClickListener owner;

  ColorPickListener(ColorPickClickListener clickListener) {
    this.owner = clickListener;
  }

  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}

  @Override
  public void onOk(AmbilWarnaDialog dialog, int colour) {
    this.owner.owner.canvasLayout.setBackgroundColor(colour);
    // Stored so the next picker opens on this colour.
    this.owner.owner.lastSelected = colour;
    // The canvas is stretched to fill its parent and its image is cleared, so the plain colour
    // covers the whole area.
    this.owner.owner.canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    this.owner.owner.canvasImage.setImageBitmap(null);
    Pcpe_Class_13.seekBarPanel.setVisibility(View.GONE);
    // Setting backgroundChanged records the seek-bar panel as hidden, matching the toggle in
    // BackgroundClickListener.
    Pcpe_Class_13.backgroundChanged = true;
    Pcpe_Class_13.tutorialLayout.setVisibility(View.GONE);
    Pcpe_Class_13.tutorialActive = true;
    if (Pcpe_Class_13.preferences.getInt("tut", 9) == 0) {
      Pcpe_Class_13.tutorialLayout.setVisibility(View.GONE);
      Pcpe_Class_13.tutorialActive = true;
      Pcpe_Class_13.backText.setVisibility(View.GONE);
      Pcpe_Class_13.imageClickHintText.setVisibility(View.VISIBLE);
      // At step 1 only the camera/gallery button stays enabled.
      Pcpe_Class_13.backButton.setEnabled(false);
      Pcpe_Class_13.cameraGalleryButton.setEnabled(true);
      Pcpe_Class_13.opacityButton.setEnabled(false);
      Pcpe_Class_13.resetButton.setEnabled(false);
      Pcpe_Class_13.removeButton.setEnabled(false);
      Pcpe_Class_13.saveButton.setEnabled(false);
      SharedPreferences.Editor editor = Pcpe_Class_13.preferences.edit();
      editor.putInt("tut", 1);
      editor.commit();
    }
  }
}
