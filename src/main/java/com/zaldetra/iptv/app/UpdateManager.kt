/*
 * Checks the panel for a newer APK, downloads it into cacheDir/updates and hands it to the system
 * installer. checkForUpdates compares the panel's newest entry with the installed version code.
 * Callers then use downloadApk, which passes the UpdateManager itself to ApkDownloader and reports
 * progress as a percentage. installApk either opens the unknown-sources settings or starts the
 * installer. The cleanup methods remove files from the same directory that getUpdateDir creates on
 * demand.
 */
package com.zaldetra.iptv.app

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.iptv.ApkDownloader
import app.iptv.CheckError
import app.iptv.CheckFailure
import app.iptv.CheckResult
import app.iptv.UpToDate
import com.zaldetra.iptv.data.model.UpdateData
import okhttp3.OkHttpClient as HttpClient
import com.zaldetra.iptv.network.CloudApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class UpdateManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cloudApi: CloudApiService,
    private val httpClient: HttpClient,
) {
    val TAG = "UpdateManager"

    /**
     * Client dedicat pentru download APK, derivat din client-ul principal,
     * cu timeout-uri proprii.
     */
    val downloadClient = httpClient.newBuilder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS) // 3 min
        .callTimeout(0, TimeUnit.SECONDS)
        .build()

    /** Director pentru update-uri — cacheDir/updates/ */
    fun getUpdateDir(): File {
        // mkdirs runs on every call and its result is not checked, so callers always get the path
        // back.
        val dir = File(context.cacheDir, "updates")
        dir.mkdirs()
        return dir
    }

    // ── Check version ─────────────────────────────────────────────────────

    suspend fun checkForUpdates(): CheckResult = withContext(Dispatchers.IO) {
        checkForUpdatesInternal(cloudApi)
    }

    /**
     * Asks the panel for its newest APK. A newer version code than the installed one ends in
     * [CheckFailure] (this version fails the check) carrying the update; an error ends in
     * [CheckError].
     */
    private suspend fun checkForUpdatesInternal(cloudApi: CloudApiService): CheckResult {
        return try {
            // If the panel returns an empty list, the result is UpToDate.
            val latest = cloudApi.getLatestUpdate().firstOrNull() ?: return UpToDate
            val update = UpdateData.from(latest)
            // Both conditions must hold. For example, with installed code 15 and panel code 17, a
            // non-null apkUrl gives CheckFailure, while a null apkUrl gives UpToDate.
            if (update.apkUrl != null && update.versionCode > installedVersionCode()) {
                CheckFailure(update)
            } else {
                UpToDate
            }
        } catch (e: Exception) {
            android.util.Log.w(TAG, "Update check failed: " + e.message)
            CheckError(e.message ?: e.javaClass.simpleName)
        }
    }

    @Suppress("DEPRECATION")
    private fun installedVersionCode(): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    // ── Download ──────────────────────────────────────────────────────────

    /**
     * Descarcă APK-ul pe Dispatchers.IO și raportează progresul prin onProgress.
     * Returnează File-ul APK descărcat.
     */
    suspend fun downloadApk(
        url: String,
        fileName: String,
        expectedSize: Long,
        onProgress: suspend (downloaded: Long, total: Long) -> Unit
    ): File = withContext(Dispatchers.IO) {
        downloadApkInternal(url, fileName, expectedSize, onProgress)
    }

    /** ApkDownloadJob's form: the progress in percent goes to a compiled one-argument suspend lambda (ProgressEmitter). */
    suspend fun downloadApk(url: String, fileName: String, expectedSize: Long, onPercent: Function2<Any?, Any?, Any?>): File {
        @Suppress("UNCHECKED_CAST")
        val emit = onPercent as suspend (Int) -> Unit
        // The first argument is already a percent. For example, 42 arrives as onProgress(42, 100)
        // and is emitted as 42.
        return downloadApk(url, fileName, expectedSize, onProgress = { percent: Long, _: Long -> emit(percent.toInt()) })
    }

    /**
     * ApkDownloader reports a percent, which is forwarded as downloaded with a fixed total of 100
     * rather than as byte counts.
     */
    private suspend fun downloadApkInternal(
        url: String,
        fileName: String,
        expectedSize: Long,
        onProgress: suspend (downloaded: Long, total: Long) -> Unit
    ): File = ApkDownloader(this, fileName, url, expectedSize) { percent -> onProgress(percent.toLong(), 100L) }.download()

    // ── Install ───────────────────────────────────────────────────────────

    fun installApk(apkFile: File) {
        // Verificare permisiune REQUEST_INSTALL_PACKAGES (Android 8+).
        // Dacă lipsește, redirectăm userul în Settings să o activeze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !context.packageManager.canRequestPackageInstalls()) {
            // Callers must catch the SecurityException that follows and retry once the user has
            // granted the permission.
            android.util.Log.w(TAG, "Lipsa permisiune REQUEST_INSTALL_PACKAGES — deschid Settings")
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context.
            val settingsIntent = android.content.Intent(
                android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                android.net.Uri.parse("package:${context.packageName}")
            ).apply { flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK }
            context.startActivity(settingsIntent)
            throw SecurityException("install_permission_missing")
        }

        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7+ → FileProvider content:// URI
            val authority = "red.code.bmc.fileprovider"
            // The authority must match a FileProvider declared in the manifest; otherwise
            // getUriForFile throws IllegalArgumentException.
            FileProvider.getUriForFile(context, authority, apkFile)
        } else {
            Uri.fromFile(apkFile)
        }
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(
                android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        context.startActivity(intent)
    }

    // ── Cleanup ───────────────────────────────────────────────────────────

    /** Curăță fișierele APK vechi din cache */
    fun cleanupOldApks(targetVersion: String) {
        // Only this name survives. For example, targetVersion "2.1" keeps bmc_iptv_2.1.apk and
        // deletes every other entry.
        val keep = "bmc_iptv_$targetVersion.apk"
        // listFiles returns null if the directory cannot be read, and then nothing is deleted.
        getUpdateDir().listFiles()?.forEach { file ->
            if (file.name != keep) {
                file.delete()
            }
        }
    }

    /** Curăță toate update-urile */
    fun cleanupUpdateDir() {
        // File.delete does not recurse, so a non-empty subdirectory stays in place.
        getUpdateDir().listFiles()?.forEach { file ->
            file.delete()
        }
    }

    fun cleanup() {}
}
