package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.widget.AbsListView;

/**
 * Any scroll state change turns cover loading back on after an album click has turned it off.
 */
class ScrollStateListener implements AbsListView.OnScrollListener {
	final GalleryHelper owner;

	ScrollStateListener(GalleryHelper paramGalleryHelper) {
		this.owner = paramGalleryHelper;
	}

	@Override
	public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
	}

	@Override
	public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
		this.owner.autoScroll = true;
	}
}
