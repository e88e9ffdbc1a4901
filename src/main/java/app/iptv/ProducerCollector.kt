/*
 * Runs a StatusPoller2 built from the data source through this flow source's runBlock.
 */
package app.iptv

internal suspend fun FlowSource.runProducerCollector(dataSource: DataSource2) {
    runBlock(StatusPoller2(dataSource, null))
}
