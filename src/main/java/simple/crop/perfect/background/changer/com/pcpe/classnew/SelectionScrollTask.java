package simple.crop.perfect.background.changer.com.pcpe.classnew;

/**
 * Posted so the scroll runs after the adapter change has been laid out.
 */
class SelectionScrollTask implements Runnable {
	final GalleryHelper owner;
	private final int position;

	SelectionScrollTask(GalleryHelper paramGalleryHelper, int paramInt) {
		this.owner = paramGalleryHelper;
		this.position = paramInt;
	}

	@Override
	public void run() {
		this.owner.albumList.smoothScrollToPosition(this.position);
	}
}
