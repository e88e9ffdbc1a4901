/*
 * Retries loading live TV data: it shows loading, clears the error, and fetches only when no
 * categories exist. Any exception sets a connection message.
 */
package app.iptv

suspend fun connectionRetryCoroutine(vm: LiveTvViewModel) {
    vm.isLoading.value = true
    vm.errorState.value = null

    try {
        if (!vm.liveRepository.hasCategories()) {
            vm.liveRepository.fetchWithSession()
        }
    } catch (e: Exception) {
        vm.errorState.value = "Eroare de conexiune. Verifica\u021bi internetul."
    } finally {
        // Runs even on failure, so the loading indicator never stays stuck on.
        vm.isLoading.value = false
    }
}
