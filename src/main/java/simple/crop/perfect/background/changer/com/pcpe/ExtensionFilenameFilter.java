package simple.crop.perfect.background.changer.com.pcpe;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ExtensionFilenameFilter implements FilenameFilter {
	final EditorActivity owner;

	ExtensionFilenameFilter(EditorActivity owner) {
		this.owner = owner;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public boolean accept(File dir, String filename) {
		// Only the filename is lowercased, in the default locale, so FilePaths.imageExtension must be
		// lowercase to match.
		return (filename.toLowerCase().endsWith(FilePaths.imageExtension));
	}
}
