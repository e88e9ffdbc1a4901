/*
 * Builds a RefreshBlock from the repository, the scope's dispatcher and the target, then runs it
 * in that scope through StateFlows.runInScope.
 */
package app.iptv

internal class RefreshRunner(
    private val repository: RefreshSource,
    private val targetState: RefreshTarget
) {
    suspend fun run(scopeValue: RefreshScope) {
        val dispatcher = StateFlows.contextOf(scopeValue).dispatcher
        val refreshBlock = RefreshBlock(repository, DispatchHolder(dispatcher), targetState)
        StateFlows.runInScope(scopeValue, refreshBlock)
    }
}
