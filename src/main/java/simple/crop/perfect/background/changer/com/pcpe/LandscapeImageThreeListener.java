/*
 * Click handler that replaces the editor's background image with the landscape drawable numbered
 * 3.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class LandscapeImageThreeListener implements View.OnClickListener{

	final EditorActivity activity;

	LandscapeImageThreeListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.backgroundImage.setImageResource(R.drawable.pcpe_landscap_3);

	}

}
