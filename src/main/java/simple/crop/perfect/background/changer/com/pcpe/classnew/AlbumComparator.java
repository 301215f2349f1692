package simple.crop.perfect.background.changer.com.pcpe.classnew;

import java.util.Comparator;

/**
 * Orders albums by name, ignoring case. Every album needs a non-null name or the sort throws.
 */
class AlbumComparator implements Comparator {
	final GalleryHelper owner;

	AlbumComparator(GalleryHelper paramGalleryHelper) {
		this.owner = paramGalleryHelper;
	}

	public int compareByName(Album paramAlbum1, Album paramAlbum2) {
		return paramAlbum1.getAlbumName().compareToIgnoreCase(paramAlbum2.getAlbumName());
	}

	@Override
	public int compare(Object paramObject1, Object paramObject2) {
		return compareByName((Album) paramObject1, (Album) paramObject2);
	}
}
