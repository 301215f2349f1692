/*
 * Posted by selectAlbum right after notifyDataSetChanged, so the smooth scroll to the selected
 * album runs later on the list's message queue.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

class SelectionScrollTask implements Runnable {
	final GalleryHelper owner;
	private final int position;

	SelectionScrollTask(GalleryHelper helper, int position) {
		this.owner = helper;
		this.position = position;
	}

	@Override
	public void run() {
		this.owner.albumList.smoothScrollToPosition(this.position);
	}
}
