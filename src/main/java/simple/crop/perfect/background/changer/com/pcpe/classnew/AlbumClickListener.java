package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.view.View;
import android.widget.AdapterView;

/**
 * Ignored until albums are loaded. Clearing autoScroll last stops the redraw that selectAlbum
 * requests from reloading covers.
 */
class AlbumClickListener implements AdapterView.OnItemClickListener {
	final GalleryHelper owner;

	AlbumClickListener(GalleryHelper paramGalleryHelper) {
		this.owner = paramGalleryHelper;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
		if (this.owner.albumsLoaded) {
			this.owner.selectAlbum(paramInt);
			this.owner.loadAlbumImages(((Album) this.owner.albums.get(paramInt)).bucketId);
			this.owner.autoScroll = false;
		}
	}
}
