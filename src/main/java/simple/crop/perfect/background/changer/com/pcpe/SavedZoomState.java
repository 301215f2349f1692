/*
 * Snapshot of a TouchImageView's zoom: its scale, its x and y translation, its scale type, and the
 * view it came from.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.widget.ImageView;

class SavedZoomState {
    final TouchImageView view;
	public float scale;
    public float translateX;
    public float translateY;
    public ImageView.ScaleType scaleType;

    public SavedZoomState(TouchImageView vi, float scale, float translateX, float translateY, ImageView.ScaleType scaleType) {
    	this.view = vi;
        this.scale = scale;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleType = scaleType;
    }
}
