package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Overrides a and defers entirely to the superclass, adding no behaviour.
 */
class GridImageListener extends com.a.a.b.f.c {
	final GridImageAdapter owner;

	GridImageListener(GridImageAdapter paramGridImageAdapter) {
		super();
		this.owner = paramGridImageAdapter;
	}

	@Override
	public void a(String paramString, View paramView, Bitmap paramBitmap) {
		super.a(paramString, paramView, paramBitmap);
	}
}
