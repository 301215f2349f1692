/*
 * Sets the opacity of the text field's background from the slider, keeping the RGB of the colour
 * last stored in backgroundColor.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

/** Listener for background opacity change */
class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Pcpe_Class_13 owner;

    BackgroundAlphaListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the alpha byte; for example, progress 128 with
        // backgroundColor 0xFFFF0000 gives 0x80FF0000, which is half-transparent red.
        owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor), Color.blue(owner.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
