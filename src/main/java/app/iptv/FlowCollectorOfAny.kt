package app.iptv

/**
 * kotlinx.coroutines.flow.FlowCollector of any value, for the files that name it without a type argument (imported
 * as FlowCollector; this package's own FlowCollector is a flow-collecting job).
 */
typealias FlowCollectorOfAny = kotlinx.coroutines.flow.FlowCollector<Any?>
