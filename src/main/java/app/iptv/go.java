package app.iptv;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope under another name; ScopeRef implements it. */
public interface go extends CoroutineScope {
}
