/*
 * Draws a collapsible navigation rail with Jetpack Compose and keeps its selection, focus and
 * pending index in remembered state. NavigationSidebar remembers six main destinations plus a
 * settings entry, one FocusHandle per entry, and int states for the focused, current and pending
 * index. It lays out a root box that holds a logo or spacer, a scrolling column of main items and
 * a separate settings box, and NavigationItem draws each entry. Focus, click and key handling
 * reach each item as remembered action objects that capture those shared states, and selectIndex
 * writes the current, selection and focus states in a fixed order before it may invoke the click
 * handler. The companion also holds standalone helpers: reflection and null checks, string lookup
 * through composition locals, packing a float with a type byte into a Long, and small integer and
 * geometry maths.
 */
package app.iptv

import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.View
import androidx.compose.runtime.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import red.code.bmc.R

/**
 * Subclasses must supply position clamping for both axes, capture decisions, state, position and
 * release notifications, and a reflective instance factory. The two drag-range getters and
 * onViewCaptured have defaults. None of the companion helpers below touch these instance members,
 * so they can be called without a subclass instance.
 */
abstract class DragCallbackUtils {
    /**
     * Receives a proposed horizontal position for child and returns the position the subclass
     * allows. Because it is abstract, every subclass has to state its own bound.
     */
    abstract fun clampViewPositionHorizontal(position: Int, child: View?): Int

    abstract fun clampViewPositionVertical(position: Int, child: View?): Int

    /**
     * Called when a child is captured by pointerId. The default does nothing, so subclasses
     * override it only when they need to react to capture.
     */
    open fun onViewCaptured(pointerId: Int, child: View?) {
    }

    /**
     * Both drag-range getters return 0 unless overridden. The vertical variant takes no child, so
     * it can only report one range for all children.
     */
    open fun getViewHorizontalDragRange(child: View?): Int {
        return 0
    }

    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    /**
     * Declares both reflective exceptions so that Java callers are forced to handle a failing
     * constructor or a failing access when a subclass builds an instance from type.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun newInstance(type: Class<*>?): Any?

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(child: View?, left: Int, top: Int)

    abstract fun onViewReleased(child: View?, xVelocity: Float, yVelocity: Float)

    /**
     * Returns whether child may be captured by the given pointerId. Subclasses decide per pointer
     * and per child.
     */
    abstract fun tryCaptureView(pointerId: Int, child: View?): Boolean

