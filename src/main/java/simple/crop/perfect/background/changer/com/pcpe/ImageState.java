/*
 * Interaction modes that the touch image view's gesture handlers set and check.
 */
package simple.crop.perfect.background.changer.com.pcpe;

enum ImageState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
