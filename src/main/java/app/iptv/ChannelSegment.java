/*
 * Tracks a fixed run of channel buffer slots, each holding a waiter and a state object. The waiter
 * and state share one atomic array: slot i keeps its waiter at 2i and its state at 2i+1.
 * onCancellation moves a slot's state to an interrupted marker with casState, then clears the
 * waiter. It then reports the slot through releaseSlot. For a cancelled send, it passes the
 * undelivered element to the owner's handler.
 */
package app.iptv;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.Waiter;
import kotlin.coroutines.CoroutineContext;

/**
* Segment of a channel buffer; each slot keeps a waiter and its state.
*/
public final class ChannelSegment extends BufferSegment {
  public final ChannelCore owner;
  /**
   * Holds twice SEGMENT_SIZE entries because each slot needs two cells: a waiter and a state.
   */
  public final AtomicReferenceArray slots;

  public ChannelSegment(long id, ChannelSegment prev, ChannelCore channel, int pointers) {
    super(id, prev, pointers);
    this.owner = channel;
    this.slots = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
  }

  @Override
  public final int slotCount() {
    return ChannelConstants.SEGMENT_SIZE;
  }

  @Override
  public final void onCancellation(int index, CoroutineContext cont) {
    // An index at or above SEGMENT_SIZE marks a cancelled sender. For example, SEGMENT_SIZE + 3
    // refers to slot 3 as a send, while 3 alone refers to slot 3 as a receive.
    var cancelledWaiter = index >= ChannelConstants.SEGMENT_SIZE;
    if (cancelledWaiter) {
      index -= ChannelConstants.SEGMENT_SIZE;
    }
    // The waiter is read before the state loop, so the undelivered-element handler still gets it
    // after the slot is cleared.
    var waiter = slots.get(index * 2);
    while (true) {
      var state = getState(index);
      if (state instanceof Waiter || state instanceof ExpandWaiter) {
        // Retries while the state is still a live waiter. A lost race re-reads the state instead
        // of overwriting a transition made by another thread.
        if (casState(state, index, cancelledWaiter ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) break;
        continue;
      } else if (state == ChannelConstants.INTERRUPTED_SEND || state == ChannelConstants.INTERRUPTED_RCV) setWaiter(index, null);
      else if (state == ChannelConstants.RESUMING_BY_RCV || state == ChannelConstants.RESUMING_BY_EB) continue;
      else if (state == ChannelConstants.POISONED || state == ChannelConstants.DONE_RCV) return;
      else if (state == ChannelConstants.CHANNEL_CLOSED) return;
      else throw new IllegalStateException(("unexpected state: ".concat("" + state)).toString());
      // This is reached only after the state was already interrupted and the waiter cleared. A
      // cancelled send still hands its element to the owner's undelivered handler, and any
      // throwable returned is passed on with the cancelled context.
      if (cancelledWaiter) {
        var ch = this.owner;
        Checks.checkNotNull(ch);
        var cond = ch.onUndeliveredElement;
        var waiterState = cond != null ? UndeliveredHandlers.invokeCatching(cond, waiter, null) : null;
        if (waiterState != null) Checks.handleException(cont, waiterState);
      }
      return;
    }
    setWaiter(index, null);
    // Only a receive cancellation (cancelledWaiter false) reports its global index to the owner.
    // Both cases count the slot as cleaned.
    releaseSlot(index, !cancelledWaiter);
    if (cancelledWaiter) {
        var ch = this.owner;
        Checks.checkNotNull(ch);
        var lambda = ch.onUndeliveredElement;
        var continuation = lambda != null ? UndeliveredHandlers.invokeCatching(lambda, waiter, null) : null;
        if (continuation != null) Checks.handleException(cont, continuation);
    }
  }

  public final boolean casState(Object oldState, int index, Object newState) {
    var id = index * 2 + 1;
    // Loops only while the stored value still equals oldState. It returns false as soon as another
    // value is present, so callers can re-read and decide again.
    while (!slots.compareAndSet(id, oldState, newState)) {
      if (slots.get(id) != oldState) return false;
    }
    return true;
  }

  public final Object getState(int index) {
    return slots.get(index * 2 + 1);
  }

  public final void releaseSlot(int index, boolean isWaiter) {
    if (isWaiter) {
      var ch = this.owner;
      Checks.checkNotNull(ch);
      // Converts to a channel-wide index. Segment id 2 and slot 5 give 2 × SEGMENT_SIZE + 5.
      ch.onCancelledIndex(id * (long) ChannelConstants.SEGMENT_SIZE + index);
    }
    onSlotCleaned();
  }

  public final void setWaiter(int index, Object obj) {
    this.slots.set(index * 2, obj);
  }

  public final void setState(int index, StateMarker state) {
    this.slots.set(index * 2 + 1, state);
  }
}
