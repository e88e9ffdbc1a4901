/*
 * Each method here casts the single untyped target to the type it needs and works on that object.
 * An instance therefore supports only the methods that match what it was built with; the others
 * fail with a cast error. Image methods build memory-cache keys, check cached bitmaps against a
 * request and wrap hits as results. Key methods create key data, assign unused random ids and edit
 * a keyset. Grid methods create, bind, lay out and measure children while spending pending focus
 * moves. The synchronized keyset methods call each other: addNewKey → newKey → buildKey →
 * generateUniqueId → hasKeyId.
 */
package app.iptv

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver

import java.io.IOException
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.Collections

class DelegateHolder(@JvmField var target: Any?) :
    BitmapCache,
    KeyCommandMapper,
    BinaryOperation,
    EmptyMarker2,
    ValueCallback {

    @Suppress("UNCHECKED_CAST")
    constructor(keyManager: InternalKeyManager, primitiveClass: Class<*>) : this(keyManager) {
        // The manager is accepted only if its primitive factory map has primitiveClass as a key,
        // or primitiveClass is Void. Otherwise the constructor throws IllegalArgumentException.
        if (!(keyManager.primitiveFactories as Map<Any?, Any?>).keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException("Given internalKeyMananger " + keyManager.toString() + " does not support primitive class " + primitiveClass.name)
        }
    }

    /**
     * Picks the initial target from kind. 7 gives a SparseArray of capacity 10, and 22 a
     * VersionedHandler whose argument depends on whether the SDK is at least 28. 24 gives an empty
     * LongObjectMap and 29 a LinkedHashSet, as removeRoute expects. Any other kind leaves target
     * null, and flag is never read.
     */
    constructor(kind: Int, flag: Boolean) : this(
        when (kind) {
            7 -> SparseArray<Any?>(10)
            22 -> if (Build.VERSION.SDK_INT >= 28) VersionedHandler(4) else VersionedHandler(5)
            24 -> LongObjectMap(null)
            29 -> LinkedHashSet<Any?>()
            else -> null
        }
    )

    /**
     * Leaves target null, so only members that tolerate a null target are usable, such as
     * createScheduledTask, get and trimMemory.
     */
    constructor() : this(null)

    companion object {
        @JvmStatic
        fun createResult(chain: InterceptorChain?, request: LoadRequest, key: CacheKey, cached: CachedBitmap): SuccessfulResult {
            val a = cached.bitmap
            val resources: Resources = request.context.resources
            val drawable = BitmapDrawable(resources, a)
            val source = LoadSource.MEMORY_CACHE
            val extras = cached.extras
            val diskCacheKey = extras.get("coil#disk_cache_key") as? String
            val isSampled = (extras.get("coil#is_sampled") as? Boolean) ?: false
            val defaultConfig: Bitmap.Config = BitmapDefaults.config
            val placeholderCached = chain is InterceptorChain && chain.placeholderCached

            return SuccessfulResult(
                drawable,
                request,
                source,
                key,
                diskCacheKey,
                isSampled,
                placeholderCached
            )
        }
    }

    /**
     * Walks the registered keyers in order and uses the first one that both accepts the runtime
     * class of data and returns a non-null key. Later keyers are never asked once one succeeds.
     */
    fun newCacheKey(request: LoadRequest, data: Any, options: RequestOptions, listener: LoadListener): CacheKey? {
        val keyers = (target as ImageLoaderCore).components.keyers as List<*>
        val size = keyers.size
        var i = 0
        var base: String? = null
        while (i < size) {
            val entry = keyers[i] as ValuePair
            val keyer = entry.first as KeyProvider?
            if ((entry.second as Class<*>).isAssignableFrom(data.javaClass)) {
                base = (keyer as KeyProvider).key(data, options)
                if (base != null) {
                    break
                }
            }
            i++
        }
        // No keyer produced a base key, so no cache key is made.
        if (base == null) {
            return null
        }
        val parameters = request.parameters.entryMap
        val empty = parameters.isEmpty()
        val emptyMap = EmptyMapHolder.instance
        val keys: Map<*, *>
        // With no request parameters the shared empty map is used, so the key carries no extras.
        if (empty) {
            keys = emptyMap
        } else {
            keys = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                // Parameter values never convert to cache key entries.
                (iterator.next() as Map.Entry<*, *>).value!!
                throw ClassCastException()
            }
        }
        if (keys.isEmpty()) {
            return CacheKey(base, emptyMap)
        }
        val copy = MapUtils.toLinkedMap(keys)
        return CacheKey(base, copy)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun newKey(template: KeyTemplateSpec): KeysetEntry {
        return buildKey(KeyRegistry.newKeyData(template), template.outputPrefix())
    }

    @Throws(GeneralSecurityException::class)
    fun createKeyData(format: ByteBlock): KeyDataMessage {
        val manager = target as InternalKeyManager
        try {
            val factory = manager.keyFactory()
            val parsed = factory.parseFormat(format)
            factory.validateFormat(parsed)
            val key = factory.createKey(parsed)
            val builder = KeyDataMessage.newBuilder()
            val typeUrl = manager.typeUrl()
            // Every setter on builder.instance here is preceded by ensureMutable, and the same
            // pairing repeats for the value and the material type below.
            builder.ensureMutable()
            KeyDataMessage.setTypeUrl(builder.instance as KeyDataMessage, typeUrl)
            val value: LiteralByteBlock
            try {
                // Serializes into an array sized exactly by serializedSize. After writeTo, limit
                // minus position must be 0; for a 12-byte key, position must reach 12. Any gap
                // means the size and the written bytes disagree, and that is reported as
                // IllegalStateException.
                val size = (key as GeneratedMessage).serializedSize(null)
                val bytes = ByteArray(size)
                val output = ByteArrayOutput(bytes, size)
                key.writeTo(output)
                if (output.limit - output.position != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                value = LiteralByteBlock(bytes)
            } catch (e: IOException) {
                throw RuntimeException(key.errorMessage("ByteString"), e)
            }
            builder.ensureMutable()
            KeyDataMessage.setValue(builder.instance as KeyDataMessage, value)
            val materialType = manager.materialType()
            builder.ensureMutable()
            KeyDataMessage.setMaterialType(builder.instance as KeyDataMessage, materialType)
            return builder.build() as KeyDataMessage
        } catch (e: InvalidProtoException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    @Synchronized
    fun generateUniqueId(): Int {
        var id = RandomIds.nextKeyId()
        while (hasKeyId(id)) {
            id = RandomIds.nextKeyId()
        }
        return id
    }

    /**
     * Builds one PointerChange per pointer in the batch, pairing current values with the previous
     * state kept in target. That state is a LongObjectMap from pointer id to PointerSnapshot, and
     * it is updated after each change is built.
     */
    fun buildFrameUpdates(event: PointerEventBatch, positionMapper: PositionMapper): PointerEventResult {
        val pointers = event.pointers as ArrayList<*>
        val changes = LongObjectMap(pointers.size)
        val count = pointers.size

        for (index in 0 until count) {
            val frame = pointers[index] as PointerSample
            val previousMap = target as LongObjectMap
            val previous = previousMap.get(frame.id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean

            // A pointer seen for the first time reports its own uptime and position as previous
            // values and previous-down as false. If it is down, its first change therefore looks
            // like a fresh press.
            if (previous == null) {
                previousUptime = frame.uptime
                previousPosition = frame.position
                previousDown = false
            } else {
                // Snapshots keep screen positions, and they are mapped to local coordinates here
                // with the current mapper. The previous position is thus expressed in the same
                // space as the current one.
                previousPosition = positionMapper.screenToLocal(previous.screenPosition)
                previousUptime = previous.uptime
                previousDown = previous.down
            }

            changes.put(
                frame.id,
                PointerChange(
                    frame.id,
                    frame.uptime,
                    frame.position,
                    frame.down,
                    frame.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    frame.type,
                    frame.history,
                    frame.scrollDelta,
                    frame.originalPosition
                )
            )

            val id = frame.id
            val down = frame.down
            // Only pointers that are down keep a snapshot, keyed by id and holding the screen
            // position that the next batch converts.
            if (down) {
                previousMap.put(id, PointerSnapshot(frame.uptime, frame.screenPosition, down))
            } else {
                // Pointers that are no longer down are dropped from the previous-state map.
                val slot = SizeSpec.binarySearch(previousMap.keys, previousMap.size, id)
                // Removal is done in place: the slot is marked with the DELETED sentinel and
                // garbage is flagged. An id that is not found (negative slot) or is already
                // deleted leaves the map untouched.
                if (slot >= 0) {
                    val values = previousMap.values
                    val current = values[slot]
                    val deleted = SparseArrays.DELETED
                    if (current !== deleted) {
                        values[slot] = deleted
                        previousMap.garbage = true
                    }
                }
            }
        }

        return PointerEventResult(changes, event)
    }

    /**
     * Turns the position into a layout position by subtracting positionDelta, then recycles that
     * child. When the two low flag bits equal 1 it uses scrapOrRecycleView with the child's index;
     * otherwise it uses removeAndRecycleView.
     */
    fun refreshViewAt(position: Int) {
        val layoutManager = target as GridLayoutEngine
        val childView = layoutManager.findViewByPosition(position - layoutManager.positionDelta)

        if ((layoutManager.flags and 3) == 1) {
            layoutManager.scrapOrRecycleView(layoutManager.recycler, layoutManager.childHelper.indexOfChild(childView), childView)
        } else {
            layoutManager.removeAndRecycleView(childView, layoutManager.recycler)
        }
    }

    /**
     * With a scheduler present, the request is queued, and the scheduler is posted to its handler
     * only if posted was false, so requests queued before it runs share one post. Without a
     * scheduler, the shared NoopRequest is returned and nothing is queued.
     */
    fun createScheduledTask(index: Int, constraints: Long): ScheduledRequest {
        val scheduler = target as FrameScheduler?
        val task: ScheduledRequest
        if (scheduler != null) {
            task = PendingRequest(index, constraints)
            scheduler.queue.add(task)
            if (!scheduler.posted) {
                scheduler.posted = true
                scheduler.handler.post(scheduler)
            }
        } else {
            task = NoopRequest.INSTANCE
        }
        return task
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun setPrimaryKeyId(id: Int) {
        // Scans the keyset's keys in order for id. The first match must be ENABLED or
        // GeneralSecurityException is thrown, and the primary id is written only after that check.
        for (index in 0 until ((target as KeysetBuilder).instance as KeysetMessage).keyCount()) {
            val key = ((target as KeysetBuilder).instance as KeysetMessage).key(index)
            if (key.keyId() == id) {
                if (key.status() != KeyStatus.ENABLED) {
                    throw GeneralSecurityException("cannot set key as primary because it's not enabled: $id")
                }
                val builder: MessageBuilder = target as KeysetBuilder
                builder.ensureMutable()
                KeysetMessage.setPrimaryKeyId(builder.instance as KeysetMessage, id)
                return
            }
        }
        throw GeneralSecurityException("key not found: $id")
    }

    /**
     * A cache that never hits: get always returns null, and trimMemory below does nothing.
     */
    override fun get(key: CacheKey): CachedBitmap? = null

    override fun trimMemory(level: Int) {}

    /**
     * Names are looked up only for the log message, and unknown codes get an empty message. Codes
     * 6, 7 and 8 are logged as errors with value as the cause, so value must then be a Throwable
     * or null. Every code, logged or not, is then passed to the receiver's setResultCode.
     */
    override fun onValue(code: Int, value: Serializable?) {
        val resultCodeStr = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", resultCodeStr, value as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Stores the bitmap in the weak cache together with the allocation size that BitmapUtils
     * computes for it.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        val i = BitmapUtils.allocationSize(bitmap)
        (target as WeakBitmapCache).set(key, bitmap, extras, i)
    }

    /**
     * Ignores first and returns the mapper's result for second alone.
     */
    override fun combine(first: Any?, second: Any?): Any? {
        val blockResult = (target as ValueMapper).apply(second)
        return blockResult
    }

    /**
     * Checks modifiers in priority order: Ctrl+Shift, then Ctrl, then Shift, then Alt.
     * Ctrl+Shift+Left therefore gives 35 and never Ctrl's 4, and Ctrl+Alt is handled by the Ctrl
     * branch. Any combination or key that is not listed yields 0.
     */
    override fun map(keyEvent: KeyEvent): Int {
        val key: Int

        if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
            val pressedKey = KeyCodes.keyOf(keyEvent.keyCode)
            key = if (KeyValues.same(pressedKey, KeyConstants.directionLeft)) 35
                   else if (KeyValues.same(pressedKey, KeyConstants.directionRight)) 36
                   else if (KeyValues.same(pressedKey, KeyConstants.directionUp)) 38
                   else if (KeyValues.same(pressedKey, KeyConstants.directionDown)) 37
                   else 0
        } else if (keyEvent.isCtrlPressed) {
            val pressedKey = KeyCodes.keyOf(keyEvent.keyCode)
            key = if (KeyValues.same(pressedKey, KeyConstants.directionLeft)) 4
                  else if (KeyValues.same(pressedKey, KeyConstants.directionRight)) 3
                  else if (KeyValues.same(pressedKey, KeyConstants.directionUp)) 6
                  else if (KeyValues.same(pressedKey, KeyConstants.directionDown)) 5
                  else if (KeyValues.same(pressedKey, KeyConstants.keyH)) 20
                  else if (KeyValues.same(pressedKey, KeyConstants.delete)) 23
                  else if (KeyValues.same(pressedKey, KeyConstants.backspace)) 22
                  else if (KeyValues.same(pressedKey, KeyConstants.backslash)) 43
                  else 0
        } else if (keyEvent.isShiftPressed) {
            val pressedKey = KeyCodes.keyOf(keyEvent.keyCode)
            // With Shift alone only moveHome and moveEnd map; other shifted keys fall through to
            // 0.
            key = if (KeyValues.same(pressedKey, KeyConstants.moveHome)) 41
                   else if (KeyValues.same(pressedKey, KeyConstants.moveEnd)) 42
                   else 0
        } else if (keyEvent.isAltPressed) {
            val pressedKey = KeyCodes.keyOf(keyEvent.keyCode)
            key = if (KeyValues.same(pressedKey, KeyConstants.backspace)) 24
                  else if (KeyValues.same(pressedKey, KeyConstants.delete)) 25
                  else 0
        } else {
            key = 0
        }

        // 0 means no command matched here, so the event is delegated to the DefaultKeyMapping in
        // target.
        return if (key == 0) {
            (target as DefaultKeyMapping).map(keyEvent)
        } else {
            key
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun layoutChild(item: Any?, index: Int, length: Int, rowIndex: Int, edge: Int) {
        val child = item as View
        val helper = target as GridLayoutEngine
        var edgePosition = edge
        // Int.MIN_VALUE and Int.MAX_VALUE mean no edge was given. The edge then defaults to the
        // start padding, or to the axis size minus the end padding when the flow is reversed.
        if (edgePosition == Int.MIN_VALUE || edgePosition == Int.MAX_VALUE) {
            if (!helper.grid.reversedFlow) {
                edgePosition = (helper.windowAlignment.mainAxis as AlignmentAxis).paddingMin
            } else {
                val axis = helper.windowAlignment.mainAxis as AlignmentAxis
                edgePosition = axis.size - axis.paddingMax
            }
        }
        val start: Int
        val end: Int
        // Forward flow grows from the edge and reversed flow grows back from it. With edge 100 and
        // length 40, forward gives start 100 and end 140; reversed gives start 60 and end 100.
        if (!helper.grid.reversedFlow) {
            end = length + edgePosition
            start = edgePosition
        } else {
            start = edgePosition - length
            end = edgePosition
        }
        // The secondary position is the row's start plus the secondary start padding, minus the
        // current secondary scroll offset.
        val top = helper.rowStartSecondary(rowIndex) + (helper.windowAlignment.secondAxis as AlignmentAxis).paddingMin - helper.scrollOffsetSecondary

        val states = helper.childStates
        val cache = states.savedStates as StateCache?
        if (cache != null) {
            // Saved hierarchy state is keyed by the decimal string of the index, and it is
            // restored before the child is laid out.
            val savedBundle = cache.get(Integer.toString(index)) as SparseArray<Parcelable>?
            if (savedBundle != null) {
                child.restoreHierarchyState(savedBundle)
            }
        }

        (target as GridLayoutEngine).layoutChildView(child, rowIndex, start, end, top)

        // Scroll limits are updated only in a real layout pass, not during pre-layout.
        if (!helper.state.preLayout) {
            helper.updateScrollLimits()
        }
        // When the two low flag bits are not 1, a staggered scroller first spends pending moves
        // through processSelectionMoves. The scroller then stops, with targetPosition set to the
        // focus position, once no moves remain. It also stops once the last item (positive moves)
        // or the first item (negative moves) has been created.
        if ((helper.flags and 3) != 1) {
            val decomp = helper.pendingMoveScroller
            if (decomp != null) {
                val staggered = decomp.staggered
                val owner = decomp.owner
                if (staggered) {
                    val pending = decomp.pendingMoves
                    if (pending != 0) {
                        decomp.pendingMoves = owner.processSelectionMoves(pending, true)
                    }
                }
                val remaining = decomp.pendingMoves
                if (remaining == 0 || remaining > 0 && owner.hasCreatedLastItem() || decomp.pendingMoves < 0 && owner.hasCreatedFirstItem()) {
                    decomp.targetPosition = owner.focusPosition
                    decomp.stop()
                }
            }
        }
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addNewKey(template: KeyTemplateSpec) {
        // Appends a newly generated, enabled key to the keyset and leaves the primary id
        // unchanged.
        val key = newKey(template)
        val builder: MessageBuilder = target as KeysetBuilder
        builder.ensureMutable()
        KeysetMessage.addKey(builder.instance as KeysetMessage, key)
    }

    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, iterator: Iterator<*>) {
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            val key = entry.key
            val joiner = target as EntryJoiner

            builder.append(EntryJoiner.toText(key))
            builder.append("=")
            builder.append(EntryJoiner.toText(entry.value))

            while (iterator.hasNext()) {
                builder.append(joiner.separator as CharSequence)

                val nextEntry = iterator.next() as Map.Entry<*, *>
                builder.append(EntryJoiner.toText(nextEntry.key))
                builder.append("=")
                builder.append(EntryJoiner.toText(nextEntry.value))
            }
        }
    }

    /**
     * Estimates the scroll distance to firstVisiblePosition from the visible items. It is the
     * average item size plus spacing, times the number of positions to move, plus scrollDelta
     * capped at one average item, minus the first item's offset. Items of 100 and 120 with spacing
     * 10 give an average of 120. Moving 3 with delta -200 and offset 30 then gives 360 - 120 - 30
     * = 210.
     */
    fun computeScrollOffset(firstVisiblePosition: Int, scrollDelta: Int): Float {
        val t = target as ListScrollState
        val visibleRows = t.layoutInfo()

        val visibleRowList = visibleRows.visibleItems as List<*>
        val size = visibleRowList.size
        var totalHeight = 0
        for (i in 0 until size) {
            totalHeight += (visibleRowList[i] as ListItemInfo).size
        }
        // Integer division, and at least one visible item is required because the sum is divided
        // by the count.
        val averageHeight = totalHeight / visibleRowList.size + visibleRows.itemSpacing
        val rowsToScroll = firstVisiblePosition - t.firstVisibleIndex()
        val limited = Math.min(Math.abs(scrollDelta), averageHeight)

        return (averageHeight * rowsToScroll).toFloat() + (if (scrollDelta < 0) limited * -1 else limited) - t.firstVisibleOffset()
    }

    /**
     * Collects the observable state into collector. The Nothing return type means this call only
     * ends by throwing, cancellation included.
     */
    suspend fun runSuspending(collector: ValueCollector): Nothing {
        (target as ObservableState).collect(collector)
    }

    /**
     * Commits the editor as successful and reads the entry back while holding the disk cache's
     * monitor for both steps. A missing snapshot gives null instead of a handle.
     */
    fun lookupCachedEntry(): SnapshotHandle? {
        val editor = target as CacheEditor
        val cache = editor.cache as DiskCacheStore
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotHandle(snapshot) else null
    }

    /**
     * Synchronized on this holder; target must be a LinkedHashSet, like the one the kind-29
     * constructor creates.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeRoute(route: NetworkRoute) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Gets the view for position from the recycler, and unless its holder is removed, adds it and
     * applies forced visibility. It then advances non-staggered pending focus moves, dispatches
     * selection and measures it. views[0] always receives the child, and the return value is its
     * decorated main-axis size including margins.
     */
    fun bindViewHolder(position: Int, isScroll: Boolean, views: Array<Any?>, measure: Boolean): Int {
        val t = target as GridLayoutEngine
        val child = t.recycler.viewForPosition(position - t.positionDelta)
        val layoutParams: RecyclerLayoutParams = child.layoutParams as GridLayoutParams
        t.gridView.childViewHolder(child)

        // A removed holder is not added or measured, yet it is still stored in views and sized.
        if (!layoutParams.viewHolder.isRemoved()) {
            // isScroll adds the child at the end (index -1), otherwise at index 0; measure selects
            // the last addChildView argument.
            if (measure) {
                if (isScroll) {
                    t.addChildView(child, -1, true)
                } else {
                    t.addChildView(child, 0, true)
                }
            } else if (isScroll) {
                t.addChildView(child, -1, false)
            } else {
                t.addChildView(child, 0, false)
            }

            val visibility = t.childVisibility
            // -1 means no visibility override.
            if (visibility != -1) {
                child.visibility = visibility
            }

            val decomp = t.pendingMoveScroller
            if (decomp != null && !decomp.staggered) {
                val moves = decomp.pendingMoves
                if (moves != 0) {
                    val owner = decomp.owner
                    // Moves step by numRows, forward or backward by the sign of pendingMoves.
                    // Focus 5 with 3 rows and +2 pending tries position 8, then 11.
                    var nextPosition = if (moves > 0) {
                        owner.focusPosition + owner.numRows
                    } else {
                        owner.focusPosition - owner.numRows
                    }
                    var selected: View? = null
                    // Move focus across the already created views for as many pending moves as possible.
                    while (decomp.pendingMoves != 0) {
                        // Stops at the first position with no created view, leaving the remaining
                        // moves pending for later binds.
                        val viewAt = decomp.recyclerView.layoutManager.findViewByPosition(nextPosition) ?: break
                        // A view takes a move only if it is visible (0 is View.VISIBLE) and, while
                        // the owner holds focus, is focusable. Each accepted view brings the
                        // pending count one step toward zero.
                        if (viewAt.visibility == 0 && (!owner.hasFocusedChild() || viewAt.hasFocusable())) {
                            owner.focusPosition = nextPosition
                            var remaining = decomp.pendingMoves
                            if (remaining > 0) {
                                remaining--
                                decomp.pendingMoves = remaining
                            } else {
                                remaining++
                                decomp.pendingMoves = remaining
                            }
                            selected = viewAt
                        }
                        if (decomp.pendingMoves > 0) {
                            nextPosition += owner.numRows
                            continue
                        }
                        nextPosition -= owner.numRows
                    }
                    // Bit 0x20 is set only for the duration of requestFocus and cleared right
                    // after it.
                    if (selected != null && owner.hasFocusedChild()) {
                        owner.flags = owner.flags or 0x20
                        selected.requestFocus()
                        owner.flags = owner.flags and 0x20.inv()
                    }
                }
            }

            if (child.findFocus() != null) {
                child.layoutParams as GridLayoutParams
            }

            val flags = t.flags
            // When the two low bits are not 1, selection is dispatched for the focus position only
            // if there is no pending move scroller. Otherwise, and only while bit 4 is clear, the
            // pending bit 0x10 changes the path. With that bit set, the first focusable child at
            // or after the focus position becomes focused and the bit is cleared.
            if ((flags and 3) != 1) {
                if (position == t.focusPosition && t.pendingMoveScroller == null) {
                    t.dispatchChildSelected()
                }
            } else if ((flags and 4) == 0) {
                val pendingFocus = flags and 0x10
                if (pendingFocus == 0 && position == t.focusPosition) {
                    t.dispatchChildSelected()
                } else if (pendingFocus != 0 && position >= t.focusPosition && child.hasFocusable()) {
                    t.focusPosition = position
                    t.flags = t.flags and 0x10.inv()
                    t.dispatchChildSelected()
                }
            }

            t.measureChild(child)
        }

        views[0] = child

        // Orientation 0 measures width; any other orientation measures height.
        val measured = if (t.orientation == 0) {
            GridLayoutEngine.decoratedWidthWithMargin(child)
        } else {
            GridLayoutEngine.decoratedHeightWithMargin(child)
        }

        return measured
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun buildKey(keyData: KeyDataMessage, prefixType: PrefixType): KeysetEntry {
        // The id is drawn before the prefix check, so an unknown prefix throws after drawing an
        // id, but nothing has been added to the keyset.
        val i = generateUniqueId()

        if (prefixType == PrefixType.UNKNOWN_PREFIX) {
            throw GeneralSecurityException("unknown output prefix type")
        }

        val builder = KeysetEntry.newBuilder()
        builder.ensureMutable()
        KeysetEntry.setKeyData(builder.instance as KeysetEntry, keyData)
        builder.ensureMutable()
        KeysetEntry.setKeyId(builder.instance as KeysetEntry, i)
        builder.ensureMutable()
        KeysetEntry.setEnabledStatus(builder.instance as KeysetEntry)
        builder.ensureMutable()
        KeysetEntry.setOutputPrefix(builder.instance as KeysetEntry, prefixType)
        return builder.build() as KeysetEntry
    }

    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /**
     * Writes the packed unit type as one byte code: 1 and 2 for the two matched types, and 0 for
     * the unspecified type or any other. The float is written after it whenever the type is not
     * the unspecified one.
     */
    fun writeUnitValue(packed: Long) {
        val type = PackedUnits.typeOf(packed)
        val unspecified = UnitTypes.isSame(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!UnitTypes.isSame(PackedUnits.typeOf(packed), 0L)) {
            writeFloat(PackedUnits.floatOf(packed))
        }
    }

    /**
     * Returns a memory-cached bitmap only when memory-cache reads are enabled and the bitmap fits
     * the request. The strong cache is checked first and the weak cache only on a miss.
     */
    fun findReusableBitmap(request: LoadRequest, key: CacheKey, size: TargetSize, scale: ScaleMode): CachedBitmap? {
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }

        val memoryCache = (target as ImageLoaderCore).memoryCache.value as ImageMemoryCache?
        val cached: CachedBitmap? = if (memoryCache != null) {
            val layered = memoryCache as LayeredMemoryCache
            layered.strongCache.get(key) ?: layered.weakCache.get(key)
        } else {
            null
        }

        if (cached != null) {
            val bitmap = cached.bitmap
            val config = bitmap.config
            // A bitmap with a null config is treated as ARGB_8888 for the hardware check, and
            // hardware bitmaps are rejected when the request disallows them.
            val hardware = BitmapUtils.isHardwareConfig(config ?: Bitmap.Config.ARGB_8888)
            var isValid = true
            if (hardware && !request.allowHardware) {
                isValid = false
            } else {
                val isSampled = (cached.extras.get("coil#is_sampled") as? Boolean) ?: false
                // An ORIGINAL-size request rejects any bitmap flagged as sampled.
                if (size == TargetSize.ORIGINAL) {
                    if (isSampled) {
                        isValid = false
                    }
                } else {
                    // When the key recorded a transformation size, only an exact string match with
                    // the requested size is valid, and pixel dimensions are not compared.
                    val cachedSize = key.extras.get("coil#transformation_size") as String?
                    if (cachedSize != null) {
                        isValid = cachedSize == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthSpec = size.width
                        // Non-pixel dimensions become Int.MAX_VALUE, which the exact check below
                        // treats as matching any size.
                        val dstWidth = if (widthSpec is PixelDimension) widthSpec.px else Int.MAX_VALUE
                        val heightSpec = size.height
                        val dstHeight = if (heightSpec is PixelDimension) heightSpec.px else Int.MAX_VALUE
                        val multiplier = ScaleMath.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
                        val inexact = RequestChecks.allowsInexactSize(request)

                        // A size within one pixel of the target counts as a match.
                        val sizeMatches = if (inexact) {
                            // Inexact mode clamps the multiplier to 1 and needs only one side to
                            // be within a pixel. A 200x100 bitmap for a 100x100 target with
                            // multiplier 0.5 scales to 100 wide, so it matches.
                            val clamped = if (multiplier > 1.0) 1.0 else multiplier
                            Math.abs(dstWidth - width * clamped) <= 1.0 || Math.abs(dstHeight - clamped * height) <= 1.0
                        } else {
                            (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                        }
                        // A size mismatch is still accepted in exact mode when the multiplier is
                        // exactly 1. In inexact mode it is accepted when the bitmap needs no
                        // upscaling or is not sampled.
                        if (!sizeMatches && (multiplier != 1.0 && !inexact || multiplier > 1.0 && isSampled)) {
                            isValid = false
                        }
                    }
                }
            }
            if (isValid) {
                return cached
            }
        }
        return null
    }

    fun getEndPosition(): Int {
        val t = target as GridLayoutEngine
        // Adds positionDelta back, the reverse of the subtraction the other grid methods apply to
        // positions.
        return t.state.itemCount() + t.positionDelta
    }

    fun getChildEnd(position: Int): Int {
        val t = target as GridLayoutEngine
        val child = t.findViewByPosition(position - t.positionDelta)
        // Returns the decorated end edge when bit 0x40000 is set, otherwise the decorated start
        // edge.
        val endField = if ((t.flags and 0x40000) != 0) {
            t.orientationHelper.decoratedEnd(child)
        } else {
            t.orientationHelper.decoratedStart(child)
        }
        return endField
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun keysetHandle(): KeysetWrapper {
        // Synchronized like the keyset edits, so the snapshot never sees an edit made through this
        // holder halfway applied.
        return KeysetWrapper.fromKeyset((target as KeysetBuilder).build() as KeysetMessage)
    }

    fun getChildSize(childIndex: Int): Int {
        val layoutManager = target as GridLayoutEngine
        val childAt = layoutManager.findViewByPosition(childIndex - layoutManager.positionDelta)
        // Bounds are written into a shared static Rect and read right away.
        val rect: Rect = GridLayoutEngine.tempRect
        layoutManager.viewBounds(childAt, rect)
        return if (layoutManager.orientation == 0) {
            rect.width()
        } else {
            rect.height()
        }
    }

    /**
     * Returns the offset of the visible item whose index equals id, or 0 when no visible item has
     * that index.
     */
    fun getTableSizeById(id: Int): Int {
        val items = (target as ListScrollState).layoutInfo().visibleItems as List<*>
        val found = items.find { (it as ListItemInfo).index == id } as ListItemInfo?
        return found?.offset ?: 0
    }

    /**
     * Increments the counters at the given indices by compare-and-set retry. Each attempt builds a
     * new array from the current one, so a concurrent change forces a retry rather than losing an
     * increment. Indices beyond the array are ignored; [0,4,2] with {1} becomes [0,5,2].
     */
    fun incrementTableIds(tableIds: Set<Int>) {
        // An empty set returns without reading or writing the state.
        if (tableIds.isEmpty()) return
        do {
            val state = target as ObservableState
            val current = state.value
            val oldIds = current as IntArray
            val size = oldIds.size
            val newIds = IntArray(size)
            for (idx in 0 until size) {
                newIds[idx] = if (tableIds.contains(idx)) {
                    oldIds[idx] + 1
                } else {
                    oldIds[idx]
                }
            }
        } while (!state.compareAndSet(current, newIds))
    }

    @Synchronized
    fun hasKeyId(id: Int): Boolean {
        // Linear scan over the keyset's keys. generateUniqueId calls this once per candidate id
        // while holding the same monitor.
        for (k1 in Collections.unmodifiableList(((target as KeysetBuilder).instance as KeysetMessage).keyList())) {
            val entry = k1 as KeysetEntry
            if (entry.keyId() == id) {
                return true
            }
        }
        return false
    }
}
