/*
 * Click listener that works directly on Pcpe_Class_21's sourceBitmap and cropView fields, building
 * a new bitmap through a mirror matrix and storing it back.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Mirrors the image of the editor's crop step left to right and shows the result.
 */
class CropFlipHorizontalListener implements View.OnClickListener {
  final Pcpe_Class_21 owner;

  CropFlipHorizontalListener(Pcpe_Class_21 owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // createBitmap applies this matrix over the full width and height with filtering on, so the
    // new bitmap has the same size as the old one.
    Matrix matrix = new Matrix();
    // Mirrors columns. In a 100-pixel-wide image, column 0 moves to column 99.
    matrix.preScale(-1.0f, 1.0f);
    // Replaces sourceBitmap, so later flips and crops act on the flipped image.
    this.owner.sourceBitmap = Bitmap
            .createBitmap(this.owner.sourceBitmap, 0, 0, this.owner.sourceBitmap.getWidth(),
                    this.owner.sourceBitmap.getHeight(), matrix, true);
    this.owner.cropView.setImageBitmap(this.owner.sourceBitmap);
  }
}
