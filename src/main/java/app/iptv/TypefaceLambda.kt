/*
 * Dispatches on `classId`. Id 0 resolves a `Typeface` through the paragraph's font resolver. Any
 * other id runs a composable content lambda with a skip check. `target` is cast to
 * `ParagraphTypefaces` or to `Function3` according to the id, so a mismatched target throws
 * `ClassCastException`.
 */
package app.iptv

import android.graphics.Typeface
import androidx.compose.runtime.Composer

// Shared body of two four-argument lambdas, selected by classId
class TypefaceLambda(
    val classId: Int,
    val target: Any
) : LambdaBase(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            // A null style or synthesis argument throws `NullPointerException` when its value is
            // unwrapped.
            0 -> return invoke(p0 as FontFamilySpec?, p1 as FontWeightSpec?, (p2 as FontStyleSpec?)!!.value, (p3 as FontSynthesisSpec?)!!.value)
            else -> {
                (p1 as Number).toInt()
                return invokeContent(p0 as ContentScope?, p2 as Composer, (p3 as Number).toInt())
            }
        }
    }

    private operator fun invoke(
        fontFamily: FontFamilySpec?,
        fontWeight: FontWeightSpec?,
        fontStyle: Int,
        fontSynthesis: Int,
    ): Typeface {
        val paragraph = target as ParagraphTypefaces
        val platformTypeface =
            paragraph.fontResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // A result that is not immutable is wrapped in a `TypefaceTracker` built with the previous
        // `resolvedTypefaces`, and the tracker replaces it; an immutable result is returned
        // directly.
        if (platformTypeface !is ImmutableTypeface) {
            // Track results that may still change so they can be checked later
            val platformTypefaceAsyncState = TypefaceTracker(platformTypeface, paragraph.resolvedTypefaces)
            paragraph.resolvedTypefaces = platformTypefaceAsyncState
            return platformTypefaceAsyncState.typeface as Typeface
        }
        return platformTypeface.value as Typeface
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeContent(scope: ContentScope?, composer: Composer, changed: Int): Any {
        var dirty = changed
        // With none of the 0xe bits set, dirty gains 4 if the scope changed and 2 otherwise; e.g.
        // `changed = 0` gives 4 or 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Content is skipped only when the masked bits equal 130 and the composer is skipping;
        // otherwise `target` receives only the 0xe bits of dirty.
        if ((dirty and 0x28b) == 130 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (target as Function3<ContentScope?, Composer, Int, Any?>).invoke(scope, composer, dirty and 0xe)
        }
        return Unit
    }
}
