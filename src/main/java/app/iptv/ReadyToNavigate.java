/*
 * Value object carrying the SplashDestination to navigate to; a null destination is rejected.
 */
package app.iptv;

public final class ReadyToNavigate extends BaseMarker2 {
    public final SplashDestination destination;

    public ReadyToNavigate(SplashDestination destination) {
        super();
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object other) {
        // Destinations are compared with ==, so two instances whose destinations are distinct but
        // equal objects are not equal.
        return this == other || ((other instanceof ReadyToNavigate) && this.destination == ((ReadyToNavigate) other).destination);
    }

    @Override
    public final int hashCode() {
        return this.destination.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadyToNavigate(destination=" + this.destination + ")";
    }
}
