/*
 * Reports the active flag of the owner's state; the owner must be a Holder or the cast throws.
 */
package app.iptv;

public final class BooleanSupplierImpl implements FlagSupplier {
    public final Owner owner;

    public BooleanSupplierImpl(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean getAsBoolean() {
        return ((Holder) this.owner).state.active;
    }
}
