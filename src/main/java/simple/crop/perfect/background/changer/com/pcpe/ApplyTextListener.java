/*
 * Turns the typed text into a sticker. When the field has text, it freezes the field, captures it
 * as a bitmap and adds that bitmap to the owner's sticker view before closing the text dialog.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.DrawableSticker;

/** Listener for apply text button. */
class ApplyTextListener implements View.OnClickListener {

    final Pcpe_Class_13 owner;

    ApplyTextListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // An empty field only shows a toast, so the dialog stays open and no sticker is made.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is switched off and cleared before the capture, so the field no longer takes
            // touch focus.
            owner.textEditor.setFocusableInTouchMode(false);
            owner.textEditor.setFocusable(false);
            owner.textEditor.clearFocus();
            owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.backgroundTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.stickerTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.exploreTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.templateTabButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
            owner.applyButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
            Pcpe_Class_13.hideKeyboard(owner, owner.textEditor);
            // The bitmap that viewToBitmap returns for the field is wrapped in a BitmapDrawable
            // using the owner's resources and added as a new DrawableSticker; the dialog is
            // dismissed only after that.
            BitmapDrawable drawable = new BitmapDrawable(owner.getResources(), Pcpe_Class_13.viewToBitmap(owner.textEditor));
            owner.stickerView.addSticker(new DrawableSticker(drawable));
            owner.textDialog.dismiss();
        }
    }
}
