/*
 * Applies the seek bar value as the editor's threshold only when the thumb is released and then
 * rebuilds the mask, so the mask is rebuilt once per drag, not once per progress change.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.widget.SeekBar;

class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ACt_Erase activity;

    ThresholdSeekBarListener(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.activity.editorView != null) {
            // Offset by 10: progress 0 gives threshold 10, and progress 50 gives 60.
            this.activity.editorView.setThreshold(seekBar.getProgress() + 10);
            this.activity.editorView.refreshMask();
        }
    }
}
