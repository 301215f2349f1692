/*
 * Sets the owner's autoScroll flag on every scroll-state change of the album list, so rows rebound
 * afterwards load their covers again. onScroll does nothing.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
	final GalleryHelper owner;

	ScrollStateListener(GalleryHelper helper) {
		this.owner = helper;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.owner.autoScroll = true;
	}
}
