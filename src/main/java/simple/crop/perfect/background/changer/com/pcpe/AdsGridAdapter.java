/*
 * Builds the ad grid tiles. Each call inflates a fresh layout, sizes the icon from the screen
 * width, and starts an asynchronous icon load tied to the tile's progress bar. It then tags the
 * tile so that a tap opens the link at the same position. The count comes from the list passed in,
 * but icons and links are read by position from AdsData, so those lists must line up with it.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pcpe.adsnetwork.AdsData;

import java.util.ArrayList;

public class AdsGridAdapter extends BaseAdapter {
    final Act_SLash activity;
    private ArrayList items;

    public AdsGridAdapter(Act_SLash activity, ArrayList items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi;
        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new view is inflated on every call; convertView is returned only if inflation
            // fails.
            vi = inflater.inflate(R.layout.pcpe_file_plc_7, null);
        } catch (Exception e) {
            return convertView;
        }
        try {
            ImageView ivIcon = vi.findViewById(R.id.img_appicon);
            // The icon is a square whose side is screenWidth / 3.3, truncated: a 1080 pixel screen
            // gives 327.
            ivIcon.getLayoutParams().width = (int) (AppState.screenWidth / 3.3);
            ivIcon.getLayoutParams().height = (int) (AppState.screenWidth / 3.3);
            ProgressBar progressBar = vi.findViewById(R.id.progressbar_ad);
            ImageLoader.getInstance().displayImage(AdsData.appIcons.get(position),
                    ivIcon,
                    activity.displayOptions,
                    new AdsImageLoadListener(this, progressBar),
                    new AdsImageProgressListener(this, progressBar));
            // The position is stored as the tag that AdItemClickListener reads back. If anything
            // above throws, the tile is returned without a tag or a click listener.
            vi.setTag(position);
            vi.setOnClickListener(new AdItemClickListener(this));
        }catch (Exception ignored){

        }
        return vi;
    }

}
