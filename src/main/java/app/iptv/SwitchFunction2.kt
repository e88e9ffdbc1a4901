/*
 * Packs thirty single-argument functions into one class: invoke switches on the index fixed at
 * construction, and the companion exposes one shared instance per index from 0 to 29, each with
 * arity 1. Some branches convert values, such as the float-pair packing in 0 and 1 or list-to-pair
 * in 15 and 20. Many only cast the argument and return a fixed value, and the layer and node
 * branches act on the argument. A wrong argument type throws ClassCastException from the cast in
 * every branch except 11.
 */
package app.iptv

/** Single-argument functions; [index] selects which one [invoke] runs. */
class SwitchFunction2(arity: Int, @JvmField val index: Int) : LambdaBase(arity), SingleArgFunction {
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                // The high 32 bits become first and the low 32 bits become second; this undoes
                // branch 1.
                val packed = (o as PackedFloatPair).packedValue
                FloatPair(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            1 -> {
                val pair = o as FloatPair
                val first = pair.first
                val second = pair.second
                // The low word is masked because toLong sign-extends. With first 1.0f (0x3F800000)
                // and second -1.0f (0xBF800000), the second widens to 0xFFFFFFFFBF800000 and,
                // unmasked, would overwrite the high word; masked, the result is
                // 0x3F800000BF800000.
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
                PackedFloatPair(packed)
            }
            2 -> {
                o as LayoutInput
                SharedHelpers.springSpec(0.0f, null, 7)
            }
            // Branches 3, 4, 6, 7, 14, 16, 19 and 21 only check the argument's type through the
            // cast and return a fixed result whatever the value.
            3 -> {
                (o as Number).toInt()
                0
            }
            4 -> {
                (o as Number).toInt()
                0
            }
            5 -> {
                o as LayoutInput
                DpDefaults.DEFAULT
            }
            6 -> {
                (o as PackedInt).value
                ModeDefaults.DEFAULT
            }
            7 -> {
                (o as PackedInt).value
                ModeDefaults.DEFAULT
            }
            8 -> ResultChecks.isAccepted(o as ActionResult)
            9 -> ResultChecks.isAccepted(o as ActionResult)
            10 -> {
                (o as PendingDecision).resolve(false)
                UnitValue.INSTANCE
            }
            // A null argument throws NullPointerException; anything else yields its toString().
            11 -> o!!.toString()
            12 -> {
                o as EventInput
                UnitValue.INSTANCE
            }
            13 -> {
                o as EventInput
                UnitValue.INSTANCE
            }
            14 -> {
                (o as Number).toInt()
                null
            }
            15 -> {
                // Reads only the first two elements, which must be Numbers; a shorter list throws
                // IndexOutOfBoundsException and extra elements are ignored. Branch 20 does the
                // same for OffsetPair.
                val list = o as List<*>
                IndexPair((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            16 -> {
                (o as Number).toInt()
                EmptyListHolder.EMPTY
            }
            17 -> {
                o as StateInput
                UnitValue.INSTANCE
            }
            18 -> {
                o as EventInput
                UnitValue.INSTANCE
            }
            19 -> {
                (o as Number).toInt()
                null
            }
            20 -> {
                val list = o as List<*>
                OffsetPair((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            21 -> {
                (o as Number).toLong()
                UnitValue.INSTANCE
            }
            22 -> {
                (o as LayerCoordinator).layer?.invalidate()
                UnitValue.INSTANCE
            }
            // Reapplies the layer parameters. When any transform value differs afterwards, it
            // notifies coordinate readers, queues the node on the pending set and requests a
            // layout update. An invalid scope does nothing, and a coordinator without properties
            // is updated with no comparison or notification.
            23 -> {
                val coordinator = o as LayerCoordinator
                if (coordinator.isValidScope()) {
                    val current = coordinator.layerProperties
                    if (current == null) {
                        coordinator.updateLayerParameters(true)
                    } else {
                        // Remember the previous values to detect whether the update changed anything
                        val previous = LayerCoordinator.sharedProperties
                        // sharedProperties is one companion-level object reused by every call, so
                        // it only holds values between this copy and the comparison below.
                        previous.scaleX = current.scaleX
                        previous.scaleY = current.scaleY
                        previous.translationX = current.translationX
                        previous.translationY = current.translationY
                        previous.rotationX = current.rotationX
                        previous.rotationY = current.rotationY
                        previous.rotationZ = current.rotationZ
                        previous.cameraDistance = current.cameraDistance
                        previous.transformOrigin = current.transformOrigin
                        coordinator.updateLayerParameters(true)
                        // The check reads current after updateLayerParameters, so it sees a change
                        // only if the update writes into that same object. Nine fields are
                        // compared, and if all match no layout work is requested.
                        if (previous.scaleX != current.scaleX || previous.scaleY != current.scaleY ||
                            previous.translationX != current.translationX ||
                            previous.translationY != current.translationY ||
                            previous.rotationX != current.rotationX || previous.rotationY != current.rotationY ||
                            previous.rotationZ != current.rotationZ ||
                            previous.cameraDistance != current.cameraDistance ||
                            previous.transformOrigin != current.transformOrigin
                        ) {
                            val node = coordinator.layoutNode
                            val delegate = node.C
                            // Coordinate readers are touched only when their count is above zero.
                            if (delegate.coordinateReaders > 0) {
                                if (delegate.readsCoordinatesInPlacement || delegate.readsCoordinatesInModifierPlacement) {
                                    node.O(false)
                                }
                                delegate.measureDelegate.notifyCoordinateReaders()
                            }
                            val owner = node.n
                            // With no value here the node is not queued and no layout update is
                            // requested.
                            if (owner != null) {
                                (owner.snapshotTracker.observer.pendingNodes as NodeSet).add(node)
                                node.J = true
                                owner.requestLayoutUpdate(null)
                            }
                        }
                    }
                }
                UnitValue.INSTANCE
            }
            24 -> {
                val observer = o as ScopeObserver
                // An invalid scope skips the refresh; Unit is returned either way.
                if (observer.isValidScope()) {
                    observer.target.refresh()
                }
                UnitValue.INSTANCE
            }
            25 -> {
                o as ItemInput
                UnitValue.INSTANCE
            }
            // Returns true exactly when the scope is no longer valid.
            26 -> !(o as OwnerScopeRef).isValidScope()
            27 -> {
                val node = o as androidx.compose.ui.node.a
                if (node.C()) {
                    node.O(false)
                }
                UnitValue.INSTANCE
            }
            28 -> {
                val node = o as androidx.compose.ui.node.a
                if (node.C()) {
                    node.O(false)
                }
                UnitValue.INSTANCE
            }
            else -> {
                val node = o as androidx.compose.ui.node.a
                if (node.C()) {
                    node.M(false)
                }
                UnitValue.INSTANCE
            }
        }
    }

    /**
     * Each constant's index matches the branch it runs; the names are labels only, and the branch
     * code above decides the result.
     */
    companion object {
        @JvmField val LongToFloatPairFunction = SwitchFunction2(1, 0)
        @JvmField val FloatPairToLongFunction = SwitchFunction2(1, 1)
        @JvmField val ToZeroFunction = SwitchFunction2(1, 2)
        @JvmField val ToZeroLambda = SwitchFunction2(1, 3)
        @JvmField val ToFloatFunction = SwitchFunction2(1, 4)
        @JvmField val ToDp0Function = SwitchFunction2(1, 5)
        @JvmField val automatic = SwitchFunction2(1, 6)
        @JvmField val Immediately = SwitchFunction2(1, 7)
        @JvmField val MapResultToAction = SwitchFunction2(1, 8)
        @JvmField val ResultToActionCheck = SwitchFunction2(1, 9)
        @JvmField val DenyFunction = SwitchFunction2(1, 10)
        @JvmField val ToStringFunction = SwitchFunction2(1, 11)
        @JvmField val IgnoreEventFunction = SwitchFunction2(1, 12)
        @JvmField val IgnoreEventLambda = SwitchFunction2(1, 13)
        @JvmField val listToPair = SwitchFunction2(1, 14)
        @JvmField val ListToIndexPairFunction = SwitchFunction2(1, 15)
        @JvmField val ToEmptyListFunction = SwitchFunction2(1, 16)
        @JvmField val IgnoreStateFunction = SwitchFunction2(1, 17)
        @JvmField val IgnoreEventCallback = SwitchFunction2(1, 18)
        @JvmField val toIntOffset = SwitchFunction2(1, 19)
        @JvmField val ListToOffsetPairFunction = SwitchFunction2(1, 20)
        @JvmField val toFloat = SwitchFunction2(1, 21)
        @JvmField val InvalidateLayerFunction = SwitchFunction2(1, 22)
        @JvmField val UpdateLayerFunction = SwitchFunction2(1, 23)
        @JvmField val RefreshObserverFunction = SwitchFunction2(1, 24)
        @JvmField val IgnoreItemFunction = SwitchFunction2(1, 25)
        @JvmField val InvalidScopeFunction = SwitchFunction2(1, 26)
        @JvmField val UpdateAttachedNodeFunction = SwitchFunction2(1, 27)
        @JvmField val UpdateAttachedNodeLambda = SwitchFunction2(1, 28)
        @JvmField val RefreshAttachedNodeFunction = SwitchFunction2(1, 29)
    }
}
