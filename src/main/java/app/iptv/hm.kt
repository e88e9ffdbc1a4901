/*
 * Pairs a Uri with a flag as a value type. hashCode is the Uri's hash times 31 plus the flag's
 * hash, so objects that are equal get equal hashes.
 */
package app.iptv

import android.net.Uri

// Equality compares the exact class, the URI and the flag.
class hm(
@JvmField val a: Uri, 
@JvmField val b: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (hm::class.java != other?.javaClass) {
            return false
        }
        other as hm
        if (a != other.a) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        return a.hashCode() * 31 + b.hashCode()
    }
}
