/*
 * Returns the Random held by a ThreadLocalProvider built with argument 6, cast from its stored
 * value.
 */
package app.iptv;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final ThreadLocalProvider random = new ThreadLocalProvider(6);

    @Override
    public final Random getRandom() {
        Object obj = this.random.get();
        return (Random) obj;
    }
}
