package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ClearCanvasClickListener implements View.OnClickListener{

	final Pcpe_Class_63 activity;
	private final Dialog dialog;

	ClearCanvasClickListener(Pcpe_Class_63 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Returns the editor to an empty state. It hides the selection UI, removes all overlays,
		// and clears the background image and colour.
		Pcpe_Class_63.selectionControls.setVisibility(ImageView.GONE);
		Pcpe_Class_63.nothingSelected=true;

		Pcpe_Class_63.secondaryButton.setVisibility(ImageButton.GONE);
		Pcpe_Class_63.secondaryButtonHidden=true;
		Pcpe_Class_63.editOptionsLayout.setVisibility(LinearLayout.INVISIBLE);
		activity.overlayContainer.removeAllViews();
		activity.backgroundImage.setImageBitmap(null);
		activity.backgroundLayout.setBackgroundColor(Color.TRANSPARENT);
		// Cleared so that no later edit targets a view that has been removed.
		Pcpe_Class_63.selectedImageView=null;
		dialog.cancel();
	}

}
