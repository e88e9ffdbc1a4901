/*
 * Downloads an update APK into the manager's update directory and reports progress through the
 * suspend callback on the main dispatcher. It first removes older APKs and any leftover file for
 * the same version. It then streams the HTTP body to disk in 16 KB chunks and checks the file size
 * against expectedSize. Only after that check does it report 100 and return the file.
 */
package app.iptv

import com.zaldetra.iptv.app.UpdateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class ApkDownloader(
    val manager: UpdateManager,
    val versionName: String,
    val downloadUrl: String,
    val expectedSize: Long,
    val progress: suspend (Int) -> Unit
) {
    suspend fun download(): File {
        val updateDir = manager.getUpdateDir()
        // The name embeds versionName, so each version gets its own file in updateDir, and
        // cleanupOldApks can tell them apart.
        var apkName = "nova_iptv_${versionName}.apk"
        val apkFile = File(updateDir, apkName)

        // 1. Cleanup OLD versions before downloading new one
        manager.cleanupOldApks(versionName)

        // 2. If exact file exists, delete it to start fresh (no resume)
        if (apkFile.exists()) {
            val tag = manager.TAG
            val name = apkFile.name
            val length = apkFile.length()
            val deleted = apkFile.delete()
        }

        var tag = manager.TAG
        var name = apkFile.name

        val webBuilder = HttpRequestBuilder()
        webBuilder.url(this.downloadUrl)
        var request = webBuilder.build()

        // The request runs synchronously. A non-success status throws with the status code in the
        // message before the output file is opened, so no partial file is left.
        val safeResponse = manager.downloadClient.newCall(request).execute()
        if (!safeResponse.isSuccessful) {
            var httpCode = safeResponse.code
            throw Exception("Server a returnat ${httpCode}. Verifică conexiunea și încearcă din nou.")
        }

        val httpBody = safeResponse.body ?: throw Exception("Răspuns gol de la server.")
        var contentLength = 0L
        // When the server gives no length (zero or negative), expectedSize becomes the
        // denominator. If both are non-positive, no intermediate progress is reported at all.
        if (httpBody.contentLength() > 0L) {
            contentLength = httpBody.contentLength()
        } else {
            contentLength = expectedSize
        }

        httpBody.byteStream().use { openStream ->
            FileOutputStream(apkFile).use { fileStream ->
                var byteChunk = ByteArray(16384)
                var bytesRead: Int
                var downloadedBytes = 0L
                var prevPercent = -1

                while (true) {
                    bytesRead = openStream.read(byteChunk)
                    if (bytesRead == -1) break

                    fileStream.write(byteChunk, 0, bytesRead)
                    downloadedBytes += bytesRead.toLong()

                    if (contentLength > 0L) {
                        // This is capped at 99 so that 100 means the size check passed. For
                        // example, 5,000,000 of 10,000,000 bytes gives 50, and bytes beyond
                        // contentLength still give 99.
                        var percentage = (downloadedBytes * 100 / contentLength).toInt().coerceIn(0, 99)
                        // Reporting only on change limits main-thread switches to about 100 per
                        // download, whatever the chunk count.
                        if (percentage != prevPercent) {
                            prevPercent = percentage
                            val dispatcher = Dispatchers.Main
                            withContext(dispatcher) { progress(percentage) }
                        }
                    }
                }
                fileStream.flush()
            }
        }

        // 3. Final size validation
        if (expectedSize > 0L && apkFile.length() != expectedSize) {
            // A mismatch deletes the file, so a wrong-sized APK is never returned. The check is
            // skipped when expectedSize is zero or negative.
            val actual = apkFile.length()
            apkFile.delete()
            throw Exception("Fișier corupt (primit ${actual} bytes, așteptat ${expectedSize}). Încearcă din nou.")
        }

        val dispatcherFinal = Dispatchers.Main
        // This is the only place that reports 100, reached only after the download and validation
        // succeed.
        withContext(dispatcherFinal) { progress(100) }

        return apkFile
    }
}
