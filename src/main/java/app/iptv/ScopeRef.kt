package app.iptv

import kotlinx.coroutines.CoroutineScope

/** The composition's coroutine scope (rememberCoroutineScope) as some screens hold it: forwards to [scope]. */
class ScopeRef(@JvmField val scope: CoroutineScope) : CoroutineScope by scope
