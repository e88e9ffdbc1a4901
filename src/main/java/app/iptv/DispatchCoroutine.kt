/*
 * Suspends while it collects the repository's shared flow, passing its values to a DispatchTask
 * built around the data source and this scope.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.dispatchCoroutine(
    repository: StreamFlow,
    dataSource: DataSource
) {
    repository.sharedFlow.collect(
        DispatchTask(
            upstream = dataSource,
            mode = 2,
            scope = this
        )
    )
}
