/*
 * Fails the chain when the build tags contain a resource marker or when any package named in three
 * array resources is installed; only when all of these pass is the next action called.
 */
package biz.eltara.consultoras.yiro.validations.security.action

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.NoCoverage
import java.io.IOException

@NoCoverage
class DetectPackagesAction: FinderAction() {
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun execute(context: Context) {
        detectTestKeys(context)
        checkInstalledPackages(R.array.known_apps_packages, context)
        checkInstalledPackages(R.array.known_dangerous_apps_packages, context)
        checkInstalledPackages(R.array.known_cloaking_packages, context)
        executeNext(context)
    }

    /**
     * The default argument reads Build.TAGS, which can be null, so a null value counts as a pass.
     */
    private fun detectTestKeys(context: Context, str: String? = Build.TAGS) {
        if (str != null && str.contains(context.resources.getString(R.string.test_key))) {
            throw Exception("DetectPackages: TestKeys")
        }
    }

    // Fails when any package from the given array resource is installed.
    private fun checkInstalledPackages(resource: Int, context: Context) {
        for (packageName in context.resources.getStringArray(resource)) {
            try {
                context.packageManager.getPackageInfo(packageName, 0)
                // Reaching this line means getPackageInfo found the package; this plain Exception
                // is not caught by the NameNotFoundException handler below, so it escapes and ends
                // the check.
                throw Exception("DetectPackages: PackagesInstalled")
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("NovoSecurity", e.stackTraceToString())
            }
        }
    }
}
