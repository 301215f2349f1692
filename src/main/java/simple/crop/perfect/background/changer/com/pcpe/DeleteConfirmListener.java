/*
 * Click listener that works from the path in AppState.sharedImagePath, so that path must be set
 * before this dialog is used.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * Deletes the shown picture, file and MediaStore row, then closes the share screen.
 */
class DeleteConfirmListener implements View.OnClickListener {
	final Pcpe_Class_3 owner;

	DeleteConfirmListener(Pcpe_Class_3 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		File file = new File(AppState.sharedImagePath);
		// The boolean result is not checked; the row removal below runs either way.
		file.delete();
		// A failure to remove the row is only logged; the screen still closes.
		try {
			// The row is matched on the DATA column holding the same path.
			owner.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					MediaStore.Images.Media.DATA + "=?", new String[] { file.getPath() });
		} catch (Exception e) {
			e.printStackTrace();
		}
		owner.finish();
	}
}
