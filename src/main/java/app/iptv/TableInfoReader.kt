package app.iptv

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.Window
import android.view.autofill.AutofillId
import java.util.Calendar
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Both arguments must be non-negative; for example packRange(3, 5) yields 0x0000000300000005.
 */
fun packRange(start: Int, end: Int): Long {
    if (start < 0) {
        throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
    }
    if (end < 0) {
        throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
    }
    // start is kept in the upper 32 bits, end in the lower 32 bits
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

// Returns the first child whose kind set matches, stopping at a child that has kind bit 2 set.
fun findChildOfKind(owner: NodeHandle, kinds: Int): ModifierNode? {
    // The scan runs only when the first child's aggregateChildKindSet shares a bit with kinds; it
    // then follows the child chain one node at a time.
    var child = (owner as ModifierNode).node.child
    if (child != null && (child.aggregateChildKindSet and kinds) != 0) {
        while (child != null) {
            val kindSet = child.kindSet
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and kinds) != 0) {
                return child
            }
            child = child.child
        }
    }
    return null
}

fun createDeferredAnimation(
    transition: AnimationTransition,
    converter: VectorConverter,
    label: String?,
    composer: ComposeContext,
    defaults: Int,
): LazyTransitionAnimation {
    val composerImpl = composer as ComposeContextImpl
    composerImpl.startGroup(-1714122528)
    var animationLabel = label
    // Bit 2 of defaults replaces any passed label with "DeferredAnimation": defaults = 2 ignores
    // label, and defaults = 0 keeps it.
    if ((defaults and 2) != 0) {
        animationLabel = "DeferredAnimation"
    }
    composerImpl.startGroup(1157296644)
    val changed = composerImpl.changed(transition)
    var remembered = composerImpl.rememberedValue()
    // A new LazyTransitionAnimation is made when the transition differs from the last composition
    // or nothing is remembered yet; otherwise the cached one is reused even if converter or label
    // changed.
    if (changed || remembered === Slots.EMPTY) {
        remembered = LazyTransitionAnimation(transition, converter, animationLabel)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.end(false)
    val animation = remembered as LazyTransitionAnimation
    disposableEffect(animation, TransitionEffect(transition, 16, animation), composerImpl)
    // While the transition is seeking, the child animation is given values and a spec recomputed
    // from the current segment's initial and target states, but only once its data has been set.
    if (transition.isSeeking()) {
        val data = animation.data.value as LazyAnimationData?
        if (data != null) {
            val current = animation.transition
            val initialValue = (data.valueByState as (Any?) -> Any?)(current.segment().initialState())
            val targetValue = (data.valueByState as (Any?) -> Any?)(current.segment().targetState())
            val spec = (data.specByState as (Any?) -> Any?)(current.segment()) as AnimSpec
            data.animation.updateValues(initialValue, targetValue, spec)
        }
    }
    // Closes the outer group opened at the start; the inner remember group was closed before the
    // effect was registered.
    composerImpl.end(false)
    return animation
}

fun createTransitionAnimation(
    transition: AnimationTransition,
    initialValue: Any?,
    targetValue: Any?,
    spec: AnimSpec,
    converter: VectorConverter,
    composer: ComposeContext,
): TransitionAnimationState {
    val composerImpl = composer as ComposeContextImpl
    composerImpl.startGroup(-304821198)
    composerImpl.startGroup(1157296644)
    val changed = composerImpl.changed(transition)
    var remembered = composerImpl.rememberedValue()
    val empty = Slots.EMPTY
    if (changed || remembered === empty) {
        // Runs only on a key change or an empty slot, so initialValue is read only then; later
        // calls change the animation through the updates below.
        val vector = converter.toVector(targetValue) as AnimationVector
        vector.reset()
        remembered = TransitionAnimationState(transition, initialValue, vector, converter)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.end(false)
    val animation = remembered as TransitionAnimationState
    // Seeking updates both the initial and target values; otherwise only the target and spec are
    // updated.
    if (transition.isSeeking()) {
        animation.updateInitialAndTarget(initialValue, targetValue, spec)
    } else {
        animation.updateTarget(targetValue, spec)
    }
    composerImpl.startGroup(-561010487)
    // Uses `or` rather than `||`, so changed is called for both keys every time and both
    // comparisons are always recorded by the composer.
    val keysChanged = composerImpl.changed(transition) or composerImpl.changed(animation)
    var effect = composerImpl.rememberedValue()
    if (keysChanged || effect === empty) {
        effect = TransitionEffect(transition, 17, animation)
        composerImpl.updateRememberedValue(effect)
    }
    val dispose = effect as (Any?) -> Any?
    composerImpl.end(false)
    disposableEffect(animation, dispose, composerImpl)
    // Closes the outer group opened at the start.
    composerImpl.end(false)
    return animation
}

fun autofillIdOf(view: View): AutofillIdHolder? {
    // AutofillId exists only from API 26, so older versions return null.
    if (Build.VERSION.SDK_INT >= 26) {
        val id: AutofillId = AutofillIds.of(view)
        return AutofillIdHolder(id)
    }
    return null
}

/**
 * A null calendar yields the current time; otherwise the copy keeps only the instant and uses the
 * default time zone rather than the source's.
 */
fun copyCalendar(calendar: Calendar?, locale: Locale): Calendar {
    if (calendar == null) {
        return Calendar.getInstance(locale)
    }
    val timeInMillis = calendar.timeInMillis
    val copy = Calendar.getInstance(locale)
    copy.timeInMillis = timeInMillis
    return copy
}

fun propertyValue(config: PropertyConfig, key: PropertyKey): Any? {
    return config.values[key]
}

fun isInsideEllipse(x: Float, y: Float, radius: Long, centerX: Float, centerY: Float): Boolean {
    val dx = x - centerX
    val dy = y - centerY
    val radiusX = RadiusPacking.x(radius)
    val radiusY = RadiusPacking.y(radius)
    // Tests (dx/rx)² + (dy/ry)² ≤ 1 with the radii unpacked from one Long. For example, radii 2
    // and 1 with offset (1, 0.5) give 0.25 + 0.25 = 0.5, which is inside. A zero radius makes the
    // sum infinite or NaN, so the result is false.
    return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
}

@Suppress("UNCHECKED_CAST")
fun lenientFormat(template: String?, vararg args: Any?): String {
    // A null template becomes the text "null".
    val text = template.toString()
    val values = args as Array<Any?>
    var argIndex = 0
    // Each argument is replaced in place by its string form; a toString that throws is logged and
    // shown as <ClassName@hash threw ExceptionName>.
    for (i in values.indices) {
        var value = values[i]
        if (value == null) {
            value = "null"
        } else {
            try {
                value = value.toString()
            } catch (e: Exception) {
                val objectName = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectName", e)
                value = concatBuilder("<", objectName, " threw ").append(e.javaClass.name).append(">").toString()
            }
        }
        values[i] = value
    }
    // The capacity allows 16 characters per argument plus the template.
    val builder = StringBuilder(values.size * 16 + text.length)
    var start = 0
    // Placeholders are filled from left to right: ("%s + %s", 1) gives "1 + %s", and ("a%s", 1, 2)
    // gives "a1 [2]".
    while (argIndex < values.size) {
        val placeholder = text.indexOf("%s", start)
        if (placeholder == -1) {
            break
        }
        builder.append(text, start, placeholder)
        builder.append(values[argIndex])
        start = placeholder + 2
        argIndex++
    }
    builder.append(text, start, text.length)
    // Arguments left over after the last placeholder are appended in square brackets, separated by
    // commas.
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun floatValueOf(value: Float): FloatValue {
    return FloatValue(value)
}

fun nullToEmpty(value: String?): String {
    return value ?: ""
}

fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo {
    // Columns are keyed by name; a missing table returns no table_info rows and so yields an empty
    // map.
    val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
        buildMap {
            if (!stmt.step()) return@buildMap
            val nameIdx = stmt.getColumnIndex("name")
            val typeIdx = stmt.getColumnIndex("type")
            val notNullIdx = stmt.getColumnIndex("notnull")
            val primaryKeyIdx = stmt.getColumnIndex("pk")
            val defaultValueIdx = stmt.getColumnIndex("dflt_value")
            do {
                val columnName = stmt.getText(nameIdx)
                val type = stmt.getText(typeIdx)
                val notNull = stmt.getLong(notNullIdx) != 0L
                // pk is 0 for columns outside the primary key, and the 1-based position within the
                // key otherwise.
                val primaryKeyPosition = stmt.getLong(primaryKeyIdx).toInt()
                // A null dflt_value is kept as null instead of being read as text.
                val defaultValue = if (stmt.isNull(defaultValueIdx)) null else stmt.getText(defaultValueIdx)
                put(
                    columnName,
                    ColumnInfo(primaryKeyPosition, columnName, type, defaultValue, notNull, 2),
                )
            } while (stmt.step())
        }
    }
    val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
        val idIdx = stmt.getColumnIndex("id")
        val seqIdx = stmt.getColumnIndex("seq")
        val tableIdx = stmt.getColumnIndex("table")
        val onDeleteIdx = stmt.getColumnIndex("on_delete")
        val onUpdateIdx = stmt.getColumnIndex("on_update")
        val fkRows = readForeignKeyRows(stmt)
        // reset returns the statement to its first row, so the loop below starts from the
        // beginning however far readForeignKeyRows stepped.
        stmt.reset()
        buildSet {
            while (stmt.step()) {
                // A multi-column foreign key has one row per column, with seq 0, 1 and so on. Only
                // the seq 0 row creates a ForeignKey, and its from and to lists are gathered from
                // every row that shares its id.
                if (stmt.getLong(seqIdx) != 0L) continue
                val id = stmt.getLong(idIdx).toInt()
                val from = mutableListOf<String>()
                val to = mutableListOf<String>()
                val matchingRows = fkRows.filter { it.id == id }
                for (row in matchingRows) {
                    from.add(row.from)
                    to.add(row.to)
                }
                add(
                    ForeignKey(
                        table = stmt.getText(tableIdx),
                        onDelete = stmt.getText(onDeleteIdx),
                        onUpdate = stmt.getText(onUpdateIdx),
                        columns = from,
                        referredColumns = to,
                    ),
                )
            }
        }
    }
    val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { indexListStmt ->
        val indexNameIdx = indexListStmt.getColumnIndex("name")
        val indexOriginIdx = indexListStmt.getColumnIndex("origin")
        val indexUniqueIdx = indexListStmt.getColumnIndex("unique")
        // If any expected index_list column is missing, indices is null rather than a partial set.
        if (indexNameIdx == -1 || indexOriginIdx == -1 || indexUniqueIdx == -1) {
            return@use null
        }
        buildSet {
            while (indexListStmt.step()) {
                // Only indices with origin "c", those made by CREATE INDEX, are read; those from
                // UNIQUE or PRIMARY KEY constraints are skipped.
                if (indexListStmt.getText(indexOriginIdx) != "c") continue
                val index =
                    readIndex(
                        connection,
                        indexListStmt.getText(indexNameIdx),
                        indexListStmt.getLong(indexUniqueIdx) == 1L,
                    ) ?: return@use null
                add(index)
            }
        }
    }
    return TableInfo(
        name = tableName,
        columns = columns,
        foreignKeys = foreignKeys,
        indices = indices,
    )
}

fun currentResources(composer: ComposeContext): Resources {
    val configurationLocal = PlatformLocals.configuration
    val composerImpl = composer as ComposeContextImpl
    // Reading the configuration local registers a dependency on it, so a configuration change
    // recomposes the caller even though only the context is used.
    composerImpl.consume(configurationLocal)
    return (composerImpl.consume(PlatformLocals.context) as Context).resources
}

fun scaleModifier(modifier: ModifierChain, scale: Float): ModifierChain {
    return if (scale != 1.0f || scale != 1.0f) {
        androidx.compose.ui.graphics.a.b(modifier, scale, scale, 0.0f, 0.0f, null, false, 131068)
    } else {
        modifier
    }
}

fun applyWindowMode(window: Window, enabled: Boolean) {
    if (Build.VERSION.SDK_INT >= 30) {
        WindowModeApi30.set(window, enabled)
    } else {
        WindowModeLegacy.set(window, enabled)
    }
}

fun pushIntArg(writer: OperationWriter, index: Int, value: Int) {
    // Each argument index owns one bit, so pushing the same index twice for the current operation
    // throws; for example index 3 uses mask 8.
    val mask = 1 shl index
    val pushed = writer.pushedIntMask
    if ((pushed and mask) != 0) {
        throw IllegalStateException("Already pushed argument " + writer.currentOperation().intParamName(index))
    }
    writer.pushedIntMask = mask or pushed
    // The current operation's ints fill the last intCount slots of intArgs, so index counts from
    // that block's start; for example size 10 with intCount 3 puts index 1 at slot 8.
    writer.intArgs[writer.intArgsSize - writer.currentOperation().intCount + index] = value
}

fun pushObjectArg(writer: OperationWriter, index: Int, value: Any?) {
    // Uses the same bit and slot bookkeeping as pushIntArg, with pushedObjectMask, objectArgs and
    // objectCount.
    val mask = 1 shl index
    val pushed = writer.pushedObjectMask
    if ((pushed and mask) != 0) {
        throw IllegalStateException("Already pushed argument " + writer.currentOperation().objectParamName(index))
    }
    writer.pushedObjectMask = mask or pushed
    writer.objectArgs[writer.objectArgsSize - writer.currentOperation().objectCount + index] = value
}

fun invokeInCoroutine(coroutine: JobCoroutine, receiver: JobCoroutine, block: (Any?, Any?) -> Any?): Any? {
    // A block that throws becomes a FailedResult, so the error passes through completeOnce like
    // any other result instead of escaping here.
    val result: Any? = try {
        block(receiver, coroutine)
    } catch (e: Throwable) {
        FailedResult(e, false)
    }
    var outcome: Any? = COROUTINE_SUSPENDED
    // COROUTINE_SUSPENDED is returned as is when the block suspends or when completion still waits
    // for children. Otherwise a FailedResult state is rethrown and any other state is unwrapped
    // into the value.
    if (result !== outcome) {
        val state = coroutine.completeOnce(result)
        if (state !== WAITING_CHILDREN) {
            if (state is FailedResult) {
                throw state.cause
            }
            outcome = unwrapState(state)
        }
    }
    return outcome
}

fun rememberTransition(target: Any?, label: String?, composer: ComposeContext, changedFlags: Int): AnimationTransition {
    val composerImpl = composer as ComposeContextImpl
    var remembered = startRememberGroups(composerImpl, 2029166765, -492369756)
    val empty = Slots.EMPTY
    // The transition is created only while the slot is empty, so later target or label arguments
    // never recreate it; target changes reach it through updateTarget.
    if (remembered === empty) {
        remembered = AnimationTransition(TransitionTargetState(target), label)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.end(false)
    val transition = remembered as AnimationTransition
    transition.updateTarget(target, composerImpl, (changedFlags and 0xe) or ((changedFlags and 8) or 0x30))
    composerImpl.startGroup(-561051652)
    val changed = composerImpl.changed(transition)
    var effect = composerImpl.rememberedValue()
    // The disposer is rebuilt whenever the transition instance changes, then registered as a
    // disposable effect keyed on the transition.
    if (changed || effect === empty) {
        effect = TransitionDisposer(12, transition)
        composerImpl.updateRememberedValue(effect)
    }
    val dispose = effect as (Any?) -> Any?
    composerImpl.end(false)
    disposableEffect(transition, dispose, composerImpl)
    composerImpl.end(false)
    return transition
}
