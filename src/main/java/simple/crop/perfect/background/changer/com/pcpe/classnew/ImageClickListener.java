/*
 * Turns a grid tap into a picked path. The position indexes owner.imagePaths, the list the current
 * grid adapter shows, and the resulting path goes to the owner's listener.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.view.View;
import android.widget.AdapterView;

class ImageClickListener implements AdapterView.OnItemClickListener {
	final GalleryHelper owner;

	ImageClickListener(GalleryHelper helper) {
		this.owner = helper;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.owner.listener.onPathPicked((String) this.owner.imagePaths.get(position));
	}
}
