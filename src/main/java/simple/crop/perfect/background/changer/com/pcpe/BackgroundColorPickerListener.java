/*
 * Colour picker callback that, on OK, stores the chosen colour as the text background colour and
 * applies it. Cancel does nothing.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	
	final EditorActivity activity;
	
	BackgroundColorPickerListener(EditorActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
		
	}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color)
	{
		// Storing the colour lets the background alpha seek bar reuse its RGB later.
		activity.textBackgroundColor=color;
		activity.textInput.setBackgroundColor(color);
	}

}
