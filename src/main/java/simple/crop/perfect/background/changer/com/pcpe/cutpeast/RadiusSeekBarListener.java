/*
 * Sets the editor view's radius from the seek bar on every progress change and redraws the view at
 * once.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.widget.SeekBar;

class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ACt_Erase activity;

    RadiusSeekBarListener(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        if (this.activity.editorView != null) {
            // Offset by 2 so the smallest radius is 2, not 0: progress 0 gives 2, and progress 20
            // gives 22.
            this.activity.editorView.setRadius(i + 2);
            this.activity.editorView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
