/*
 * Exposes Dispatchers.Main through one shared instance. The private constructor leaves instance as
 * the only object, and dispatcher reads Dispatchers.Main on each access.
 */
package app.iptv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * kotlinx.coroutines' MainDispatcherLoader (the holder Dispatchers.Main reads) under another name: instance is its
 * INSTANCE, dispatcher its main dispatcher.
 */
class SchedulerHolder private constructor() {
    // Dispatchers.Main (MainDispatcherLoader.dispatcher)
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main

    companion object {
        // MainDispatcherLoader.INSTANCE
        @JvmField val instance = SchedulerHolder()
    }
}
