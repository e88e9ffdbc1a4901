/*
 * Home screen section with a numeric kind; routeName turns that kind into a navigation route
 * string.
 */
package app.iptv;

public final class HomeSection extends Category {
    public static final HomeSection CONTINUE_WATCHING = new HomeSection(0);
    public static final HomeSection RECENTLY_ADDED = new HomeSection(1);
    public final int kind;

    public HomeSection(int kind) {
        this.kind = kind;
    }

    @Override
    public final String routeName() {
        // Only kind 0 is special. Any other kind, for example new HomeSection(5), returns the same
        // route as RECENTLY_ADDED.
        switch (kind) {
            case 0:
                return "continue_watching";
            default:
                return "recently_added";
        }
    }
}
