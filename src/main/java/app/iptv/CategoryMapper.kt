/*
 * Converts each incoming value and forwards the outcome to a downstream collector, with mode
 * choosing the conversion. Mode 0 turns a packed float size into a pixel TargetSize, 1 does the
 * same from packed layout constraints, and any other value cleans up a list of live categories.
 * Each branch is a two-step state machine on its own continuation frame: label 0 does the
 * conversion and calls downstream.emit after setting label to 1, and label 1 only checks the
 * resumed result. Suspension from downstream is passed back as COROUTINE_SUSPENDED; otherwise Unit
 * is returned.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveCategory
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt

class CategoryMapper(
    @JvmField val downstream: FlowCollector,
    @JvmField val mode: Int
) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? {
        // Stays null when the input gives no usable size, in which case modes 0 and 1 emit nothing
        // for that value.
        var targetSize: TargetSize? = null
        var result: Any? = Unit
        val downstream = this.downstream
        when (this.mode) {
            0 -> {
                // Reuse the caller's frame only when it is being resumed
                val frame: SizeEmitContinuation =
                    if (continuation is SizeEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        // Clearing the sign bit restores the real label, so the state check below
                        // sees 0 or 1.
                        continuation.label = continuation.label - Int.MIN_VALUE
                        continuation
                    } else {
                        SizeEmitContinuation(this, continuation)
                    }
                val resumed = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after downstream.emit suspended; nothing remains to do but surface a
                    // failure carried in the resumed result.
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    val size = (value as FloatSize).packedValue
                    // An unspecified size maps to TargetSize.UNSPECIFIED rather than being
                    // dropped, so it is still forwarded.
                    if (size == FloatSize.UNSPECIFIED) {
                        targetSize = TargetSize.UNSPECIFIED
                    } else if (FloatSize.width(size) >= 0.5 && FloatSize.height(size) >= 0.5) {
                        val undefined: Dimension = Dimensions.UNDEFINED
                        val widthValue = FloatSize.width(size)
                        val widthDimension: Dimension =
                            if (!widthValue.isInfinite() && !widthValue.isNaN()) {
                                PixelDimension(FloatSize.width(size).roundToInt())
                            } else {
                                undefined
                            }
                        val heightValue = FloatSize.height(size)
                        val heightDimension: Dimension =
                            if (!heightValue.isInfinite() && !heightValue.isNaN()) {
                                PixelDimension(FloatSize.height(size).roundToInt())
                            } else {
                                undefined
                            }
                        targetSize = TargetSize(widthDimension, heightDimension)
                    }
                    if (targetSize != null) {
                        // The label is set before emitting so that a resume of this frame lands in
                        // the label 1 branch.
                        frame.label = 1
                        if (downstream.emit(targetSize, frame) === COROUTINE_SUSPENDED) {
                            result = COROUTINE_SUSPENDED
                        }
                    }
                }
                return result
            }

            1 -> {
                val frame: ConstraintsEmitContinuation =
                    if (continuation is ConstraintsEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label = continuation.label - Int.MIN_VALUE
                        continuation
                    } else {
                        ConstraintsEmitContinuation(this, continuation)
                    }
                val resumed = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    val constraints = (value as PackedConstraints).packedValue
                    // A maximum of zero on either axis leaves targetSize null, so nothing is
                    // emitted for that value.
                    if (PackedConstraints.maxWidth(constraints) != 0
                        && PackedConstraints.maxHeight(constraints) != 0
                    ) {
                        val undefined: Dimension = Dimensions.UNDEFINED
                        val widthDimension: Dimension =
                            if (PackedConstraints.hasBoundedWidth(constraints)) {
                                PixelDimension(PackedConstraints.maxWidth(constraints))
                            } else {
                                undefined
                            }
                        val heightDimension: Dimension =
                            if (PackedConstraints.hasBoundedHeight(constraints)) {
                                PixelDimension(PackedConstraints.maxHeight(constraints))
                            } else {
                                undefined
                            }
                        targetSize = TargetSize(widthDimension, heightDimension)
                    }
                    if (targetSize != null) {
                        frame.label = 1
                        if (downstream.emit(targetSize, frame) === COROUTINE_SUSPENDED) {
                            result = COROUTINE_SUSPENDED
                        }
                    }
                }
                return result
            }

            else -> {
                val frame: CategoriesEmitContinuation =
                    if (continuation is CategoriesEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label = continuation.label - Int.MIN_VALUE
                        continuation
                    } else {
                        CategoriesEmitContinuation(this, continuation)
                    }
                val resumed = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(resumed)
                } else {
                    Results.throwOnFailure(resumed)
                    // Categories whose name begins with radio, in any letter case, are dropped:
                    // Radio Hits is removed while Hits Radio stays.
                    val filtered = mutableListOf<LiveCategory>()
                    for (category: LiveCategory in (value as List<LiveCategory>)) {
                        val isRadio =
                            category.categoryName.startsWith("radio", ignoreCase = true)
                        if (isRadio == false) {
                            filtered.add(category)
                        }
                    }
                    val iterable: Iterable<LiveCategory> = filtered
                    val mapped = mutableListOf<LiveCategory>()
                    for (item: LiveCategory in iterable) {
                        // Names are cleaned by three regex passes in order: remove romania- with
                        // any following spaces, remove romania followed by spaces, then replace
                        // the whole word show with Sport. For example, romania show becomes show
                        // after the second pass and Sport after the third.
                        val pattern =
                            Pattern.compile("romania-\\s*", 66)
                                .matcher(
                                    item.categoryName
                                )
                                .replaceAll("")
                        val cleaned =
                            pattern.let {
                                Pattern.compile("romania\\s+", 66)
                                    .matcher(it)
                                    .replaceAll("")
                            }.let {
                                Pattern.compile("\\bshow\\b", 66)
                                    .matcher(it)
                                    .replaceAll("Sport")
                            }
                        // copy keeps every other field of the category and only swaps in the
                        // trimmed name.
                        mapped.add(
                            item.copy(categoryName = cleaned.trim().toString())
                        )
                    }
                    // The favorites entry always comes first and is emitted even when every
                    // category was filtered out, so downstream gets at least one item.
                    val combined =
                        listOf(
                            LiveCategory("bmc_favorites", "\u2764\uFE0F Favorite")
                        ) + mapped
                    frame.label = 1
                    if (downstream.emit(combined, frame) === COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }
                return result
            }
        }
    }
}
