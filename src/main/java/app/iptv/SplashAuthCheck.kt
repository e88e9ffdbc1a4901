package app.iptv

/** Authenticates against the given server with the captured credentials. */
fun splashAuthCheck(
    viewModel: SplashViewModel,
    username: String,
    password: String
): suspend (String) -> Any? = { serverUrl ->
    viewModel.xtreamApiService.authenticate(serverUrl, username, password)
}
