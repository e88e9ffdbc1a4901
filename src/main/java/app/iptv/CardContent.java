package app.iptv;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument lambda (composable content, or a suspend lambda of two arguments): kotlin.jvm.functions.Function3
 * under another name.
 */
public interface CardContent extends Function3<Object, Object, Object, Object> {
}
