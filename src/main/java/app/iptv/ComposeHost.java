/*
 * Wraps a runtime Composer so that code reading inserting and the compound key hash as plain
 * fields sees current values. Every call is forwarded to the wrapped composer, and calls that can
 * move the composer's position (starting or ending groups, nodes or providers, and skips) then run
 * sync to copy getInserting and getCompoundKeyHash into the mirror fields. The static of and
 * content helpers form the boundary: runtime composers are wrapped once on their way into project
 * lambdas, and project lambdas are adapted to the runtime's function types.
 */
package app.iptv;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The runtime's Composer as the decompiled Java screens see it: a Composer that forwards every call, one line each,
 * to the composer the runtime handed in, and keeps O (inserting) and P (compoundKeyHash) as fields, since the
 * screens read them as fields; each call that moves the composer refreshes them. The screens cast it to the names
 * they use for ComposerImpl (ik, ComposerImpl, ComposerBase, ComposerState, UiComposerImpl); the instance is always the last of that chain, made by of() where
 * the runtime hands a composer to project code, and content() wraps a project lambda for the runtime.
 */
public class ComposeHost implements Composer, dk {
    /**
     * Every override calls this composer, so the wrapper holds no composition state of its own
     * beyond the mirrored fields.
     */
    public final Composer composer;
    // Composer.inserting
    public boolean O;
    // Composer.compoundKeyHash
    public int P;
    // Composer.inserting, under the name other screens read
    public boolean inserting;
    // Composer.compoundKeyHash, under the names other screens read
    public int compoundKey;
    /**
     * Like the other mirror fields, this holds the value sync last read rather than a live view;
     * it changes only when the constructor or a synced call runs.
     */
    public int compositeKeyHash;
    public int compoundKeyHash;

    /**
     * Syncs at once so the mirror fields hold valid values before the first call goes through the
     * wrapper.
     */
    public ComposeHost(Composer composer) {
        this.composer = composer;
        sync();
    }

    /**
     * Reads both values once from the wrapped composer and copies them to every alias field, so O
     * matches inserting and all four hash names agree right after each sync.
     */
    private void sync() {
        O = composer.getInserting();
        P = composer.getCompoundKeyHash();
        inserting = O;
        compoundKey = P;
        compositeKeyHash = P;
        compoundKeyHash = P;
    }

    /** The wrapper for a composer the runtime hands in (the composer itself when it is one already). */
    public static UiComposerImpl of(Object composer) {
        // A ComposeContextImpl comes back unchanged, so wrapping is never stacked; anything else
        // is cast to Composer and wrapped, which means a non-Composer argument fails with
        // ClassCastException.
        return composer instanceof ComposeContextImpl ? (ComposeContextImpl) composer : new ComposeContextImpl((Composer) composer);
    }

