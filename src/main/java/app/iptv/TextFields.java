/*
 * Lets the profile editor call material3 OutlinedTextField with untyped arguments, casting each
 * one to the type OutlinedTextField declares and passing the Compose composer and masks on as they
 * come.
 */
package app.iptv;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 OutlinedTextField under the name the profile editor uses; the slots it leaves out are null. */
public final class TextFields {
    /**
     * Private, so TextFields is never instantiated.
     */
    private TextFields() {
    }

    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors)
    public static void textField(String value, ClickHandler onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Kj label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // onValueChange is cast to Function1 and every slot to Function2, so each must already be
        // a lambda of that shape or null; a wrong type throws ClassCastException. defaults holds
        // one bit per parameter left to OutlinedTextField's default, and OutlinedTextField does
        // not read the value passed in those positions; the three changed masks go on untouched.
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, modifier, enabled, readOnly, (androidx.compose.ui.text.TextStyle) textStyle, (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon, (Function2) prefix, (Function2) suffix, (Function2) supportingText, isError, (androidx.compose.ui.text.input.VisualTransformation) visualTransformation, (androidx.compose.foundation.text.KeyboardOptions) keyboardOptions, (androidx.compose.foundation.text.KeyboardActions) keyboardActions, singleLine, maxLines, minLines, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, (androidx.compose.ui.graphics.Shape) shape, colors, composer, changed, changed1, changed2, defaults);
    }
}
