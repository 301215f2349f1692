/*
 * On click, snapshots the activity's crop layout with captureView into AppState.cropResult,
 * dismisses the crop dialog and finishes with RESULT_OK and the image path under "path". Any
 * exception silently ends the sequence, and the activity then stays open.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ConfirmCollageClickListener implements View.OnClickListener {
	final Pcpe_Class_65 owner;

	ConfirmCollageClickListener(
			Pcpe_Class_65 activity) {
		this.owner = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			AppState.cropResult = Pcpe_Class_65.captureView(this.owner.cropLayout);
			this.owner.cropDialog.dismiss();
			Intent intent = new Intent();
			intent.putExtra("path", this.owner.imagePath);
			this.owner.setResult(Activity.RESULT_OK, intent);
			this.owner.finish();
			return;
		} catch (Exception e) {
		}
	}
}
