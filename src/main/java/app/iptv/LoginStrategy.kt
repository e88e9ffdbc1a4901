package app.iptv

/** The login strategy the graph binds under `noOpLoginStrategyProvider`: it adds nothing. */
class LoginStrategy
