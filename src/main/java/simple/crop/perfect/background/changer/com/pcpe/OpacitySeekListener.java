/*
 * Drives the editor's overlay transparency from a seek bar and advances the first-run tutorial.
 * While dragging, alpha is the bar maximum minus progress, so moving right makes overlayImage more
 * transparent. On release at tutorial step 3, hints one to five give way to six to eight and the
 * six controls are disabled. A TutorialTouchListener is then installed on tutorialOverlay, and
 * step 4 is committed to preferences.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
	final EditorActivity owner;

	OpacitySeekListener(EditorActivity activity) {
		this.owner = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Uses EditorActivity.seekBar's max; with a max of 255, progress 55 gives alpha 200.
		int alpha = EditorActivity.seekBar.getMax() - progress;
		if (owner.overlayImage != null) {

			if (Build.VERSION.SDK_INT <= 16)
				owner.overlayImage.setAlpha((alpha));
			else
				owner.overlayImage.setImageAlpha(alpha);
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (owner.prefs.getInt("tut", 9) == 3) {
			owner.hintOne.setVisibility(View.GONE);
			owner.hintTwo.setVisibility(View.GONE);
			owner.hintThree.setVisibility(View.GONE);
			owner.hintFour.setVisibility(View.GONE);
			owner.hintFive.setVisibility(View.GONE);
			owner.hintSix.setVisibility(View.VISIBLE);
			owner.hintSeven.setVisibility(View.VISIBLE);
			owner.hintEight.setVisibility(View.VISIBLE);
			owner.controlOne.setEnabled(false);
			owner.controlTwo.setEnabled(false);
			owner.controlThree.setEnabled(false);
			owner.controlFour.setEnabled(false);
			owner.controlFive.setEnabled(false);
			owner.controlSix.setEnabled(false);
			owner.tutorialOverlay
					.setOnTouchListener(new TutorialTouchListener(this));
			SharedPreferences.Editor editor = owner.prefs.edit();
			editor.putInt("tut", 4);
			editor.commit();
		}
	}
}
