/*
 * Seek bar listener that sets the text input's background to the stored textBackgroundColor's RGB,
 * with the progress as its alpha.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener{

	final EditorActivity activity;

	BackgroundAlphaSeekListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress is used directly as alpha, so it should lie in 0 to 255. For example, progress
		// 128 over red gives a half-transparent red, and any alpha in textBackgroundColor is
		// dropped.
		activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
}
