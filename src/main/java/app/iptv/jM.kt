package app.iptv

/**
 * A lazy list's or grid's item scope (LazyItemScope, LazyGridItemScope) as the item lambdas receive
 * it: the screens wrap the real scope, which the lambdas only hand on or compare.
 */
open class jM(@JvmField val scope: Any) : ItemScope
