/*
 * An IOException that adds nothing and has only the implicit no-argument constructor.
 */
package app.iptv;

import java.io.IOException;

public final class IoFailureException extends IOException {
}
