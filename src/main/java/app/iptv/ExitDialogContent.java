/*
 * Renders an exit confirmation dialog in two modes chosen by contentType. Mode 0 draws the padded,
 * bordered container on a fixed dark background and passes it a mode 1 instance of this class,
 * built from the same four arguments, as its content. Mode 1 lays out a title, a dimmer message
 * and a full-width row of two buttons. Each button owns a remembered boolean that decides its
 * border width, border color and fill. Each button also carries a callback built over the other
 * button's focus requester, so the two are cross-wired.
 */
package app.iptv;

import android.graphics.Color;

import red.code.bmc.R;
import kotlin.Unit;

/**
 * Called with the host and a changed-flags integer; returns Unit.INSTANCE in every path.
 */
public final class ExitDialogContent implements SuspendFunction2 {
    public final gA confirmFocusRequester;
    public final gA exitFocusRequester;
    public final ValueProvider onCancel;
    public final ValueProvider onConfirm;
    /**
     * 0 selects the container and any other value selects the inner content; mode 0 always builds
     * the inner instance with 1.
     */
    public final int contentType;

    /**
     * The first requester and onCancel end up on the first button of the row, and the second
     * requester and onConfirm on the second.
     */
    public ExitDialogContent(gA exitFocusRequester, ValueProvider valueProvider, gA confirmFocusRequester, ValueProvider valueProvider2, int i) {
        this.contentType = i;
        this.exitFocusRequester = exitFocusRequester;
        this.onCancel = valueProvider;
        this.confirmFocusRequester = confirmFocusRequester;
        this.onConfirm = valueProvider2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.contentType) {
            case 0: {
                ComposeHost composeHost = (ComposeHost) obj;
                // Skipping is only possible when the two low flag bits equal 2 and the host's E()
                // check passes; then R() is called and nothing is drawn, otherwise the full body
                // runs.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ik composerImpl = (ik) composeHost;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return Unit.INSTANCE;
                    }
                }
                // The same dimen(12) value feeds the container padding here and the column spacing
                // in mode 1.
                float dimen = ComposerUpdate.dimen(12, composeHost);
                PaddingHolder create = PaddingFactory.create(dimen);
                int none = AppColors.none;
                // Color.parseColor runs on every invocation and throws IllegalArgumentException on
                // a string it cannot parse, so the hex literals in this class must stay parseable.
                long background = ColorConverterKt.toColorLong(Color.parseColor("#1E1E1E"));
                BorderSpec border = kI.d(AppColors.colorGray, 1);
                gA confirmFocusRequester = this.confirmFocusRequester;
                ValueProvider onConfirm = this.onConfirm;
                // The nested mode 1 instance is passed through eD0.s and given to pp0.a after the
                // padding, background and border arguments.
                pp0.a(null, create, background, 0L, 8, 0.0f, border, eD0.s(composeHost, 1509934991, new ExitDialogContent(this.exitFocusRequester, this.onCancel, confirmFocusRequester, onConfirm, 1)), composeHost, 14180352, 41);
                return Unit.INSTANCE;
            }
            default: {
                ComposeHost composeHost2 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    ik composerImpl3 = (ik) composeHost2;
                    if (composerImpl3.E()) {
                        composerImpl3.R();
                        return Unit.INSTANCE;
                    }
                }
                // Mode 1 pads its column with two sizes, 20 and 16, both scaled by the same dimen
                // helper as every other size here.
                ComposeModifier paddedModifier = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, ComposerUpdate.dimen(20, composeHost2), ComposerUpdate.dimen(16, composeHost2));
                Dl0 arrangement = Arrangements.INSTANCE;
                float columnSpacing = ComposerUpdate.dimen(12, composeHost2);
                SpacedArrangement columnSpacingHolder = new SpacedArrangement(columnSpacing);
                ik composerImpl2 = (ik) composeHost2;
                // The column is emitted inline in a fixed order: the measure policy is built, the
                // node is created or reused, its policy and locals are set, the key is reconciled
                // if needed, and the materialized modifier content runs before any child is drawn.
                composerImpl2.X(-483455358);
                zT boxMeasurePolicy = BoxMeasurePolicyKt.boxMeasurePolicy(columnSpacingHolder, AlignmentConstants.center, composerImpl2);
                composerImpl2.X(-1323940314);
                int compoundKey = composerImpl2.P;
                u40 localMap = composerImpl2.n();
                NodeCreator defaultFactory2 = ComposeNodeSetters.constructor;
                Kj materialized = ComposeModifiers.materialize(paddedModifier);
                composerImpl2.a0();
                // When composerImpl2.O is true the node is created with the shared constructor
                // factory, otherwise l0() is called; the row below repeats this branch with the
                // same factory.
                if (composerImpl2.O) {
                    composerImpl2.m(defaultFactory2);
                } else {
                    composerImpl2.l0();
                }
                ComposerUpdate.setNode(composerImpl2, ComposeNodeSetters.setMeasurePolicyBlock, boxMeasurePolicy);
                ComposerUpdate.setNode(composerImpl2, ComposeNodeSetters.setCompositionLocalBlock, localMap);
                // The key is reconciled when O is true, or when lI.g returns false for the host's
                // M() value and the key.
                if (composerImpl2.O || !lI.g(composerImpl2.M(), compoundKey)) {
                    ComposeRuntime.reconcileCompositeKey(compoundKey, composerImpl2, compoundKey, ComposeNodeSetters.reconcileCompositeKey);
                }
                ComposeRuntime.invokeContent(0, materialized, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
                String stringResource2 = PermissionUtils.stringResource(R.string.exit_dialog_title, composerImpl2);
                AppSettings appSettings = ((ThemeStyles) composerImpl2.k(ThemeLocals.textStyles)).titleStyle;
                long j = AppColors.colorWhite;
                Ks0.a(stringResource2, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appSettings, composerImpl2, 384, 0, 65530);
                String stringResource3 = PermissionUtils.stringResource(R.string.exit_dialog_message, composerImpl2);
                AppSettings appSettings2 = ((ThemeStyles) composerImpl2.k(ThemeLocals.textStyles)).messageStyle;
                // The message uses the same white as the title at 0.55 alpha.
                Ks0.a(stringResource3, null, WindowSize.withAlpha(j, 0.55f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appSettings2, composerImpl2, 384, 0, 65530);
                composerImpl2.X(1849434622);
                // Each flag is created once as mutableStateOf(false) and passed to i0 only while
                // the slot is EMPTY, so later invocations read the stored object and the flag
                // survives recomposition.
                Object remembered = composerImpl2.M();
                Dl0 policy = Dl0.i;
                if (remembered == ComposerEmpty.EMPTY) {
                    remembered = FlowBuilders.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl2.i0(remembered);
                }
                MutableState2 mutableState2 = (MutableState2) remembered;
                // The second flag goes through RememberUtils.rememberStateHolder with the same key
                // and gets the same EMPTY check.
                Object rememberStateHolder = RememberUtils.rememberStateHolder(composerImpl2, false, 1849434622);
                if (rememberStateHolder == ComposerEmpty.EMPTY) {
                    rememberStateHolder = FlowBuilders.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl2.i0(rememberStateHolder);
                }
                MutableState2 mutableState22 = (MutableState2) rememberStateHolder;
                composerImpl2.r(false);
                ComposeModifier rowModifier = androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0f);
                float dimen = ComposerUpdate.dimen(8, composerImpl2);
                SpacedArrangement dpHolder = new SpacedArrangement(dimen);
                composerImpl2.X(693286680);
                zT rowMeasurePolicy = RowMeasurePolicyKt.rowMeasurePolicy(dpHolder, AlignmentConstants.centerVertically, composerImpl2);
                composerImpl2.X(-1323940314);
                int compoundKey2 = composerImpl2.P;
                u40 localMap2 = composerImpl2.n();
                Kj materialized2 = ComposeModifiers.materialize(rowModifier);
                composerImpl2.a0();
                if (composerImpl2.O) {
                    composerImpl2.m(defaultFactory2);
                } else {
                    composerImpl2.l0();
                }
                ComposerUpdate.setNode(composerImpl2, ComposeNodeSetters.setMeasurePolicyBlock, rowMeasurePolicy);
                ComposerUpdate.setNode(composerImpl2, ComposeNodeSetters.setCompositionLocalBlock, localMap2);
                if (composerImpl2.O || !lI.g(composerImpl2.M(), compoundKey2)) {
                    ComposeRuntime.reconcileCompositeKey(compoundKey2, composerImpl2, compoundKey2, ComposeNodeSetters.reconcileCompositeKey);
                }
                ComposeRuntime.invokeContent(0, materialized2, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
                float dimen2 = ComposerUpdate.dimen(8, composerImpl2);
                PaddingHolder create2 = PaddingFactory.create(dimen2);
                // The first flag sets border width, border color and fill. True gives width 2, a
                // #5454AC border and that color blended at 0.18. False gives width 1, colorGray
                // and a #121212 fill; for example, false yields kI.d(colorGray, 1).
                float f2 = ((Boolean) mutableState2.getValue()).booleanValue() ? 2 : 1;
                BorderSpec createBorder = kI.d(((Boolean) mutableState2.getValue()).booleanValue() ? ColorConverterKt.toColorLong(Color.parseColor("#5454AC")) : AppColors.colorGray, f2);
                ShapeHolder defaultPadding = Me.a;
                Le buttonColors = Me.a(((Boolean) mutableState2.getValue()).booleanValue() ? RememberUtils.blendColor("#5454AC", 0.18f) : ColorConverterKt.toColorLong(Color.parseColor("#121212")), 0L, composerImpl2, 14);
                float dimen3 = ComposerUpdate.dimen(12, composerImpl2);
                float dimen4 = ComposerUpdate.dimen(8, composerImpl2);
                // Both buttons get a ShapeHolder built as (12, 8, 12, 8) from the dimen helper.
                ShapeHolder shapeHolder2 = new ShapeHolder(dimen3, dimen4, dimen3, dimen4);
                gA exitFocusRequester = this.exitFocusRequester;
                ComposeModifier exitModifier = androidx.compose.ui.focus.a.b(HashUtils.fillWidth(ModifierCompanion.INSTANCE, 1.0f), exitFocusRequester);
                composerImpl2.X(5004770);
                Object exitFocusCallback = composerImpl2.M();
                // Callbacks are cached like the flags and are created only while their slot is
                // EMPTY, so each keeps the state and requester it was first built with for as long
                // as the slot lives.
                if (exitFocusCallback == ComposerEmpty.EMPTY) {
                    exitFocusCallback = new StateCallbacks(mutableState2, 29);
                    composerImpl2.i0(exitFocusCallback);
                }
                ClickHandler exitFocusHandler = (ClickHandler) exitFocusCallback;
                composerImpl2.r(false);
                ComposeModifier exitFocusModifier = androidx.compose.ui.focus.a.c(exitModifier, exitFocusHandler);
                composerImpl2.X(5004770);
                Object exitEventCallback = composerImpl2.M();
                gA confirmFocusRequester = this.confirmFocusRequester;
                if (exitEventCallback == ComposerEmpty.EMPTY) {
                    // The first button's second callback holds the confirm requester (code 6); the
                    // second button's mirror callback holds the exit requester (code 7).
                    exitEventCallback = new StateWriter(confirmFocusRequester, 6);
                    composerImpl2.i0(exitEventCallback);
                }
                ClickHandler exitEventHandler = (ClickHandler) exitEventCallback;
                composerImpl2.r(false);
                ComposeModifier exitEventModifier = androidx.compose.ui.focus.a.a(exitFocusModifier, exitEventHandler);
                Kj composableLambda = eD0.s(composerImpl2, 1051623557, new ButtonLabel(mutableState2, 0));
                // The first button invokes onCancel, and its label comes from a ButtonLabel built
                // over the first flag with 0.
                TypographySet.Button(this.onCancel, exitEventModifier, false, create2, buttonColors, null, createBorder, shapeHolder2, null, composableLambda, composerImpl2, 805306368, 292);
                float dimen5 = ComposerUpdate.dimen(8, composerImpl2);
                PaddingHolder create3 = PaddingFactory.create(dimen5);
                float f3 = ((Boolean) mutableState22.getValue()).booleanValue() ? (float) 2 : 1;
                // The second button mirrors the first but uses colorRed for the border, and a 0.18
                // alpha colorRed fill, when its flag is true.
                BorderSpec createBorder2 = kI.d(((Boolean) mutableState22.getValue()).booleanValue() ? AppColors.colorRed : AppColors.colorGray, f3);
                Le buttonColors2 = Me.a(((Boolean) mutableState22.getValue()).booleanValue() ? WindowSize.withAlpha(AppColors.colorRed, 0.18f) : ColorConverterKt.toColorLong(Color.parseColor("#121212")), 0L, composerImpl2, 14);
                float dimen6 = ComposerUpdate.dimen(12, composerImpl2);
                float dimen7 = ComposerUpdate.dimen(8, composerImpl2);
                ShapeHolder shapeHolder3 = new ShapeHolder(dimen6, dimen7, dimen6, dimen7);
                ComposeModifier confirmModifier = androidx.compose.ui.focus.a.b(HashUtils.fillWidth(ModifierCompanion.INSTANCE, 1.0f), confirmFocusRequester);
                composerImpl2.X(5004770);
                Object confirmFocusCallback = composerImpl2.M();
                if (confirmFocusCallback == ComposerEmpty.EMPTY) {
                    // Same EMPTY-slot caching as the first button, but over the second flag via
                    // StateUpdater.
                    confirmFocusCallback = new StateUpdater(mutableState22, 0);
                    composerImpl2.i0(confirmFocusCallback);
                }
                ClickHandler clickHandler = (ClickHandler) confirmFocusCallback;
                composerImpl2.r(false);
                ComposeModifier confirmFocusModifier = androidx.compose.ui.focus.a.c(confirmModifier, clickHandler);
                composerImpl2.X(5004770);
                Object confirmEventCallback = composerImpl2.M();
                if (confirmEventCallback == ComposerEmpty.EMPTY) {
                    confirmEventCallback = new StateWriter(exitFocusRequester, 7);
                    composerImpl2.i0(confirmEventCallback);
                }
                ClickHandler clickHandler2 = (ClickHandler) confirmEventCallback;
                composerImpl2.r(false);
                ComposeModifier confirmEventModifier = androidx.compose.ui.focus.a.a(confirmFocusModifier, clickHandler2);
                Kj composableLambda2 = eD0.s(composerImpl2, 409117614, new ButtonLabel(mutableState22, 1));
                // The second button invokes onConfirm, with a ButtonLabel built over the second
                // flag with 1.
                TypographySet.Button(this.onConfirm, confirmEventModifier, false, create3, buttonColors2, null, createBorder2, shapeHolder3, null, composableLambda2, composerImpl2, 805306368, 292);
                // The two endGroup calls close the row first and then the column, the reverse of
                // the order they were opened.
                ComposeRuntime.endGroup(composerImpl2, false, true, false, false);
                ComposeRuntime.endGroup(composerImpl2, false, true, false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
