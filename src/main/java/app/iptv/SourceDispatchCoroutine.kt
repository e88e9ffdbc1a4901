/*
 * Runs a new StateSaveJob for source on the IO dispatcher and returns its result.
 */
package app.iptv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class SourceDispatchCoroutine(
    private val source: AppStateRepo
) {
    public suspend operator fun invoke(): Any? = withContext(Dispatchers.IO) {
        StateSaveJob(source)()
    }
}
