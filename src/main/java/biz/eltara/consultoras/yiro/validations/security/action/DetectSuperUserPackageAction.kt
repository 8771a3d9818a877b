/*
 * Fails the chain when any file path from a resource array exists, then runs a listing command
 * from a resource string and fails when any output line equals su ignoring case; only then does
 * the next action run.
 */
package biz.eltara.consultoras.yiro.validations.security.action

import android.content.Context
import android.content.pm.PackageManager
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.NoCoverage
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

@NoCoverage
class DetectSuperUserPackageAction: FinderAction() {
    @NoCoverage
    companion object {
        const val SU_PROCESS = "su"
    }

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun execute(context: Context) {
        val locations = context.resources.getStringArray(R.array.path_s_v)
        for (path in locations) {
            // Any single existing path is enough, and the command below is not run in that case.
            if (File(path).exists()) {
                throw Exception("DetectSuperUserPackage: XV")
            }
        }

        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(context.resources.getString(R.string.ls_xbin))
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            `in`.lineSequence().forEach {
                // The comparison is exact after lowercasing, so "SU" matches but "su.bak" or
                // "busybox su" does not.
                if (it.lowercase(Locale.getDefault()) == SU_PROCESS) {
                    throw Exception("DetectSuperUserPackage: SysXb")
                }
            }
        } finally {
            process?.destroy()
        }

        executeNext(context)
    }
}
