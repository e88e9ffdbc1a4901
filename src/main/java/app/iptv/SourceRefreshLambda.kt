/*
 * Suspends while the given DataSource refreshes, and returns refresh's result.
 */
package app.iptv

private suspend fun refreshSource(source: DataSource) = source.refresh()
