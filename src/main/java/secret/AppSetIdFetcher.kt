/*
 * Suspending call that returns the AppSetId from the manager held by the injected AppSetIdHolder.
 */
package secret

import androidx.privacysandbox.ads.adservices.appsetid.AppSetId

class AppSetIdFetcher(private val appSetIdHolder: AppSetIdHolder) {

    suspend operator fun invoke(): AppSetId {
        return appSetIdHolder.appSetIdManager.getAppSetId()
    }

}
