/*
 * Click handler that replaces the editor's background image with the landscape drawable numbered
 * 8.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class LandscapeImageEightListener implements View.OnClickListener{

	final EditorActivity activity;

	LandscapeImageEightListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.backgroundImage.setImageResource(R.drawable.pcpe_landscap_8);

	}

}
