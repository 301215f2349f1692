package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.widget.CompoundButton;

/**
 * Records each button's checked state in checkedStates, keyed by its tag. The tag must be an
 * Integer.
 */
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final GridImageAdapter owner;

	CheckChangeListener(GridImageAdapter paramGridImageAdapter) {
		this.owner = paramGridImageAdapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
		this.owner.checkedStates.put(((Integer) paramCompoundButton.getTag()).intValue(), paramBoolean);
	}
}
