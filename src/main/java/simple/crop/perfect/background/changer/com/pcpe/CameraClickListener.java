/*
 * Clears leftover capture files and then opens the system camera to write a new photo to a fixed
 * external-storage path. The output Uri is kept in the owner's galleryUri, and the capture starts
 * with request code 4, so the owner's result handling can find the image there.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.IOException;

class CameraClickListener implements View.OnClickListener {
  final Pcpe_Class_13 owner;

  CameraClickListener(Pcpe_Class_13 class_) {
    this.owner = class_;
  }

  @Override
  public void onClick(View v) {
    try {
      // Each of the three files gets up to three delete attempts: a plain delete, a delete through
      // its canonical path, then Context.deleteFile by bare name in the app's private files
      // directory. The owner's gallery clean-up follows each file.
      File imageFile1 = new File(
              Uri.parse(Environment.getExternalStorageDirectory() + "/" + FilePaths.tempImageName).getPath());
      imageFile1.delete();
      if (imageFile1.exists()) {
        imageFile1.getCanonicalFile().delete();
        if (imageFile1.exists()) {
          this.owner.getApplicationContext().deleteFile(imageFile1.getName());
        }
      }
      this.owner.deleteImageFromGallery(imageFile1);
      File imageFile11 = new File(
              Uri.parse(Environment.getExternalStorageDirectory() + "/" + FilePaths.cameraImageName).getPath());
      imageFile11.delete();
      if (imageFile11.exists()) {
        imageFile11.getCanonicalFile().delete();
        if (imageFile11.exists()) {
          this.owner.getApplicationContext().deleteFile(imageFile11.getName());
        }
      }
      this.owner.deleteImageFromGallery(imageFile11);
      File imageFile12 = new File(Uri.parse(FilePaths.tempImageUri).getPath());
      imageFile12.delete();
      if (imageFile12.exists()) {
        imageFile12.getCanonicalFile().delete();
        if (imageFile12.exists()) {
          this.owner.getApplicationContext().deleteFile(imageFile12.getName());
        }
      }
      this.owner.deleteImageFromGallery(imageFile12);
    } catch (IOException e) {
      e.printStackTrace();
    }
    Intent takePicIntent = new Intent("android.media.action.IMAGE_CAPTURE");
    Uri outputURI = Uri
            .fromFile(new File(Environment.getExternalStorageDirectory(), FilePaths.cameraImageName));
    takePicIntent.putExtra("output", outputURI);
    this.owner.galleryUri = outputURI;
    this.owner.startActivityForResult(takePicIntent, 4);
  }
}
