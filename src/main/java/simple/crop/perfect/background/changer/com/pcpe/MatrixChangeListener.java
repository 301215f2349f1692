package simple.crop.perfect.background.changer.com.pcpe;

/**
 * Notified whenever the image matrix of a TouchImageView changes.
 */
public interface MatrixChangeListener {

	/**
	 * Called after the touch, pinch, fling and zoom-animation paths change the matrix.
	 */
	void onMatrixChanged();
}
