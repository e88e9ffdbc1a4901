package app.iptv

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveStringSuspendLambda(private val owner: AccountViewModel) : SuspendTask() {
    constructor(owner: AccountViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun run(scope: CoroutineScope) = invoke()

    internal suspend fun invoke() {
        // The IPv4 address is resolved on IO; IPv6 is always set to "Not available".
        val name: String = withContext(Dispatchers.IO, ResolveStringWork(owner))
        owner.uiState.value = (owner.uiState.value as SettingsUiState).copy(ipv4 = name, ipv6 = "Not available")
    }
}