    companion object {
        /**
         * Wraps initial in a new IntState. NavigationSidebar calls this with -1 so that the
         * focused index starts as "no item focused".
         */
        @JvmStatic
        fun createIntState(initial: Int): IntState {
            val runtimeMarker = SnapshotRuntime.marker
            return IntState(initial)
        }

        /**
         * Casts to IntState before writing, so a MutableIntValue of any other implementation makes
         * this throw ClassCastException. setFocusIndex below does the same write and is kept as a
         * separate entry point for the focus state.
         */
        @JvmStatic
        fun setStateIndex(state: MutableIntValue, index: Int) {
            (state as IntState).setIntValue(index)
        }

        @JvmStatic
        fun setFocusIndex(state: MutableIntValue, index: Int) {
            (state as IntState).setIntValue(index)
        }

        /**
         * Returns false and changes nothing when index falls outside 0 until items.size. Otherwise
         * it writes currentIndex first, then selectionState (only when notify is set), then
         * focusedIndex plus a focus request on the matching requester (only when moveFocus is
         * set), then the click handler, and returns true. requesters must have an entry for every
         * valid index, or the get call throws.
         */
        @JvmStatic
        fun selectIndex(
            items: List<*>,
            requesters: List<*>,
            selectedIndex: Int?,
            clickHandler: ClickHandler,
            currentIndex: MutableIntValue,
            selectionState: MutableIntValue,
            focusedIndex: MutableIntValue,
            index: Int,
            notify: Boolean,
            force: Boolean,
            moveFocus: Boolean,
        ): Boolean {
            if (index >= 0 && index < items.size) {
                // After the range check above, coerced always equals index. For example, with
                // seven items and index 3, coerced is 3.
                val coerced = RangeUtils.coerceIn(index, 0, ListUtils.lastIndex(items))
                setStateIndex(currentIndex, coerced)
                if (notify) {
                    (selectionState as IntState).setIntValue(coerced)
                }
                if (moveFocus) {
                    setFocusIndex(focusedIndex, coerced)
                    (requesters.get(coerced) as FocusHandle).requestFocus()
                }
                // The handler fires only when notify is set and the selection really changes, or
                // when force is set. Example: selectedIndex 3, coerced 3, force false gives no
                // call. With selectedIndex null or 2, the handler is called with 3.
                if (notify && (force || selectedIndex == null || selectedIndex.toInt() != coerced)) {
                    clickHandler.invoke(coerced)
                }
                return true
            }
            return false
        }

        /**
         * Delegates with notify false, force false and moveFocus true. It therefore moves the
         * current index and focus to index but never writes selectionState and never calls
         * clickHandler.
         */
        @JvmStatic
        fun selectAndFocus(
            index: Int,
            clickHandler: ClickHandler,
            currentIndex: MutableIntValue,
            selectionState: MutableIntValue,
            focusedIndex: MutableIntValue,
            selectedIndex: Int?,
            items: List<*>,
            requesters: List<*>,
            notify: Boolean,
        ): Boolean {
            return selectIndex(
                items,
                requesters,
                selectedIndex,
                clickHandler,
                currentIndex,
                selectionState,
                focusedIndex,
                index,
                false,
                false,
                true
            )
        }

        /**
         * The changed bits tell the composer which arguments the caller already knows to be
         * unchanged or changed. The body builds all remembered state, starts the effects and then
         * emits the layout nodes. Everything between startRestartGroup and endRestartGroup must
         * stay balanced, with every startReplaceGroup matched by an endGroup.
         */
        @JvmStatic
        fun NavigationSidebar(
            modifier: UiModifier,
            selectedIndex: Int?,
            onSelect: ClickHandler,
            focusRequester: FocusHandle,
            composer: Composer,
            changed: Int,
        ) {
            val c = composer as ComposerImpl
            c.startRestartGroup(-2113508453)
            var dirty: Int
            // Each argument owns a bit slot in changed (6, 0x30, 0x180, 0xc00). When the caller
            // left a slot empty, the composer is asked and the result is recorded. For modifier, 4
            // means changed and 2 means unchanged; the later slots use 32/16, 256/128 and
            // 2048/1024.
            if ((changed and 6) == 0) {
                dirty = (if (c.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changed(selectedIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changedInstance(onSelect)) 256 else 128)
            }
            val flags = if ((changed and 0xc00) == 0) dirty or (if (c.changed(focusRequester)) 2048 else 1024) else dirty
            // 0x493 keeps bit 0 and the "unchanged" bit of each of the four slots. The result
            // equals 1170 (0x492) only when all four arguments were reported unchanged and bit 0
            // is clear. Only then, and only if the composer is skipping, is the whole body
            // skipped.
            if ((flags and 0x493) == 1170 && c.isSkipping()) {
                c.skipToGroupEnd()
            } else {
                val base = ModifierRoot.empty
                val empty = EmptyMarker.INSTANCE
                c.startReplaceGroup(1849434622)
                var mainSaved = c.rememberedValue()
                // The remember pattern repeats through this function: read the slot, compare it
                // with EmptyMarker.INSTANCE, and build and store the value only on first
                // composition. Later compositions reuse the same list object.
                if (mainSaved == empty) {
                    // The order of these six entries defines main indices 0 to 5. Reordering them
                    // changes which index selectedIndex and every index state refer to.
                    mainSaved = ListUtils.listOfItems(
                        arrayOf(
                            NavigationItemData(R.string.nav_home, CoreIntrinsics.navItemIcon(), "home", R.drawable.home),
                            NavigationItemData(R.string.nav_live_tv, CoreIntrinsics.navItemIcon(), "live_tv", R.drawable.live),
                            NavigationItemData(R.string.nav_Movies, CoreIntrinsics.navItemIcon(), "categories_vod", R.drawable.movies),
                            NavigationItemData(R.string.nav_TVShow, CoreIntrinsics.navItemIcon(), "categories_series", R.drawable.series),
                            NavigationItemData(R.string.nav_radio, CoreIntrinsics.navItemIcon(), "radio", R.drawable.radio),
                            NavigationItemData(R.string.nav_tv_archive, CoreIntrinsics.navItemIcon(), "tv_archive", R.drawable.tv_archive)
                        )
                    )
                    c.updateRememberedValue(mainSaved)
                }
                val mainItems = mainSaved as List<*>
                var settingsSaved = ComposerShortcuts.endAndRemember(c, false, 1849434622)
                if (settingsSaved == empty) {
                    settingsSaved = NavigationItemData(R.string.nav_settings, SettingsIcons.settings(), "settings", R.drawable.settings)
                    c.updateRememberedValue(settingsSaved)
                }
                val settingsItem = settingsSaved as NavigationItemData
                var allSaved = ComposerShortcuts.endAndRemember(c, false, 1849434622)
                if (allSaved == empty) {
                    // Settings is appended after the six main items, so in allItems it is always
                    // the last entry, at index 6.
                    allSaved = CollectionOps.plus(mainItems, settingsItem)
                    c.updateRememberedValue(allSaved)
                }
                val allItems = allSaved as List<*>
                c.endGroup(false)
                val focusController = c.consume(UiLocals.focusManager) as FocusController
                c.startReplaceGroup(1849434622)
                var requestersSaved = c.rememberedValue()
                // Creates one FocusHandle per entry of allItems (seven), once. Keeping the same
                // list instance matters because the effects and actions below are rebuilt whenever
                // changedInstance(requesters) reports a new list.
                if (requestersSaved == empty) {
                    val size = allItems.size
                    val created = ArrayList<FocusHandle>(size)
                    for (n in 0 until size) {
                        created.add(FocusHandle())
                    }
                    c.updateRememberedValue(created)
                    requestersSaved = created
                }
                val requesters = requestersSaved as List<*>
                var focusedSaved = ComposerShortcuts.endAndRemember(c, false, 1849434622)
                if (focusedSaved == empty) {
                    // -1 means no entry holds focus. The expanded flag further down depends on
                    // this value.
                    focusedSaved = createIntState(-1)
                    c.updateRememberedValue(focusedSaved)
                }
                val focusedIndexState = focusedSaved as MutableIntValue
                c.endGroup(false)
                val currentInputs = arrayOfNulls<Any>(0)
                c.startReplaceGroup(5004770)
                // selectedFlag equals 32 only when the selectedIndex slot was marked changed at
                // the check above. In that case the initializer is rebuilt around the new
                // selectedIndex even though an old one is stored.
                val selectedFlag = flags and 0x70
                val selectedChanged = selectedFlag == 32
                var currentFactory = c.rememberedValue()
                if (selectedChanged || currentFactory == empty) {
                    currentFactory = InitialIndexFactory(0, selectedIndex)
                    c.updateRememberedValue(currentFactory)
                }
                val currentInit = currentFactory as Action
                c.endGroup(false)
                // Passing an empty inputs array means the saveable current index is never reset by
                // inputs. Only the initializer decides its first value.
                val currentIndexState = SaveableSupport.rememberSaveable(currentInputs, null, currentInit, c, 6) as MutableIntValue
                val pendingInputs = arrayOfNulls<Any>(0)
                c.startReplaceGroup(5004770)
                val selectedChanged2 = selectedFlag == 32
                var pendingFactory = c.rememberedValue()
                if (selectedChanged2 || pendingFactory == empty) {
                    // Same scheme as the current index, with the initializer built with 1 instead
                    // of 0, so current and pending are independent saveable states.
                    pendingFactory = InitialIndexFactory(1, selectedIndex)
                    c.updateRememberedValue(pendingFactory)
                }
                val pendingInit = pendingFactory as Action
                c.endGroup(false)
                val pendingIndexState = SaveableSupport.rememberSaveable(pendingInputs, null, pendingInit, c, 6) as MutableIntValue
                c.startReplaceGroup(1849434622)
                var hasFocusSaved = c.rememberedValue()
                if (hasFocusSaved == empty) {
                    // The hasFocus flag starts false. It is handed to the focus-gain and
                    // pending-index effects, and its value becomes an effect key further down.
                    hasFocusSaved = StateFactory.mutableStateOf(java.lang.Boolean.FALSE, SharedSingletons.structuralPolicy)
                    c.updateRememberedValue(hasFocusSaved)
                }
                val hasFocusState = hasFocusSaved as MutableValueState
                c.endGroup(false)
                val current = currentIndexState as IntState
                // Keeps a restored or stale current index inside 0..6. Example: a saved 9 becomes
                // 6 and is written back, while 4 passes through untouched. Items and requesters
                // are indexed with this value, so it must be in range.
                val clamped = RangeUtils.coerceIn(current.getIntValue(), 0, ListUtils.lastIndex(allItems))
                if (clamped != current.getIntValue()) {
                    setStateIndex(currentIndexState, clamped)
                }
                val focused = focusedIndexState as IntState
                // The rail is expanded while one of its items holds focus.
                val expanded: Boolean
                if (focused.getIntValue() != -1) {
                    expanded = true
                } else {
                    expanded = false
                }
                c.startReplaceGroup(-1224400529)
                // The selection effect block captures selectedIndex, expanded and both index
                // states. It is rebuilt whenever any of them differs from the last composition, so
                // it never runs against an old capture.
                val selectionInvalid = (selectedFlag == 32) or c.changed(pendingIndexState) or c.changedFlag(expanded) or
                    c.changed(currentIndexState)
                var selectionSaved = c.rememberedValue()
                if (selectionInvalid || selectionSaved == empty) {
                    selectionSaved = SelectionSyncEffect(selectedIndex, expanded, pendingIndexState, currentIndexState, null)
                    c.updateRememberedValue(selectionSaved)
                }
                val selectionEffect = selectionSaved as EffectBlock
                c.endGroup(false)
                // selectedIndex and expanded are passed together with the block, so a new
                // selection or a change in expansion reaches the effect.
                Effects.launchedEffect2(selectedIndex, expanded, selectionEffect, c)
                c.startReplaceGroup(-1224400529)
                // The focus-gain block captures expanded, both index states and hasFocusState, and
                // is rebuilt when expanded or either index state changes.
                val focusGainInvalid = c.changedFlag(expanded) or c.changed(currentIndexState) or c.changed(pendingIndexState)
                var focusGainSaved = c.rememberedValue()
                if (focusGainInvalid || focusGainSaved == empty) {
                    focusGainSaved = FocusGainEffect(expanded, pendingIndexState, currentIndexState, hasFocusState, null)
                    c.updateRememberedValue(focusGainSaved)
                }
                val focusGainEffect = focusGainSaved as EffectBlock
                c.endGroup(false)
                Effects.launchedEffect1(c, focusGainEffect, expanded)
                // The current index is read during composition and passed next to expanded, so a
                // different current index reaches the focus-index effect.
                val currentValue = current.getIntValue()
                c.startReplaceGroup(-1746271574)
                // Rebuilt when expanded, the requesters list or the current index state changes,
                // because the block reaches items through requesters.
                val indexInvalid = c.changedFlag(expanded) or c.changedInstance(requesters) or c.changed(currentIndexState)
                var indexSaved = c.rememberedValue()
                if (indexInvalid || indexSaved == empty) {
                    indexSaved = FocusIndexEffect(expanded, requesters, currentIndexState, null)
                    c.updateRememberedValue(indexSaved)
                }
                val indexEffect = indexSaved as EffectBlock
                c.endGroup(false)
                Effects.launchedEffect2(expanded, currentValue, indexEffect, c)
                // hasFocus and the pending index are read here and passed with expanded, so a
                // change in any of the three reaches the pending-index effect.
                val hasFocus = hasFocusState.getValue() as Boolean
                val pendingValue = (pendingIndexState as IntState).getIntValue()
                c.startReplaceGroup(-1224400529)
                val pendingInvalid = c.changedFlag(expanded) or c.changedInstance(allItems) or c.changed(currentIndexState) or
                    c.changed(pendingIndexState) or c.changedInstance(requesters) or (selectedFlag == 32)
                // onSelectFlag is 256 only when the onSelect slot was marked as a changed instance
                // above. The pending block and the item actions below include this test so that
                // they never call an old callback.
                val onSelectFlag = flags and 0x380
                val pendingInvalid2 = pendingInvalid or (onSelectFlag == 256)
                var pendingSaved = c.rememberedValue()
                // This block captures the most state of all: expanded, focus flag, both index
                // states, item and requester lists, selectedIndex, onSelect and the focused state.
                // The invalidation test above covers each of these inputs except hasFocusState and
                // focusedIndexState, which are the same remembered objects on every composition.
                if (pendingInvalid2 || pendingSaved == empty) {
                    val pendingEffectBlock = PendingIndexEffect(
                        expanded, hasFocusState, pendingIndexState, allItems, requesters, selectedIndex, onSelect,
                        currentIndexState, focusedIndexState, null
                    )
                    c.updateRememberedValue(pendingEffectBlock)
                    pendingSaved = pendingEffectBlock
                }
                val pendingEffect = pendingSaved as EffectBlock
                c.endGroup(false)
                Effects.launchedEffect3(expanded, hasFocus, pendingValue, pendingEffect, c)
                val fillHeight = androidx.compose.foundation.layout.c.b(modifier, 1.0f)
                val widthKey: Int
                val widthDp: Int
                // Expanded width is 180 dp and collapsed width is 70 dp. The chosen width goes
                // into the container modifier below.
                if (expanded) {
                    widthKey = 438028062
                    widthDp = 180
                } else {
                    widthKey = 438029182
                    widthDp = 70
                }
                // The container background uses the surface colour at 0.85 alpha when expanded and
                // 0.3 alpha when collapsed, with a rectangle shape.
                val containerModifier = androidx.compose.foundation.a.b(
                    androidx.compose.ui.focus.a.a(
                        androidx.compose.foundation.layout.c.n(
                            fillHeight,
                            HashUtils.dpValue(c, widthKey, widthDp, c, false)
                        ).then(androidx.compose.foundation.b.a),
                        FocusBlocks.properties
                    ).then(FocusTargetElement.a),
                    if (expanded) ColorOps.withAlpha(Palette.surface(), 0.85f) else ColorOps.withAlpha(Palette.surface(), 0.3f),
                    ComposeHelpers.rectangleShape
                )
                c.startReplaceGroup(733328855)
                val rootPolicy = BoxPolicies.boxPolicy(UiDefaults.topStart, false, c)
                c.startReplaceGroup(-1323940314)
                val rootHash = c.compoundKeyHash
                val rootLocals = c.currentLocals()
                val factory = NodeSetters.nodeFactory
                val rootMaterializer = ComposeHelpers.materializerOf(containerModifier)
                // Each layout node follows the same steps. It is created only while inserting and
                // reused otherwise; its measure policy and locals are set; and the key hash is
                // written only on insertion or when the stored hash differs, which saves a
                // redundant update.
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeOps.applySetter(c, setMeasurePolicy, rootPolicy)
                val setLocals = NodeSetters.setLocals
                ComposeOps.applySetter(c, setLocals, rootLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (c.inserting || c.rememberedValue() != rootHash) {
                    LayoutGroups.updateKeyHash(rootHash, c, rootHash, setKeyHash)
                }
                LayoutGroups.startContent(0, rootMaterializer, UpdaterScope(c), c, 2058660585)
                val columnModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.b(base, 1.0f), 1.0f)
                val start = UiDefaults.start
                c.startReplaceGroup(-483455358)
                // The outer column stacks the logo or spacer, the item column and the settings box
                // from the top, aligned to the start.
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnTop, start, c)
                c.startReplaceGroup(-1323940314)
                val columnHash = c.compoundKeyHash
                val columnLocals = c.currentLocals()
                val columnMaterializer = ComposeHelpers.materializerOf(columnModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeOps.applySetter(c, setMeasurePolicy, columnPolicy)
                ComposeOps.applySetter(c, setLocals, columnLocals)
                if (c.inserting || c.rememberedValue() != columnHash) {
                    LayoutGroups.updateKeyHash(columnHash, c, columnHash, setKeyHash)
                }
                LayoutGroups.startContent(0, columnMaterializer, UpdaterScope(c), c, 2058660585)
                val center = UiDefaults.center
                // The logo box is composed only while expanded; collapsed, a 16 dp spacer takes
                // its place. The two branches use different replace-group keys, so their slots are
                // kept apart when expansion toggles.
                if (expanded) {
                    c.startReplaceGroup(-1840420446)
                    val logoBoxModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c.f(base, 1.0f), 0.0f,
                        ComposeOps.scaledDp(Dimens.dp(20), c), 1
                    )
                    c.startReplaceGroup(733328855)
                    val logoPolicy = BoxPolicies.boxPolicy(center, false, c)
                    c.startReplaceGroup(-1323940314)
                    val logoHash = c.compoundKeyHash
                    val logoLocals = c.currentLocals()
                    val logoMaterializer = ComposeHelpers.materializerOf(logoBoxModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposeOps.applySetter(c, setMeasurePolicy, logoPolicy)
                    ComposeOps.applySetter(c, setLocals, logoLocals)
                    if (c.inserting || c.rememberedValue() != logoHash) {
                        LayoutGroups.updateKeyHash(logoHash, c, logoHash, setKeyHash)
                    }
                    LayoutGroups.startContent(0, logoMaterializer, UpdaterScope(c), c, 2058660585)
                    val logoPainter = ComposeOps.painterFor(R.drawable.logo, c)
                    // The logo's content description comes from a string resource, so it follows
                    // the app's localisation.
                    val logoDescription = StringRes.stringOf(R.string.app_logo, c)
                    val fit = UiDefaults.fit
                    ImageComposables.image(
                        logoPainter, logoDescription,
                        androidx.compose.foundation.layout.c.h(
                            androidx.compose.foundation.layout.a.l(
                                androidx.compose.foundation.layout.c.f(base, 1.0f),
                                ComposeOps.scaledDp(Dimens.dp(16), c), 0.0f, 2
                            ),
                            ComposeOps.scaledDp(Dimens.dp(Integer.parseInt("56")), c)
                        ),
                        null, fit, 0.0f, null, c, 24576, 104
                    )
                    // Closes the logo box node together with its groups before the expanded
                    // branch's replace group ends.
                    LayoutGroups.endGroups(c, false, true, false, false)
                    c.endGroup(false)
                } else {
                    c.startReplaceGroup(-1839664790)
                    SpacerComposables.spacer(c, androidx.compose.foundation.layout.c.h(base, ComposeOps.scaledDp(Dimens.dp(16), c)))
                    c.endGroup(false)
                }
                val scrollModifier = androidx.compose.foundation.layout.c.f(LayoutGroups.scrollable(base), 1.0f)
                c.startReplaceGroup(1849434622)
                var keySaved = c.rememberedValue()
                if (keySaved == empty) {
                    // The key handler is remembered once with no inputs and attached to the
                    // scrolling item column.
                    keySaved = KeyHandlers.consumeArrows
                    c.updateRememberedValue(keySaved)
                }
                val keyHandler = keySaved as ClickHandler
                c.endGroup(false)
                val itemsModifier = androidx.compose.ui.input.key.a.a(scrollModifier, keyHandler)
                // Main items sit in a scrolling column with a centred vertical arrangement, while
                // settings stays outside this column.
                val itemsArrangement = Arrangements.columnCentered
                c.startReplaceGroup(-483455358)
                val itemsPolicy = ColumnPolicies.columnPolicy(itemsArrangement, start, c)
                c.startReplaceGroup(-1323940314)
                val itemsHash = c.compoundKeyHash
                val itemsLocals = c.currentLocals()
                val itemsMaterializer = ComposeHelpers.materializerOf(itemsModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeOps.applySetter(c, setMeasurePolicy, itemsPolicy)
                ComposeOps.applySetter(c, setLocals, itemsLocals)
                if (c.inserting || c.rememberedValue() != itemsHash) {
                    LayoutGroups.updateKeyHash(itemsHash, c, itemsHash, setKeyHash)
                }
                LayoutGroups.startContent(0, itemsMaterializer, UpdaterScope(c), c, 2058660585)
                c.startReplaceGroup(-1758370846)
                // Only the six main items are iterated here. Settings is composed separately after
                // the column, using its own index from allItems.
                val iterator = mainItems.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val nextIndex = index + 1
                    // Guards the running index against Int overflow before it is used to index
                    // requesters.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val item = next as NavigationItemData
                    val isFocused = focused.getIntValue() == index
                    // A null selectedIndex means no destination is selected, so no item is
                    // marked selected.
                    val isSelected = selectedIndex == index
                    // Every item gets its own requester. The item at the current index also
                    // receives the caller's focusRequester, so outside code can move focus
                    // straight to the rail's current entry.
                    var itemModifier = androidx.compose.ui.focus.a.b(base, requesters.get(index) as FocusHandle)
                    if (index == current.getIntValue()) {
                        itemModifier = androidx.compose.ui.focus.a.b(itemModifier, focusRequester)
                    }
                    c.startReplaceGroup(-1633490746)
                    // Each action object is remembered per item and rebuilt only when one of its
                    // captured values changes. For the focus action these are the current index
                    // state and this item's index.
                    val focusActionInvalid = c.changed(currentIndexState) or c.changedInt(index)
                    var focusActionSaved = c.rememberedValue()
                    if (focusActionInvalid || focusActionSaved == empty) {
                        focusActionSaved = ItemFocusAction(index, currentIndexState, 1)
                        c.updateRememberedValue(focusActionSaved)
                    }
                    val focusAction = focusActionSaved as Action
                    c.endGroup(false)
                    c.startReplaceGroup(-1633490746)
                    val focusStateInvalid = c.changedInt(index)
                    var focusStateSaved = c.rememberedValue()
                    if (focusStateInvalid || focusStateSaved == empty) {
                        focusStateSaved = FocusStateHandler(index, focusedIndexState, 1)
                        c.updateRememberedValue(focusStateSaved)
                    }
                    val focusStateHandler = focusStateSaved as ClickHandler
                    c.endGroup(false)
                    c.startReplaceGroup(-1224400529)
                    val clickInvalid = c.changedFlag(expanded) or c.changedInstance(allItems) or c.changed(currentIndexState) or
                        c.changed(pendingIndexState) or c.changedInstance(requesters) or (selectedFlag == 32) or
                        (onSelectFlag == 256) or c.changedInt(index) or c.changedInstance(focusController)
                    var clickSaved = c.rememberedValue()
                    if (clickInvalid || clickSaved == empty) {
                        // The click action captures the focus controller, expansion, both lists,
                        // selectedIndex, onSelect and all three index states. Its invalidation
                        // test lists each of these inputs that can change.
                        val clickAction = ItemClickAction(
                            index, focusController, expanded, allItems, requesters, selectedIndex, onSelect,
                            currentIndexState, pendingIndexState, focusedIndexState, 0
                        )
                        c.updateRememberedValue(clickAction)
                        clickSaved = clickAction
                    }
                    val onClick = clickSaved as Action
                    c.endGroup(false)
                    c.startReplaceGroup(-1224400529)
                    val upInvalid = c.changedInt(index) or c.changedFlag(expanded) or c.changedInstance(allItems) or
                        c.changed(currentIndexState) or c.changed(pendingIndexState) or c.changedInstance(requesters) or
                        (selectedFlag == 32) or (onSelectFlag == 256)
                    var upSaved = c.rememberedValue()
                    if (upInvalid || upSaved == empty) {
                        val upAction = ItemUpAction(
                            index, onSelect, currentIndexState, pendingIndexState, focusedIndexState, selectedIndex,
                            allItems, requesters, expanded
                        )
                        c.updateRememberedValue(upAction)
                        upSaved = upAction
                    }
                    val onUp = upSaved as Action
                    c.endGroup(false)
                    c.startReplaceGroup(-1224400529)
                    // Unlike the up action, the down action also captures mainItems, and its test
                    // includes changedInstance(mainItems).
                    val downInvalid = c.changedInt(index) or c.changedInstance(mainItems) or c.changedFlag(expanded) or
                        c.changedInstance(allItems) or c.changed(currentIndexState) or c.changed(pendingIndexState) or
                        c.changedInstance(requesters) or (selectedFlag == 32) or (onSelectFlag == 256)
                    var downSaved = c.rememberedValue()
                    if (downInvalid || downSaved == empty) {
                        val downAction = ItemDownAction(
                            index, mainItems, allItems, expanded, requesters, selectedIndex, onSelect,
                            currentIndexState, pendingIndexState, focusedIndexState
                        )
                        c.updateRememberedValue(downAction)
                        downSaved = downAction
                    }
                    val onDown = downSaved as Action
                    c.endGroup(false)
                    c.startReplaceGroup(5004770)
                    val moveInvalid = c.changedInstance(focusController)
                    var moveSaved = c.rememberedValue()
                    if (moveInvalid || moveSaved == empty) {
                        moveSaved = FocusMoveAction(focusController, 0)
                        c.updateRememberedValue(moveSaved)
                    }
                    val onMove = moveSaved as Action
                    c.endGroup(false)
                    NavigationItem(
                        item, isFocused, isSelected, expanded, itemModifier, focusAction, focusStateHandler,
                        onClick, onUp, onDown, onMove, c, 0, 0
                    )
                    // A 4 dp spacer follows every main item except the last (lastIndex(mainItems)
                    // is 5). The empty else group keeps the group structure the same in both
                    // cases.
                    if (index < ListUtils.lastIndex(mainItems)) {
                        c.startReplaceGroup(-543140012)
                        SpacerComposables.spacer(c, androidx.compose.foundation.layout.c.h(base, ComposeOps.scaledDp(Dimens.dp(4), c)))
                    } else {
                        c.startReplaceGroup(-552990076)
                    }
                    c.endGroup(false)
                    index = nextIndex
                }
                // Ends the item column node and its groups, then the enclosing replace group.
                LayoutGroups.endGroups(c, false, false, true, false)
                c.endGroup(false)
                val settingsBoxModifier = androidx.compose.foundation.layout.a.l(base, 0.0f, ComposeOps.scaledDp(Dimens.dp(16), c), 1)
                c.startReplaceGroup(733328855)
                val settingsPolicy = BoxPolicies.boxPolicy(center, false, c)
                c.startReplaceGroup(-1323940314)
                val settingsHash = c.compoundKeyHash
                val settingsLocals = c.currentLocals()
                val settingsFactory = NodeSetters.nodeFactory
                val settingsMaterializer = ComposeHelpers.materializerOf(settingsBoxModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(settingsFactory)
                } else {
                    c.useNode()
                }
                ComposeOps.applySetter(c, NodeSetters.setMeasurePolicy, settingsPolicy)
                ComposeOps.applySetter(c, NodeSetters.setLocals, settingsLocals)
                val settingsKeyHash = NodeSetters.setCompositeKeyHash
                if (c.inserting || c.rememberedValue() != settingsHash) {
                    LayoutGroups.updateKeyHash(settingsHash, c, settingsHash, settingsKeyHash)
                }
                LayoutGroups.startContent(0, settingsMaterializer, UpdaterScope(c), c, 2058660585)
                // Settings uses lastIndex(allItems), which is 6, so its requester, focus check and
                // selection check line up with the indices used by the main items.
                val settingsIndex = ListUtils.lastIndex(allItems)
                val settingsFocused = focused.getIntValue() == settingsIndex
                // As for the main items, a null selectedIndex leaves settings unselected.
                val settingsSelected = selectedIndex == settingsIndex
                val settingsBase = androidx.compose.ui.focus.a.b(base, requesters.get(settingsIndex) as FocusHandle)
                // Just like the main items, settings receives the external focusRequester only
                // when it is the current index.
                val settingsModifier = if (settingsIndex == current.getIntValue()) {
                    androidx.compose.ui.focus.a.b(settingsBase, focusRequester)
                } else {
                    settingsBase
                }
                c.startReplaceGroup(-1633490746)
                val settingsFocusInvalid = c.changed(currentIndexState) or c.changedInt(settingsIndex)
                var settingsFocusSaved = c.rememberedValue()
                if (settingsFocusInvalid || settingsFocusSaved == empty) {
                    settingsFocusSaved = ItemFocusAction(settingsIndex, currentIndexState, 0)
                    c.updateRememberedValue(settingsFocusSaved)
                }
                val settingsFocusAction = settingsFocusSaved as Action
                c.endGroup(false)
                c.startReplaceGroup(-1633490746)
                val settingsStateInvalid = c.changedInt(settingsIndex)
                var settingsStateSaved = c.rememberedValue()
                if (settingsStateInvalid || settingsStateSaved == empty) {
                    settingsStateSaved = FocusStateHandler(settingsIndex, focusedIndexState, 0)
                    c.updateRememberedValue(settingsStateSaved)
                }
                val settingsStateHandler = settingsStateSaved as ClickHandler
                c.endGroup(false)
                c.startReplaceGroup(-1224400529)
                val settingsClickInvalid = c.changedFlag(expanded) or c.changedInstance(allItems) or c.changed(currentIndexState) or
                    c.changed(pendingIndexState) or c.changedInstance(requesters) or (selectedFlag == 32) or
                    (onSelectFlag == 256) or c.changedInt(settingsIndex) or c.changedInstance(focusController)
                var settingsClickSaved = c.rememberedValue()
                if (settingsClickInvalid || settingsClickSaved == empty) {
                    val settingsClickAction = ItemClickAction(
                        settingsIndex, focusController, expanded, allItems, requesters, selectedIndex, onSelect,
                        currentIndexState, pendingIndexState, focusedIndexState, 1
                    )
                    c.updateRememberedValue(settingsClickAction)
                    settingsClickSaved = settingsClickAction
                }
                val settingsOnClick = settingsClickSaved as Action
                c.endGroup(false)
                c.startReplaceGroup(-1224400529)
                val settingsUpInvalid = c.changedFlag(expanded) or c.changedInstance(allItems) or c.changed(currentIndexState) or
                    c.changed(pendingIndexState) or c.changedInstance(requesters) or (selectedFlag == 32) or
                    (onSelectFlag == 256) or c.changedInstance(mainItems)
                var settingsUpSaved = c.rememberedValue()
                if (settingsUpInvalid || settingsUpSaved == empty) {
                    // The settings up action captures mainItems, while the other inputs match the
                    // main items' up action.
                    settingsUpSaved = SettingsUpAction(
                        mainItems, expanded, allItems, requesters, selectedIndex, onSelect,
                        currentIndexState, pendingIndexState, focusedIndexState
                    )
                    c.updateRememberedValue(settingsUpSaved)
                }
                val settingsOnUp = settingsUpSaved as Action
                // The settings down action is remembered once with no inputs.
                var settingsDownSaved = ComposerShortcuts.endAndRemember(c, false, 1849434622)
                if (settingsDownSaved == empty) {
                    settingsDownSaved = StaticAction(6)
                    c.updateRememberedValue(settingsDownSaved)
                }
                val settingsOnDown = settingsDownSaved as Action
                c.endGroup(false)
                c.startReplaceGroup(5004770)
                val settingsMoveInvalid = c.changedInstance(focusController)
                var settingsMoveSaved = c.rememberedValue()
                if (settingsMoveInvalid || settingsMoveSaved == empty) {
                    settingsMoveSaved = FocusMoveAction(focusController, 1)
                    c.updateRememberedValue(settingsMoveSaved)
                }
                val settingsOnMove = settingsMoveSaved as Action
                c.endGroup(false)
                NavigationItem(
                    settingsItem, settingsFocused, settingsSelected, expanded, settingsModifier, settingsFocusAction,
                    settingsStateHandler, settingsOnClick, settingsOnUp, settingsOnDown, settingsOnMove, c, 805306374, 0
                )
                // The three closing calls end, in reverse order of opening, the settings box, the
                // outer column and the root box.
                LayoutGroups.endGroups(c, false, true, false, false)
                LayoutGroups.endGroups(c, false, true, false, false)
                LayoutGroups.endGroups(c, false, true, false, false)
            }
            // When the composer returns a restart scope, the block stored there holds the same
            // arguments and flags, so this function can be run again on its own.
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(modifier, selectedIndex, onSelect, focusRequester, changed, 4)
            }
        }

        /**
         * Draws one rail entry. It keeps a hovered flag, derives colours, icon size and scale from
         * the hovered flag and isSelected, and shows a text label only while expanded. Focus and
         * key events reach the caller through the remembered handlers built here.
         */
        @JvmStatic
        fun NavigationItem(
            item: NavigationItemData,
            isFocused: Boolean,
            isSelected: Boolean,
            expanded: Boolean,
            modifier: UiModifier,
            onFocused: Action,
            clickHandler: ClickHandler,
            onClick: Action,
            onUp: Action,
            onDown: Action,
            onMove: Action,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val c = composer as ComposerImpl
            c.startRestartGroup(1840995518)
            var dirty: Int
            // Dirty bits work as in NavigationSidebar, with one two-bit slot per checked argument.
            // onMove is tracked separately in dirty1 because the first word has no room left.
            if ((changed and 6) == 0) {
                dirty = (if (c.changed(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changedFlag(isSelected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.changedFlag(expanded)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (c.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (c.changedInstance(onFocused)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (c.changedInstance(clickHandler)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (c.changedInstance(onClick)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (c.changedInstance(onUp)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (c.changedInstance(onDown)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (c.changedInstance(onMove)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // Body skipping needs every "unchanged" bit in the mask to be set with bit 0 clear
            // (306783362 is 0x12492482), the onMove slot in dirty1 to read 2, and the composer to
            // be skipping.
            if ((dirty and 0x12492483) == 306783362 && (dirty1 and 3) == 2 && c.isSkipping()) {
                c.skipToGroupEnd()
            } else {
                val base = ModifierRoot.empty
                c.startReplaceGroup(1849434622)
                var hoveredSaved = c.rememberedValue()
                val empty = EmptyMarker.INSTANCE
                // The hovered flag starts false and is given to the focus handler below. The icon
                // size and the scale both read it.
                if (hoveredSaved == empty) {
                    hoveredSaved = StateFactory.mutableStateOf(java.lang.Boolean.FALSE, SharedSingletons.structuralPolicy)
                    c.updateRememberedValue(hoveredSaved)
                }
                val hoveredState = hoveredSaved as MutableValueState
                c.endGroup(false)
                val paletteMarker = Palette.marker
                // Two fixed colours are parsed on every composition: the first is used when the
                // item is selected and the second when it is not.
                val selectedColor = ColorConverterKt.fromArgb(Color.parseColor("#5454AC"))
                val idleColor = ColorConverterKt.fromArgb(Color.parseColor("#1E1E1E"))
                val sizeKey: Int
                val sizeDp: Int
                // The icon grows from 20 dp to 22 dp when the item is hovered or selected.
                if (!(hoveredState.getValue() as Boolean) && !isSelected) {
                    sizeKey = -329812031
                    sizeDp = 20
                } else {
                    sizeKey = -329813151
                    sizeDp = 22
                }
                val iconSize = HashUtils.dpValue(c, sizeKey, sizeDp, c, false)
                val paddedModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.a.l(modifier, 0.0f, ComposeOps.scaledDp(Dimens.dp(3), c), 1),
                    ComposeOps.scaledDp(Dimens.dp(8), c), 0.0f, 2
                )
                // The same 6-unit corner radius shapes the clickable area and the clip, so the
                // press indication and the background share one outline.
                val cornerRadius = 6f
                val shape = ShapeDefaults.roundedCorner(cornerRadius)
                c.startReplaceGroup(-1746271574)
                // (dirty and 0x70000) equals 131072 only when onFocused was marked changed, and
                // the 0x380000 test does the same for clickHandler. Either change rebuilds the
                // focus handler, so it never holds an old callback.
                val focusInvalid = ((0x70000 and dirty) == 131072) or ((dirty and 0x380000) == 1048576)
                var focusSaved = c.rememberedValue()
                if (focusInvalid || focusSaved == empty) {
                    focusSaved = UiEffectLambda(clickHandler, onFocused, hoveredState, 6)
                    c.updateRememberedValue(focusSaved)
                }
                val focusHandler = focusSaved as ClickHandler
                c.endGroup(false)
                c.startReplaceGroup(-1746271574)
                // The key handler captures onUp, onDown and onMove, and is rebuilt when any of
                // their slots (including onMove's slot in dirty1) reports a changed instance.
                val keyInvalid = ((0xe000000 and dirty) == 67108864) or ((0x70000000 and dirty) == 536870912) or
                    ((dirty1 and 0xe) == 4)
                var keySaved = c.rememberedValue()
                if (keyInvalid || keySaved == empty) {
                    keySaved = UiEffectLambda(onUp, onDown, onMove, 7)
                    c.updateRememberedValue(keySaved)
                }
                val keyHandler = keySaved as ClickHandler
                c.endGroup(false)
                // The clickable layer receives the shape, onClick, the focus handler and the key
                // handler. It is clipped to the rounded shape and then given the selected or idle
                // background.
                val containerModifier = androidx.compose.foundation.layout.a.k(
                    androidx.compose.foundation.a.b(
                        NodeUtils.clip(
                            Clickables.clickableItem(
                                paddedModifier, shape, null, onClick, null, null, focusHandler, keyHandler,
                                false, 0L, 3894
                            ),
                            ShapeDefaults.roundedCorner(cornerRadius)
                        ),
                        if (isSelected) selectedColor else idleColor,
                        ComposeHelpers.rectangleShape
                    ),
                    ComposeOps.scaledDp(Dimens.dp(10), c),
                    ComposeOps.scaledDp(Dimens.dp(10), c)
                )
                val center = UiDefaults.center
                // Expanded items align their content to the start so the label can follow the
                // icon; collapsed items centre the icon.
                val containerAlignment = if (expanded) UiDefaults.centerStart else center
                c.startReplaceGroup(733328855)
                val containerPolicy = BoxPolicies.boxPolicy(containerAlignment, false, c)
                c.startReplaceGroup(-1323940314)
                val containerHash = c.compoundKeyHash
                val containerLocals = c.currentLocals()
                val factory = NodeSetters.nodeFactory
                val containerMaterializer = ComposeHelpers.materializerOf(containerModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeOps.applySetter(c, setMeasurePolicy, containerPolicy)
                val setLocals = NodeSetters.setLocals
                ComposeOps.applySetter(c, setLocals, containerLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (c.inserting || c.rememberedValue() != containerHash) {
                    LayoutGroups.updateKeyHash(containerHash, c, containerHash, setKeyHash)
                }
                LayoutGroups.startContent(0, containerMaterializer, UpdaterScope(c), c, 2058660585)
                val centerVertically = UiDefaults.centerVertically
                val rowStart = Arrangements.rowStart
                val rowModifier = if (expanded) androidx.compose.foundation.layout.c.f(base, 1.0f) else base
                c.startReplaceGroup(693286680)
                val rowPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, c)
                c.startReplaceGroup(-1323940314)
                val rowHash = c.compoundKeyHash
                val rowLocals = c.currentLocals()
                val rowMaterializer = ComposeHelpers.materializerOf(rowModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeOps.applySetter(c, setMeasurePolicy, rowPolicy)
                ComposeOps.applySetter(c, setLocals, rowLocals)
                if (c.inserting || c.rememberedValue() != rowHash) {
                    LayoutGroups.updateKeyHash(rowHash, c, rowHash, setKeyHash)
                }
                LayoutGroups.startContent(0, rowMaterializer, UpdaterScope(c), c, 2058660585)
                // The icon box scales to 1.1 under the same hovered-or-selected rule that enlarges
                // the icon.
                val iconBoxModifier = DrawModifiers.scale(
                    base,
                    if (!(hoveredState.getValue() as Boolean) && !isSelected) 1.0f else 1.1f
                )
                c.startReplaceGroup(733328855)
                val iconBoxPolicy = BoxPolicies.boxPolicy(center, false, c)
                c.startReplaceGroup(-1323940314)
                val iconBoxHash = c.compoundKeyHash
                val iconBoxLocals = c.currentLocals()
                val iconBoxMaterializer = ComposeHelpers.materializerOf(iconBoxModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeOps.applySetter(c, setMeasurePolicy, iconBoxPolicy)
                ComposeOps.applySetter(c, setLocals, iconBoxLocals)
                if (c.inserting || c.rememberedValue() != iconBoxHash) {
                    LayoutGroups.updateKeyHash(iconBoxHash, c, iconBoxHash, setKeyHash)
                }
                LayoutGroups.startContent(0, iconBoxMaterializer, UpdaterScope(c), c, 2058660585)
                c.startReplaceGroup(-345026341)
                val iconPainter = ComposeOps.painterFor(item.iconRes, c)
                val titleRes = item.titleRes
                // The title string doubles as the icon's content description.
                val title = StringRes.stringOf(titleRes, c)
                val iconModifier = androidx.compose.foundation.layout.c.k(base, iconSize)
                val filterApi = BlendFilterApi29.INSTANCE
                val tint: TintFilter
                // Selected icons are tinted with full onSurface; other icons use onSurface at 0.7
                // alpha. Both use blend mode 5.
                if (isSelected) {
                    val tintColor = Palette.onSurface
                    val filter: ColorFilter
                    // From API 29 the filter comes from filterApi. Older releases build a
                    // PorterDuffColorFilter from the ARGB colour and the mode that
                    // BlendModes.toPorterDuff maps 5 to.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = filterApi.create(tintColor, 5)
                    } else {
                        val argb = ColorConverterKt.toArgb(tintColor)
                        val mode = BlendModes.toPorterDuff(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    tint = TintFilter(tintColor, 5, filter)
                } else {
                    val tintColor = ColorOps.withAlpha(Palette.onSurface, 0.7f)
                    val filter: ColorFilter
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = filterApi.create(tintColor, 5)
                    } else {
                        val argb = ColorConverterKt.toArgb(tintColor)
                        val mode = BlendModes.toPorterDuff(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    tint = TintFilter(tintColor, 5, filter)
                }
                ImageComposables.image(iconPainter, title, iconModifier, null, null, 0.0f, tint, c, 0, 56)
                LayoutGroups.endGroups(c, false, false, true, false)
                c.endGroup(false)
                // The label row is composed only when expanded, with a 10-unit spacer between icon
                // and text. The collapsed branch opens an empty group instead, so the group
                // structure stays balanced.
                if (expanded) {
                    c.startReplaceGroup(-590063936)
                    c.startReplaceGroup(693286680)
                    val labelPolicy = RowPolicies.rowPolicy(rowStart, UiDefaults.top, c)
                    c.startReplaceGroup(-1323940314)
                    val labelHash = c.compoundKeyHash
                    val labelLocals = c.currentLocals()
                    val labelMaterializer = ComposeHelpers.materializerOf(base)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposeOps.applySetter(c, setMeasurePolicy, labelPolicy)
                    ComposeOps.applySetter(c, setLocals, labelLocals)
                    if (c.inserting || c.rememberedValue() != labelHash) {
                        LayoutGroups.updateKeyHash(labelHash, c, labelHash, setKeyHash)
                    }
                    LayoutGroups.startContent(0, labelMaterializer, UpdaterScope(c), c, 2058660585)
                    SpacerComposables.spacer(c, androidx.compose.foundation.layout.c.n(base, 10.0f))
                    val label = StringRes.stringOf(titleRes, c)
                    // The label style is copied from the typography's label style, with letter
                    // spacing 0.2 packed by doubleToSpUnit, and is bold when selected and medium
                    // otherwise.
                    val labelStyle = TextStyleSpec.copy(
                        (c.consume(TypographyLocals.typography) as TypeScale).labelStyle, 0L,
                        ComposeOps.scaledSp(8, c, 6), if (isSelected) FontWeights.bold else FontWeights.medium,
                        null, doubleToSpUnit(0.2), null, 0L, null, null, 16777081
                    )
                    // Unselected labels use onSurface at 0.6 alpha, which is dimmer than the 0.7
                    // used for unselected icons.
                    TextComposer.text(
                        label, null,
                        if (isSelected) Palette.onSurface else ColorOps.withAlpha(Palette.onSurface, 0.6f),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, c, 0, 3072, 57338
                    )
                    LayoutGroups.endGroups(c, false, true, false, false)
                } else {
                    c.startReplaceGroup(-605166950)
                }
                c.endGroup(false)
                LayoutGroups.endGroups(c, false, true, false, false)
                LayoutGroups.endGroups(c, false, true, false, false)
            }
            // As in NavigationSidebar, the restart block stores every argument plus both flag
            // words so that the item can recompose on its own.
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.block = NavigationItemRestarter(
                    item, isFocused, isSelected, expanded, modifier, onFocused, clickHandler, onClick,
                    onUp, onDown, onMove, changed, changed1
                )
            }
        }

        /**
         * The interface check comes first because reflection also reports interfaces as abstract.
         * Swapping the two checks would give interfaces the abstract-class message.
         */
        @JvmStatic
        fun checkInstantiable(type: Class<*>) {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException(
                    "Interface can't be instantiated! Interface name: ".plus(type.getName())
                )
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException(
                    "Abstract class can't be instantiated! Class name: ".plus(type.getName())
                )
            }
        }

        /**
         * Checks only the first count slots. A count above values.size makes the array access
         * throw ArrayIndexOutOfBoundsException, and the first null found aborts the loop.
         */
        @JvmStatic
        fun checkNotNullElements(
            values: Array<Any?>,
            count: Int,
        ) {
            for (index in 0 until count) {
                if (values[index] == null) {
                    throw NullPointerException(HashUtils.concat(index, "at index "))
                }
            }
        }

        /**
         * Reads the configuration local, then resolves resId through the Resources of the context
         * local. An unknown resId makes getString throw Resources.NotFoundException.
         */
        @JvmStatic
        fun getStringResource(
            resId: Int,
            composer: Composer,
        ): String {
            val configurationLocal = AndroidLocals.configuration
            val composerImpl = composer as ComposerImpl
            composerImpl.consume(configurationLocal)
            return (composerImpl.consume(AndroidLocals.context) as Context).getResources().getString(resId)
        }

        @JvmStatic
        fun checkSpecified(packed: Long) {
            // Any packed value whose type byte is zero is rejected with IllegalArgumentException.
            if (isUnspecifiedType(packed)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun isUnspecifiedType(packed: Long): Boolean {
            val unitTypes = TextUnitTypes.all
            // The type lives in bits 32 to 39. Example: 4294967296 (1 shl 32) has type byte 1, so
            // it passes, while a value with only low 32 bits set counts as unspecified.
            return (packed and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun doubleToSpUnit(value: Double): Long {
            // Packs value as a float under type byte 1. Example: 0.2 becomes 0.2f, whose raw bits
            // fill the low 32 bits, with bit 32 set above them.
            return withFloatBits(4294967296L, value.toFloat())
        }

        @JvmStatic
        fun intToSpUnit(value: Int): Long {
            // Same packing as doubleToSpUnit, starting from an Int. Large ints lose precision in
            // the conversion to Float.
            return withFloatBits(4294967296L, value.toFloat())
        }

        // Maps a single inset type bit (1 .. 256) to its index.
        @JvmStatic
        fun insetTypeIndex(type: Int): Int {
            // Each power of two maps to its exponent, for example 32 to 5 and 256 to 8. Zero, 3 or
            // any other value that is not one of these nine bits throws.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    HashUtils.concat(type, "type needs to be >= FIRST and <= LAST, type=")
                )
            }
        }

        @JvmStatic
        fun determinant(
            a: Float,
            b: Float,
            c: Float,
            d: Float,
        ): Float {
            // Determinant of the 2x2 matrix with rows (a, b) and (c, d). Example: a 2, b 3, c 1, d
            // 4 gives 8 minus 3, which is 5.
            return a * d - b * c
        }

        @JvmStatic
        fun withFloatBits(packed: Long, value: Float): Long {
            // The mask stops sign extension. For -1.0f, toBits().toLong() would set all upper 32
            // bits and overwrite the type byte, while the masked form keeps only 0xBF800000.
            // packed must have zero low bits, because the float bits are ORed in, not assigned.
            val result = packed or (value.toBits().toLong() and 0xffffffffL)
            val unitTypes = TextUnitTypes.all
            return result
        }

        // Last value reached when stepping from start towards end by step.
        @JvmStatic
        fun progressionLast(start: Int, end: Int, step: Int): Int {
            var last = end
            // When start is not before end for a positive step, end is returned unchanged; only
            // the step-zero case throws.
            if (step > 0) {
                if (start < end) {
                    val endRem = last % step
                    // Kotlin's % keeps the dividend's sign, so negative remainders are moved into
                    // 0 until step. Example: -5 % 3 is -2, which becomes 1.
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    // Example: start 0, end 10, step 3 gives endMod 1 and startMod 0, so diff is 1
                    // and the last value is 9 (0, 3, 6, 9). With start 1 the diff is 0 and 10 is
                    // reached exactly.
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // A negative step mirrors the positive case. Example: start 10, end 0, step -3
                // gives startMod 1 and endMod 0, so diff is 1 and the last value is 1 (10, 7, 4,
                // 1).
                if (start > end) {
                    val negStep = -step
                    val startRem = start % negStep
                    val startMod = if (startRem < 0) startRem + negStep else startRem
                    val endRem = last % negStep
                    val diff = (startMod - (if (endRem < 0) endRem + negStep else endRem)) % negStep
                    last += if (diff < 0) diff + negStep else diff
                }
            }
            return last
        }

        // Area of the triangle given by three (x, y) points.
        @JvmStatic
        fun calculateMatrixArea(points: FloatArray): Float {
            // points must hold at least six floats; fewer throw ArrayIndexOutOfBoundsException,
            // and any values after the sixth are ignored.
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            // Half of the signed cross-product sum. Example: (0,0), (4,0), (0,3) gives x2*y3 = 12
            // with every other term 0, so the area is 6.
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            // The sign depends on the winding order of the points, so it is dropped to return a
            // non-negative area.
            return if (area < 0.0f) -area else area
        }
    }
}
