/*
 * Sets up the application process: it checks the APK signing certificate, provides the shared
 * image loader and installs a crash reporter. attachBaseContext runs first and records the
 * signature result in isTampered before handing a TokenStorageHelper-wrapped context to the
 * superclass. The image loader and the crash handler get their singletons through AppEntryPoint,
 * because Hilt does not inject into these Application callbacks. The crash handler reports the
 * throwable first and then always passes it on to the handler that was installed before it.
 */
package com.zaldetra.iptv.app

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.Base64
import android.util.Log
import app.iptv.DiskCacheBuilder
import app.iptv.GeoManager
import app.iptv.HttpClient
import app.iptv.ImageLoader
import app.iptv.ImageLoaderBuilder
import app.iptv.ImageLoaderFactory
import app.iptv.LogManager
import app.iptv.MemoryCacheBuilder
import app.iptv.LocaleHelper as TokenStorageHelper
import app.iptv.toOkioPath
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.security.MessageDigest

@HiltAndroidApp
class BmcIptvApp : Hilt_BmcIptvApp(), ImageLoaderFactory {

    /**
     * Hashes each signer certificate with SHA-256, Base64-encodes the digest without line breaks
     * and compares it with a fixed value. One match among the signers is enough. Missing
     * signatures or any exception during the lookup count as invalid.
     */
    private fun isSignatureValid(context: Context): Boolean {
        return try {
            // API 28 and later read signingInfo; older releases only offer the deprecated
            // GET_SIGNATURES flag.
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                info.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                @Suppress("DEPRECATION")
                info.signatures
            }

            signatures?.any { signature ->
                val md = MessageDigest.getInstance("SHA-256")
                val currentHash = Base64.encodeToString(md.digest(signature.toByteArray()), Base64.NO_WRAP)
                currentHash == "R6Ej6EhkYP6rT4UkXHQL0l+NOR5+qTkkdFCqKxmHtAk="
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Gives non-injected code access to singletons from the SingletonComponent.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppEntryPoint {
        fun okHttpClient(): HttpClient
        fun streamingOkHttpClient(): HttpClient
        fun logManager(): LogManager
        fun geoManager(): GeoManager
    }

    companion object {
        var isTampered = false
    }

    /**
     * Runs before onCreate, so the check uses the unwrapped base context.
     */
    override fun attachBaseContext(base: Context) {
        if (!isSignatureValid(base)) {
            isTampered = true
        }
        super.attachBaseContext(TokenStorageHelper.wrapContext(base))
    }

    /**
     * Reuses the injected okHttpClient, so image requests go through that client's configuration.
     * The disk cache lives under cacheDir/image_cache, where the system may clear it.
     */
    override fun newImageLoader(): ImageLoader {
        val entryPoint = EntryPointAccessors.fromApplication(this, AppEntryPoint::class.java)
        val okHttpClient = entryPoint.okHttpClient()

        return ImageLoaderBuilder(this)
            .callFactory(okHttpClient)
            .memoryCache {
                MemoryCacheBuilder(this)
                    .maxSizePercent(0.20)
                    .build()
            }
            .diskCache {
                DiskCacheBuilder()
                    .directory(File(cacheDir, "image_cache").toOkioPath())
                    .maxSizePercent(0.05)
                    .build()
            }
            .respectCacheHeaders(true)
            .crossfade(true)
            .build()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        TokenStorageHelper.wrapContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        
        // The previous handler is captured before it is replaced, so crashes still reach it
        // afterwards.
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                // The entry point is looked up at crash time. If reporting throws, the try/catch
                // keeps that from blocking the original handler.
                val logManager = EntryPointAccessors.fromApplication(this, AppEntryPoint::class.java).logManager()
                logManager.report(throwable)
                Log.e("BmcIptvApp", "CRASH reported to panel: ${throwable.message}")
            } catch (e: Exception) {
                Log.e("BmcIptvApp", "Failed to report crash: ${e.message}")
            }
            // If no handler was set before, nothing runs after the report.
            originalHandler?.uncaughtException(thread, throwable)
        }
    }
}
