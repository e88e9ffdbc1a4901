package app.iptv

/** Marks the app's data repositories (SyncRepository). */
interface Repository
