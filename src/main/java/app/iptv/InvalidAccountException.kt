package app.iptv

/** The server refused the account (wrong login, expired or disabled line); no server would accept it. */
class InvalidAccountException(message: String) : NonRetryableException(message)
