/*
 * Fills a grid with one image cell per drawable resource id. Each cell's view id is set to its
 * resource id, and StickerClickListener reads it back on tap for
 * EditorCallbacks.onStickerResourceSelected. Images load through the Universal Image Loader
 * singleton.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import simple.crop.perfect.background.changer.com.pcpe.R;

public class StickerAdapter extends BaseAdapter {

    private int[] stickerIds;
    private int spanCount;
    Context context;
    EditorCallbacks callbacks;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public StickerAdapter(Context context, int spanCount, int[] stickerIds, EditorCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
        this.spanCount = spanCount;
        this.stickerIds = stickerIds;
        // The shared loader must already be initialized with a configuration before displayImage
        // is called.
        this.imageLoader = ImageLoader.getInstance();
        // Shows a loading placeholder while decoding and the platform gallery icon when loading
        // fails or the uri is empty.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pcpe_img_20)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return stickerIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View imageLayout = LayoutInflater.from(this.context).inflate(R.layout.pcpe_file_asd_explore_16, parent, false);

        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.pcpe_img121564798641);

        // Reusing the resource id as the view id lets the click listener recover it without a
        // position lookup.
        imageView.setId(stickerIds[position]);
        imageLoader.displayImage("drawable://" + stickerIds[position], imageView, displayOptions);
        imageView.setOnClickListener(new StickerClickListener(this, imageView));
        return imageLayout;
    }


}
