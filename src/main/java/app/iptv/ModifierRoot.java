package app.iptv;

import androidx.compose.ui.Modifier;

/**
 * Modifier.Companion, the empty Modifier, as the profile options card holds it (ModifierCompanion is the one that
 * stands for it).
 */
public interface ModifierRoot extends Modifier {
    // Modifier.Companion
    ModifierRoot INSTANCE = ModifierCompanion.instance;
    // Modifier.Companion, under the name the side rail uses
    ModifierRoot empty = ModifierCompanion.instance;
}
