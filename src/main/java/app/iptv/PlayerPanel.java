/*
 * Turns a selection-bar entry into state changes. invoke reads the entry as an int and stores it
 * in title, which must be an IntStateImpl although it is declared as a StateValue. For entries 1
 * and 2 it then calls the static seek, which remote keys can also reach without a panel instance.
 * seek reads the position and the duration from the shared IntStateImpl states and writes the
 * clamped position back.
 */
package app.iptv;

/**
 * The player panel's handler, which the selection bar calls with the entry chosen: the entry becomes the selected
 * one (title), and entries 1 and 2 move the position (progress, in milliseconds) 30 s back or on, within the duration;
 * the screen seeks the player to it.
 */
public final class PlayerPanel implements ClickHandler {
    /**
     * One seek step: 30,000 ms, that is 30 s.
     */
    private static final int SEEK_MS = 30_000;

    public final StateValue title;
    public final StateValue subtitle;
    public final MutableState2 isPlaying;
    public final StateValue progress;
    public final StateValue quality;
    public final StateValue speed;
    public final StateValue brightness;
    public final StateValue volume;
    public final StateValue duration;
    public final MutableState2 current;
    public final MutableState2 next;

    public PlayerPanel(StateValue title, StateValue subtitle, MutableState2 isPlaying, StateValue progress, StateValue quality,
            StateValue speed, StateValue brightness, StateValue volume, StateValue duration, MutableState2 current,
            MutableState2 next) {
        this.title = title;
        this.subtitle = subtitle;
        this.isPlaying = isPlaying;
        this.progress = progress;
        this.quality = quality;
        this.speed = speed;
        this.brightness = brightness;
        this.volume = volume;
        this.duration = duration;
        this.current = current;
        this.next = next;
    }

    @Override
    public Object invoke(Object entry) {
        // The entry must be a Number; anything else fails this cast with ClassCastException.
        int index = ((Number) entry).intValue();
        ((IntStateImpl) title).setIntValue(index);
        // Entry 1 seeks back and entry 2 seeks on; every other entry only changes the selection.
        if (index == 1 || index == 2) {
            seek(progress, duration, index == 1);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Moves the position 30 s back or on, within the duration (entries 1 and 2, and the remote's rewind and fast-forward). */
    public static void seek(StateValue progress, StateValue duration, boolean back) {
        IntStateImpl position = (IntStateImpl) progress;
        int end = ((IntStateImpl) duration).getIntValue();
        // The position never goes below 0: from 10,000 ms, a step back gives -20,000, which is
        // kept at 0.
        int moved = Math.max(0, position.getIntValue() + (back ? -SEEK_MS : SEEK_MS));
        // A duration of 0 or less counts as unknown and sets no upper bound. Otherwise, from
        // 590,000 ms with a 600,000 ms duration, a step on gives 620,000, which is kept at
        // 600,000.
        position.setIntValue(end > 0 ? Math.min(moved, end) : moved);
    }
}
