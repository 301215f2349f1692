/*
 * Posted by selectInitialAlbum so that the album list smooth-scrolls to the chosen album later on
 * the list's message queue, after the constructor returns.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

class InitialScrollTask implements Runnable {
	final GalleryHelper owner;
	private final int position;

	InitialScrollTask(GalleryHelper helper, int position) {
		this.owner = helper;
		this.position = position;
	}

	@Override
	public void run() {
		this.owner.albumList.smoothScrollToPosition(this.position);
	}
}
