/*
 * Runs the device-integrity checks as one chain of FinderAction objects. The eight detector
 * actions are linked once, in the order written, when a Finder is constructed. execute then hands
 * the Context to that chain. The shown actions report a finding by throwing a plain Exception,
 * which is outside the @Throws list, so callers have to catch broadly.
 */
package biz.eltara.consultoras.yiro.validations.security

import android.content.Context
import android.content.pm.PackageManager
import biz.eltara.consultoras.yiro.util.NoCoverage
import biz.eltara.consultoras.yiro.validations.security.action.DetectBinaryAction
import biz.eltara.consultoras.yiro.validations.security.action.DetectEmulatorAction
import biz.eltara.consultoras.yiro.validations.security.action.DetectFridaAction
import biz.eltara.consultoras.yiro.validations.security.action.DetectPackagesAction
import biz.eltara.consultoras.yiro.validations.security.action.DetectPlayStoreInstallAction
import biz.eltara.consultoras.yiro.validations.security.action.DetectPropsAction
import biz.eltara.consultoras.yiro.validations.security.action.DetectSuAction
import biz.eltara.consultoras.yiro.validations.security.action.DetectSuperUserPackageAction
import biz.eltara.consultoras.yiro.validations.security.action.FinderAction
import java.io.IOException

@NoCoverage
class Finder {

    /**
     * The chain is built per Finder instance and reused, so every execute call reruns the same
     * linked actions.
     */
    private val actionChain: FinderAction =
        DetectBinaryAction().linkWith(DetectFridaAction())
            .linkWith(DetectPackagesAction()).linkWith(DetectPlayStoreInstallAction())
            .linkWith(DetectPropsAction()).linkWith(DetectSuAction())
            .linkWith(DetectSuperUserPackageAction()).linkWith(DetectEmulatorAction())

    /**
     * The declared exceptions are for Java callers; detections surface as unchecked Exception
     * instead.
     */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun execute(context: Context) {
        actionChain.execute(context)
    }
}
