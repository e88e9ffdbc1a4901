/*
 * Computes one device-identity value, chosen by the kind fixed at construction. Kind 0 opens the
 * private preferences file, 1 reads ANDROID_ID with a fixed fallback string, 2 returns a persisted
 * hardware-derived ID, and any other kind turns the manager's device ID into a short grouped code.
 * Kind 2 checks preferences first. On a miss it tries the MediaDrm unique ID, falls back to a
 * SHA-256 of build properties, and commits the result so later calls reuse it. Every throwable,
 * checked ones included, leaves invoke unwrapped through rethrow.
 */
package app.iptv;

import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import kotlin.text.Charsets;

public final class DeviceIdentity implements ValueProvider {
    public final int kind;
    public final DeviceIdentityManager manager;

    public DeviceIdentity(DeviceIdentityManager deviceIdentityManager, int i) {
        this.kind = i;
        this.manager = deviceIdentityManager;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Mode 0 is Context.MODE_PRIVATE.
                    return this.manager.context.getSharedPreferences("bmc_device_identity", 0);
                case 1:
                    {
                        String androidId = Settings.Secure.getString(this.manager.context.getContentResolver(), "android_id");
                        if (androidId != null) {
                            // Blank values and this fixed placeholder value count as missing
                            if (StringUtils.isBlank(androidId) || androidId.equals("9774d56d682e549c")) {
                                androidId = null;
                            }
                            if (androidId != null) {
                                return androidId;
                            }
                        }
                        Log.w("DeviceIdentity", "ANDROID_ID indisponibil sau placeholder \u2014 folosim fallback");
                        // Null, blank and placeholder IDs all end here, so this kind never returns
                        // null.
                        return "unknown_android_id";
                    }
                case 2:
                    {
                        DeviceIdentityManager manager = this.manager;
                        SharedPreferences preferences = (SharedPreferences) manager.preferences.getValue();
                        String drmId = null;
                        String stored = preferences.getString("drm_id_persistent", null);
                        // A non-blank stored ID is returned as is; a blank one counts as missing
                        // and is regenerated.
                        if (stored != null && !StringUtils.isBlank(stored)) {
                            StringUtils.take(8, stored);
                        } else {
                            try {
                                // Any exception in this block, including one from creating
                                // MediaDrm, is logged and leaves drmId null.
                                MediaDrm drm = new MediaDrm(DeviceIdentityManager.WIDEVINE_UUID);
                                byte[] uniqueId = drm.getPropertyByteArray("deviceUniqueId");
                                drm.release();
                                // An empty byte array also leaves drmId null and sends control to
                                // the build-info fallback.
                                if (uniqueId.length != 0) {
                                    String encoded = ArrayCopies.joinToString(uniqueId, new ByteHexFormat(1));
                                    StringUtils.take(8, encoded);
                                    drmId = encoded;
                                }
                            } catch (Exception e) {
                                Log.w("DeviceIdentity",
                                        "MediaDrm Widevine indisponibil: " + e.getMessage()
                                        + " \u2014 fallback la Build info");
                            }
                            if (drmId == null) {
                                // Fall back to a hash of build properties
                                String serial = "unknown";
                                try {
                                    serial = Build.SERIAL;
                                } catch (SecurityException e) {
                                    // Serial is not readable; keep the default
                                }
                                String buildInfo = Build.BOARD + "_" + Build.BRAND + "_" + Build.HARDWARE + "_" + serial + "_"
                                        + Build.FINGERPRINT;
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                byte[] bytes = buildInfo.getBytes(Charsets.UTF_8);
                                byte[] hash = digest.digest(bytes);
                                stored = ArrayCopies.joinToString(hash, new ByteHexFormat(2));
                                StringUtils.take(8, stored);
                            } else {
                                stored = drmId;
                            }
                            ((SharedPreferences) manager.preferences.getValue()).edit().putString("drm_id_persistent", stored).commit();
                            StringUtils.take(8, stored);
                        }
                        return stored;
                    }
                default:
                    {
                        String deviceId = this.manager.getDeviceId();
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        byte[] bytes = deviceId.getBytes(Charsets.UTF_8);
                        byte[] hash = digest.digest(bytes);
                        // Map hash bytes onto a 31-character alphabet, grouped as XXXX-XXXX-XXXX
                        StringBuilder builder = new StringBuilder(12);
                        int i = 0;
                        // Only the first 12 of the 32 SHA-256 bytes are used, so i % hash.length
                        // never wraps. A byte 0xFF gives 255 % 31 = 7, which selects H.
                        while (builder.length() < 12) {
                            builder.append("ABCDEFGHJKMNPQRSTUVWXYZ23456789".charAt((hash[i % hash.length] & 0xff) % 31));
                            i++;
                        }
                        // A builder holding ABCDEFGHJKMN yields ABCD-EFGH-JKMN.
                        return builder.substring(0, 4) + "-" + builder.substring(4, 8) + "-" + builder.substring(8, 12);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
