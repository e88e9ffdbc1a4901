/*
 * Image state for a failed load: it pairs the painter to show with the result object and gives the
 * pair value equality.
 */
package app.iptv;

public final class ErrorState extends ImageState {
	public final Painter painter;
	public final xw result;

	public ErrorState(Painter painter, xw result) {
		this.painter = painter;
		this.result = result;
	}

	@Override
	public final Painter getPainter() {
		return this.painter;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ErrorState)) {
			return false;
		}
		ErrorState errorState = (ErrorState) other;
		Painter painter = errorState.painter;
		// Two states are equal only when both painter and result match; the painter may be null on
		// either side.
		if (!Intrinsics.areEqual(this.painter, painter)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.result, errorState.result)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Painter painter = this.painter;
		// The result hash plus 31 times the painter hash, where a null painter counts as 0. For
		// example, a result hash of 5 and a null painter give 5.
		return this.result
		.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
	}

	@Override
	public final String toString() {
		return "Error(painter=" + this.painter + ", result=" + this.result + ")";
	}
}
