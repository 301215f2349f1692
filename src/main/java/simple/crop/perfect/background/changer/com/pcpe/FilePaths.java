/*
 * Static constants and two static mutable strings that screens share when passing image files
 * around; nothing here sets selectedImagePath or saveName, so both stay null until other code
 * assigns them.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Names of the files that the camera and the pickers hand over, under external storage.
 */
public class FilePaths {
	/** Extension of the files listed as creations; lowercase, as the filters compare with it. */
	public static final String imageExtension = ".png";
	public static final String tempImageName = "pcpe_temp.jpg";
	/** The camera writes its picture here. */
	public static final String cameraImageName = "pcpe_camera.jpg";
	/**
	 * Evaluated once, when the class loads, into the string form of a file URI under external
	 * storage.
	 */
	public static final String tempImageUri = Uri.fromFile(
			new File(Environment.getExternalStorageDirectory(), "pcpe_temp_crop.jpg")).toString();
	public static String selectedImagePath;
	public static String saveName;
}
