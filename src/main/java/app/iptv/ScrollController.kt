/*
 * A pointer-input node that handles drags along one orientation. It forwards raw pointer events to
 * a delegated FlowSource and turns drag start, stop and cancel into interaction events on
 * sendChannel plus onFling and onSettle calls. pendingSnapshot holds the start interaction of the
 * drag in progress. Each path that ends or replaces a drag emits a cancel or stop for it, so
 * observers can pair starts with ends. When sendChannel is null, no interactions are emitted, but
 * the callbacks still run.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

class ScrollController(
    var config: DragConfig,
    var orientation: Orientation,
    var reverse: Boolean,
    var sendChannel: StreamFlow?,
    var listener: DragListener,
    var onFling: CoroutineLambda,
    var onSettle: SettleCallback
) : DelegatingNode(), PointerInputNode, LocalConsumerNode {

    var state: DragPredicate = DragPredicate.DEFAULT
    val nodeCallback: NodeLambda = NodeLambda(this, 0)
    val nodeFunction: NodeFunction = NodeFunction(1, this)
    val velocityTracker: VelocityTracker = VelocityTracker()
    val events: EventChannel = ComposeModifiers.create(Int.MAX_VALUE, 6, null)
    val dragCallback: DragCallback
    var snapPolicy: SnapPolicy = SchemaValidator.DEFAULT_POLICY
    var dragging: Boolean = false
    /**
     * This is the start interaction of the current drag, or null when none is in progress.
     */
    var pendingSnapshot: DragStartInteraction? = null
    val scrollState: FlowSource

    /**
     * This is chosen once at construction, so reassigning orientation later does not change it.
     */
    val decayAnimation: AxisConfig = if (orientation == Orientation.Vertical) {
        AxisConfigs.VERTICAL
    } else {
        AxisConfigs.HORIZONTAL
    }

    /**
     * scrollState is built around this node and registered with delegate so it joins the node's
     * lifecycle. It must exist before onPointerEvent and onCancelPointerInput forward to it.
     */
    init {
        val initialOffset = PointerHandler(this, null)
        val animSpec = PointerEventDefaults.EMPTY
        scrollState = FlowSource(initialOffset)
        delegate(scrollState)

        dragCallback = DragCallback(this)
    }

    override fun onPointerEvent(source: PointerEvent, target: PointerEventPass, delay: Long) {
        scrollState.onPointerEvent(source, target, delay)
    }

    override fun interceptOutOfBoundsChildEvents(): Boolean = false

    /**
     * A density change is handled as a cancellation, resetting any gesture in progress in
     * scrollState.
     */
    override fun onDensityChange() = onCancelPointerInput()

    override fun onCancelPointerInput() = scrollState.onCancelPointerInput()

    override fun onReset() {}

    override fun onViewConfigurationChange() = onCancelPointerInput()

    /**
     * Detaching clears dragging and cancels any pending start without suspending.
     */
    override fun onDetach() {
        dragging = false
        cancelPending()
    }

    /**
     * This uses tryEmit because it is not a suspend function and runs from onDetach.
     * pendingSnapshot is cleared even when there is no channel.
     */
    fun cancelPending() {
        val pending = pendingSnapshot
        if (pending != null) {
            val channel = sendChannel
            if (channel != null) {
                channel.tryEmit(DragCancelInteraction(pending))
            }
            pendingSnapshot = null
        }
    }

    /**
     * The pending drag is reported as cancelled, then onSettle runs with zero velocity.
     */
    suspend fun settleAfterDelay(g: CoroutineScope) {
        val pending = pendingSnapshot
        if (pending != null) {
            val channel = sendChannel
            if (channel != null) {
                channel.emit(DragCancelInteraction(pending))
            }
            pendingSnapshot = null
        }

        val settle = onSettle
        val zeroVelocity = VelocityValue.ZERO
        settle.invoke(g, VelocityValue(zeroVelocity))
    }

    /**
     * A previous pending drag is cancelled before the new start is emitted and stored. onFling
     * then receives the start position.
     */
    suspend fun fling(g: CoroutineScope, h: DragStartedEvent) {
        var pending = pendingSnapshot
        if (pending != null) {
            val channelA = sendChannel
            if (channelA != null) {
                channelA.emit(DragCancelInteraction(pending))
            }
        }

        val newSnapshot = DragStartInteraction()
        val channelB = sendChannel
        if (channelB != null) {
            channelB.emit(newSnapshot)
        }
        pendingSnapshot = newSnapshot

        val fling = onFling
        val offset = h.position
        fling.invoke(g, OffsetValues(offset))
    }

    /**
     * A normal release emits stop rather than cancel, then hands the release velocity to onSettle.
     */
    suspend fun flingWithVelocity(g: CoroutineScope, h: DragStoppedEvent) {
        var pending = pendingSnapshot
        if (pending != null) {
            val channel = sendChannel
            if (channel != null) {
                channel.emit(DragStopInteraction(pending))
            }
            pendingSnapshot = null
        }

        val settle = onSettle
        val velocity = h.velocity
        settle.invoke(g, VelocityValue(velocity))
    }
}
