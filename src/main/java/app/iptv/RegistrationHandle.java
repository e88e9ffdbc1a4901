/*
 * Pairs a registry with one item and registers the item during construction, so creating the
 * handle performs the registration.
 */
package app.iptv;

public final class RegistrationHandle {
    public final RegistryBase registry;
    public RegistrationItem item;

    public RegistrationHandle(RegistryBase registry, RegistrationItem item) {
        this.registry = registry;
        this.item = item;
        registry.register(item);
    }
}
