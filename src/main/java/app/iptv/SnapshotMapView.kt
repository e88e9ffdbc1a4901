/*
 * Presents one side of a StateMap as a mutable set. The kind field, fixed at construction, picks
 * the behaviour in every method: 0 means entries, 1 means keys and any other value means values.
 * Single removals, entry removeAll and key removeAll call the map's own remove. Value removeAll
 * and every retainAll build a new map from the current record and commit it in a retry loop keyed
 * on the record's modification count. Adding is supported for no kind.
 */
package app.iptv

/**
 * Live view of a [StateMap]: its entries (kind 0), keys (kind 1) or values (any other kind).
 */
class SnapshotMapView(
    val map: StateMap,
    val kind: Int
) : MutableSet<Any?> {
    /**
     * Every kind reports the map's size, since each entry yields exactly one entry, one key and
     * one value.
     */
    override val size: Int
        get() = map.size

    override fun isEmpty() = map.isEmpty()

    override fun contains(element: Any?): Boolean {
        return when (kind) {
            // An element counts only if it is an entry whose key maps to an equal value; any other
            // object gives false.
            0 -> {
                if (element is MutableMap.MutableEntry<*, *>) {
                    val key = element.key
                    return map[key] == element.value
                }
                false
            }
            1 -> map.containsKey(element)
            else -> map.containsValue(element)
        }
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return when (kind) {
            // Entries go through contains, so each is checked for a matching value as well as its
            // key; an empty collection gives true.
            0 -> elements.all { contains(it) }
            1 -> elements.all { map.containsKey(it) }
            else -> elements.all { map.containsValue(it) }
        }
    }

    override fun iterator(): MutableIterator<Any?> {
        return when (kind) {
            // Every kind iterates the entries of the map's current record and passes
            // StateMapIterator its kind number; any kind other than 0 or 1 is passed as 2.
            0 -> StateMapIterator(map, map.currentRecord().map.entries.iterator(), 0)
            1 -> StateMapIterator(map, map.currentRecord().map.entries.iterator(), 1)
            else -> StateMapIterator(map, map.currentRecord().map.entries.iterator(), 2)
        }
    }

    /**
     * No kind can add: every branch calls MediaTypes.unsupported(), and addAll does the same.
     */
    override fun add(element: Any?): Boolean {
        return when (kind) {
            0 -> {
                MediaTypes.unsupported()
            }
            1 -> {
                MediaTypes.unsupported()
            }
            else -> {
                MediaTypes.unsupported()
            }
        }
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        return when (kind) {
            0 -> {
                MediaTypes.unsupported()
            }
            1 -> {
                MediaTypes.unsupported()
            }
            else -> {
                MediaTypes.unsupported()
            }
        }
    }

    override fun clear() {
        // Clearing any view empties the whole backing map, whatever the kind.
        map.clear()
    }

    override fun remove(element: Any?): Boolean {
        return when (kind) {
            // An entry is matched by its key alone; the result is true only when map.remove
            // returned a non-null previous value.
            0 -> element is MutableMap.MutableEntry<*, *> && map.remove(element.key) != null
            1 -> map.remove(element) != null
            else -> {
                val stateMap = map
                // Only the first entry holding an equal value is removed: with {a=1, b=1},
                // remove(1) drops one of the two keys and returns true.
                val entry = stateMap.entries.find { it.value == element }
                entry?.let { stateMap.remove(it.key); true } ?: false
            }
        }
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return when (kind) {
            0 -> {
                var modified = false
                for (entry in elements) {
                    // Each element is cast to Map.Entry, so a non-entry element throws
                    // ClassCastException; once one removal succeeds, modified stays true.
                    val key = (entry as Map.Entry<*, *>).key
                    if (map.remove(key) != null || modified) {
                        modified = true
                    }
                }
                modified
            }
            1 -> {
                var modified = false
                for (key in elements) {
                    // Every listed key is removed; the result is true if at least one remove
                    // returned a non-null value.
                    if (map.remove(key) != null || modified) {
                        modified = true
                    }
                }
                modified
            }
            else -> {
                // For example, values {a=1, b=2, c=1} with elements [1] give a next map {b=2} and
                // return true; with no matching value the built map equals the current one and
                // false returns with no write.
                val set = ListUtils.toSet(elements)
                val map2 = map
                var modified = false
                // Rebuild from the current record and commit only if no other write happened meanwhile, else retry.
                while (true) {
                    // The map and its modification count are read together under MediaTypes.sync,
                    // so the count taken belongs to the map the edit starts from.
                    val v = synchronized(MediaTypes.sync) {
                        val record = Snapshots.readable(map2.firstStateRecord) as StateMapRecord
                        record.map to record.modification
                    }
                    val current = v.first
                    val builder = current.builder()
                    map2.entries.forEach { (k, value) ->
                        if (value in set) {
                            builder.remove(k)
                            modified = true
                        }
                    }
                    val next = builder.build()
                    if (next == current) return modified
                    val stateRecord = map2.firstStateRecord
                    var committed = false
                    // The writable record is fetched under Snapshots.lock, and the swap happens
                    // only if its modification count still equals the one read above; bumping the
                    // count makes any other writer's check fail so it retries.
                    val snapshot = synchronized(Snapshots.lock) {
                        val snapshot = Snapshots.currentSnapshot()
                        val record = Snapshots.writableRecord(stateRecord, map2, snapshot) as StateMapRecord
                        synchronized(MediaTypes.sync) {
                            if (record.modification == v.second) {
                                record.map = next
                                record.modification++
                                committed = true
                            }
                        }
                        snapshot
                    }
                    // The write is reported to the snapshot whether or not the swap committed; a
                    // failed attempt loops back and reads the record again.
                    Snapshots.notifyWrite(snapshot, map2)
                    if (committed) return modified
                }
            }
        }
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return when (kind) {
            0 -> {
                // Kept entries are looked up by key, so when elements hold duplicate keys the last
                // entry's value wins; an element that is not a Map.Entry throws
                // ClassCastException.
                val entries = elements.associateBy({ (it as Map.Entry<*, *>).key }, { (it as Map.Entry<*, *>).value })
                val map2 = map
                var modified = false
                while (true) {
                    val v = synchronized(MediaTypes.sync) {
                        val record = Snapshots.readable(map2.firstStateRecord) as StateMapRecord
                        record.map to record.modification
                    }
                    val current = v.first
                    val builder = current.builder()
                    map2.entries.forEach { (k, value) ->
                        if (!(entries.containsKey(k) && entries[k] == value)) {
                            builder.remove(k)
                            modified = true
                        }
                    }
                    val next = builder.build()
                    // When every entry survives, the built map equals the current one, so the loop
                    // returns without taking Snapshots.lock.
                    if (next == current) return modified
                    val stateRecord = map2.firstStateRecord
                    var committed = false
                    val snapshot = synchronized(Snapshots.lock) {
                        val snapshot = Snapshots.currentSnapshot()
                        val record = Snapshots.writableRecord(stateRecord, map2, snapshot) as StateMapRecord
                        synchronized(MediaTypes.sync) {
                            if (record.modification == v.second) {
                                record.map = next
                                record.modification++
                                committed = true
                            }
                        }
                        snapshot
                    }
                    Snapshots.notifyWrite(snapshot, map2)
                    if (committed) return modified
                }
            }
            1 -> {
                val set = ListUtils.toSet(elements)
                var modified = false
                val map2 = map
                while (true) {
                    val v = synchronized(MediaTypes.sync) {
                        val record = Snapshots.readable(map2.firstStateRecord) as StateMapRecord
                        record.map to record.modification
                    }
                    val current = v.first
                    val builder = current.builder()
                    map2.entries.forEach { (k, _) ->
                        if (k !in set) {
                            builder.remove(k)
                            modified = true
                        }
                    }
                    val next = builder.build()
                    if (next == current) return modified
                    val stateRecord = map2.firstStateRecord
                    var committed = false
                    val snapshot = synchronized(Snapshots.lock) {
                        val snapshot = Snapshots.currentSnapshot()
                        val record = Snapshots.writableRecord(stateRecord, map2, snapshot) as StateMapRecord
                        synchronized(MediaTypes.sync) {
                            if (record.modification == v.second) {
                                record.map = next
                                record.modification++
                                committed = true
                            }
                        }
                        snapshot
                    }
                    Snapshots.notifyWrite(snapshot, map2)
                    // As in the other loops, the method returns after a successful swap and
                    // otherwise retries against the fresh record.
                    if (committed) return modified
                }
            }
            else -> {
                val set = ListUtils.toSet(elements)
                val map2 = map
                var modified = false
                while (true) {
                    val v = synchronized(MediaTypes.sync) {
                        val record = Snapshots.readable(map2.firstStateRecord) as StateMapRecord
                        record.map to record.modification
                    }
                    val current = v.first
                    val builder = current.builder()
                    map2.entries.forEach { (k, value) ->
                        if (value !in set) {
                            builder.remove(k)
                            modified = true
                        }
                    }
                    val next = builder.build()
                    if (next == current) return modified
                    val stateRecord = map2.firstStateRecord
                    var committed = false
                    val snapshot = synchronized(Snapshots.lock) {
                        val snapshot = Snapshots.currentSnapshot()
                        val record = Snapshots.writableRecord(stateRecord, map2, snapshot) as StateMapRecord
                        synchronized(MediaTypes.sync) {
                            if (record.modification == v.second) {
                                record.map = next
                                record.modification++
                                committed = true
                            }
                        }
                        snapshot
                    }
                    Snapshots.notifyWrite(snapshot, map2)
                    if (committed) return modified
                }
            }
        }
    }
}
