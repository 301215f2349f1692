/*
 * Seek bar listener that redraws the text input's shadow using the stored shadow colour's RGB,
 * with the progress as its alpha.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener{

	final EditorActivity activity;

	ShadowAlphaSeekListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// This uses the same radius 0.01 and offset (-3, 3) as the shadow colour picker, so the
		// slider changes only the shadow's transparency. For example, progress 0 makes the shadow
		// invisible.
		activity.textInput.setShadowLayer(0.01f, -3, 3,
				Color.argb(progress, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}

}
