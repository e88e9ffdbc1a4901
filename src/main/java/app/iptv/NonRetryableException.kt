package app.iptv

/** An error that another server would answer the same way, so failover stops at once. */
open class NonRetryableException(message: String) : Exception(message)
