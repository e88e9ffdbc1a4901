/*
 * Runs one of a fixed set of local-database actions, chosen by an integer code and tied to one
 * string, both fixed at construction. invoke switches on the code. Most branches treat the
 * argument as a database connection, run one SQL statement over the favorites, live_channels,
 * playback_progress, profiles or sync_state tables, and return entity objects, a list, a count, a
 * Boolean or Unit. Branch 19 alone takes a String and runs no SQL. Each SQL branch closes its
 * statement in a finally block, so the statement is released on normal return and on exceptions
 * alike. Both fields are final, so repeated calls on one instance always run the same branch with
 * the same string.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.FavoriteEntity;
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity;
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity;
import com.zaldetra.iptv.data.local.entity.ProfileEntity;
import com.zaldetra.iptv.data.local.entity.SyncStateEntity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Implements Function1 with Object in and out, so callers get an untyped result and must cast it
 * to what the chosen branch returns: Unit for deletes and updates, a List for multi-row reads, an
 * Integer, a Boolean, a single entity or null, or a String for branch 19.
 */
public final class DaoOperation implements Function1<Object, Object> {
    /**
     * Branch selector: each value from 0 to 21 picks its own case in invoke, and any other value,
     * negative ones included, falls to the default branch that increments dismiss_count in
     * sync_state.
     */
    public final int operation;
    /**
     * Despite the name, this is the single string every branch works with. It is an account
     * username for the favorites, playback_progress, sync_state and account-level profile queries,
     * and a profile id for branches 12 and 16. It is a category id for branches 3 and 6,
     * channel-name search text for branches 4 and 5, and the comparison string in branch 19.
     */
    public final String username;

    /**
     * Takes the string first and the code second, the reverse of the field order. Nothing is
     * validated here, so an out-of-range code only shows up later as the default branch.
     */
    public DaoOperation(String str, int i) {
        this.operation = i;
        this.username = str;
    }

    /**
     * Counts the profiles of the account named by the stored string. COUNT(*) without GROUP BY
     * yields exactly one row even for an unknown account, so the query itself gives 0 there. The
     * long count is narrowed to int and boxed as an Integer.
     */
    private final Object countProfiles(final Object obj) throws Exception {
        final String str = this.username;
        ue0 sQLiteConnection = (ue0) obj;
        lI.o(sQLiteConnection, "_connection");
        we0 prepare = sQLiteConnection.k0("SELECT COUNT(*) FROM profiles WHERE account_username = ?");
        try {
            prepare.N(1, str);
            if (prepare.b0()) {
                return Integer.valueOf((int) prepare.M(0));
            }
            // Fallback for when the guard above does not pass; it boxes to Integer too, so both
            // exits return the same type.
            return 0;
        } finally {
            prepare.close();
        }
    }

