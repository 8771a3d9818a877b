/*
 * Exposes the platform advertising-ID service through the AdIdManager API. It turns the platform's
 * callback call into a suspending call and copies the platform result into the library's AdId
 * type.
 */
package secret

import android.content.Context
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.adid.AdId
import androidx.privacysandbox.ads.adservices.adid.AdIdManager
import kotlinx.coroutines.suspendCancellableCoroutine

class CompatAdIdManager(context: Context) : AdIdManager() {

    val adIdManager: android.adservices.adid.AdIdManager =
        context.getSystemService(android.adservices.adid.AdIdManager::class.java)

    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_AD_ID")
    override suspend fun getAdId(): AdId {
        // Suspends until the platform reports to the outcome receiver; an error reported there
        // resumes the coroutine with that exception instead of a value.
        val platformResult = suspendCancellableCoroutine<android.adservices.adid.AdId> { continuation ->
            adIdManager.getAdId(CallbackExecutor(5), continuation.asOutcomeReceiver())
        }
        // Only the ID string and the limit-ad-tracking flag are carried over.
        return AdId(
            adId = platformResult.adId,
            isLimitAdTrackingEnabled = platformResult.isLimitAdTrackingEnabled
        )
    }
}
