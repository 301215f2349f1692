/*
 * Accepts directory entries whose lower-cased name ends with FilePaths.imageExtension.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter {

  final Pcpe_Class_13 owner;
  ImageFileFilter(Pcpe_Class_13 pcpe_Class_13) {
    this.owner = pcpe_Class_13;
  }

  @SuppressLint("DefaultLocale")
  @Override
  public boolean accept(File dir, String fileName) {
    // Only the name is lower-cased, so an extension holding capitals would match nothing.
    return fileName.toLowerCase().endsWith(FilePaths.imageExtension);
  }
}
