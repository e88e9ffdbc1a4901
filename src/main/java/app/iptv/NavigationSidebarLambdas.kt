package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusDirection

/*
 * The lambdas of the side rail (DragCallbackUtils.NavigationSidebar and NavigationItem), written from the rail's use.
 * The rail keeps three indexes: current (the entry that takes focus, also the one the caller's focus requester
 * names), pending (the chosen entry) and focused (-1 while no entry has focus; any other value widens the rail).
 * kind is the tag the rail gives each (unused).
 */

/** rememberSaveable's initial value of the current (kind 0) and pending (kind 1) index: the selected entry, else 0. */
class InitialIndexFactory(@JvmField val kind: Int, @JvmField val selectedIndex: Int?) : ValueProvider {
    override fun invoke(): Any = DragCallbackUtils.createIntState(selectedIndex ?: 0)
}

/** While the rail is collapsed, the current and pending indexes follow the selection made outside it. */
class SelectionSyncEffect(
    @JvmField val selectedIndex: Int?,
    @JvmField val expanded: Boolean,
    @JvmField val pending: MutableIntValue,
    @JvmField val current: MutableIntValue,
    @JvmField val completion: Any?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (!expanded && selectedIndex != null) {
            DragCallbackUtils.setStateIndex(pending, selectedIndex)
            DragCallbackUtils.setStateIndex(current, selectedIndex)
        }
        return Unit
    }
}

/** While the rail is expanded, focus follows the current index. */
class FocusIndexEffect(
    @JvmField val expanded: Boolean,
    @JvmField val requesters: List<*>,
    @JvmField val current: MutableIntValue,
    @JvmField val completion: Any?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (expanded) {
            (requesters[(current as IntState).getIntValue()] as FocusHandle).requestFocus()
        }
        return Unit
    }
}

/**
 * When focus comes into the rail (it widens, and its collapse armed [hasFocus]), focus goes on to the pending entry, the
 * tab shown, wherever it came in (UiHelpers.tryRepeat, which tries again while that entry's requester is not attached).
 */
class PendingIndexEffect(
    @JvmField val expanded: Boolean,
    @JvmField val hasFocus: MutableState2,
    @JvmField val pending: MutableIntValue,
    @JvmField val items: List<*>,
    @JvmField val requesters: List<*>,
    @JvmField val selectedIndex: Int?,
    @JvmField val onSelect: ClickHandler,
    @JvmField val current: MutableIntValue,
    @JvmField val focused: MutableIntValue,
    @JvmField val completion: Any?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (expanded && hasFocus.getValue() == true) {
            hasFocus.setValue(false)
            UiHelpers.tryRepeat(3, onSelect, current, pending, focused, selectedIndex, items, requesters, false)
        }
        return Unit
    }
}

/** An entry took focus: it becomes the current one. */
class ItemFocusAction(@JvmField val index: Int, @JvmField val current: MutableIntValue, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any {
        DragCallbackUtils.setStateIndex(current, index)
        return Unit
    }
}

/** An entry was clicked (a tap, or OK on the remote): it becomes current and pending, and its tab opens through onSelect. */
class ItemClickAction(
    @JvmField val index: Int,
    @JvmField val focusController: FocusController,
    @JvmField val expanded: Boolean,
    @JvmField val items: List<*>,
    @JvmField val requesters: List<*>,
    @JvmField val selectedIndex: Int?,
    @JvmField val onSelect: ClickHandler,
    @JvmField val current: MutableIntValue,
    @JvmField val pending: MutableIntValue,
    @JvmField val focused: MutableIntValue,
    @JvmField val kind: Int,
) : ValueProvider {
    override fun invoke(): Any =
        DragCallbackUtils.selectIndex(items, requesters, selectedIndex, onSelect, current, pending, focused, index, true, false, false)
}

