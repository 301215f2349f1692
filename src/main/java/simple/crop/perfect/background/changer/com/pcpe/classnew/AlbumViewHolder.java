/*
 * Caches a row's container, thumbnail and title views so that AlbumAdapter looks them up only once
 * per inflated row.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

 class AlbumViewHolder {
	public LinearLayout container;
	public ImageView thumbnail;
	public TextView title;

	AlbumViewHolder(AlbumAdapter adapter) {
		this.owner = adapter;
	}

	

	final AlbumAdapter owner;
}
