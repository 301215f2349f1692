package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Overrides a and defers entirely to the superclass, adding no behaviour.
 */
class AlbumImageListener extends com.a.a.b.f.c {
  final AlbumAdapter owner;

  AlbumImageListener(AlbumAdapter paramAlbumAdapter) {
    super();
    this.owner = paramAlbumAdapter;
  }

  @Override
  public void a(String paramString, View paramView, Bitmap paramBitmap) {
    super.a(paramString, paramView, paramBitmap);
  }
}
