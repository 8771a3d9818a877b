/*
 * Keeps the current and the previous navigation section name for the retained activity scope. One
 * coroutine mutex guards both fields, so a reader never sees them halfway through an update.
 */
package biz.eltara.consultoras.yiro.util

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@ActivityRetainedScoped
class NavigationSectionHelper @Inject constructor(private val logger: ILogger) {
    private val mutex = Mutex()

    /**
     * Both fields start as "undefined" until the first update.
     */
    private var currentSection = "undefined"
    private var previousSection = "undefined"

    suspend fun getCurrentSection(): String {
        return mutex.withLock {
            currentSection
        }
    }

    suspend fun getPreviousSection(): String {
        return mutex.withLock {
            previousSection
        }
    }

    suspend fun updateCurrentSection(value: String) {
        mutex.withLock {
            // Copy the old current value before overwriting it, because swapping these two lines
            // would make previous equal the new value.
            previousSection = currentSection
            currentSection = value
            logger.d("Navigation: PreviousSection: $previousSection")
            logger.d("Navigation: CurrentSection: $currentSection")
        }
    }
}
