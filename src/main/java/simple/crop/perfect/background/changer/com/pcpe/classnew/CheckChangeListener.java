/*
 * Records a checkbox's state into GridImageAdapter.checkedStates, keyed by the Integer position
 * stored in the button's tag. The tag must be set before the listener fires.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final GridImageAdapter owner;

	CheckChangeListener(GridImageAdapter adapter) {
		this.owner = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		this.owner.checkedStates.put(((Integer) button.getTag()).intValue(), isChecked);
	}
}
