/*
 * Zero-argument default-value factories selected by kind. invoke switches on kind and returns
 * null, a Boolean constant, a shared singleton or a newly built object. Thirty shared instances
 * cover kinds 0 to 29 with arity 0, so callers can use a constant instead of constructing one.
 * Kinds that build objects return a new one on each call, so results are not shared between
 * callers. Kinds 2 to 5 instead report a missing local by name.
 */
package app.iptv;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class DefaultFactory2 extends LambdaBase implements ValueProvider {
    public static final DefaultFactory2 DEFAULT_FACTORY_0 = new DefaultFactory2(0, 0);
    public static final DefaultFactory2 DEFAULT_FACTORY_1 = new DefaultFactory2(0, 1);
    public static final DefaultFactory2 DEFAULT_FACTORY_2 = new DefaultFactory2(0, 2);
    public static final DefaultFactory2 DEFAULT_FACTORY_3 = new DefaultFactory2(0, 3);
    public static final DefaultFactory2 DEFAULT_FACTORY_4 = new DefaultFactory2(0, 4);
    public static final DefaultFactory2 DEFAULT_FACTORY_5 = new DefaultFactory2(0, 5);
    public static final DefaultFactory2 DEFAULT_FACTORY_6 = new DefaultFactory2(0, 6);
    public static final DefaultFactory2 DEFAULT_FACTORY_7 = new DefaultFactory2(0, 7);
    public static final DefaultFactory2 DEFAULT_FACTORY_8 = new DefaultFactory2(0, 8);
    public static final DefaultFactory2 DEFAULT_FACTORY_9 = new DefaultFactory2(0, 9);
    public static final DefaultFactory2 DEFAULT_FACTORY_10 = new DefaultFactory2(0, 10);
    public static final DefaultFactory2 DEFAULT_FACTORY_11 = new DefaultFactory2(0, 11);
    public static final DefaultFactory2 DEFAULT_FACTORY_12 = new DefaultFactory2(0, 12);
    public static final DefaultFactory2 DEFAULT_FACTORY_13 = new DefaultFactory2(0, 13);
    public static final DefaultFactory2 DEFAULT_FACTORY_14 = new DefaultFactory2(0, 14);
    public static final DefaultFactory2 DEFAULT_FACTORY_15 = new DefaultFactory2(0, 15);
    public static final DefaultFactory2 DEFAULT_FACTORY_16 = new DefaultFactory2(0, 16);
    public static final DefaultFactory2 DEFAULT_FACTORY_17 = new DefaultFactory2(0, 17);
    public static final DefaultFactory2 DEFAULT_FACTORY_18 = new DefaultFactory2(0, 18);
    public static final DefaultFactory2 DEFAULT_FACTORY_19 = new DefaultFactory2(0, 19);
    public static final DefaultFactory2 DEFAULT_FACTORY_20 = new DefaultFactory2(0, 20);
    public static final DefaultFactory2 DEFAULT_FACTORY_21 = new DefaultFactory2(0, 21);
    public static final DefaultFactory2 DEFAULT_FACTORY_22 = new DefaultFactory2(0, 22);
    public static final DefaultFactory2 DEFAULT_FACTORY_23 = new DefaultFactory2(0, 23);
    public static final DefaultFactory2 DEFAULT_FACTORY_24 = new DefaultFactory2(0, 24);
    public static final DefaultFactory2 DEFAULT_FACTORY_25 = new DefaultFactory2(0, 25);
    public static final DefaultFactory2 DEFAULT_FACTORY_26 = new DefaultFactory2(0, 26);
    public static final DefaultFactory2 DEFAULT_FACTORY_27 = new DefaultFactory2(0, 27);
    public static final DefaultFactory2 DEFAULT_FACTORY_28 = new DefaultFactory2(0, 28);
    public static final DefaultFactory2 DEFAULT_FACTORY_29 = new DefaultFactory2(0, 29);

    /**
     * Selects the branch in invoke. Any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public DefaultFactory2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // missingLocal receives the local's name. If it returns, throw null raises a
                // NullPointerException, so kinds 2 to 5 never yield a value.
                LocalsProvider.missingLocal("LocalTextToolbar");
                throw null;
            case 3:
                LocalsProvider.missingLocal("LocalUriHandler");
                throw null;
            case 4:
                LocalsProvider.missingLocal("LocalViewConfiguration");
                throw null;
            case 5:
                LocalsProvider.missingLocal("LocalWindowInfo");
                throw null;
            case 6:
                // A new WindowSize on each call, seeded with WindowSize.DEFAULT_SIZE.
                return new WindowSize(WindowSize.DEFAULT_SIZE);

            case 7:
                // LinkedHashMap keeps insertion order when iterated.
                return new LinkedHashMap<>();

            case 8:
                // Bound to the main looper, so posted work runs on the main thread whatever thread
                // calls invoke.
                return new Handler(Looper.getMainLooper());
            case 9:
                return null;

            case 10:
                return new DefaultValue();

            case 11:
                return null;
            case 12:
                // Shared singleton: unlike the new objects built by other kinds, every call
                // returns the same instance.
                return DefaultInteraction.INSTANCE;
            case 13:
                // Boolean constants are shared. Kinds 13 and 27 give FALSE and kind 15 gives TRUE.
                return Boolean.FALSE;
            case 14:
                return null;
            case 15:
                return Boolean.TRUE;
            case 16:
                return new androidx.compose.ui.node.a(false, 3, 0);
            case 17:
                return null;
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                return new ModifierHolder();

            case 21:
                // Each call wraps its own android.graphics.PathMeasure, so path state is not
                // shared between callers.
                return new PathMeasureHolder(new PathMeasure());

            case 22:
                return null;
            case 23:
                return NoOpHolder.INSTANCE;

            case 24:
                // The holder gets a new empty LinkedHashMap on each call.
                return new SavedMapHolder(new LinkedHashMap<>());

            case 25:
                return null;
            case 26:
                return null;
            case 27:
                return Boolean.FALSE;
            case 28:
                return null;
            default:
                // Kind 29 and any unlisted kind, negative ones included, return a new
                // DefaultAction.
                return new DefaultAction();
        }
    }
}
