/*
 * Callback through which GalleryHelper reports the file path of a tapped grid image.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

public abstract interface PathPickListener {
	public abstract void onPathPicked(String path);
}
