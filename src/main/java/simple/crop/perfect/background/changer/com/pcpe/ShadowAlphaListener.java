/*
 * Changes the opacity of the text field's shadow from the slider, keeping the RGB stored in
 * shadowColor.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

/** Listener for shadow opacity change */
class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Pcpe_Class_13 owner;

    ShadowAlphaListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Uses the same shadow geometry as the colour picker: radius 0.01 and an offset of 3 px
        // left and 3 px down. For example, progress 64 gives alpha 64.
        owner.textEditor.setShadowLayer(0.01f, -3f, 3f, Color.argb(progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
