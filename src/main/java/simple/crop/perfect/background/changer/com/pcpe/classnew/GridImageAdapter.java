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

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import simple.crop.perfect.background.changer.com.pcpe.R;

/**
 * Thumbnail grid for the helper's current imagePaths, loaded through the helper's image loader and
 * display options.
 */
public class GridImageAdapter extends BaseAdapter {
	CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckChangeListener(this);
	SparseBooleanArray checkedStates;
	ArrayList images;
	Context context;
	LayoutInflater inflater;
	final GalleryHelper owner;

	public GridImageAdapter(GalleryHelper paramGalleryHelper, Context paramContext, ArrayList paramArrayList)
    {
		super();
		this.owner = paramGalleryHelper;
        this.context = paramContext;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.images = new ArrayList();
        this.images = paramArrayList;
    }

	@Override
	public int getCount() {
		// Reads the helper's list rather than images, so the count follows whatever list
		// GalleryHelper holds now.
		return this.owner.imagePaths.size();
	}

	@Override
	public Object getItem(int paramInt) {
		// Always null. Click handling looks up paths in the helper's imagePaths by position.
		return null;
	}

	@Override
	public long getItemId(int paramInt) {
		return paramInt;
	}

	@Override
	@SuppressLint({ "InflateParams" })
	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		if (paramView == null) {
			// Inflated without a parent, so root layout params from the XML are not applied.
			paramView = this.inflater.inflate(R.layout.pcpe_file_asd_explore_19, null);
		}

		StringBuilder localStringBuilder = new StringBuilder();
		// The loader is given a file URI built from the raw path.
		String strC1 = "file://";

		localStringBuilder.append(strC1)

				.append((String) this.owner.imagePaths.get(paramInt));
		String str1 = localStringBuilder.toString();
		ImageView localImageView = (ImageView) paramView.findViewById(R.id.pcpe_img1121232315);
		DisplayImageOptions localDisplayImageOptions = this.owner.displayOptions;
		GridImageListener localSimpleImageLoadingListener = new GridImageListener(this);
		this.owner.imageLoader.displayImage(str1, localImageView, localDisplayImageOptions, localSimpleImageLoadingListener);


		return paramView;
	}
}
