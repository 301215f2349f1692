/*
 * Handles a tap on an ad grid tile. It recovers the tile's position from the view tag, stores the
 * matching link in AdsData, and opens that link with a view intent.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pcpe.adsnetwork.AdsData;

class AdItemClickListener implements View.OnClickListener {
    final AdsGridAdapter adapter;

    AdItemClickListener(AdsGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the boxed position set in AdsGridAdapter.getView, and Integer.hashCode
            // returns the int itself, so tag 4 gives position 4. A missing tag or an index past
            // appLinks ends in the silent outer catch.
            AdsData.selectedPosition = v.getTag().hashCode();
            AdsData.selectedLink = AdsData.appLinks.get(AdsData.selectedPosition).toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdsData.selectedLink));
            try {
                adapter.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
