/*
 * Cycles the alignment of the editor's text field each time the align button is tapped. The
 * current step is kept in the owner's currentMode, so the next tap continues from it.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.view.Gravity;
import android.view.View;

/** Listener for alignment toggle button */
class AlignToggleListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    AlignToggleListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Like the other toolbar handlers, it paints its own button with the pcpe_back_pintpaint
        // colour and resets the other six buttons to the pcpe_file_bbbbbb drawable.
        owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.backgroundTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.stickerTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.exploreTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.templateTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        owner.alignButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        owner.applyButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // The order is 1 (centre) to 2 (left), 2 to 3 (right), then 3 back to 1 (centre), and the
        // button icon changes each time; any other currentMode value changes nothing.
        if (owner.currentMode == 1) {
            owner.currentMode = 2;
            owner.textEditor.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.pcpe_txt_11);
        } else if (owner.currentMode == 2) {
            owner.currentMode = 3;
            owner.textEditor.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.pcpe_txt_5);
        } else if (owner.currentMode == 3) {
            owner.currentMode = 1;
            owner.textEditor.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.pcpe_txt_4);
        }
    }
}
