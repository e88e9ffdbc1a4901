/*
 * Builds a composed modifier that adds focus handling, key handling and TV-only focus visuals to
 * the receiver. Each composition reads the context and works out, only once, whether the device is
 * a TV. It then resolves the indication and StreamFlow, falling back to a composition-local
 * indication and a remembered StreamFlow when the fields are null. Next it chains the override
 * requester, the focus-change callback, an optional focused background, focusability and a key
 * handler onto the receiver, plus an optional extra foundation modifier. Callbacks passed into the
 * chain are remembered and rebuilt only when the values they capture change. Every
 * startReplaceGroup is matched by an endReplaceGroup, which the composer needs.
 */
package app.iptv;

import android.app.UiModeManager;
import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FocusableModifier implements ComposedFactory {
    public final StreamFlow interactionSource;
    public final ColorScheme indication;
    public final InteractionSource overrideFocusRequester;
    public final boolean showIndicator;
    public final boolean focusable;
    public final ValueProvider onKeyDown;
    public final ValueProvider onKeyLongPress;
    public final ValueProvider onKeyUp;
    public final ClickHandler onKeyEvent;
    public final ClickHandler onFocusChanged;
    public final boolean enabled;
    public final long focusedBackgroundColor;

    /**
     * The colorScheme, streamFlow and interactionSource arguments are stored in indication,
     * interactionSource and overrideFocusRequester, so argument names and field names do not
     * match.
     */
    public FocusableModifier(ColorScheme colorScheme, StreamFlow streamFlow, InteractionSource interactionSource, boolean focusable, ClickHandler onFocusChanged, ValueProvider onKeyDown, ValueProvider onKeyUp, ValueProvider onKeyLongPress, ClickHandler onKeyEvent, boolean enabled, long focusedBackgroundColor, boolean showIndicator) {
        this.indication = colorScheme;
        this.interactionSource = streamFlow;
        this.overrideFocusRequester = interactionSource;
        this.onFocusChanged = onFocusChanged;
        this.onKeyDown = onKeyDown;
        this.onKeyUp = onKeyUp;
        this.onKeyLongPress = onKeyLongPress;
        this.onKeyEvent = onKeyEvent;
        this.focusable = focusable;
        this.enabled = enabled;
        this.focusedBackgroundColor = focusedBackgroundColor;
        this.showIndicator = showIndicator;
    }

    /**
     * Must run inside composition, because it reads composition locals and remembered slots. It
     * returns the receiver extended by the chain below, never a new root.
     */
    @Override
    public final Object invoke(Object modifier, Object composer, Object changedFlags) {
        ComposeModifier composeModifier = (ComposeModifier) modifier;
        Intrinsics.checkNotNullParameter(composeModifier, "$this$composed");
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
        composerImpl.startReplaceGroup(1380259447);
        Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
        composerImpl.startReplaceGroup(1849434622);
        Object rememberedValue = composerImpl.rememberedValue();
        Object emptyValueMarker = ComposerEmpty.VALUE;
        // Detects a TV device once and remembers the result.
        if (rememberedValue == emptyValueMarker) {
            Object systemService = context.getSystemService("uimode");
            if (!(systemService instanceof UiModeManager)) {
                systemService = null;
            }
            UiModeManager uiModeManager = (UiModeManager) systemService;
            // The device counts as a TV if the UI mode manager reports mode type 4, or if the
            // package manager has either the leanback or the television feature. A missing
            // UiModeManager only skips the first test.
            if ((uiModeManager == null || uiModeManager.getCurrentModeType() != 4) && !context.getPackageManager().hasSystemFeature("android.software.leanback") && !context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                rememberedValue = Boolean.FALSE;
            } else {
                rememberedValue = Boolean.TRUE;
            }
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The remembered TV flag gates both the focused background and focusability below.
        boolean booleanValue = ((Boolean) rememberedValue).booleanValue();
        composerImpl.endReplaceGroup(false);
        FocusState focusState = (FocusState) composerImpl.consume(LocalsProvider.focusStateLocal);
        ColorScheme colorScheme = this.indication;
        // A null indication falls back to the indication of the DefaultAction read from
        // IndicationLocals.current. Each branch opens its own replace group so the slot layout
        // differs per branch.
        if (colorScheme == null) {
            composerImpl.startReplaceGroup(-715559812);
            colorScheme = ((DefaultAction) composerImpl.consume(IndicationLocals.current)).indication;
        } else {
            composerImpl.startReplaceGroup(-715560742);
        }
        composerImpl.endReplaceGroup(false);
        StreamFlow streamFlow = this.interactionSource;
        // When no StreamFlow was supplied, one is created and remembered. That single instance
        // survives recompositions and feeds both the collected state and the focus modifiers.
        if (streamFlow == null) {
            Object rememberSource = ComposeHelpers.rememberSource(composerImpl, -707454140, 1849434622);
            if (rememberSource == emptyValueMarker) {
                rememberSource = new StreamFlow();
                composerImpl.updateRememberedValue(rememberSource);
            }
            streamFlow = (StreamFlow) rememberSource;
            composerImpl.endReplaceGroup(false);
        } else {
            composerImpl.startReplaceGroup(-715558413);
        }
        composerImpl.endReplaceGroup(false);
        // Collects a boolean state from streamFlow. When its value is true, the focused background
        // below uses focusedBackgroundColor.
        StateValueHolder collectAsState = TypographySet.collectAsState(streamFlow, composerImpl, 0);
        composerImpl.startReplaceGroup(1849434622);
        Object rememberedValue2 = composerImpl.rememberedValue();
        // Created once, starting at 0L, and handed to every FocusKeyHandler built later, so its
        // value survives handler rebuilds.
        if (rememberedValue2 == emptyValueMarker) {
            rememberedValue2 = FlowBuilders.createState(0L, StructuralEqualityPolicy.INSTANCE);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        MutableStateFlow mutableStateFlow = (MutableStateFlow) rememberedValue2;
        composerImpl.endReplaceGroup(false);
        ComposeModifier modifierCompanion = ModifierCompanion.INSTANCE;
        InteractionSource interactionSource = this.overrideFocusRequester;
        // When overrideFocusRequester is set, the receiver is chained with focus.a.b applied to
        // it. Otherwise it is chained with ModifierCompanion.INSTANCE.
        ComposeModifier composedModifier = composeModifier.then(interactionSource != null ? androidx.compose.ui.focus.a.b(modifierCompanion, interactionSource) : modifierCompanion);
        boolean focusableNow = true;
        composerImpl.startReplaceGroup(-1633490746);
        boolean changed = composerImpl.changed(this.focusable);
        ClickHandler clickHandler = this.onFocusChanged;
        boolean changed2 = changed | composerImpl.changed(clickHandler);
        Object rememberedValue3 = composerImpl.rememberedValue();
        // FocusChangedLambda is rebuilt only on first composition or when focusable or
        // onFocusChanged changes.
        if (changed2 || rememberedValue3 == emptyValueMarker) {
            rememberedValue3 = new FocusChangedLambda(this.focusable, clickHandler);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        ClickHandler clickHandler2 = (ClickHandler) rememberedValue3;
        composerImpl.endReplaceGroup(false);
        ComposeModifier composedModifier2 = androidx.compose.ui.focus.a.c(composedModifier, clickHandler2);
        // Visuals apply only when enabled and on a TV: first a GraphicsLayerBlock of kind 4 with
        // the color scheme, then a BackgroundShape background. That background uses
        // focusedBackgroundColor while the collected state is true, and the color parsed from
        // #000000 with 0.0 otherwise.
        if (this.enabled && booleanValue) {
            boolean booleanValue2 = ((Boolean) collectAsState.getValue()).booleanValue();
            ComposeModifier layeredModifier = androidx.compose.ui.graphics.a.a(composedModifier2, new GraphicsLayerBlock(4, colorScheme));
            long backgroundColor;
            if (booleanValue2) {
                backgroundColor = this.focusedBackgroundColor;
            } else {
                int ignoredColor = AppColors.none;
                backgroundColor = ComposeHelpers.parseColor("#000000", 0.0F);
            }
            composedModifier2 = FlowOperators.drawBackground(layeredModifier, BackgroundShape.INSTANCE, backgroundColor, colorScheme);
        }
        // Focusability needs both the focusable flag and a TV. For example, focusable true on a
        // phone gives false here.
        if (!this.focusable || !booleanValue) {
            focusableNow = false;
        }
        ComposeModifier composedModifier3 = androidx.compose.foundation.b.a(composedModifier2, focusableNow, streamFlow);
        composerImpl.startReplaceGroup(-1224400529);
        // The key handler is rebuilt when focusable, any key callback or the FocusState instance
        // changes. mutableStateFlow needs no check because it is always the same remembered
        // object.
        boolean changed3 = composerImpl.changed(this.focusable) | composerImpl.changed(this.onKeyDown) | composerImpl.changed(this.onKeyUp) | composerImpl.changed(this.onKeyLongPress) | composerImpl.changed(this.onKeyEvent) | composerImpl.changedInstance(focusState);
        Object rememberedValue4 = composerImpl.rememberedValue();
        if (changed3 || rememberedValue4 == emptyValueMarker) {
            rememberedValue4 = new FocusKeyHandler(this.focusable, this.onKeyDown, this.onKeyUp, this.onKeyLongPress, mutableStateFlow, this.onKeyEvent, focusState);
            composerImpl.updateRememberedValue(rememberedValue4);
        }
        ClickHandler clickHandler3 = (ClickHandler) rememberedValue4;
        composerImpl.endReplaceGroup(false);
        ComposeModifier result = androidx.compose.ui.input.key.a.b(composedModifier3, clickHandler3);
        ValueProvider valueProvider = this.onKeyDown;
        // Added only when showIndicator is set and onKeyDown or onKeyUp is present. With
        // onKeyDown, KeyLambda kinds 0 and 1 wrap onKeyDown and onKeyUp for a.g. With only
        // onKeyUp, a KeyLambda of kind 2 wraps it for a.e.
        if ((valueProvider != null || this.onKeyUp != null) && this.showIndicator) {
            composerImpl.startReplaceGroup(-36244220);
            if (valueProvider != null) {
                composerImpl.startReplaceGroup(-36211236);
                composerImpl.startReplaceGroup(5004770);
                boolean changed4 = composerImpl.changed(this.onKeyDown);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue5 == emptyValueMarker) {
                    rememberedValue5 = new KeyLambda(0, this.onKeyDown);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                ValueProvider valueProvider2 = (ValueProvider) rememberedValue5;
                composerImpl.endReplaceGroup(false);
                composerImpl.startReplaceGroup(5004770);
                boolean changed5 = composerImpl.changed(this.onKeyUp);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changed5 || rememberedValue6 == emptyValueMarker) {
                    rememberedValue6 = new KeyLambda(1, this.onKeyUp);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                ValueProvider valueProvider3 = (ValueProvider) rememberedValue6;
                composerImpl.endReplaceGroup(false);
                result = androidx.compose.foundation.a.g(result, streamFlow, this.focusable, valueProvider2, valueProvider3);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-35856410);
                composerImpl.startReplaceGroup(5004770);
                boolean changed6 = composerImpl.changed(this.onKeyUp);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed6 || rememberedValue7 == emptyValueMarker) {
                    rememberedValue7 = new KeyLambda(2, this.onKeyUp);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                ValueProvider valueProvider4 = (ValueProvider) rememberedValue7;
                composerImpl.endReplaceGroup(false);
                result = androidx.compose.foundation.a.e(result, streamFlow, null, this.focusable, null, valueProvider4, 24);
                composerImpl.endReplaceGroup(false);
            }
            composerImpl.endReplaceGroup(false);
        } else {
            composerImpl.startReplaceGroup(-35596165);
            composerImpl.endReplaceGroup(false);
        }
        // Closes the outer group opened with 1380259447. Every branch above has already closed its
        // own groups, so the nesting stays balanced.
        composerImpl.endReplaceGroup(false);
        return result;
    }
}
