/*
 * Reports a font cell tap by passing the text view's tag, the font asset path set by
 * ExploreGridAdapter, to the adapter's onFontSelected callback.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.view.View;
import android.widget.TextView;

class ExploreGridClickListener implements View.OnClickListener {
    final ExploreGridAdapter adapter;
    private final TextView textView;

    ExploreGridClickListener(ExploreGridAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.callbacks.onFontSelected(this.textView.getTag());

    }
}
