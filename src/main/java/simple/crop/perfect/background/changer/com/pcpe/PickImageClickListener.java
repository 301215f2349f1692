package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Intent;
import android.view.View;

/**
 * OnClickListener for the image picking button
 */
class PickImageClickListener implements View.OnClickListener {
	final EditorActivity owner;

	PickImageClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner, Pcpe_Class_65.class);
		intent.setType("image/*");
		intent.putExtra("phtoocropdiog", true);
		intent.putExtra("phooviwers", 2);

		// The crop frame takes the canvas size (mode 2).
		AppState.cropWidth = owner.canvasLayout.getWidth();
		AppState.cropHeight = owner.canvasLayout.getHeight();
		// The result comes back with request code 300, which must stay distinct from the camera
		// capture's 4.
		owner.startActivityForResult(intent, 300);
	}
}
