/*
 * Runs one of two one-argument callbacks chosen by variant. Variant 0 places each non-null item
 * inside a first-by-second box using the context's alignment, left to right. Variant 1 records
 * keys for the indices where first..second overlaps the given cache range.
 */
package app.iptv;

import kotlin.Unit;

public final class PlacementLambda extends ArityLambda implements ClickHandler {
    public final int variant;
    public final int first;
    public final int second;
    public final Object items;
    public final Object target;

    public PlacementLambda(int first, int second, ValueCache valueCache, DispatchHolder dispatchHolder) {
        super(1);
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.items = valueCache;
        this.target = dispatchHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0:
                PlacementArea placementArea = (PlacementArea) obj;
                for (PlaceableItem item : (PlaceableItem[]) this.items) {
                    if (item != null) {
                        long offset = ((MeasureContext) this.target).box.alignment.align(ComposeUtil.packInts(item.width, item.height), ComposeUtil.packInts(this.first, this.second), LayoutDir.Ltr);
                        int count = ChildCounter.count;
                        // align returns x and y packed in one long, high 32 bits x and low 32 bits
                        // y, so 0x0000000A00000014 places the item at (10, 20).
                        PlacementArea.place(placementArea, item, (int) (offset >> 32), (int) (offset & 4294967295L));
                    }
                }
                return result;
            default:
                CacheRange range = (CacheRange) obj;
                ClickHandler key = range.source.getKey();
                int start = range.start;
                // Clamps to the overlap of first..second and the range's indices; first 5, second
                // 20, start 10 and size 4 cover 10 to 13, while start 30 gives 30 > 20 and nothing
                // runs.
                int max = Math.max(this.first, start);
                int min = Math.min(this.second, (start + range.size) - 1);
                if (max <= min) {
                    while (true) {
                        Object itemKey;
                        // The key function gets the index relative to the range start; a missing
                        // function or a null key falls back to IndexKey on the absolute index.
                        if (key == null || (itemKey = key.invoke(max - start)) == null) {
                            itemKey = new IndexKey(max);
                        }
                        ValueCache cache = (ValueCache) this.items;
                        int index = cache.find(itemKey);
                        if (index < 0) {
                            // A negative find result is flipped with ~ into a slot, so -3 becomes
                            // 2.
                            index = ~index;
                        }
                        cache.keys[index] = itemKey;
                        cache.values[index] = max;
                        DispatchHolder holder = (DispatchHolder) this.target;
                        ((Object[]) holder.items)[max - holder.offset] = itemKey;
                        if (max != min) {
                            max++;
                        } else {
                            return result;
                        }
                    }
                }
                return result;
        }
    }

    public PlacementLambda(PlaceableItem[] placeables, MeasureContext measureContext, int first, int second) {
        super(1);
        this.variant = 0;
        this.items = placeables;
        this.target = measureContext;
        this.first = first;
        this.second = second;
    }
}
