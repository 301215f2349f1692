/*
 * Re-renders the preview with an outline of the slider's width and, on release at tutorial step 3,
 * moves to step 4. That release disables the toolbar buttons and shows the save, ok and remove
 * hints. It also installs an OpacityTopTouchListener on the top overlay, whose next touch restores
 * the buttons.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final Pcpe_Class_13 owner;

  OpacitySeekBarListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress 0 is clamped to width 1, so the outline never drops below one. For example,
    // progress 7 renders width 7 and stores "7" both as the content description and in
    // outlineWidth.
    if (progress == 0) {
      Pcpe_Class_13.previewImage
              .setImageBitmap(this.owner.applyOutlineMask(Pcpe_Class_13.cachedBitmap, 1));
      Pcpe_Class_13.previewImage.setContentDescription("1");
      this.owner.outlineWidth = 1;
    } else {
      // Each change starts again from cachedBitmap rather than from the bitmap currently shown.
      Pcpe_Class_13.previewImage.setImageBitmap(
              this.owner.applyOutlineMask(Pcpe_Class_13.cachedBitmap, progress));
      Pcpe_Class_13.previewImage.setContentDescription("" + progress);
      this.owner.outlineWidth = progress;
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // A missing key reads as 9, so no tutorial step runs.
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
      Pcpe_Class_13.topLayout.setOnTouchListener(new OpacityTopTouchListener(this));
      SharedPreferences.Editor editor = Pcpe_Class_13.preferences.edit();
      editor.putInt("tut", 4);
      editor.commit();
    }
  }
}
