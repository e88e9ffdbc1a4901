/*
 * A view that hosts a replaceable composable lambda held in observable state. setContent stores
 * the lambda and, if the view is attached, creates the composition; Content then reads the stored
 * lambda and invokes it. Until setContent runs, shouldCreateComposition stays false, so
 * getShouldCreateCompositionOnAttachedToWindow reports false.
 */
package app.iptv;

import kotlin.jvm.functions.Function2;

public final class ComposeView extends AbstractComposeView {
    public final MutableState content;
    public boolean shouldCreateComposition;

    public ComposeView(Context context) {
        super(context, null, 0);
        this.content = FlowBuilders.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public void Content(int n, ComposeHost composeHost) {
        ComposerImpl composerImpl = (ComposerImpl)composeHost;
        // The restart group is started here and closed by endRestartGroup; the restart block
        // recomposes Content with the same n.
        composerImpl.startRestartGroup(420213850);
        Function2 function2 = (Function2)this.content.getValue();
        // A null lambda, which is the initial state, composes nothing, but the restart group is
        // still opened and closed.
        if (function2 != null) {
            function2.invoke((Object)composerImpl, (Object)0);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentUpdate(this, n, 0);
        }
    }

    public CharSequence getAccessibilityClassName() {
        return ComposeView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    public final void setContent(Function2 object) {
        this.shouldCreateComposition = true;
        this.content.setValue(object);
        // While the view is detached, only the flag and the state change, and no composition is
        // created here.
        if (!this.isAttachedToWindow()) {
            return;
        }
        if (parentReference != null || this.isAttachedToWindow()) {
            this.createComposition();
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
        throw illegalStateException;
    }
}
