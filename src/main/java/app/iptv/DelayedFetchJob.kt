/*
 * Loads the given index from the repository; negative indexes are ignored.
 */
package app.iptv

class DelayedFetchJob(private val index: Int, private val repository: DataLoader) {
    suspend operator fun invoke() {
        if (index >= 0) {
            repository.load(index)
        }
    }
}
