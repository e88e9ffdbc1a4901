/*
 * Gives Coil's loader, its factory and its cache builders the names the app's setup uses. It also
 * converts a File to an okio Path, passing false so the path is not normalized.
 */
package app.iptv

import java.io.File
import okio.Path

// Coil 2's image loader under the names BmcIptvApp uses.
typealias ImageLoader = coil.ImageLoader
typealias ImageLoaderBuilder = coil.ImageLoader.Builder
typealias ImageLoaderFactory = coil.ImageLoaderFactory
typealias MemoryCacheBuilder = coil.memory.MemoryCache.Builder
typealias DiskCacheBuilder = coil.disk.DiskCache.Builder

// okio's Path.Companion.toOkioPath (File to okio Path)
fun File.toOkioPath(): Path = Path.run { this@toOkioPath.toOkioPath(false) }
