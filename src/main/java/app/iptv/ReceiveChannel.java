/*
 * Channel contract: a receiver can be cancelled, iterated, or used through the single-letter
 * methods below.
 */
package app.iptv;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public interface ReceiveChannel {
	ChannelSink a();

	void cancel(CancellationException cancellationException);

	Object g();

	ChannelIterator iterator();

	Object j(Continuation continuation);

	Object k(Element element);
}
