/*
 * Click handler that resets the canvas. It hides the selection and options panels and controlFive,
 * removes all overlay views, clears the background image and colour, drops the selected overlay
 * image and cancels the dialog.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

class ClearCanvasClickListener implements View.OnClickListener{

	final EditorActivity activity;
	private final Dialog dialog;

	ClearCanvasClickListener(EditorActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		EditorActivity.selectionPanel.setVisibility(ImageView.GONE);
		// Each hidden flag is set together with its panel's visibility so the two stay in step.
		EditorActivity.selectionPanelHidden=true;

		EditorActivity.optionsPanel.setVisibility(ImageButton.GONE);
		EditorActivity.optionsPanelHidden=true;
		EditorActivity.controlFive.setVisibility(LinearLayout.INVISIBLE);
		activity.overlayContainer.removeAllViews();
		activity.backgroundImage.setImageBitmap(null);
		activity.canvasLayout.setBackgroundColor(Color.TRANSPARENT);
		// Clearing this static reference means no overlay stays selected after the views are
		// removed.
		EditorActivity.overlayImage=null;
		dialog.cancel();
	}

}
