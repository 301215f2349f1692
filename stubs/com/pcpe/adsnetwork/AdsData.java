// Stand-in for the more-apps feed client.
package com.pcpe.adsnetwork;

import java.util.ArrayList;

/** Shared state of the more-apps feed: index-aligned store links and icon URLs. */
public class AdsData {
    public static ArrayList<String> appLinks = new ArrayList<>();
    public static ArrayList<String> appIcons = new ArrayList<>();
    public static int selectedPosition;
    public static String selectedLink;

    private AdsData() {
    }
}
