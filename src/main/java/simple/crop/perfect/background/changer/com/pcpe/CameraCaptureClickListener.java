/*
 * Clears leftover image files, then asks the system camera to capture a photo into a fixed file on
 * external storage. Each of the three files gets up to three deletion attempts, and the editor is
 * told of each one through onFileDeleted. The output Uri is stored on the owner as captureUri
 * before the capture activity starts with request code 4, so the result handler can read it.
 */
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

			File tempImageFile = new File(Uri.parse(
					Environment.getExternalStorageDirectory() + "/" + FilePaths.tempImageName)
					.getPath());
			// If a plain delete leaves the file in place, the canonical path is tried next, then
			// the app's private files by name.
			tempImageFile.delete();
			if (tempImageFile.exists()) {
				tempImageFile.getCanonicalFile().delete();
				if (tempImageFile.exists()) {
					owner.getApplicationContext().deleteFile(
							tempImageFile.getName());
				}
			}
			owner.onFileDeleted(tempImageFile);

			File cameraImageFile = new File(Uri.parse(
					Environment.getExternalStorageDirectory() + "/" + FilePaths.cameraImageName)
					.getPath());
			cameraImageFile.delete();
			if (cameraImageFile.exists()) {
				cameraImageFile.getCanonicalFile().delete();
				if (cameraImageFile.exists()) {
					owner.getApplicationContext().deleteFile(
							cameraImageFile.getName());
				}
			}
			owner.onFileDeleted(cameraImageFile);

			File tempUriFile = new File(Uri.parse(FilePaths.tempImageUri).getPath());
			tempUriFile.delete();
			if (tempUriFile.exists()) {
				tempUriFile.getCanonicalFile().delete();
				if (tempUriFile.exists()) {
					owner.getApplicationContext().deleteFile(
							tempUriFile.getName());
				}
			}
			owner.onFileDeleted(tempUriFile);
		} catch (IOException e1) {
			// A failed canonical lookup skips the remaining deletions, but the camera is still
			// launched below.
			e1.printStackTrace();
		}

		// starting capture activity
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File file = new File(Environment.getExternalStorageDirectory(),
				FilePaths.cameraImageName);

		Uri outputFileUri = Uri.fromFile(file);
		i.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
		owner.captureUri = outputFileUri;
		owner.startActivityForResult(i, 4);

	}
}
