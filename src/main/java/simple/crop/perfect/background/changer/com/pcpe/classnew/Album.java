/*
 * Holds one MediaStore image bucket for the album list: its display name, the path of a cover
 * image, the bucket id used to query its images, and a selection flag that AlbumAdapter draws as a
 * highlight.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

public class Album {
	String albumName;
	String coverPath;
	private boolean selected;
	public String bucketId;
	final GalleryHelper owner;

	public Album(GalleryHelper helper) {
		this.owner = helper;
	}

	public String getAlbumName() {
		return this.albumName;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	public boolean isSelected() {
		return this.selected;
	}

}
