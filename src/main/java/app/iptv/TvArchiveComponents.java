/*
 * Hosts the archive's programme list inside its own restart group, so that part can recompose on
 * its own. ArchiveListSection opens the group, composes ArchiveListBody inside it and closes the
 * group. If Compose hands back a scope, a PlaybackAction holding every argument is registered so
 * the same call can be replayed when the body's state changes.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The TV archive's composables as the first commit calls them.
 */
public final class TvArchiveComponents {
    private TvArchiveComponents() {
    }

    /**
     * The programme pane of the chosen channel: [title], the day's programmes ([items], ArchiveProgram) of which a
     * begun one goes to [onProgramClick] and a focused one to [onProgramFocused], a spinner while [isLoading], and
     * [emptyText] when there are none; BACK calls [onBack]. The list takes focus through [listFocus], the title
     * through [titleFocus]. Its body is TvArchiveScreenKt.ArchiveListBody; PlaybackAction is its restart lambda.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ArchiveListSection(List items, String title, ClickHandler onProgramClick, boolean isLoading,
            String emptyText, ValueProvider onBack, ClickHandler onProgramFocused, InteractionSource listFocus,
            InteractionSource titleFocus, ComposeModifier modifier, Composer parent, int changed) {
        // The group key is a fixed constant; it must stay the same between recompositions so
        // Compose can match this group.
        Composer composer = parent.startRestartGroup(-1385429640);
        TvArchiveScreenKt.ArchiveListBody(items, title, onProgramClick, isLoading, emptyText, onBack, onProgramFocused,
                listFocus, titleFocus, modifier, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the body read no state that could invalidate it; in
        // that case nothing is registered for replay.
        if (scope != null) {
            scope.updateScope((Function2) new PlaybackAction(items, title, onProgramClick, isLoading, emptyText, onBack,
                    onProgramFocused, listFocus, titleFocus, modifier, changed));
        }
    }
}
