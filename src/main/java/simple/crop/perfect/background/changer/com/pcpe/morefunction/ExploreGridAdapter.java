/*
 * Fills a grid with one text cell per font asset path, each shown in its own typeface. A tap goes
 * to ExploreGridClickListener, which reads the path back from the view's tag and passes it to
 * EditorCallbacks.onFontSelected.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import simple.crop.perfect.background.changer.com.pcpe.R;

public class ExploreGridAdapter extends BaseAdapter {

    private String[] fonts;
    private int columnCount;
    Context context;
    EditorCallbacks callbacks;
    private DisplayImageOptions displayOptions;

    public ExploreGridAdapter(Context context, int columnCount, String[] fonts, EditorCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
        this.columnCount = columnCount;
        this.fonts = fonts;
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pcpe_img_20)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return fonts.length;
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
        // A fresh cell is inflated on every call and convertView is not read, which is why the
        // ViewHolder lint check is suppressed.
        View imageLayout = LayoutInflater.from(this.context).inflate(R.layout.pcpe_file_asd_explore_14, parent, false);
        TextView textView = (TextView) imageLayout.findViewById(R.id.pcpe_txt_1545612);
        // The tag holds the asset path so the click listener can hand it to onFontSelected without
        // looking up a position.
        textView.setTag(fonts[position]);
        // Each path is loaded from the app's assets, so every entry in fonts must be an
        // asset-relative font file path.
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), fonts[position]));
        textView.setOnClickListener(new ExploreGridClickListener(this, textView));
        return imageLayout;
    }


}
