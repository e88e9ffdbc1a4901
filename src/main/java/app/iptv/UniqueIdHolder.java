/*
 * Gives each new instance its own random UUID string, held as observable state, together with an
 * initial session state and an empty listener list.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.UUID;

public final class UniqueIdHolder {
	public final SessionKeyHolder sessionKey;
	public SessionState state;
	public final ArrayList listeners;

	public UniqueIdHolder() {
		String string = UUID.randomUUID().toString();
		Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
		SessionKeyHolder sessionKeyHolder = SessionKeyHolder.empty;
		// Every construction generates a new UUID, so no two holders share a key.
		this.sessionKey = StructuralEqualityPolicy.stateOf(string);
		this.state = SessionStateDefaults.initial;
		this.listeners = new ArrayList();
	}
}
