/*
 * Marks a DataSource as a SourceMarker by holding it in one field.
 */
package app.iptv;

public final class SourceWrapper implements SourceMarker {
	public final DataSource source;
	public SourceWrapper(DataSource s) {
		this.source = s;
	}
}
