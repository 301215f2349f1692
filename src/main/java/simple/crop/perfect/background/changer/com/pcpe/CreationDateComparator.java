/*
 * Comparator for sorting File objects; it reads only the two files' timestamps.
 */
package simple.crop.perfect.background.changer.com.pcpe;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved cut-outs newest first, by last-modified time.
 */
class CreationDateComparator implements Comparator<File> {

	final Pcpe_Class_13 owner;

	CreationDateComparator(Pcpe_Class_13 owner) {
		this.owner = owner;
	}

	@Override
	public int compare(File first, File second) {
		// The arguments are swapped, so a newer second file gives a positive result and moves
		// ahead of the first.
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