    /**
     * Deletes the profile whose id equals the stored string, but the is_main = 0 condition keeps
     * this statement from removing a main profile. An id naming a main profile, or no profile at
     * all, affects zero rows and still yields Unit.
     */
    private final Object deleteSecondaryProfile(final Object obj) throws Exception {
        final String str = this.username;
        ue0 sQLiteConnection = (ue0) obj;
        lI.o(sQLiteConnection, "_connection");
        we0 prepare = sQLiteConnection.k0("DELETE FROM profiles WHERE id = ? AND is_main = 0");
        try {
            prepare.N(1, str);
            prepare.b0();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }

    /**
     * Unlike the id-based delete, this removes all profiles of the account, the main profile
     * included.
     */
    private final Object deleteProfilesForAccount(final Object obj) throws Exception {
        final String str = this.username;
        ue0 sQLiteConnection = (ue0) obj;
        lI.o(sQLiteConnection, "_connection");
        we0 prepare = sQLiteConnection.k0("DELETE FROM profiles WHERE account_username = ?");
        try {
            prepare.N(1, str);
            prepare.b0();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }

    /**
     * Looks up the account's main profile (is_main = 1). If several rows were flagged main, LIMIT
     * 1 returns only one, and no ORDER BY decides which.
     */
    private final Object loadMainProfile(final Object obj) throws Exception {
        final String str = this.username;
        ue0 sQLiteConnection = (ue0) obj;
        lI.o(sQLiteConnection, "_connection");
        we0 prepare = sQLiteConnection.k0("SELECT * FROM profiles WHERE account_username = ? AND is_main = 1 LIMIT 1");
        try {
            prepare.N(1, str);
            int indexOrThrow = a20.L(prepare, "id");
            int indexOrThrow2 = a20.L(prepare, "account_username");
            int indexOrThrow3 = a20.L(prepare, "display_name");
            int indexOrThrow4 = a20.L(prepare, "profile_data_key");
            int indexOrThrow5 = a20.L(prepare, "avatar_emoji");
            int indexOrThrow6 = a20.L(prepare, "avatar_color");
            int indexOrThrow7 = a20.L(prepare, "is_main");
            int indexOrThrow8 = a20.L(prepare, "sort_order");
            int indexOrThrow9 = a20.L(prepare, "created_at");
            ProfileEntity profileEntity = null;
            if (prepare.b0()) {
                String text = prepare.k(indexOrThrow);
                String text2 = prepare.k(indexOrThrow2);
                String text3 = prepare.k(indexOrThrow3);
                String text4 = prepare.k(indexOrThrow4);
                String text5 = prepare.k(indexOrThrow5);
                long j = prepare.M(indexOrThrow6);
                // Arguments follow the column order id, account_username, display_name,
                // profile_data_key, avatar_emoji, avatar_color, is_main, sort_order, created_at.
                // avatar_color and created_at stay long, sort_order is narrowed to int, and
                // is_main becomes true for any nonzero value: 1 gives true, 0 gives false.
                profileEntity = new ProfileEntity(text, text2, text3, text4, text5, j, ((int) prepare.M(indexOrThrow7)) != 0, (int) prepare.M(indexOrThrow8), prepare.M(indexOrThrow9));
            }
            // Stays null when the account has no main profile, so callers must handle a null
            // result.
            return profileEntity;
        } finally {
            prepare.close();
        }
    }

    // Blank input is padded up to the stored prefix; any other input gets the prefix prepended.
    private final Object normalizeUsername(final Object obj) {
        String str = (String) obj;
        lI.o(str, "it");
        boolean isBlank = qo0.s0(str);
        String str2 = this.username;
        // Traced: when isBlank is true and the input is shorter than the stored string, the stored
        // string comes back (an empty input against a three-character stored string gives 0 < 3).
        // When isBlank is true and the input is at least that long, the input is returned as it
        // is. Otherwise the two-argument call gets the stored string first and the input second.
        return isBlank ? str.length() < str2.length() ? str2 : str : d8.h(str2, str);
    }

    /**
     * Reads the sync state row for the stored username. LIMIT 1 caps the result at one row, and
     * null is returned when none exists.
     */
    private final Object loadSyncState(final Object obj) throws Exception {
        final String str = this.username;
        ue0 sQLiteConnection = (ue0) obj;
        lI.o(sQLiteConnection, "_connection");
        we0 prepare = sQLiteConnection.k0("SELECT * FROM sync_state WHERE username = ? LIMIT 1");
        try {
            prepare.N(1, str);
            int indexOrThrow = a20.L(prepare, "username");
            int indexOrThrow2 = a20.L(prepare, "cloud_hash");
            int indexOrThrow3 = a20.L(prepare, "last_sync_at");
            int indexOrThrow4 = a20.L(prepare, "last_sync_device_model");
            int indexOrThrow5 = a20.L(prepare, "dismiss_count");
            int indexOrThrow6 = a20.L(prepare, "sync_accepted");
            SyncStateEntity syncStateEntity = null;
            if (prepare.b0()) {
                String text = prepare.k(indexOrThrow);
                // cloud_hash and last_sync_device_model are the only columns here that can come
                // back as null. The other three are read as numbers, and sync_accepted becomes
                // true for any nonzero value.
                String text2 = prepare.W(indexOrThrow2) ? null : prepare.k(indexOrThrow2);
                long j = prepare.M(indexOrThrow3);
                String text3 = prepare.W(indexOrThrow4) ? null : prepare.k(indexOrThrow4);
                syncStateEntity = new SyncStateEntity(text, text2, j, text3, (int) prepare.M(indexOrThrow5), ((int) prepare.M(indexOrThrow6)) != 0);
            }
            return syncStateEntity;
        } finally {
            prepare.close();
        }
    }

    /**
     * Removes the user's sync state row. Afterwards branch 20 returns null, and the default
     * branch's increment finds no row to change.
     */
    private final Object deleteSyncState(final Object obj) throws Exception {
        final String str = this.username;
        ue0 sQLiteConnection = (ue0) obj;
        lI.o(sQLiteConnection, "_connection");
        we0 prepare = sQLiteConnection.k0("DELETE FROM sync_state WHERE username = ?");
        try {
            prepare.N(1, str);
            prepare.b0();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }

    /**
     * Dispatches on operation. The argument must be a connection for every branch except 19, which
     * needs a String. A wrong type fails at the cast with ClassCastException, which reaches the
     * caller unchanged through the catch below.
     */
    @Override
    public final Object invoke(Object obj) {
        // Declared outside the switch because all cases share one scope; several branches reuse
        // these, each assigning before use.
        List arrayList;
        List arrayList2;
        boolean z;
        int i = this.operation;
        try {
            switch (i) {
                case 0:
                    final String str = this.username;
                    ue0 sQLiteConnection = (ue0) obj;
                    lI.o(sQLiteConnection, "_connection");
                    // Removes all the user's favorites, including soft-deleted rows that have
                    // deleted_at set, not only the visible ones.
                    we0 prepare = sQLiteConnection.k0("DELETE FROM favorites WHERE username = ?");
                    try {
                        prepare.N(1, str);
                        prepare.b0();
                        return Unit.INSTANCE;
                    } finally {
                        prepare.close();
                    }
                case 1:
                    final String str2 = this.username;
                    ue0 sQLiteConnection2 = (ue0) obj;
                    lI.o(sQLiteConnection2, "_connection");
                    // Visible favorites only: rows with a deleted_at value are filtered out, and
                    // the newest come first. Rows created at 300, 100 and 200 come back as 300,
                    // 200, 100.
                    we0 prepare2 = sQLiteConnection2.k0("SELECT * FROM favorites WHERE username = ? AND deleted_at IS NULL ORDER BY created_at DESC");
                    try {
                        prepare2.N(1, str2);
                        int indexOrThrow = a20.L(prepare2, "media_id");
                        int indexOrThrow2 = a20.L(prepare2, "media_type");
                        int indexOrThrow3 = a20.L(prepare2, "name");
                        int indexOrThrow4 = a20.L(prepare2, "poster_url");
                        int indexOrThrow5 = a20.L(prepare2, "username");
                        int indexOrThrow6 = a20.L(prepare2, "created_at");
                        int indexOrThrow7 = a20.L(prepare2, "deleted_at");
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare2.b0()) {
                            // poster_url and deleted_at are the two nullable fields. deleted_at is
                            // boxed to Long, so a missing value stays null instead of turning into
                            // 0. The SQL filter in this branch means it is expected to be null on
                            // every row.
                            arrayList3.add(new FavoriteEntity(prepare2.k(indexOrThrow), prepare2.k(indexOrThrow2), prepare2.k(indexOrThrow3), prepare2.W(indexOrThrow4) ? null : prepare2.k(indexOrThrow4), prepare2.k(indexOrThrow5), prepare2.M(indexOrThrow6), prepare2.W(indexOrThrow7) ? null : Long.valueOf(prepare2.M(indexOrThrow7))));
                        }
                        return arrayList3;
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    final String str3 = this.username;
                    ue0 sQLiteConnection3 = (ue0) obj;
                    lI.o(sQLiteConnection3, "_connection");
                    // Same mapping as branch 1 but without the deleted_at filter, so soft-deleted
                    // favorites are included and can carry a non-null deleted_at.
                    we0 prepare3 = sQLiteConnection3.k0("SELECT * FROM favorites WHERE username = ? ORDER BY created_at DESC");
                    try {
                        prepare3.N(1, str3);
                        int indexOrThrow8 = a20.L(prepare3, "media_id");
                        int indexOrThrow9 = a20.L(prepare3, "media_type");
                        int indexOrThrow10 = a20.L(prepare3, "name");
                        int indexOrThrow11 = a20.L(prepare3, "poster_url");
                        int indexOrThrow12 = a20.L(prepare3, "username");
                        int indexOrThrow13 = a20.L(prepare3, "created_at");
                        int indexOrThrow14 = a20.L(prepare3, "deleted_at");
                        ArrayList arrayList4 = new ArrayList();
                        while (prepare3.b0()) {
                            arrayList4.add(new FavoriteEntity(prepare3.k(indexOrThrow8), prepare3.k(indexOrThrow9), prepare3.k(indexOrThrow10), prepare3.W(indexOrThrow11) ? null : prepare3.k(indexOrThrow11), prepare3.k(indexOrThrow12), prepare3.M(indexOrThrow13), prepare3.W(indexOrThrow14) ? null : Long.valueOf(prepare3.M(indexOrThrow14))));
                        }
                        return arrayList4;
                    } finally {
                        prepare3.close();
                    }
                case 3:
                    final String str4 = this.username;
                    ue0 sQLiteConnection4 = (ue0) obj;
                    lI.o(sQLiteConnection4, "_connection");
                    // Here the stored string is matched against category_id. Channels come back in
                    // ascending sort_order, and an unknown category gives an empty list rather
                    // than null.
                    we0 prepare4 = sQLiteConnection4.k0("SELECT * FROM live_channels WHERE category_id = ? ORDER BY sort_order ASC");
                    try {
                        prepare4.N(1, str4);
                        int indexOrThrow15 = a20.L(prepare4, "stream_id");
                        int indexOrThrow16 = a20.L(prepare4, "name");
                        int indexOrThrow17 = a20.L(prepare4, "stream_icon");
                        int indexOrThrow18 = a20.L(prepare4, "category_id");
                        int indexOrThrow19 = a20.L(prepare4, "epg_channel_id");
                        int indexOrThrow20 = a20.L(prepare4, "tv_archive");
                        int indexOrThrow21 = a20.L(prepare4, "tv_archive_duration");
                        int indexOrThrow22 = a20.L(prepare4, "added");
                        int indexOrThrow23 = a20.L(prepare4, "custom_sid");
                        int indexOrThrow24 = a20.L(prepare4, "sort_order");
                        int indexOrThrow25 = a20.L(prepare4, "updated_at");
                        int indexOrThrow26 = a20.L(prepare4, "is_adult");
                        arrayList = new ArrayList();
                        while (prepare4.b0()) {
                            // Constructor order: stream_id and name; then nullable stream_icon,
                            // category_id and epg_channel_id; tv_archive and tv_archive_duration
                            // as int; nullable added and custom_sid; sort_order as int; updated_at
                            // as long; and is_adult kept as an int rather than a boolean.
                            arrayList.add(new LiveChannelEntity(prepare4.k(indexOrThrow15), prepare4.k(indexOrThrow16), prepare4.W(indexOrThrow17) ? null : prepare4.k(indexOrThrow17), prepare4.W(indexOrThrow18) ? null : prepare4.k(indexOrThrow18), prepare4.W(indexOrThrow19) ? null : prepare4.k(indexOrThrow19), (int) prepare4.M(indexOrThrow20), (int) prepare4.M(indexOrThrow21), prepare4.W(indexOrThrow22) ? null : prepare4.k(indexOrThrow22), prepare4.W(indexOrThrow23) ? null : prepare4.k(indexOrThrow23), (int) prepare4.M(indexOrThrow24), prepare4.M(indexOrThrow25), (int) prepare4.M(indexOrThrow26)));
                        }
                        return arrayList;
                    } finally {
                        prepare4.close();
                    }
                case 4:
                    final String str5 = this.username;
                    ue0 sQLiteConnection5 = (ue0) obj;
                    lI.o(sQLiteConnection5, "_connection");
                    // Substring search limited to channels with tv_archive = 1. The stored text
                    // goes between two % wildcards, so news becomes %news% and matches World News
                    // HD, because SQLite's LIKE ignores ASCII case by default. An empty search
                    // gives %% and matches every archived channel with a non-null name.
                    we0 prepare5 = sQLiteConnection5.k0("SELECT * FROM live_channels WHERE tv_archive = 1 AND name LIKE '%' || ? || '%' ORDER BY sort_order ASC");
                    try {
                        prepare5.N(1, str5);
                        int indexOrThrow27 = a20.L(prepare5, "stream_id");
                        int indexOrThrow28 = a20.L(prepare5, "name");
                        int indexOrThrow29 = a20.L(prepare5, "stream_icon");
                        int indexOrThrow30 = a20.L(prepare5, "category_id");
                        int indexOrThrow31 = a20.L(prepare5, "epg_channel_id");
                        int indexOrThrow32 = a20.L(prepare5, "tv_archive");
                        int indexOrThrow33 = a20.L(prepare5, "tv_archive_duration");
                        int indexOrThrow34 = a20.L(prepare5, "added");
                        int indexOrThrow35 = a20.L(prepare5, "custom_sid");
                        int indexOrThrow36 = a20.L(prepare5, "sort_order");
                        int indexOrThrow37 = a20.L(prepare5, "updated_at");
                        int indexOrThrow38 = a20.L(prepare5, "is_adult");
                        arrayList2 = new ArrayList();
                        while (prepare5.b0()) {
                            arrayList2.add(new LiveChannelEntity(prepare5.k(indexOrThrow27), prepare5.k(indexOrThrow28), prepare5.W(indexOrThrow29) ? null : prepare5.k(indexOrThrow29), prepare5.W(indexOrThrow30) ? null : prepare5.k(indexOrThrow30), prepare5.W(indexOrThrow31) ? null : prepare5.k(indexOrThrow31), (int) prepare5.M(indexOrThrow32), (int) prepare5.M(indexOrThrow33), prepare5.W(indexOrThrow34) ? null : prepare5.k(indexOrThrow34), prepare5.W(indexOrThrow35) ? null : prepare5.k(indexOrThrow35), (int) prepare5.M(indexOrThrow36), prepare5.M(indexOrThrow37), (int) prepare5.M(indexOrThrow38)));
                        }
                        return arrayList2;
                    } finally {
                        prepare5.close();
                    }
                case 5:
                    final String str6 = this.username;
                    ue0 sQLiteConnection6 = (ue0) obj;
                    lI.o(sQLiteConnection6, "_connection");
                    // Same substring search as branch 4 without the tv_archive condition, so
                    // channels without an archive are included.
                    we0 prepare6 = sQLiteConnection6.k0("SELECT * FROM live_channels WHERE name LIKE '%' || ? || '%' ORDER BY sort_order ASC");
                    try {
                        prepare6.N(1, str6);
                        int indexOrThrow39 = a20.L(prepare6, "stream_id");
                        int indexOrThrow40 = a20.L(prepare6, "name");
                        int indexOrThrow41 = a20.L(prepare6, "stream_icon");
                        int indexOrThrow42 = a20.L(prepare6, "category_id");
                        int indexOrThrow43 = a20.L(prepare6, "epg_channel_id");
                        int indexOrThrow44 = a20.L(prepare6, "tv_archive");
                        int indexOrThrow45 = a20.L(prepare6, "tv_archive_duration");
                        int indexOrThrow46 = a20.L(prepare6, "added");
                        int indexOrThrow47 = a20.L(prepare6, "custom_sid");
                        int indexOrThrow48 = a20.L(prepare6, "sort_order");
                        int indexOrThrow49 = a20.L(prepare6, "updated_at");
                        int indexOrThrow50 = a20.L(prepare6, "is_adult");
                        arrayList = new ArrayList();
                        while (prepare6.b0()) {
                            arrayList.add(new LiveChannelEntity(prepare6.k(indexOrThrow39), prepare6.k(indexOrThrow40), prepare6.W(indexOrThrow41) ? null : prepare6.k(indexOrThrow41), prepare6.W(indexOrThrow42) ? null : prepare6.k(indexOrThrow42), prepare6.W(indexOrThrow43) ? null : prepare6.k(indexOrThrow43), (int) prepare6.M(indexOrThrow44), (int) prepare6.M(indexOrThrow45), prepare6.W(indexOrThrow46) ? null : prepare6.k(indexOrThrow46), prepare6.W(indexOrThrow47) ? null : prepare6.k(indexOrThrow47), (int) prepare6.M(indexOrThrow48), prepare6.M(indexOrThrow49), (int) prepare6.M(indexOrThrow50)));
                        }
                        return arrayList;
                    } finally {
                        prepare6.close();
                    }
                case 6:
                    final String str7 = this.username;
                    ue0 sQLiteConnection7 = (ue0) obj;
                    lI.o(sQLiteConnection7, "_connection");
                    // Counts the channels in the category named by the stored string. As with the
                    // profile count, COUNT(*) produces one row, with 0 for an unknown category.
                    we0 prepare7 = sQLiteConnection7.k0("SELECT COUNT(*) FROM live_channels WHERE category_id = ?");
                    try {
                        prepare7.N(1, str7);
                        if (prepare7.b0()) {
                            return Integer.valueOf((int) prepare7.M(0));
                        }
                        return 0;
                    } finally {
                        prepare7.close();
                    }
                case 7:
                    final String str8 = this.username;
                    ue0 sQLiteConnection8 = (ue0) obj;
                    lI.o(sQLiteConnection8, "_connection");
                    // The user's watch progress, most recently watched first by last_watched.
                    we0 prepare8 = sQLiteConnection8.k0("SELECT * FROM playback_progress WHERE username = ? ORDER BY last_watched DESC");
                    try {
                        prepare8.N(1, str8);
                        int indexOrThrow51 = a20.L(prepare8, "media_id");
                        int indexOrThrow52 = a20.L(prepare8, "username");
                        int indexOrThrow53 = a20.L(prepare8, "media_type");
                        int indexOrThrow54 = a20.L(prepare8, "position_ms");
                        int indexOrThrow55 = a20.L(prepare8, "duration_ms");
                        int indexOrThrow56 = a20.L(prepare8, "progress_percent");
                        int indexOrThrow57 = a20.L(prepare8, "last_watched");
                        int indexOrThrow58 = a20.L(prepare8, "parent_id");
                        int indexOrThrow59 = a20.L(prepare8, "needs_push");
                        arrayList2 = new ArrayList();
                        while (prepare8.b0()) {
                            String text6 = prepare8.k(indexOrThrow51);
                            String text7 = prepare8.k(indexOrThrow52);
                            String text8 = prepare8.k(indexOrThrow53);
                            long j2 = prepare8.M(indexOrThrow54);
                            long j3 = prepare8.M(indexOrThrow55);
                            // progress_percent is read as a double and narrowed to float, so the
                            // entity keeps only float precision.
                            float d = (float) prepare8.D(indexOrThrow56);
                            long j4 = prepare8.M(indexOrThrow57);
                            String text9 = prepare8.k(indexOrThrow58);
                            // needs_push is stored as an integer, and any nonzero value becomes
                            // true.
                            z = ((int) prepare8.M(indexOrThrow59)) != 0;
                            arrayList2.add(new PlaybackProgressEntity(text6, text7, text8, j2, j3, d, j4, text9, z));
                        }
                        return arrayList2;
                    } finally {
                        prepare8.close();
                    }
                case 8:
                    final String str9 = this.username;
                    ue0 sQLiteConnection9 = (ue0) obj;
                    lI.o(sQLiteConnection9, "_connection");
                    // Same query and mapping as branch 7, so for the same user and data it returns
                    // the same list.
                    we0 prepare9 = sQLiteConnection9.k0("SELECT * FROM playback_progress WHERE username = ? ORDER BY last_watched DESC");
                    try {
                        prepare9.N(1, str9);
                        int indexOrThrow60 = a20.L(prepare9, "media_id");
                        int indexOrThrow61 = a20.L(prepare9, "username");
                        int indexOrThrow62 = a20.L(prepare9, "media_type");
                        int indexOrThrow63 = a20.L(prepare9, "position_ms");
                        int indexOrThrow64 = a20.L(prepare9, "duration_ms");
                        int indexOrThrow65 = a20.L(prepare9, "progress_percent");
                        int indexOrThrow66 = a20.L(prepare9, "last_watched");
                        int indexOrThrow67 = a20.L(prepare9, "parent_id");
                        int indexOrThrow68 = a20.L(prepare9, "needs_push");
                        arrayList2 = new ArrayList();
                        while (prepare9.b0()) {
                            String text10 = prepare9.k(indexOrThrow60);
                            String text11 = prepare9.k(indexOrThrow61);
                            String text12 = prepare9.k(indexOrThrow62);
                            long j5 = prepare9.M(indexOrThrow63);
                            long j6 = prepare9.M(indexOrThrow64);
                            float d2 = (float) prepare9.D(indexOrThrow65);
                            long j7 = prepare9.M(indexOrThrow66);
                            String text13 = prepare9.k(indexOrThrow67);
                            z = ((int) prepare9.M(indexOrThrow68)) != 0;
                            arrayList2.add(new PlaybackProgressEntity(text10, text11, text12, j5, j6, d2, j7, text13, z));
                        }
                        return arrayList2;
                    } finally {
                        prepare9.close();
                    }
                case 9:
                    final String str10 = this.username;
                    ue0 sQLiteConnection10 = (ue0) obj;
                    lI.o(sQLiteConnection10, "_connection");
                    // The SQL itself reduces the count to 0 or 1, so three pending rows give 1,
                    // which becomes Boolean true. A user with no rows flagged needs_push gets
                    // false.
                    we0 prepare10 = sQLiteConnection10.k0("SELECT COUNT(*) > 0 FROM playback_progress WHERE username = ? AND needs_push = 1");
                    try {
                        prepare10.N(1, str10);
                        if (prepare10.b0()) {
                            z = ((int) prepare10.M(0)) != 0;
                        } else {
                            z = false;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        prepare10.close();
                    }
                case 10:
                    final String str11 = this.username;
                    ue0 sQLiteConnection11 = (ue0) obj;
                    lI.o(sQLiteConnection11, "_connection");
                    // Deletes all the user's progress rows, whether or not they still have
                    // needs_push set.
                    we0 prepare11 = sQLiteConnection11.k0("DELETE FROM playback_progress WHERE username = ?");
                    try {
                        prepare11.N(1, str11);
                        prepare11.b0();
                        return Unit.INSTANCE;
                    } finally {
                        prepare11.close();
                    }
                case 11:
                    final String str12 = this.username;
                    ue0 sQLiteConnection12 = (ue0) obj;
                    lI.o(sQLiteConnection12, "_connection");
                    // Clears needs_push on every progress row of the user without removing the
                    // rows. Branch 9 then answers false for that user until some row is flagged
                    // again.
                    we0 prepare12 = sQLiteConnection12.k0("UPDATE playback_progress SET needs_push = 0 WHERE username = ?");
                    try {
                        prepare12.N(1, str12);
                        prepare12.b0();
                        return Unit.INSTANCE;
                    } finally {
                        prepare12.close();
                    }
                case 12:
                    final String str13 = this.username;
                    ue0 sQLiteConnection13 = (ue0) obj;
                    lI.o(sQLiteConnection13, "_connection");
                    // Looks up a single profile by id, unlike the account-based lookups; the
                    // result is null when no profile has that id.
                    we0 prepare13 = sQLiteConnection13.k0("SELECT * FROM profiles WHERE id = ? LIMIT 1");
                    try {
                        prepare13.N(1, str13);
                        int indexOrThrow69 = a20.L(prepare13, "id");
                        int indexOrThrow70 = a20.L(prepare13, "account_username");
                        int indexOrThrow71 = a20.L(prepare13, "display_name");
                        int indexOrThrow72 = a20.L(prepare13, "profile_data_key");
                        int indexOrThrow73 = a20.L(prepare13, "avatar_emoji");
                        int indexOrThrow74 = a20.L(prepare13, "avatar_color");
                        int indexOrThrow75 = a20.L(prepare13, "is_main");
                        int indexOrThrow76 = a20.L(prepare13, "sort_order");
                        int indexOrThrow77 = a20.L(prepare13, "created_at");
                        ProfileEntity profileEntity2 = null;
                        if (prepare13.b0()) {
                            String text14 = prepare13.k(indexOrThrow69);
                            String text15 = prepare13.k(indexOrThrow70);
                            String text16 = prepare13.k(indexOrThrow71);
                            String text17 = prepare13.k(indexOrThrow72);
                            String text18 = prepare13.k(indexOrThrow73);
                            long j8 = prepare13.M(indexOrThrow74);
                            profileEntity2 = new ProfileEntity(text14, text15, text16, text17, text18, j8, ((int) prepare13.M(indexOrThrow75)) != 0, (int) prepare13.M(indexOrThrow76), prepare13.M(indexOrThrow77));
                        }
                        return profileEntity2;
                    } finally {
                        prepare13.close();
                    }
                case 13:
                    final String str14 = this.username;
                    ue0 sQLiteConnection14 = (ue0) obj;
                    lI.o(sQLiteConnection14, "_connection");
                    // All profiles of the account, ordered by sort_order with created_at breaking
                    // ties. Two profiles with sort_order 0, created at 200 and 100, come back as
                    // 100 then 200. An account with none gives an empty list.
                    we0 prepare14 = sQLiteConnection14.k0("SELECT * FROM profiles WHERE account_username = ? ORDER BY sort_order ASC, created_at ASC");
                    try {
                        prepare14.N(1, str14);
                        int indexOrThrow78 = a20.L(prepare14, "id");
                        int indexOrThrow79 = a20.L(prepare14, "account_username");
                        int indexOrThrow80 = a20.L(prepare14, "display_name");
                        int indexOrThrow81 = a20.L(prepare14, "profile_data_key");
                        int indexOrThrow82 = a20.L(prepare14, "avatar_emoji");
                        int indexOrThrow83 = a20.L(prepare14, "avatar_color");
                        int indexOrThrow84 = a20.L(prepare14, "is_main");
                        int indexOrThrow85 = a20.L(prepare14, "sort_order");
                        int indexOrThrow86 = a20.L(prepare14, "created_at");
                        arrayList2 = new ArrayList();
                        while (prepare14.b0()) {
                            arrayList2.add(new ProfileEntity(prepare14.k(indexOrThrow78), prepare14.k(indexOrThrow79), prepare14.k(indexOrThrow80), prepare14.k(indexOrThrow81), prepare14.k(indexOrThrow82), prepare14.M(indexOrThrow83), ((int) prepare14.M(indexOrThrow84)) != 0, (int) prepare14.M(indexOrThrow85), prepare14.M(indexOrThrow86)));
                        }
                        return arrayList2;
                    } finally {
                        prepare14.close();
                    }
                case 14:
                    final String str15 = this.username;
                    ue0 sQLiteConnection15 = (ue0) obj;
                    lI.o(sQLiteConnection15, "_connection");
                    // Branch 14 repeats branch 13's query and mapping exactly.
                    we0 prepare15 = sQLiteConnection15.k0("SELECT * FROM profiles WHERE account_username = ? ORDER BY sort_order ASC, created_at ASC");
                    try {
                        prepare15.N(1, str15);
                        int indexOrThrow87 = a20.L(prepare15, "id");
                        int indexOrThrow88 = a20.L(prepare15, "account_username");
                        int indexOrThrow89 = a20.L(prepare15, "display_name");
                        int indexOrThrow90 = a20.L(prepare15, "profile_data_key");
                        int indexOrThrow91 = a20.L(prepare15, "avatar_emoji");
                        int indexOrThrow92 = a20.L(prepare15, "avatar_color");
                        int indexOrThrow93 = a20.L(prepare15, "is_main");
                        int indexOrThrow94 = a20.L(prepare15, "sort_order");
                        int indexOrThrow95 = a20.L(prepare15, "created_at");
                        arrayList2 = new ArrayList();
                        while (prepare15.b0()) {
                            arrayList2.add(new ProfileEntity(prepare15.k(indexOrThrow87), prepare15.k(indexOrThrow88), prepare15.k(indexOrThrow89), prepare15.k(indexOrThrow90), prepare15.k(indexOrThrow91), prepare15.M(indexOrThrow92), ((int) prepare15.M(indexOrThrow93)) != 0, (int) prepare15.M(indexOrThrow94), prepare15.M(indexOrThrow95)));
                        }
                        return arrayList2;
                    } finally {
                        prepare15.close();
                    }
                // Codes 15 to 21 go to the private helpers above, which follow the same pattern.
                // Their checked exceptions leave through the catch at the end.
                case 15:
                    return countProfiles(obj);
                case 16:
                    return deleteSecondaryProfile(obj);
                case 17:
                    return deleteProfilesForAccount(obj);
                case 18:
                    return loadMainProfile(obj);
                case 19:
                    // The only branch whose argument is a String instead of a connection.
                    return normalizeUsername(obj);
                case 20:
                    return loadSyncState(obj);
                case 21:
                    return deleteSyncState(obj);
                default:
                    // Reached for any code outside 0 to 21. Adds one to dismiss_count in the
                    // user's sync state row; with no such row nothing changes and Unit is still
                    // returned. A NULL dismiss_count stays NULL, since NULL + 1 is NULL in SQL.
                    final String str16 = this.username;
                    ue0 sQLiteConnection16 = (ue0) obj;
                    lI.o(sQLiteConnection16, "_connection");
                    we0 prepare16 = sQLiteConnection16.k0("UPDATE sync_state SET dismiss_count = dismiss_count + 1 WHERE username = ?");
                    try {
                        prepare16.N(1, str16);
                        prepare16.b0();
                        return Unit.INSTANCE;
                    } finally {
                        prepare16.close();
                    }
            }
        } catch (Throwable throwable) {
            // Function1.invoke declares no checked exceptions, yet the helpers throw Exception.
            // Everything caught here, cast failures and SQL errors included, is rethrown as the
            // same object rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so this raises the original
        // throwable. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
