package secret

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl

/**
 * Resumes `FontFamilyResolverImpl.preload` for the given font family.
 */
internal suspend fun preloadContinuation(implementation: FontFamilyResolverImpl, fontFamily: FontFamily) {
    // Suspends the caller for the duration of preload for this family.
    implementation.preload(fontFamily)
}
