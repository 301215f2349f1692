/*
 * Turns the seek bar position into a signed offset on the editor view and redraws the view while
 * the thumb moves.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.widget.SeekBar;

class OffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ACt_Erase activity;

    OffsetSeekBarListener(ACt_Erase aCt_Erase) {
        this.activity = aCt_Erase;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Does nothing until the editor view exists.
        if (this.activity.editorView != null) {
            // Progress is shifted down by 150: progress 0 gives -150, 150 gives 0, and 200 gives
            // 50.
            this.activity.editorView.setOffset(i - 150);
            this.activity.editorView.invalidate();
        }
    }
}
