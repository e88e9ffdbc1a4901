/*
 * Composes the compact player's panel from the screen's state holders, plus a badge shown only
 * while paused. Every StateValue is read through IntStateImpl, so each one must be an
 * IntStateImpl. Each MutableState2 goes to the panel twice: once as its current value, and once
 * wrapped in a ValueLambda (title in a StateLambda). The panel calls these wrappers as onCurrent,
 * onNext, onSection, onTitle, onSubtitle and onPlaying.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import com.zaldetra.iptv.data.model.MediaItem;

import kotlin.jvm.functions.Function3;

/**
 * The compact player's content (PlayerScaffold's content slot): the panel over the screen's states, with their
 * setters, and the item's badge while paused on the first entry.
 */
public final class PlayerBody implements Function3<Object, Object, Object, Object> {
    public final CredentialsManager theme;
    public final InteractionState interaction;
    public final StateValue title;
    public final StateValue subtitle;
    public final StateValue progress;
    public final StateValue quality;
    public final StateValue speed;
    public final StateValue brightness;
    public final StateValue volume;
    public final StateValue duration;
    public final MutableState2 current;
    public final MutableState2 next;
    public final MutableState2 selectedTitle;
    public final MutableState2 selectedSubtitle;
    public final MutableState2 isPlaying;
    public final MutableState2 overlay;

    public PlayerBody(CredentialsManager theme, InteractionState interaction, StateValue title, StateValue subtitle,
            StateValue progress, StateValue quality, StateValue speed, StateValue brightness, StateValue volume,
            StateValue duration, MutableState2 current, MutableState2 next, MutableState2 selectedTitle,
            MutableState2 selectedSubtitle, MutableState2 isPlaying, MutableState2 overlay) {
        this.theme = theme;
        this.interaction = interaction;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.quality = quality;
        this.speed = speed;
        this.brightness = brightness;
        this.volume = volume;
        this.duration = duration;
        this.current = current;
        this.next = next;
        this.selectedTitle = selectedTitle;
        this.selectedSubtitle = selectedSubtitle;
        this.isPlaying = isPlaying;
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer host = (Composer) composer;
        // The title state holds the selected entry index, not text. It becomes the panel's
        // section, and the badge shows only at section 0.
        int section = ((IntStateImpl) title).getIntValue();
        // Read once, so the panel and the badge condition see the same playing value in this pass.
        boolean playing = (Boolean) isPlaying.getValue();
        // The arguments follow the order of panel's parameters: the subtitle state is the subtitle
        // track and progress is the position. The trailing host and zeros are the composer and its
        // change flags.
        PlayerControls.panel(section, theme, interaction, ((IntStateImpl) subtitle).getIntValue(),
                ((IntStateImpl) progress).getIntValue(), ((IntStateImpl) quality).getIntValue(),
                ((IntStateImpl) speed).getIntValue(), ((IntStateImpl) brightness).getIntValue(),
                ((IntStateImpl) volume).getIntValue(), ((IntStateImpl) duration).getIntValue(),
                (MediaItem) current.getValue(), (MediaItem) next.getValue(), (String) selectedTitle.getValue(),
                (String) selectedSubtitle.getValue(), playing, new ValueLambda(current, 19), new ValueLambda(next, 20),
                new StateLambda(title, 0), new ValueLambda(selectedTitle, 21), new ValueLambda(selectedSubtitle, 22),
                new ValueLambda(isPlaying, 23), host, 0, 0, 0);
        // The two branches use different group keys, so Compose keeps the badge's slots apart from
        // the empty branch when the condition flips.
        host.startReplaceableGroup(section == 0 && !playing ? 1 : 2);
        if (section == 0 && !playing) {
            OverlayBadge.show((OverlayInfo) overlay.getValue(), ModifierCompanion.INSTANCE, host, 0);
        }
        host.endReplaceableGroup();
        return kotlin.Unit.INSTANCE;
    }
}
