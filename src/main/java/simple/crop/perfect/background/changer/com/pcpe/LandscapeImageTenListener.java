/*
 * Click handler that replaces the editor's background image with the landscape drawable numbered
 * 10.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.View;

class LandscapeImageTenListener implements View.OnClickListener{

	final EditorActivity activity;

	LandscapeImageTenListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.backgroundImage.setImageResource(R.drawable.pcpe_landscap_10);

	}

}
