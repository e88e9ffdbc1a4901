package app.iptv

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveStringSuspendLambda(private val owner: AccountViewModel) {
    internal suspend fun invoke() {
        // The name is resolved on IO; the summary is always set to "Not available".
        val name: String = withContext(Dispatchers.IO, ResolveStringWork(owner))
        owner.uiState.value = owner.uiState.value.copy(name = name, summary = "Not available")
    }
}
