package simple.crop.perfect.background.changer.com.pcpe;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * OnClickListener for the align button; cycles the text alignment between centre, left and right
 */
class AlignCycleClickListener implements View.OnClickListener {
	private final LinearLayout layout;
	final EditorActivity owner;

	/**
	 * @param owner
	 * @param layout layout hidden on click
	 */
	AlignCycleClickListener(EditorActivity owner, LinearLayout layout) {
		this.owner = owner;
		this.layout = layout;
	}

	/**
	 * Every click marks the align button as the active tool. When alignMode holds anything but 1,
	 * 2 or 3, nothing else changes.
	 */
	@Override
	public void onClick(View v) {
		// hide the layout
		layout.setVisibility(View.GONE);

		// highlight the align button, reset the other tool buttons
		owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.secondToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.thirdToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.fourthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.fifthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
		owner.alignButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
		owner.seventhToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);

		// cycle between alignments: 1 = centre, 2 = left, 3 = right
		if (owner.alignMode == 1) {
			// alignMode, text gravity and button icon change together in each branch, cycling 1 to
			// 2 to 3 to 1. Editing one branch alone leaves the icon out of step with the text.
			owner.alignMode = 2;
			owner.textInput.setGravity(Gravity.LEFT);
			owner.alignButton.setImageResource(R.drawable.pcpe_txt_11);
		} else if (owner.alignMode == 2) {
			owner.alignMode = 3;
			owner.textInput.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.pcpe_txt_5);
		} else if (owner.alignMode == 3) {
			owner.alignMode = 1;
			owner.textInput.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.pcpe_txt_4);
		}
	}
}
