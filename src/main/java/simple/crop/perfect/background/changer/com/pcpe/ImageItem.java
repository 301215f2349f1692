/*
 * Immutable pair of a display title and a file path, set once in the constructor and read through
 * the two getters.
 */
package simple.crop.perfect.background.changer.com.pcpe;

/**
 * A saved cut-out in the creations lists: its label (the file's date) and its path.
 */
public class ImageItem {
	private final String title;
	private final String path;

	public ImageItem(String title, String path) {
		this.title = title;
		this.path = path;
	}

	public String getTitle() {
		return title;
	}

	public String getPath() {
		return path;
	}
}
