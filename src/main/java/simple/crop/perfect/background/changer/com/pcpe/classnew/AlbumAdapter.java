package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import simple.crop.perfect.background.changer.com.pcpe.R;

/**
 * Album list rows. It shares the album list with GalleryHelper, so sorting and selection changes
 * there show after notifyDataSetChanged.
 */
public class AlbumAdapter extends BaseAdapter {
	ArrayList albumList;
	Context context;
	LayoutInflater inflater;
	final GalleryHelper owner;

	public AlbumAdapter(GalleryHelper paramGalleryHelper, Context paramContext, ArrayList paramArrayList) {
		super();
		this.owner = paramGalleryHelper;
		this.context = paramContext;
		this.inflater = LayoutInflater.from(this.context);
		this.albumList = new ArrayList();
		this.albumList = paramArrayList;
		notifyDataSetChanged();
	}

	public Album getAlbum(int paramInt) {
		return (Album) this.albumList.get(paramInt);
	}

	@Override
	public int getCount() {
		return this.albumList.size();
	}

	@Override
	public Object getItem(int paramInt) {
		return getAlbum(paramInt);
	}

	@Override
	public long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	@SuppressLint({ "InflateParams" })
	public View getView(int paramInt, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.pcpe_file_asd_explore_12, null);
		}

		// The holder is kept in the row's tag, so views are looked up once per inflated row.
		AlbumViewHolder localAlbumViewHolder = (AlbumViewHolder) convertView.getTag();
		if (localAlbumViewHolder == null) {
			localAlbumViewHolder = new AlbumViewHolder(this);
			localAlbumViewHolder.container = ((LinearLayout) convertView.findViewById(R.id.outelinasd));
			localAlbumViewHolder.thumbnail = ((ImageView) convertView.findViewById(R.id.pcpe_img_12543));
			localAlbumViewHolder.title = ((TextView) convertView.findViewById(R.id.pcpe_txt_546223));
			// A new holder turns cover loading back on, so newly inflated rows always get a
			// thumbnail.
			this.owner.autoScroll = true;
		}
		if (((Album) this.albumList.get(paramInt)).isSelected()) {
			localAlbumViewHolder.container.setBackgroundResource(R.drawable.pcpe_img_27);
		} else {
			// Recycled rows need the highlight cleared explicitly.
			localAlbumViewHolder.container.setBackgroundColor(0);
		}

		// After an album click autoScroll is false, so the rebind caused by selectAlbum keeps the
		// current covers instead of reloading them.
		if (this.owner.autoScroll) {
			StringBuilder localStringBuilder = new StringBuilder();

			this.owner.imageLoader
					.displayImage(localStringBuilder.append("file://").append(((Album) this.albumList.get(paramInt)).coverPath).toString(),
							localAlbumViewHolder.thumbnail, this.owner.displayOptions,
							new AlbumImageListener(this));
		}
		localAlbumViewHolder.title.setText(((Album) this.albumList.get(paramInt)).albumName);
		convertView.setTag(localAlbumViewHolder);
		return convertView;
	}
}
