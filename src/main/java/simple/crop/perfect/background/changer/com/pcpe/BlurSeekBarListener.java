/*
 * Drives the preview image's alpha from a slider and, on release, advances the tutorial stored
 * under the "tut" preference key. The release step swaps the hint texts and disables the six
 * toolbar buttons. It also gives the top overlay a TopLayoutTouchListener, whose touch later
 * restores those buttons.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

/**
 * Opacity slider listener. Moving it sets the selected layer's alpha to the maximum less the
 * progress, so 0 is opaque. Releasing it at tutorial step 3 moves to step 4.
 */
class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final Pcpe_Class_13 owner;

  BlurSeekBarListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @SuppressLint({"NewApi"})
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // The mapping is inverted: if the maximum is 255, progress 55 gives alpha 200. A null preview
    // skips the update, but the value is still computed.
    int alpha = Pcpe_Class_13.blurSeekBar.getMax() - progress;
    if (Pcpe_Class_13.previewImage != null) {
      Pcpe_Class_13.previewImage.setImageAlpha(alpha);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // A missing key reads as 9, which matches no step, so nothing changes outside the tutorial.
    // commit writes step 4 synchronously, before the next touch arrives.
    if (Pcpe_Class_13.preferences.getInt("tut", 9) == 3) {
      Pcpe_Class_13.backText.setVisibility(View.GONE);
      Pcpe_Class_13.imageClickHintText.setVisibility(View.GONE);
      Pcpe_Class_13.adjustText.setVisibility(View.GONE);
      Pcpe_Class_13.imageClickText.setVisibility(View.GONE);
      Pcpe_Class_13.seekBarClickText.setVisibility(View.GONE);
      Pcpe_Class_13.saveText.setVisibility(View.VISIBLE);
      Pcpe_Class_13.okText.setVisibility(View.VISIBLE);
      Pcpe_Class_13.removeText.setVisibility(View.VISIBLE);
      Pcpe_Class_13.backButton.setEnabled(false);
      Pcpe_Class_13.cameraGalleryButton.setEnabled(false);
      Pcpe_Class_13.opacityButton.setEnabled(false);
      Pcpe_Class_13.resetButton.setEnabled(false);
      Pcpe_Class_13.removeButton.setEnabled(false);
      Pcpe_Class_13.saveButton.setEnabled(false);
      Pcpe_Class_13.topLayout.setOnTouchListener(new TopLayoutTouchListener(this));
      SharedPreferences.Editor editor = Pcpe_Class_13.preferences.edit();
      editor.putInt("tut", 4);
      editor.commit();
    }
  }
}
