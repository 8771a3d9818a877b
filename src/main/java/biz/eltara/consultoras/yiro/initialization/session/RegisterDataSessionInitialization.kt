/*
 * Session chain step that records the session's country and consultant codes in the shared
 * registry under "DataSessionInitialization". Before overwriting, it compares the stored
 * consultant code with the new one and, on a mismatch, resets the registered AuthRepository. Then
 * the chain continues.
 */
package biz.eltara.consultoras.yiro.initialization.session

import biz.eltara.consultoras.yiro.data.repository.AuthRepository
import biz.eltara.consultoras.yiro.model.DataSessionInitialization
import biz.eltara.consultoras.yiro.model.SessionInitialization
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.ProviderHelper

internal class RegisterDataSessionInitialization : SessionInitializationAction() {

    override fun execute(sessionInitialization: SessionInitialization) {
        Logger.d("Yiro SDK Version: 1.1.6 | BuildType: release")

        // Consultant data changed
        (ProviderHelper.registry["DataSessionInitialization"] as? DataSessionInitialization)?.let { dataSessionInit ->
            if (dataSessionInit.consultantCode != sessionInitialization.consultantCode) {
                Logger.e("Consultant code change detected!")
                (ProviderHelper.registry["AuthRepository"] as? AuthRepository)?.reset()
            }
        }

        // Overwritten on every run, so the next session compares against the latest consultant
        // code; a first run finds no entry and skips the reset.
        DataSessionInitialization(sessionInitialization.countryCode, sessionInitialization.consultantCode).also {
            ProviderHelper.registry["DataSessionInitialization"] = it
        }

        executeNext(sessionInitialization)
    }

}
