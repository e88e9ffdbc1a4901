package app.iptv

/** A FocusDirection as the D-pad handlers get it: its value (3 left, 4 right, 5 up, 6 down). */
class MoveDirection(@JvmField val value: Int) {
    companion object {
        /** FocusDirection.equals of two values */
        @JvmStatic fun same(value: Int, other: Int) = value == other
    }
}
