package app.iptv

import androidx.compose.runtime.CompositionLocal

/** A CompositionLocal as the screens hold it; ik.k (Composer.consume) reads [local]. */
class ProviderKey(@JvmField val local: CompositionLocal<*>)
