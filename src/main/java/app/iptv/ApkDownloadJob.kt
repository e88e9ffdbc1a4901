/*
 * Downloads an update APK, passes the file to installation, and reports failures and completion
 * through the view model's state.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.app.UpdateManager

class ApkDownloadJob(private val viewModel: SplashViewModel, private val downloadUrl: String, private val version: String, private val fileSize: Long) {
    suspend fun execute() {
        try {
            // A SecurityException sets the fixed key install_permission_missing; any other
            // exception sets its message, or a default text when the message is null.
            try { val file = viewModel.updateManager.downloadApk(downloadUrl, version, fileSize, ProgressEmitter(viewModel, null)); viewModel.updateManager.installApk(file) } catch (e: SecurityException) { Log.w(viewModel.tag, "Permisiune instalare lipsa: ${e.message}"); viewModel.errorState.value = "install_permission_missing" } catch (e: Exception) { Log.e(viewModel.tag, "Download eșuat: ${e.message}", e); viewModel.errorState.value = e.message ?: "Eroare la descărcare" }
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
