/*
 * Loading callback attached to each grid thumbnail request in GridImageAdapter.getView. A new
 * instance is created per request and keeps a reference to the adapter that made it.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Overrides onLoadingComplete and defers entirely to the superclass, adding no behaviour.
 */
class GridImageListener extends SimpleImageLoadingListener {
	final GridImageAdapter owner;

	GridImageListener(GridImageAdapter adapter) {
		super();
		this.owner = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
