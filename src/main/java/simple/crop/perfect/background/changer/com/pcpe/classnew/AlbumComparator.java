/*
 * Orders albums by display name, ignoring case. GalleryHelper sorts its album list with it before
 * picking the initial album. Both names must be non-null because compareToIgnoreCase is called on
 * them.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import java.util.Comparator;

class AlbumComparator implements Comparator {
	final GalleryHelper owner;

	AlbumComparator(GalleryHelper helper) {
		this.owner = helper;
	}

	public int compareByName(Album first, Album second) {
		return first.getAlbumName().compareToIgnoreCase(second.getAlbumName());
	}

	@Override
	public int compare(Object first, Object second) {
		return compareByName((Album) first, (Album) second);
	}
}
