/*
 * Seven named interaction modes: none, drag, two zooms, delete, flip, click.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

enum ActionMode {
    NONE,
    DRAG,
    ZOOM_WITH_TWO_FINGER,
    ZOOM_WITH_ICON,
    DELETE,
    FLIP_HORIZONTAL,
    CLICK;
}
