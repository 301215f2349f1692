package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import simple.crop.perfect.background.changer.com.pcpe.R;

@RunWith(RobolectricTestRunner.class)
public class GridAdaptersTest {
    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private final EditorCallbacks callbacks = new EditorCallbacks() {
        public void onStickerResourceSelected(int id) { calls.add("sticker " + id); }
        public void onFontSelected(Object font) { calls.add("font " + font); }
        public void onTextColorChanged(int color) { calls.add("text " + color); }
        public void onBackgroundColorChanged(int color) { calls.add("background " + color); }
        public void onShadowColorChanged(int color) { calls.add("shadow " + color); }
    };

    // clicks the one view of the cell at this position, as a tap on the grid does
    private void tap(BaseAdapter adapter, int position) {
        View cell = adapter.getView(position, null, new GridView(activity));
        ((ViewGroup) cell).getChildAt(0).performClick();
    }

    @Test
    public void eachGridHandsTheTappedItemToItsOwnCallback() {
        int[] colors = ColorPalette.items;
        tap(new ExploreAdapter(activity, R.layout.pcpe_file_asd_explore_16, colors, callbacks), 3);
        tap(new ColorGridAdapter(activity, R.layout.pcpe_file_asd_explore_16, colors, callbacks), 0);
        tap(new ShadowGridAdapter(activity, R.layout.pcpe_file_asd_explore_16, colors, callbacks), 1);
        tap(new StickerAdapter(activity, R.layout.pcpe_file_asd_explore_16, ExploreData.items, callbacks), 2);
        String[] fonts = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf"};
        tap(new ExploreGridAdapter(activity, R.layout.pcpe_file_asd_explore_14, fonts, callbacks), 1);

        // cell 0 carries the marker that clears a background, and #f2f1f0 opens the picker
        assertEquals(Arrays.asList("text " + colors[3], "background " + Color.parseColor("#123123"),
                "shadow " + Color.parseColor("#f2f1f0"), "sticker " + ExploreData.items[2],
                "font fonts/fnttxts02.otf"), calls);
    }
}
