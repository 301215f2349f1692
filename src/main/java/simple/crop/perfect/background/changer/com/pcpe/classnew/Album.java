package simple.crop.perfect.background.changer.com.pcpe.classnew;

/**
 * One gallery album: display name, cover path, MediaStore bucket id, and the selected flag that
 * AlbumAdapter uses to highlight the row.
 */
public class Album {
	String albumName;
	String coverPath;
	private boolean selected;
	public String bucketId;
	final GalleryHelper owner;

	public Album(GalleryHelper paramGalleryHelper) {
		this.owner = paramGalleryHelper;
	}

	public String getAlbumName() {
		return this.albumName;
	}

	public void setAlbumName(String paramString) {
		this.albumName = paramString;
	}

	public void setSelected(boolean paramBoolean) {
		this.selected = paramBoolean;
	}

	public void setCoverPath(String paramString) {
		this.coverPath = paramString;
	}

	public boolean isSelected() {
		return this.selected;
	}

}
