/*
 * Reads which package installed this app, through the install source API on Android R and later
 * and the older installer call before that, and fails the chain unless that name is in the
 * accepted list.
 */
package biz.eltara.consultoras.yiro.validations.security.action

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import biz.eltara.consultoras.yiro.util.NoCoverage
import java.io.IOException

@NoCoverage
class DetectPlayStoreInstallAction: FinderAction() {
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun execute(context: Context) {
        val installerPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A null installer name becomes the text "null" through toString, which is not in the
            // list, so an unknown installer fails.
            context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                .toString()
        } else {
            val packageName: String = context.packageName
            context.packageManager.getInstallerPackageName(packageName).toString()
        }
        if (!packages.contains(installerPackage))
            throw Exception("DetectPlayStoreInstall!")
        executeNext(context)
    }

    @NoCoverage
    companion object{
        // Installer package names accepted as a store install.
        private val playStorePackages: List<String> = listOf(
            "com.android.vending", "com.google.android.feedback"
        )

        val packages: List<String>
            get() = playStorePackages
    }
}
