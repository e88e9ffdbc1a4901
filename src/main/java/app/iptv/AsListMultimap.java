/*
 * Multimap whose asMap and entry-set views are picked to match the backing map's type, with
 * navigable, sorted and plain maps each getting their own view class. Each key's value collection
 * is a list made by valuesFactory.
 */
package app.iptv;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class AsListMultimap extends MapBackedMultimap {
	/**
	 * Makes the list for each key's values; createValues calls it directly, so it must be set
	 * first. Being transient, it is not serialized.
	 */
	public transient ListSupplier valuesFactory;

	@Override
	public final Map createAsMap() {
		Map map = this.backingMap;
		// NavigableMap is tested first because every NavigableMap is also a SortedMap.
		if (map instanceof NavigableMap) {
			return new NavigableMapView(this, (NavigableMap) map);
		} else {
			return (Map) (map instanceof SortedMap
					? new SortedMapView(this, (SortedMap) map)
					: new MapView(this, map));
		}
	}

	@Override
	public final Set createEntries() {
		Map map = this.backingMap;
		return (Set) (map instanceof NavigableMap ? new NavigableSetView(this, (NavigableMap) map)
				: (map instanceof SortedMap ? new SortedSetView(this, (SortedMap) map) : new BasicSetView(this, map)));
	}

	@Override
	public final Collection createValues() {
		return (List) this.valuesFactory.get();
	}

	public AsListMultimap(Map map) {
		super(map);
	}
}
