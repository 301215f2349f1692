/*
 * Mutable width and height pair, used as a forced view size.
 */
package jp.co.cyberagent.android.gpuimage;

public class ImageSize {
    int width;
    int height;
}
