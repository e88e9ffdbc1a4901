package app.iptv;

import java.util.ArrayList;

/**
 * Holds one list of items, created empty; the final field is never reassigned.
 */
public final class TaskHolder {
    public final ArrayList items = new ArrayList<>();
}
