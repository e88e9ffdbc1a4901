package app.iptv

/** The enrollment strategy the graph binds (the default; the app has no other). */
class DefaultEnrollmentStrategy
