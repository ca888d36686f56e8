package dosh.core.redux.appstate

/**
 * Map of brand favorite states that also keeps track of whether the user has ever favorited
 * something, through the [hasUserEverFavorited] flag.
 */
data class BrandFavoritesMap(var hasUserEverFavorited: Boolean = false) : HashMap<String, FavoriteState>() {

    // An existing entry is kept and returned instead of being replaced.
    override fun put(key: String, value: FavoriteState): FavoriteState? {
        val oldVal = get(key)
        if (oldVal == null) {
            return super.put(key, value)
        } else {
            // Changing a stored state needs a remove first, because this put never overwrites an
            // existing key.
            return oldVal
        }
    }
}
