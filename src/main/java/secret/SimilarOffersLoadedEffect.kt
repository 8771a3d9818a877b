package secret

/**
 * Body of the similar-offers section's first-composition effect: tells the caller the section
 * has been shown.
 */
suspend fun SimilarOffersLoadedEffect(onLoaded: () -> Unit) {
    onLoaded()
}
