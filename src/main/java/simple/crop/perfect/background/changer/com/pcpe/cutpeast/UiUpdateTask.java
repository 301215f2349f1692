/*
 * Carries one button's new state from where it was computed to the UI thread, where run applies it
 * in a single pass. One instance serves either the undo or the redo button.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows an undo or redo button's state on the UI thread: its icon, whether it can be pressed,
 * and the number of steps in its label.
 */
class UiUpdateTask implements Runnable {
    final ACt_Erase activity;
    private final ImageView button;
    /**
     * A drawable resource id for the button's image.
     */
    private final int iconId;
    private final boolean enabled;
    private final TextView label;
    /**
     * Step count shown in the label; zero is shown as "0".
     */
    private final int count;

    UiUpdateTask(ACt_Erase activity, ImageView button, int iconId, boolean enabled,
                 TextView label, int count) {
        this.activity = activity;
        this.button = button;
        this.iconId = iconId;
        this.enabled = enabled;
        this.label = label;
        this.count = count;
    }

    @Override
    public void run() {
        this.button.setImageResource(this.iconId);
        this.button.setEnabled(this.enabled);
        // Passed as a string because setText with an int would look it up as a string resource id.
        this.label.setText(String.valueOf(this.count));
    }
}