/** D-pad up on a main entry: focus moves to the entry above; the top one keeps it. */
class ItemUpAction(
    @JvmField val index: Int,
    @JvmField val onSelect: ClickHandler,
    @JvmField val current: MutableIntValue,
    @JvmField val pending: MutableIntValue,
    @JvmField val focused: MutableIntValue,
    @JvmField val selectedIndex: Int?,
    @JvmField val items: List<*>,
    @JvmField val requesters: List<*>,
    @JvmField val expanded: Boolean,
) : ValueProvider {
    override fun invoke(): Any =
        index == 0 || DragCallbackUtils.selectAndFocus(index - 1, onSelect, current, pending, focused, selectedIndex, items, requesters, false)
}

/** D-pad down on a main entry: focus moves to the entry below, from the last main entry to settings. */
class ItemDownAction(
    @JvmField val index: Int,
    @JvmField val mainItems: List<*>,
    @JvmField val items: List<*>,
    @JvmField val expanded: Boolean,
    @JvmField val requesters: List<*>,
    @JvmField val selectedIndex: Int?,
    @JvmField val onSelect: ClickHandler,
    @JvmField val current: MutableIntValue,
    @JvmField val pending: MutableIntValue,
    @JvmField val focused: MutableIntValue,
) : ValueProvider {
    override fun invoke(): Any {
        val next = if (index < ListUtils.lastIndex(mainItems)) index + 1 else ListUtils.lastIndex(items)
        return DragCallbackUtils.selectAndFocus(next, onSelect, current, pending, focused, selectedIndex, items, requesters, false)
    }
}

/** D-pad up on settings: focus moves to the last main entry. */
class SettingsUpAction(
    @JvmField val mainItems: List<*>,
    @JvmField val expanded: Boolean,
    @JvmField val items: List<*>,
    @JvmField val requesters: List<*>,
    @JvmField val selectedIndex: Int?,
    @JvmField val onSelect: ClickHandler,
    @JvmField val current: MutableIntValue,
    @JvmField val pending: MutableIntValue,
    @JvmField val focused: MutableIntValue,
) : ValueProvider {
    override fun invoke(): Any = DragCallbackUtils.selectAndFocus(
        ListUtils.lastIndex(mainItems), onSelect, current, pending, focused, selectedIndex, items, requesters, false
    )
}

/** D-pad down on settings (kind 6): the key is taken, nothing lies below. */
class StaticAction(@JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any = true
}

/** D-pad right on an entry: focus moves on to the tab's screen. */
class FocusMoveAction(@JvmField val focusController: FocusController, @JvmField val kind: Int) : ValueProvider {
    override fun invoke(): Any = focusController.focusManager.moveFocus(FocusDirection.Right)
}

/** NavigationSidebar's restart lambda: the same call with the same arguments (kind 4). */
class RestartLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val selectedIndex: Int?,
    @JvmField val onSelect: ClickHandler,
    @JvmField val focusRequester: FocusHandle,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DragCallbackUtils.NavigationSidebar(
            modifier, selectedIndex, onSelect, focusRequester, composer as Composer, ChangedFlagsUtil.updateChangedFlags(this.changed or 1)
        )
        return Unit
    }
}

/** NavigationItem's restart lambda: the same call with the same arguments. */
class NavigationItemRestarter(
    @JvmField val item: NavigationItemData,
    @JvmField val isFocused: Boolean,
    @JvmField val isSelected: Boolean,
    @JvmField val expanded: Boolean,
    @JvmField val modifier: UiModifier,
    @JvmField val onFocused: ValueProvider,
    @JvmField val clickHandler: ClickHandler,
    @JvmField val onClick: ValueProvider,
    @JvmField val onUp: ValueProvider,
    @JvmField val onDown: ValueProvider,
    @JvmField val onMove: ValueProvider,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DragCallbackUtils.NavigationItem(
            item, isFocused, isSelected, expanded, modifier, onFocused, clickHandler, onClick, onUp, onDown, onMove,
            composer as Composer, ChangedFlagsUtil.updateChangedFlags(this.changed or 1), ChangedFlagsUtil.updateChangedFlags(changed1)
        )
        return Unit
    }
}
