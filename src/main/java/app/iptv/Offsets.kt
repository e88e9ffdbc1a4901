package app.iptv

import androidx.compose.ui.unit.IntOffset

/** IntOffset(x, y) as its packed value: x in the high 32 bits, y in the low. */
object Offsets {
    /** IntOffset(x, y).packedValue */
    @JvmStatic fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** IntOffset(packed shr 32, packed) */
    @JvmStatic fun toIntOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
}

/** An offset boxed as its packed value (an IntOffset's where it is a spring's visibility threshold). */
class PackedOffset(@JvmField val packed: Long)
