/*
 * Colour picker callback that stores the chosen shadow colour and applies it as a thin shadow,
 * offset three pixels left and three down. Cancel does nothing.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final EditorActivity activity;

	ShadowColorPickerListener(EditorActivity activity)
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
			activity.textShadowColor=color;
		activity.textInput.setShadowLayer(0.01F, -3, 3, color);
	}

}
