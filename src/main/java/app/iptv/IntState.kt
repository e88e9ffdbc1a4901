/*
 * Index state for the side rail. IntState keeps its value in a runtime MutableIntState, so a read
 * during composition recomposes the reader when the value changes. IndexStates sends writes
 * through DragCallbackUtils.
 */
package app.iptv

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver

/** An index state as the side rail's helpers hold it (ClearStateCoroutine's target). */
interface IndexState

/** An index state whose value the side rail's helpers read (ClearStateCoroutine's source). */
interface IndexSource : IndexState {
    fun currentIndex(): Int
}

/** The rail's name for an index state ([IntState] is the one made). */
typealias MutableIntValue = IndexState

/** mutableIntStateOf(initial) as the side rail holds it (and the player screen, as [IntStateImpl]): forwards to the runtime's MutableIntState. */
open class IntState(initial: Int) : IndexSource {
    /**
     * Both getters read this one state, so getIntValue and currentIndex always agree.
     */
    private val state = mutableIntStateOf(initial)

    /** MutableIntState.intValue */
    fun getIntValue() = state.intValue

    /** MutableIntState.intValue = value */
    fun setIntValue(value: Int) {
        state.intValue = value
    }

    /** MutableIntState.intValue */
    override fun currentIndex() = state.intValue

    /**
     * Saving keeps only the int, and restoring builds a new IntState, so a saved 3 comes back as a
     * fresh state holding 3.
     */
    companion object {
        /** How rememberSaveable keeps one across a recreation: as its value. */
        @JvmField val saver = Saver<IntState, Int>({ it.getIntValue() }, { IntState(it) })
    }
}

/** The rail's index setter under the name ClearStateCoroutine calls. */
object IndexStates {
    /** DragCallbackUtils.setStateIndex */
    @JvmStatic fun setStateIndex(state: IndexState, index: Int) = DragCallbackUtils.setStateIndex(state, index)
}
