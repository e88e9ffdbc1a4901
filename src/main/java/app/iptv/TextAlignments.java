/*
 * Looks up the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT by name when the class
 * loads. If a name is absent from values(), the matching field keeps ALIGN_NORMAL.
 */
package app.iptv;

import android.text.Layout;

public abstract class TextAlignments {
	public static final Layout.Alignment endAlignment;
	public static final Layout.Alignment startAlignment;

	static {
		Layout.Alignment start = Layout.Alignment.ALIGN_NORMAL;
		Layout.Alignment end = Layout.Alignment.ALIGN_NORMAL;
		Layout.Alignment[] alignments = Layout.Alignment.values();
		// Matching on name() avoids referring to those constants directly, so the lookup still
		// works when the enum lacks them.
		for (Layout.Alignment alignment : alignments) {
			if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
				start = alignment;
			} else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
				end = alignment;
			}
		}
		startAlignment = start;
		endAlignment = end;
	}
}
