package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The runtime's [Composer] as the decompiled Java screens see it: a wrapper that forwards every Composer call to
 * the composer the runtime handed in, and keeps [O] (inserting) and [P] (compoundKeyHash) as fields, since the
 * screens read them as fields. The screens cast it to the names they use for ComposerImpl ([ik], [ComposerImpl]);
 * the instance is always the last of that chain, made by [of] where the runtime hands a composer to project code.
 */
open class ComposeHost(@JvmField val composer: Composer) : Composer by composer {
    /** Composer.inserting, refreshed after each call that moves the composer. */
    @JvmField var O: Boolean = composer.inserting

    /** Composer.compoundKeyHash, refreshed after each call that moves the composer. */
    @JvmField var P: Int = composer.compoundKeyHash

    protected fun sync() { O = composer.inserting; P = composer.compoundKeyHash }

    override fun startReplaceableGroup(key: Int) { composer.startReplaceableGroup(key); sync() }
    override fun endReplaceableGroup() { composer.endReplaceableGroup(); sync() }
    override fun startReplaceGroup(key: Int) { composer.startReplaceGroup(key); sync() }
    override fun endReplaceGroup() { composer.endReplaceGroup(); sync() }
    override fun startMovableGroup(key: Int, dataKey: Any?) { composer.startMovableGroup(key, dataKey); sync() }
    override fun endMovableGroup() { composer.endMovableGroup(); sync() }
    override fun startRestartGroup(key: Int): Composer { composer.startRestartGroup(key); sync(); return this }
    override fun endRestartGroup(): ScopeUpdateScope? = composer.endRestartGroup().also { sync() }
    override fun skipToGroupEnd() { composer.skipToGroupEnd(); sync() }
    override fun startNode() { composer.startNode(); sync() }
    override fun startReusableNode() { composer.startReusableNode(); sync() }
    override fun <T> createNode(factory: () -> T) { composer.createNode(factory); sync() }
    override fun useNode() { composer.useNode(); sync() }
    override fun endNode() { composer.endNode(); sync() }

    companion object {
        /** The wrapper for a composer the runtime hands in (the composer itself when it is one already). */
        @JvmStatic
        fun of(composer: Any?): ComposerImpl = composer as? ComposerImpl ?: ComposerImpl(composer as Composer)

        /**
         * A project lambda `(composer, changed)` as the runtime calls it: its composer argument is wrapped by [of].
         * Every place that hands a project lambda to the runtime (content, ComposableLambda, restart scopes)
         * goes through here.
         */
        @JvmStatic
        fun content(block: Function2<Any?, Any?, Any?>): Function2<Composer, Int, Unit> =
            { c, changed -> block.invoke(of(c), changed) }
    }
}
