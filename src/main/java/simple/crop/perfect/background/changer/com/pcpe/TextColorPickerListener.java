/*
 * Colour picker callback that sets the text input's text colour on OK. Unlike the background and
 * shadow pickers, it keeps the colour in no field.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	
	final EditorActivity activity;
	
	TextColorPickerListener(EditorActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog ,int color)
	{
			activity.textInput.setTextColor(color);
	}

}
