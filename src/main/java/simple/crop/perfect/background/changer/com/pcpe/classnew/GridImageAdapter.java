/*
 * Supplies the image grid for the selected album, where each cell loads one file path through the
 * owner's shared ImageLoader and display options. Counts and paths come from the owner's
 * imagePaths, not from the images list passed in. checkedStates holds per-position check flags
 * that CheckChangeListener writes.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

import simple.crop.perfect.background.changer.com.pcpe.R;

public class GridImageAdapter extends BaseAdapter {
	/**
	 * One listener instance is shared by all cells, and it finds each position from the button's
	 * tag.
	 */
	CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckChangeListener(this);
	SparseBooleanArray checkedStates;
	ArrayList images;
	Context context;
	LayoutInflater inflater;
	final GalleryHelper owner;

	public GridImageAdapter(GalleryHelper owner, Context context, ArrayList images)
    {
		super();
		this.owner = owner;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.images = new ArrayList();
        this.images = images;
    }

	@Override
	public int getCount() {
		return this.owner.imagePaths.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null, so callers look up paths by position in owner.imagePaths, as
		// ImageClickListener does.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint({ "InflateParams" })
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is rebound in place: displayImage is called again on the same ImageView
		// with the new position's path.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.pcpe_file_asd_explore_19, null);
		}

		String uri = new StringBuilder().append("file://").append((String) this.owner.imagePaths.get(position)).toString();
		ImageView imageView = convertView.findViewById(R.id.pcpe_img1121232315);
		this.owner.imageLoader.displayImage(uri, imageView, this.owner.displayOptions, new GridImageListener(this));


		return convertView;
	}
}
