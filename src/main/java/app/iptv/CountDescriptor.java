/*
 * Describes an operation that moves a tree applier up by a stored count, one moveUp call per step,
 * and names its single int parameter "count".
 */
package app.iptv;

public final class CountDescriptor extends AbstractNodeApplier {
    /**
     * Shared instance with one int argument and no object arguments.
     */
    public static final CountDescriptor DEFAULT = new CountDescriptor(1, 0, 2);

    @Override
    public final void execute(OperationArgs args, TreeApplier applier, SlotTableWriter writer, RememberTracker tracker) {
        // A count of zero or less makes no moves; a count of 3 calls moveUp three times.
        int count = args.getInt(0);
        for (int i = 0; i < count; i++) {
            applier.moveUp();
        }
    }

    @Override
    public final String getName(int i) {
        return ParameterIds.matches(i, 0) ? "count" : super.getName(i);
    }

    public CountDescriptor(int intArgs, int objectArgs, int id) {
        super(intArgs, objectArgs, id);
    }
}
