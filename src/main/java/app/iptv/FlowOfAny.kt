package app.iptv

/**
 * kotlinx.coroutines.flow.Flow of any value, for the files that name it without a type argument (imported under
 * their made-up names: a Flow the library or a builder makes, collected with collect).
 */
typealias FlowOfAny = kotlinx.coroutines.flow.Flow<Any?>
