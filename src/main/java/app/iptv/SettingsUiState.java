/*
 * Snapshot of the settings screen held in final fields. It covers account and device details,
 * expiry as text plus a flag, the saved language, an optional action message, the favorites and
 * history selections with a cache flag, a confirm flag for each of those three, and the active
 * profile with a profile count. Updates go through copy or copyWith, which take a full set of
 * values plus a bit mask saying which to keep from the old state. equals and hashCode cover all
 * sixteen fields, so two snapshots are equal only when every field matches.
 */
package app.iptv;

import java.util.Set;

public final class SettingsUiState {
    public final String username;
    public final String deviceCode;
    public final String ipv4;
    public final String ipv6;
    /**
     * Expiry is stored both as display text and as a separate isExpired flag; this class does not
     * keep the two in step.
     */
    public final String expiryText;
    public final boolean isExpired;
    public final String savedLanguage;
    /**
     * The one reference field allowed to be null. The constructor skips its check, hashCode counts
     * null as 0, and toString prints it as "null".
     */
    public final String actionMessage;
    /**
     * Raw Set, so element types are not checked here; hashCode uses the set's own hashCode, so
     * contents rather than identity drive the hash.
     */
    public final Set selectedFavorites;
    public final Set selectedHistory;
    public final boolean selectedCache;
    /**
     * The three confirm flags are independent; nothing in this class stops more than one being
     * true at once.
     */
    public final boolean showFavoritesConfirm;
    public final boolean showHistoryConfirm;
    public final boolean showCacheConfirm;
    public final String activeProfileName;
    /**
     * Added after the final multiply in hashCode, so it shifts the hash by exactly its own value.
     */
    public final int profileCount;

