/*
 * Wraps Coil's fixed-size resolver so an ImageSize can be passed where a coil.size.SizeResolver is
 * needed. size() forwards to the wrapped resolver.
 */
package app.iptv;

import coil.size.Size;
import kotlin.coroutines.Continuation;

/**
 * Coil's SizeResolver(size): a resolver that always answers the given size.
 */
public final class SizeResolver implements coil.size.SizeResolver {
    public final coil.size.SizeResolver resolver;

    // SizeResolvers.create(size), Kotlin's SizeResolver(size)
    public SizeResolver(ImageSize size) { this.resolver = coil.size.SizeResolvers.create(size.size); }

    // SizeResolver.size()
    @Override
    public Object size(Continuation<? super Size> continuation) { return resolver.size(continuation); }
}
