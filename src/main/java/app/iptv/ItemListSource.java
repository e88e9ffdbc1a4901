/*
 * Returns a List for a given key object, building on SourceBase.
 */
package app.iptv;

import java.util.List;

public interface ItemListSource extends SourceBase {
	List get(Object type);
}
