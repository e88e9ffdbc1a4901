package app.iptv

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the stream loading block through [repository].
 *
 * @param scope The coroutine scope handed to the loading block.
 * @param repository Passed to [runOn], which runs the loading block.
 * @param source Forwarded to the loading block.
 * @param loader Forwarded to the loading block.
 * @param onResult Forwarded to the loading block.
 */
suspend fun streamLoadCoroutine(
    scope: CoroutineScope,
    repository: RefreshScope,
    source: CardContent,
    loader: ClickHandler,
    onResult: ResultCallback
) {
    // The block runs only through runOn, so it sees whatever context or guarding that repository
    // applies; scope is still the caller's scope.
    runOn(repository) { streamLoadBlock(scope, source, loader, onResult) }
}
