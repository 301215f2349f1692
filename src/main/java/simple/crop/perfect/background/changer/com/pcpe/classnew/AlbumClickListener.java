/*
 * Handles taps on the album list once albums are loaded: it marks the tapped album selected, loads
 * that album's images into the grid by bucket id, then clears autoScroll so rebound rows skip
 * cover loading.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
	final GalleryHelper owner;

	AlbumClickListener(GalleryHelper helper) {
		this.owner = helper;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (this.owner.albumsLoaded) {
			this.owner.selectAlbum(position);
			this.owner.loadAlbumImages(((Album) this.owner.albums.get(position)).bucketId);
			this.owner.autoScroll = false;
		}
	}
}
