/*
 * Serves as three callbacks at once. A Boolean activity result logs one of two messages through
 * the core Logger, depending on whether it is true. A module availability check logs its success
 * or failure at error level through the app Logger. Success reports whether the modules are
 * present, and failure includes the full stack trace.
 */
package secret

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.oblavan.core.logger.Logger

class ModuleInstallCallback : ActivityResultCallback<Boolean>,
    OnSuccessListener<ModuleAvailabilityResponse>, OnFailureListener {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            Logger.d { PushGrantedTextLambda.INSTANCE().toString() }
        } else {
            Logger.d(NotificationPermissionMessage)
        }
    }

    override fun onFailure(it: Exception) {
        biz.eltara.consultoras.yiro.util.Logger.e("MODULES FAILED ${it.stackTraceToString()}")
    }

    override fun onSuccess(it: ModuleAvailabilityResponse) {
        if (it.areModulesAvailable()) {
            biz.eltara.consultoras.yiro.util.Logger.e("MODULES PRESENT")
        } else {
            biz.eltara.consultoras.yiro.util.Logger.e("MODULES NOT PRESENT")
        }
    }
}
