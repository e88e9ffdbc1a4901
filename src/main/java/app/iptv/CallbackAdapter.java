/*
 * Adapts a no-argument ValueProvider to a one-argument ClickHandler, and kind selects how the
 * argument and return value are treated.
 */
package app.iptv;

import kotlin.Unit;

public final class CallbackAdapter
	implements ClickHandler {
	public final int kind;
	public final ValueProvider callback;

	public CallbackAdapter(int kind, ValueProvider callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object obj) {
		// Kinds 0 and default both test the flag; kind 1 ignores its argument and returns Unit;
		// kind 2 returns the callback's own value.
		switch (this.kind) {
			case 0:
				{
					NodeFlags flags = (NodeFlags) obj;
					// A null argument returns false without calling the callback. Otherwise the
					// callback runs only when hasFlag(bits, 4) holds, and true is returned.
					if (flags == null ? false : NodeFlags.hasFlag(flags.bits, 4)) {
						callback.invoke();
						return true;
					}
					return false;
				}
			case 1:
				{
					CallbackEvent event = (CallbackEvent) obj;
					callback.invoke();
					return Unit.INSTANCE;
				}
			case 2:
				// Throws when the argument is null, before the callback is called.
				Intrinsics.checkNotNullParameter(
					(ue0) obj,
					"it"
				);
				return callback.invoke();
			default:
				{
					NodeFlags flags = (NodeFlags) obj;
					if (flags == null ? false : NodeFlags.hasFlag(flags.bits, 4)) {
						callback.invoke();
						return true;
					}
					return false;
				}
		}
	}
}
