/*
 * Loads the ad list off the main thread. doInBackground fetches a JSON document from adsBaseUrl
 * plus start.html and rebuilds AdsData's link and icon lists from its Applications array.
 * onPostExecute then calls the activity's onAdsLoaded on the main thread. The result string is
 * null on every path.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.os.AsyncTask;

import com.pcpe.adsnetwork.AdsData;
import com.pcpe.adsnetwork.AdsJsonFetcher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseAdsTask extends AsyncTask<String, String, String> {
    final String tag = "AsyncTaskParseJson.java";
    final Act_SLash activity;
    JSONArray applications = null;

    public ParseAdsTask(Act_SLash activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
    }

    protected String loadAds(String... args) {
        try {
            AdsJsonFetcher jParser = new AdsJsonFetcher();
            // getting JSON object from URL
            JSONObject json = jParser.getJsonFromUrl(AppState.adsBaseUrl + "start.html");
            // Both lists are replaced before parsing. A null response leaves them empty, and a
            // JSONException partway through keeps the entries added so far.
            AdsData.appLinks = new ArrayList<>();
            AdsData.appIcons = new ArrayList<>();
            if (json != null) {
                applications = json.getJSONArray("Applications");
                try {
                    // If reordering throws, the array keeps the order in which it was fetched.
                    applications = AppState.arrangeApplications(applications);
                } catch (Exception ignored) {
                }

                for (int i = 0; i < applications.length(); i++) {
                    JSONObject c = applications.getJSONObject(i);
                    // Each link and icon are appended as a pair, so index i names the same app in
                    // both lists, which the grid and the click listener rely on. An entry whose
                    // link matches replacedAppLink, ignoring case, gets the replacement link and
                    // icon instead.
                    if (AppState.replacedAppLink.equalsIgnoreCase(c.getString("ap_link"))) {
                        AdsData.appLinks.add(AppState.replacementAppLink);
                        AdsData.appIcons.add(AppState.replacementAppIcon);
                    } else {
                        AdsData.appLinks.add(c.getString("ap_link"));
                        AdsData.appIcons.add(c.getString("ap_icon"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    protected void handleResult(String result) {
        try {
            activity.onAdsLoaded();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

    @Override
    protected String doInBackground(String... args) {
        return loadAds(args);
    }
}
