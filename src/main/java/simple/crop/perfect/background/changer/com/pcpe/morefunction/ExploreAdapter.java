package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import simple.crop.perfect.background.changer.com.pcpe.R;

/**
 * Grid of color swatches. Each cell's view id carries its color, which is reported through
 * onColorTapped (the text colour callback here) when the cell is clicked.
 */
public class ExploreAdapter extends BaseAdapter {

    private int[] colors;
    Context context;
    EditorCallbacks callbacks;
    private int defaultColor;


    public static String TAG="s";

    public ExploreAdapter(Context context, int defaultColor, int[] colors, EditorCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
        this.defaultColor = defaultColor;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        // Throws if colors is null. An empty array gives an empty grid.
        return colors.length;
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

        // the color value doubles as the view id, read back on click
        imageView.setId(colors[position]);

        // Cell 0 shows a fixed image instead of a swatch. Its id is still colors[0], so a click on
        // it reports colors[0].
        if (position == 0) {
            imageView.setImageResource(R.drawable.pcpe_txt_14);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }

        imageView.setOnClickListener(new ExploreClickListener(this, imageView));
        return imageLayout;
    }

    // The background and shadow colour grids differ from this one only in the callback.
    void onColorTapped(int color) {
        callbacks.onTextColorChanged(color);
    }


}
