/*
 * Feeds the album ListView, where each row shows an album's cover thumbnail and name, plus a
 * highlight drawable when the album is selected. Rows reuse recycled views and keep a view holder
 * as their tag. Covers load through the owner's shared ImageLoader and display options, and only
 * while the owner's autoScroll flag is true.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import simple.crop.perfect.background.changer.com.pcpe.R;

public class AlbumAdapter extends BaseAdapter {
	ArrayList albumList;
	Context context;
	LayoutInflater inflater;
	final GalleryHelper owner;

	public AlbumAdapter(GalleryHelper owner, Context context, ArrayList albums) {
		super();
		this.owner = owner;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.albumList = new ArrayList();
		// The list is the owner's own albums list, so sorting and selection changes made by
		// GalleryHelper show here after notifyDataSetChanged.
		this.albumList = albums;
		notifyDataSetChanged();
	}

	public Album getAlbum(int position) {
		return (Album) this.albumList.get(position);
	}

	@Override
	public int getCount() {
		return this.albumList.size();
	}

	@Override
	public Object getItem(int position) {
		return getAlbum(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint({ "InflateParams" })
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.pcpe_file_asd_explore_12, null);
		}

		// A freshly inflated row has no tag yet, so the holder is built once per view and reused
		// when the list recycles that view.
		AlbumViewHolder holder = (AlbumViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new AlbumViewHolder(this);
			holder.container = convertView.findViewById(R.id.outelinasd);
			holder.thumbnail = convertView.findViewById(R.id.pcpe_img_12543);
			holder.title = convertView.findViewById(R.id.pcpe_txt_546223);
			// Setting autoScroll here lets covers load for newly created rows even after an album
			// click has cleared the flag.
			this.owner.autoScroll = true;
		}
		if (((Album) this.albumList.get(position)).isSelected()) {
			holder.container.setBackgroundResource(R.drawable.pcpe_img_27);
		} else {
			holder.container.setBackgroundColor(Color.TRANSPARENT);
		}

		if (this.owner.autoScroll) {
			this.owner.imageLoader
					.displayImage(new StringBuilder().append("file://").append(((Album) this.albumList.get(position)).coverPath).toString(),
							holder.thumbnail, this.owner.displayOptions,
							new AlbumImageListener(this));
		}
		holder.title.setText(((Album) this.albumList.get(position)).albumName);
		convertView.setTag(holder);
		return convertView;
	}
}
