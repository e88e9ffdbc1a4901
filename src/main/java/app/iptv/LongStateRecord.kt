package app.iptv

class LongStateRecord(
    @JvmField var superFieldName: Long
) : SnapshotRecord() {

    /**
     * Copies the stored value from [value], which must be a [LongStateRecord].
     */
    override fun assign(value: SnapshotRecord) {
        // Throws ClassCastException when given any other record type.
        superFieldName = (value as LongStateRecord).superFieldName
    }

    /**
     * Creates a new record holding the same value.
     */
    override fun create(): SnapshotRecord {
        return LongStateRecord(superFieldName)
    }
}
