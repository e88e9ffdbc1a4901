/*
 * Lays out an input field's decoration with Compose: InputField works out the displayed text, a
 * focus phase and label colors, then hands every slot to LabelTransition.animate inside a
 * DecorationLambda. InputFieldLabel renders label content with a color and an optional style, and
 * the last three helpers read layout data from measured or placed items. Both composables use the
 * composer's change bitmasks to skip work when nothing changed, and they register a restart block
 * so the runtime can recompose them with the same arguments.
 */
package app.iptv;

public abstract class InputFieldDefaults {
    public static final long TransparentColor = ColorFactory.fromComponents(0, 0, 0, 0);
    public static final float IconSize = 16;
    public static final float TrailingSpacing = 12;
    public static final float SmallSpacing = 4;
    public static final float TinySpacing = 2;
    public static final float LargeSpacing = 24;
    /**
     * Prefix and suffix spacing both resolve to IconSize, 16, so changing IconSize moves all
     * three.
     */
    public static final float PrefixSpacing = IconSize;
    public static final float SuffixSpacing = PrefixSpacing;
    public static final ComposeModifier ContentPadding = androidx.compose.foundation.layout.c.a(ModifierCompanion.INSTANCE, 48, 48);

    public static final void InputField(FieldType fieldType, String str, SuspendFunction2 innerField, VisualTransform transform, SuspendFunction2 label, SuspendFunction2 placeholder, SuspendFunction2 leading, SuspendFunction2 trailing, SuspendFunction2 prefix, SuspendFunction2 suffix, SuspendFunction2 supporting, boolean singleLine, boolean enabled, boolean isError, StreamFlow streamFlow, FieldShape shape, FieldColors colors, SuspendFunction2 container, ComposeHost composeHost, int i, int i2) {
        int dirty = i;
        int dirty1 = i2;
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-947035500);
        // Each parameter owns three bits of i, or of i2 from the eleventh parameter on, starting
        // at bit 1 (fieldType bits 1-3, str bits 4-6); 2 shifted into the slot means unchanged, 4
        // means changed, and a slot the caller already filled is not compared again.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(fieldType) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changedInstance(innerField) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composer.changed(transform) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty |= composer.changedInstance(label) ? 16384 : 8192;
        }
        if ((196608 & dirty) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 131072 : 65536;
        }
        if ((1572864 & dirty) == 0) {
            dirty |= composer.changedInstance(leading) ? 1048576 : 524288;
        }
        if ((12582912 & dirty) == 0) {
            dirty |= composer.changedInstance(trailing) ? 8388608 : 4194304;
        }
        if ((100663296 & dirty) == 0) {
            dirty |= composer.changedInstance(prefix) ? 67108864 : 33554432;
        }
        if ((805306368 & dirty) == 0) {
            dirty |= composer.changedInstance(suffix) ? 536870912 : 268435456;
        }
        int lowBits = dirty1 & 6;
        if (lowBits == 0) {
            dirty1 |= composer.changedInstance(supporting) ? 4 : 2;
        }
        if ((dirty1 & 48) == 0) {
            dirty1 |= composer.changed(singleLine) ? 32 : 16;
        }
        if ((dirty1 & 384) == 0) {
            dirty1 |= composer.changed(enabled) ? 256 : 128;
        }
        if ((dirty1 & 3072) == 0) {
            dirty1 |= composer.changed(isError) ? 2048 : 1024;
        }
        if ((24576 & dirty1) == 0) {
            dirty1 |= composer.changed(streamFlow) ? 16384 : 8192;
        }
        if ((196608 & dirty1) == 0) {
            dirty1 |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((1572864 & dirty1) == 0) {
            dirty1 |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((12582912 & dirty1) == 0) {
            dirty1 |= composer.changedInstance(container) ? 8388608 : 4194304;
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty & 306783379) == 306783378 && (4793491 & dirty1) == 4793490 && composer.getSkipping()) {
            // The masks keep bit 0 plus the lower bit of each slot; 306783378 and 4793490 are
            // exactly ten and eight unchanged markers with bit 0 clear, so a single changed or
            // forced parameter makes the body run.
            composer.skipToGroupEnd();
        } else {
            composer.X(-646389284);
            // The visual transform is rerun only when the slot of transform or str reports
            // changed, or on first composition when nothing is remembered yet.
            boolean isChangedInstance = (((dirty & 7168) == 2048) | ((dirty & 112) == 32)) | false;
            Object remembered = composer.rememberedValue();
            if (isChangedInstance || remembered == ComposerEmpty.EMPTY) {
                remembered = transform.filter(new StyledText(str, null, 6));
                composer.updateRememberedValue(remembered);
            }
            TransformedValue transformed = (TransformedValue) remembered;
            composer.r(false);
            String text = transformed.styled.text;
            // The phase uses the transformed text, not str: focus wins, otherwise empty text gives
            // UnfocusedEmpty and anything else UnfocusedNotEmpty. streamFlow's change bits are
            // shifted down and passed as the focus call's own flags.
            InputPhase phase = ((Boolean) TypographySet.collectFocusState(streamFlow, composer, (dirty1 >> 12) & 14).getValue()).booleanValue() ? InputPhase.Focused : text.length() == 0 ? InputPhase.UnfocusedEmpty : InputPhase.UnfocusedNotEmpty;
            LabelColorLambda labelColor = new LabelColorLambda(colors, enabled, isError, streamFlow);
            AppColorsKey appColorsKey = AppColorsLocals.KEY;
            AppColors appColors = (AppColors) composer.consume(appColorsKey);
            AppSettings primary = appColors.primaryStyle;
            long unspecified = ColorValue.UNSPECIFIED;
            boolean primaryUnspecified = ColorValue.sameColor(primary.getColor(), unspecified);
            AppSettings secondary = appColors.secondaryStyle;
            // Override only when exactly one of the two styles has no color.
            boolean overrideColors = (primaryUnspecified && !ColorValue.sameColor(secondary.getColor(), unspecified)) || (!ColorValue.sameColor(primary.getColor(), unspecified) && ColorValue.sameColor(secondary.getColor(), unspecified));
            LabelTransition transition = LabelTransition.INSTANCE;
            composer.X(-646388325);
            // With overrideColors set, an unspecified style color is replaced by the label color
            // for the phase. Example: primary colored, secondary unspecified, phase Focused gives
            // the focused label color as secondaryColor, while primaryColor keeps the primary
            // style's own color.
            long secondaryColor = ((AppColors) composer.consume(appColorsKey)).secondaryStyle.getColor();
            composer.X(-646388264);
            if (overrideColors && secondaryColor == unspecified) {
                secondaryColor = ((ColorValue) labelColor.invoke(phase, composer, 0)).value;
            }
            composer.r(false);
            composer.r(false);
            composer.X(-646388132);
            long primaryColor = ((AppColors) composer.consume(appColorsKey)).primaryStyle.getColor();
            composer.X(-646388071);
            if (overrideColors && primaryColor == unspecified) {
                primaryColor = ((ColorValue) labelColor.invoke(phase, composer, 0)).value;
            }
            composer.r(false);
            composer.r(false);
            // label != null tells the transition whether a label exists, and every slot, style and
            // flag goes to it inside the DecorationLambda.
            transition.animate(phase, secondaryColor, primaryColor, labelColor, label != null, ComposableLambdas.composableLambda(composer, 1290853831, new DecorationLambda(label, colors, enabled, isError, streamFlow, placeholder, text, prefix, suffix, leading, trailing, supporting, fieldType, innerField, singleLine, shape, overrideColors, primary, secondary, container)), composer, 1769472);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block keeps the caller's original i and i2, not the updated dirty bits, so a
        // recomposition re-evaluates every parameter.
        scope.block = new InputFieldRestart(fieldType, str, innerField, transform, label, placeholder, leading, trailing, prefix, suffix, supporting, singleLine, enabled, isError, streamFlow, shape, colors, container, i, i2);
    }

    public static final void InputFieldLabel(long color, AppSettings appSettings, SuspendFunction2 content, ComposeHost composeHost, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-1520066345);
        int dirty = i;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(color) ? 4 : 2;
        }
        // Bit 1 of i2 marks appSettings as omitted: its slot is filled so it is never compared,
        // and it is replaced by null before use.
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((dirty & 48) == 0) {
            dirty |= composer.changed(appSettings) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps bit 0 and the lower bit of each of the three slots; 146 means all three are
        // unchanged and no run is forced.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 2) != 0) {
                appSettings = null;
            }
            // The fallback is built on every run but invoked only when appSettings is null;
            // otherwise ContentStyleProvider gets color, settings and content with their three
            // slots of change bits (dirty & 1022).
            ComposableLambdaImpl fallback = ComposableLambdas.composableLambda(composer, 1449369305, new LabelLambda(color, content, 2));
            if (appSettings != null) {
                composer.X(1830467586);
                ContentStyleProvider.provide(color, appSettings, content, composer, dirty & 1022);
                composer.r(false);
            } else {
                composer.X(1830467667);
                fallback.invoke(composer, 6);
                composer.r(false);
            }
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new InputFieldLabelRestart(color, appSettings, content, i, i2);
    }

    /**
     * Returns the layoutId of an item whose parent data is LayoutIdData, and null for any other
     * parent data.
     */
    public static final Object textOf(MeasuredItem item) {
        Object parentData = item.parentData();
        LayoutIdData data = parentData instanceof LayoutIdData ? (LayoutIdData) parentData : null;
        if (data == null) {
            return null;
        }
        return data.layoutId;
    }

    public static final int minLinesOf(PlacedItem item) {
        // A missing item counts as 0; otherwise its height is returned.
        if (item == null) {
            return 0;
        }
        return item.height;
    }

    public static final int maxLinesOf(PlacedItem item) {
        // A missing item counts as 0; otherwise its width is returned.
        if (item == null) {
            return 0;
        }
        return item.width;
    }
}
