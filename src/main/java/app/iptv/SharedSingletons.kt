package app.iptv

import androidx.compose.runtime.structuralEqualityPolicy

/** The runtime's shared policy under the name the side rail uses. */
object SharedSingletons {
    /** structuralEqualityPolicy() */
    @JvmField val structuralPolicy = structuralEqualityPolicy<Any?>()
}