    /** A project lambda (composer, changed) as the runtime calls it: its composer argument goes through of(). */
    public static Function2<Composer, Integer, Unit> content(Function2 block) {
        // The returned lambda discards the block's result and always yields Unit, as the runtime's
        // Function2 type expects; the block sees the wrapped composer, not the raw one.
        return (composer, changed) -> {
            block.invoke(of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /** The same for a project lambda (scope, composer, changed), e.g. a Row's or a Button's content. */
    public static Function3<Object, Composer, Integer, Unit> content3(Function3 block) {
        // Same adaptation with a leading scope argument that passes through untouched; only the
        // composer is wrapped.
        return (scope, composer, changed) -> {
            block.invoke(scope, of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /** The same for a project lambda (p1, p2, composer, changed), e.g. an image's loading or error slot. */
    public static Function4<Object, Object, Composer, Integer, Unit> content4(Function4 block) {
        // The first two arguments pass through untouched; ComposeLambdaImpl uses this form for
        // lazy list item content.
        return (p1, p2, composer, changed) -> {
            block.invoke(p1, p2, of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /**
     * These getters, down to getCompositeKeyHashCode, read the wrapped composer live, so unlike
     * the mirror fields they never lag behind it.
     */
    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return composer.getCompositeKeyHashCode(); }
    /**
     * Group starts and ends forward first and sync afterwards, so the mirror fields reflect the
     * composer's state once the group call has taken effect.
     */
    @Override public void startReplaceableGroup(int p0) { composer.startReplaceableGroup(p0); sync(); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int p0) { composer.startReplaceGroup(p0); sync(); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int p0, Object p1) { composer.startMovableGroup(p0, p1); sync(); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); sync(); }
    @Override public void startDefaults() { composer.startDefaults(); sync(); }
    @Override public void endDefaults() { composer.endDefaults(); sync(); }
    /**
     * Returns this wrapper rather than the wrapped composer's result, so code that chains on the
     * returned Composer stays inside the wrapper and its synced fields.
     */
    @Override public Composer startRestartGroup(int p0) { composer.startRestartGroup(p0); sync(); return this; }
    /**
     * The scope is captured before sync runs, so the runtime's update scope is returned unchanged.
     */
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope value = composer.endRestartGroup(); sync(); return value; }
    @Override public void insertMovableContent(MovableContent<?> p0, Object p1) { composer.insertMovableContent(p0, p1); sync(); }
    /**
     * This call, like the source-information markers below, skips sync; the mirror fields keep
     * their previous values across it.
     */
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> p0) { composer.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(String p0) { composer.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, String p1) { composer.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    /**
     * Skips are followed by sync like the group calls, so fields read after a skip match the
     * composer.
     */
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean p0) { composer.deactivateToEndGroup(p0); sync(); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); sync(); }
    /**
     * Node calls sync as well, so the hash fields track the position across node boundaries.
     */
    @Override public void startNode() { composer.startNode(); sync(); }
    @Override public void startReusableNode() { composer.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> p0) { composer.createNode(p0); sync(); }
    @Override public void useNode() { composer.useNode(); sync(); }
    @Override public void endNode() { composer.endNode(); sync(); }
    @Override public void startReusableGroup(int p0, Object p1) { composer.startReusableGroup(p0, p1); sync(); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); sync(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    /**
     * The marker comes straight from the wrapped composer; endToMarker hands it back there and
     * then syncs, because ending groups down to a marker moves the position.
     */
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { composer.endToMarker(p0); sync(); }
    /**
     * apply, joinKey and the remembered-value calls forward without sync; the mirror fields keep
     * the values from the last group or node call.
     */
    @Override public <V, T> void apply(V p0, Function2<? super T, ? super V, kotlin.Unit> p1) { composer.apply(p0, p1); }
    @Override public Object joinKey(Object p0, Object p1) { return composer.joinKey(p0, p1); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object p0) { composer.updateRememberedValue(p0); }
    /**
     * Each changed overload calls the matching primitive overload on the wrapped composer, so
     * nothing is boxed here and the comparison stays the runtime's own.
     */
    @Override public boolean changed(Object p0) { return composer.changed(p0); }
    @Override public boolean changed(boolean p0) { return composer.changed(p0); }
    @Override public boolean changed(char p0) { return composer.changed(p0); }
    @Override public boolean changed(byte p0) { return composer.changed(p0); }
    @Override public boolean changed(short p0) { return composer.changed(p0); }
    @Override public boolean changed(int p0) { return composer.changed(p0); }
    @Override public boolean changed(float p0) { return composer.changed(p0); }
    @Override public boolean changed(long p0) { return composer.changed(p0); }
    @Override public boolean changed(double p0) { return composer.changed(p0); }
    /**
     * changedInstance forwards to the runtime's identity comparison, which differs from the
     * equality check in changed(Object).
     */
    @Override public boolean changedInstance(Object p0) { return composer.changedInstance(p0); }
    @Override public void recordUsed(RecomposeScope p0) { composer.recordUsed(p0); }
    @Override public boolean shouldExecute(boolean p0, int p1) { return composer.shouldExecute(p0, p1); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> p0) { composer.recordSideEffect(p0); }
    /**
     * CompositionLocal reads go to the wrapped composer, so providers started through this wrapper
     * are visible here.
     */
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> p0) { return composer.consume(p0); }
    /**
     * Provider starts and ends sync, just as the group calls do.
     */
    @Override public void startProviders(ProvidedValue<?>[] p0) { composer.startProviders(p0); sync(); }
    @Override public void endProviders() { composer.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> p0) { composer.startProvider(p0); sync(); }
    @Override public void endProvider() { composer.endProvider(); sync(); }
    /**
     * The remaining calls expose the wrapped composer's tooling data, contexts and scheduling
     * directly; their results are never wrapped.
     */
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> p0) { return composer.scheduleFrameEndCallback(p0); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
