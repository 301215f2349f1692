/*
 * Confirms the text dialog. Empty input shows a toast and leaves the dialog open. Otherwise the
 * input loses focus, the tool buttons are reset and the text view is rendered to a bitmap. That
 * bitmap is added to the sticker view as a DrawableSticker, and then the dialog is dismissed.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import simple.crop.perfect.background.changer.com.pcpe.morefunction.DrawableSticker;

class ApplyTextClickListener implements View.OnClickListener{

	final EditorActivity activity;

	ApplyTextClickListener(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only a zero-length string is rejected, so text made only of spaces still becomes a
		// sticker.
		if(activity.textInput.getText().toString().length()==0){
			Toast.makeText(activity,"Please Add Text",Toast.LENGTH_SHORT).show();

		}
		else{

			// Focus is taken away from the input before it is captured as a bitmap.
			activity.textInput.setFocusableInTouchMode(false);
			activity.textInput.setFocusable(false);
			activity.textInput.clearFocus();
			activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
			activity.secondToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
			activity.thirdToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
			activity.fourthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);		
			activity.fifthToolButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
			activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);				
			// Only the seventh tool button gets the highlight colour, and the other six get the
			// plain drawable.
			activity.seventhToolButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
			EditorActivity.updateTextView(activity,activity.textInput);
			// Render the text view to a bitmap and add it as a sticker.
			final BitmapDrawable bmd=new BitmapDrawable(activity.getResources(), EditorActivity.createBitmapFromView(activity.textInput));
			activity.stickerView.addSticker(new DrawableSticker(bmd));
			// Dismissal comes last, after the sticker has been built from the input view.
			activity.textDialog.dismiss();
		}
	}
	
}
