package app.iptv

/**
 * Holt den Favoriten-Status des Programms (Kategorie "livetv") für das aktive
 * Profil und schreibt ihn in den State-Flow des [LocalPlayerStateHolder].
 */
internal suspend fun FavoriteStateLoader(
    stateHolder: LocalPlayerStateHolder,
    programId: String,
) {
    val favoriteState = stateHolder.stateFlow
    val repository = stateHolder.favoriteRepository
    // The lookup is scoped to the active profile, so switching profiles needs a reload.
    val isFav = repository.favoriteDao.isFavorite(
        programId,
        "livetv",
        repository.profileManager.getActiveProfileKey(),
    )
    favoriteState.value = isFav
}
