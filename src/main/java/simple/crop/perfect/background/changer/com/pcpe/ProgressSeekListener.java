/*
 * Re-renders the editor's overlay from a seek bar and moves the first-run tutorial on. Each change
 * runs applyProgress on backgroundBitmap and shows the result in overlayImage, storing the level
 * in both its content description and owner.progress. Releasing the bar at tutorial step 3 swaps
 * hints one to five for six to eight, disables the six controls, gives tutorialOverlay a
 * ResetTouchListener and commits step 4.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
	final EditorActivity owner;

	ProgressSeekListener(EditorActivity activity) {
		this.owner = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress 0 is raised to 1, so applyProgress never receives 0, while progress 7 passes
		// through as 7.
		if (progress == 0) {
			owner.overlayImage.setImageBitmap(owner
					.applyProgress(owner.backgroundBitmap, 1));
			owner.overlayImage.setContentDescription("1");
			owner.progress = 1;
		} else {
			owner.overlayImage.setImageBitmap(owner
					.applyProgress(owner.backgroundBitmap, progress));
			owner.overlayImage.setContentDescription("" + progress);
			owner.progress = progress;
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
					.setOnTouchListener(new ResetTouchListener(this));
			SharedPreferences.Editor editor = owner.prefs.edit();
			editor.putInt("tut", 4);
			editor.commit();
		}
	}
}
