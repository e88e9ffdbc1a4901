package app.iptv

/** The update download's state when nothing is being downloaded (ActionLambda kind 3 goes back to it). */
object IdleState
