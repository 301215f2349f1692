package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Onclick listener for the camera capture button
 */
class CameraCaptureClickListener implements View.OnClickListener {
	final EditorActivity owner;

	CameraCaptureClickListener(EditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		try {

			// Each of the three files gets the same removal: plain delete, then delete via
			// canonical path, then deleteFile by name. onFileDeleted runs whether or not the file
			// is gone.
			File nChText2 = new File(Uri.parse(
					Environment.getExternalStorageDirectory() + "/" + FilePaths.tempImageName)
					.getPath());
			nChText2.delete();
			if (nChText2.exists()) {
				nChText2.getCanonicalFile().delete();
				if (nChText2.exists()) {
					owner.getApplicationContext().deleteFile(
							nChText2.getName());
				}
			}
			owner.onFileDeleted(nChText2);

			File nChText = new File(Uri.parse(
					Environment.getExternalStorageDirectory() + "/" + FilePaths.cameraImageName)
					.getPath());
			nChText.delete();
			if (nChText.exists()) {
				nChText.getCanonicalFile().delete();
				if (nChText.exists()) {
					owner.getApplicationContext().deleteFile(
							nChText.getName());
				}
			}
			owner.onFileDeleted(nChText);

			File nChFile = new File(Uri.parse(FilePaths.tempImageUri).getPath());
			nChFile.delete();
			if (nChFile.exists()) {
				nChFile.getCanonicalFile().delete();
				if (nChFile.exists()) {
					owner.getApplicationContext().deleteFile(
							nChFile.getName());
				}
			}
			owner.onFileDeleted(nChFile);
		} catch (IOException e1) {
			// getCanonicalFile can throw; the remaining deletions are then skipped, but the
			// capture still starts.
			e1.printStackTrace();
		}

		// starting capture activity
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File file = new File(Environment.getExternalStorageDirectory(),
				FilePaths.cameraImageName);

		// The camera writes to captureFileName, the same file deleted above, so a leftover capture
		// is removed first.
		Uri outputFileUri = Uri.fromFile(file);
		i.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
		// Kept on owner because with EXTRA_OUTPUT set the result intent may carry no data. Request
		// code 4.
		owner.captureUri = outputFileUri;
		owner.startActivityForResult(i, 4);

	}
}
