/*
 * A ProgressDialog with no extra behaviour. It only gives the app's progress dialogs their own
 * type.
 */
package simple.crop.perfect.background.changer.com.pcpe.morefunction;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while an image is loaded or saved; callers give it a title or a
 * message, show it and dismiss it when the work is done.
 */
public class MoreMenu extends ProgressDialog {
	public MoreMenu(Context context) {
		super(context);
	}
}
