package app.iptv

import kotlinx.coroutines.CoroutineScope

/** The composition's coroutine scope (rememberCoroutineScope) as some screens hold it (also as [go]): forwards to [scope]. */
class ScopeRef(@JvmField val scope: CoroutineScope) : go, CoroutineScope by scope