    /**
     * Every String and Set parameter except actionMessage is null-checked; the booleans and the
     * int need no check.
     */
    public SettingsUiState(String username, String deviceCode, String ipv4, String ipv6, String expiryText, boolean isExpired, String savedLanguage, String actionMessage, Set selectedFavorites,
            Set selectedHistory, boolean selectedCache, boolean showFavoritesConfirm, boolean showHistoryConfirm, boolean showCacheConfirm, String activeProfileName, int profileCount) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
        Intrinsics.checkNotNullParameter(ipv4, "ipv4");
        Intrinsics.checkNotNullParameter(ipv6, "ipv6");
        Intrinsics.checkNotNullParameter(expiryText, "expiryText");
        Intrinsics.checkNotNullParameter(savedLanguage, "savedLanguage");
        Intrinsics.checkNotNullParameter(selectedFavorites, "selectedFavorites");
        Intrinsics.checkNotNullParameter(selectedHistory, "selectedHistory");
        Intrinsics.checkNotNullParameter(activeProfileName, "activeProfileName");
        this.username = username;
        this.deviceCode = deviceCode;
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
        this.expiryText = expiryText;
        this.isExpired = isExpired;
        this.savedLanguage = savedLanguage;
        this.actionMessage = actionMessage;
        this.selectedFavorites = selectedFavorites;
        this.selectedHistory = selectedHistory;
        this.selectedCache = selectedCache;
        this.showFavoritesConfirm = showFavoritesConfirm;
        this.showHistoryConfirm = showHistoryConfirm;
        this.showCacheConfirm = showCacheConfirm;
        this.activeProfileName = activeProfileName;
        this.profileCount = profileCount;
    }

    // Each bit of mask keeps the matching value of state instead of the given one
    public static SettingsUiState copy(SettingsUiState state, String username, String deviceCode, String ipv4, String ipv6, String expiryText, boolean isExpired, String savedLanguage, String actionMessage,
            Set selectedFavorites, Set selectedHistory, boolean selectedCache, boolean showFavoritesConfirm, boolean showHistoryConfirm, boolean showCacheConfirm, String activeProfileName, int profileCount, int mask) {
        // Bit values run from 1 for username up to 0x8000 for profileCount, in declaration order.
        // For example, mask 0x81 keeps username and actionMessage from state and takes every other
        // value from the arguments. Mask 0 takes every argument, mask 0xFFFF yields a copy equal
        // to state, and bits above 0xFFFF have no effect.
        if ((mask & 1) != 0) {
            username = state.username;
        }
        if ((mask & 2) != 0) {
            deviceCode = state.deviceCode;
        }
        if ((mask & 4) != 0) {
            ipv4 = state.ipv4;
        }
        if ((mask & 8) != 0) {
            ipv6 = state.ipv6;
        }
        if ((mask & 0x10) != 0) {
            expiryText = state.expiryText;
        }
        if ((mask & 0x20) != 0) {
            isExpired = state.isExpired;
        }
        if ((mask & 0x40) != 0) {
            savedLanguage = state.savedLanguage;
        }
        if ((mask & 0x80) != 0) {
            actionMessage = state.actionMessage;
        }
        if ((mask & 0x100) != 0) {
            selectedFavorites = state.selectedFavorites;
        }
        if ((mask & 0x200) != 0) {
            selectedHistory = state.selectedHistory;
        }
        if ((mask & 0x400) != 0) {
            selectedCache = state.selectedCache;
        }
        if ((mask & 0x800) != 0) {
            showFavoritesConfirm = state.showFavoritesConfirm;
        }
        if ((mask & 0x1000) != 0) {
            showHistoryConfirm = state.showHistoryConfirm;
        }
        if ((mask & 0x2000) != 0) {
            showCacheConfirm = state.showCacheConfirm;
        }
        if ((mask & 0x4000) != 0) {
            activeProfileName = state.activeProfileName;
        }
        if ((mask & 0x8000) != 0) {
            profileCount = state.profileCount;
        }
        // This fails fast on a null state even when the mask took nothing from it.
        state.getClass();
        // The merged values are checked, not the raw arguments. A null passed for a field whose
        // bit is clear is rejected here, while a null for a field whose bit is set is replaced
        // first and never seen.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
        Intrinsics.checkNotNullParameter(ipv4, "ipv4");
        Intrinsics.checkNotNullParameter(ipv6, "ipv6");
        Intrinsics.checkNotNullParameter(expiryText, "expiryText");
        Intrinsics.checkNotNullParameter(savedLanguage, "savedLanguage");
        Intrinsics.checkNotNullParameter(selectedFavorites, "selectedFavorites");
        Intrinsics.checkNotNullParameter(selectedHistory, "selectedHistory");
        Intrinsics.checkNotNullParameter(activeProfileName, "activeProfileName");
        // This always builds a new instance, even when every value matches state.
        return new SettingsUiState(username, deviceCode, ipv4, ipv6, expiryText, isExpired, savedLanguage, actionMessage, selectedFavorites, selectedHistory, selectedCache, showFavoritesConfirm, showHistoryConfirm, showCacheConfirm, activeProfileName, profileCount);
    }

    // copy under the name the view model calls it by
    public static SettingsUiState copyWith(SettingsUiState state, String username, String deviceCode, String ipv4, String ipv6, String expiryText, boolean isExpired, String savedLanguage, String actionMessage,
            Set selectedFavorites, Set selectedHistory, boolean selectedCache, boolean showFavoritesConfirm, boolean showHistoryConfirm, boolean showCacheConfirm, String activeProfileName, int profileCount, int mask) {
        return copy(state, username, deviceCode, ipv4, ipv6, expiryText, isExpired, savedLanguage, actionMessage, selectedFavorites, selectedHistory, selectedCache, showFavoritesConfirm, showHistoryConfirm, showCacheConfirm, activeProfileName, profileCount, mask);
    }

    public final Set getSelectedFavorites() {
        return this.selectedFavorites;
    }

    public final Set getSelectedHistory() {
        return this.selectedHistory;
    }

    public final boolean isShowCacheConfirm() {
        return this.showCacheConfirm;
    }

    public final boolean isShowFavoritesConfirm() {
        return this.showFavoritesConfirm;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, returning at the first mismatch; profileCount
        // is checked last.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState uiState = (SettingsUiState) obj;
        if (!Intrinsics.areEqual(this.username, uiState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceCode, uiState.deviceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv4, uiState.ipv4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv6, uiState.ipv6)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryText, uiState.expiryText)) {
            return false;
        }
        // Booleans and the int are compared directly, while the reference fields go through
        // Intrinsics.areEqual.
        if (this.isExpired != uiState.isExpired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savedLanguage, uiState.savedLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionMessage, uiState.actionMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedFavorites, uiState.selectedFavorites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedHistory, uiState.selectedHistory)) {
            return false;
        }
        if (this.selectedCache != uiState.selectedCache) {
            return false;
        }
        if (this.showFavoritesConfirm != uiState.showFavoritesConfirm) {
            return false;
        }
        if (this.showHistoryConfirm != uiState.showHistoryConfirm) {
            return false;
        }
        if (this.showCacheConfirm != uiState.showCacheConfirm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeProfileName, uiState.activeProfileName)) {
            return false;
        }
        return this.profileCount == uiState.profileCount;
    }

    public final boolean isShowHistoryConfirm() {
        return this.showHistoryConfirm;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31, with strings folded in
        // through HashUtils.mix. Booleans add 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        int result = HashUtils.mix((HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(this.username.hashCode() * 31, 31, this.deviceCode), 31, this.ipv4), 31, this.ipv6), 31, this.expiryText) + (this.isExpired ? 1231 : 1237)) * 31,
                31, this.savedLanguage);
        String actionMessage = this.actionMessage;
        // This is the only null-guarded term, because actionMessage is the only field allowed to
        // be null.
        int withMessage = (result + (actionMessage == null ? 0 : actionMessage.hashCode())) * 31;
        int withFavorites = (this.selectedFavorites.hashCode() + withMessage) * 31;
        // profileCount is added after the last multiply, so snapshots differing only in 3 versus 4
        // profiles have hashes that differ by exactly 1.
        return HashUtils.mix((((((this.selectedHistory.hashCode() + withFavorites) * 31 + (this.selectedCache ? 1231 : 1237)) * 31 + (this.showFavoritesConfirm ? 1231 : 1237)) * 31 + (this.showHistoryConfirm ? 1231 : 1237))
                * 31 + (this.showCacheConfirm ? 1231 : 1237)) * 31, 31, this.activeProfileName) + this.profileCount;
    }

    @Override
    public final String toString() {
        // Fields are listed as name=value in declaration order; the final call is given
        // profileCount and ")" to finish the text.
        return CommonUtils.appendAndBuild(new StringBuilder("SettingsUiState(username=").append(this.username).append(", deviceCode=").append(this.deviceCode)
                .append(", ipv4=").append(this.ipv4).append(", ipv6=").append(this.ipv6).append(", expiryText=").append(this.expiryText)
                .append(", isExpired=").append(this.isExpired).append(", savedLanguage=").append(this.savedLanguage).append(", actionMessage=")
                .append(this.actionMessage).append(", selectedFavorites=").append(this.selectedFavorites).append(", selectedHistory=").append(this.selectedHistory)
                .append(", selectedCache=").append(this.selectedCache).append(", showFavoritesConfirm=").append(this.showFavoritesConfirm)
                .append(", showHistoryConfirm=").append(this.showHistoryConfirm).append(", showCacheConfirm=").append(this.showCacheConfirm)
                .append(", activeProfileName=").append(this.activeProfileName).append(", profileCount="), this.profileCount, ")");
    }
}
