/*
 * BaseAdapter over a list of ImageItem. getView inflates or reuses a cell of the given layout and
 * fills its image and text from the item at that position, and setItems swaps the list and
 * redraws.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid of the saved cut-outs: each cell shows a small copy of the file and its date.
 */
class CreationAdapter extends BaseAdapter {

	/** Longest side, in pixels, that a cell's picture is decoded at. */
	private static final int THUMBNAIL_SIZE = 256;

	private final Context context;
	private final int layoutId;
	private ArrayList<ImageItem> items;

	CreationAdapter(Context context, int layoutId, ArrayList<ImageItem> items) {
		this.context = context;
		this.layoutId = layoutId;
		this.items = items;
	}

	/** Shows these items instead. */
	void setItems(ArrayList<ImageItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so ids change whenever the list is swapped.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView;
		// A recycled cell is refilled instead of inflating a new one.
		if (cell == null) {
			cell = LayoutInflater.from(context).inflate(layoutId, parent, false);
		}
		// The picture is decoded from the file anew on each call; nothing is cached between
		// scrolls.
		ImageItem item = items.get(position);
		((ImageView) cell.findViewById(R.id.pcpe_img_creation)).setImageBitmap(ImageDecoder
				.decodeSampledFile(item.getPath(), new Point(THUMBNAIL_SIZE, THUMBNAIL_SIZE)));
		((TextView) cell.findViewById(R.id.pcpe_txt_creation)).setText(item.getTitle());
		return cell;
	}
}
