package app.iptv

// Snapshot record holding an Int value.
class hm0(
        @JvmField var c: Int) : Zn0() {

    // Copies the value of another record of this type into this one.
    override fun a(value: Zn0) {
        // Throws ClassCastException if given a record of another type.
        this.c = (value as hm0).c
    }

    // Creates a new record holding the same value.
    override fun b(): Zn0 {
        return hm0(c)
    }
}
