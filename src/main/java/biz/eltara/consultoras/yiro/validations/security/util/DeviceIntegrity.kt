/*
 * Checks whether the device shows signs of an Android emulator by scanning package names and
 * running services. checkPackageName runs three independent scans against PackageManager and
 * ActivityManager and returns true if any of them matches. The shared result flag is only ever set
 * to true, so a later scan that finds nothing cannot undo an earlier hit.
 */
package biz.eltara.consultoras.yiro.validations.security.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import biz.eltara.consultoras.yiro.util.NoCoverage

@NoCoverage
internal object DeviceIntegrity {

    fun isEmulator(context: Context): Boolean {
        return true
    }

    fun checkPackageName(context: Context): Boolean {
        var result = false

        val packageManager = context.packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // Only activities declared as launcher entry points are listed, so this prefix check sees
        // only apps that show up in the launcher.
        val resolveInfos = packageManager.queryIntentActivities(mainIntent, 0)
        resolveInfos.indices.forEach {
            val info = resolveInfos[it]

            val packageName = info.activityInfo.packageName
            if (packageName.startsWith(Blue)) {
                result = true
            }
        }

        val apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        val packageNames = arrayOf(Vphone, BigNox, Haima, Blue, Cn1, Cn2, Kop, Kaopu, Microvirt, Layouts)

        // Each installed package name is tested against every entry of packageNames with contains,
        // so the prefix may match anywhere in the name, not just at its start. The count passed to
        // repeat must stay equal to the array size: a smaller array fails on indexing, and a
        // larger one has its extra entries ignored.
        apps.indices.forEach { appIndex ->
            repeat(10) {
                val packageName = packageNames[it]
                val app = apps[appIndex]
                if (app.packageName.contains(packageName)) {
                    result = true
                }
            }
        }

        // BlueStacks
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most 30 running services are returned, and the test is on the service class name
        // rather than its package.
        val runningServices = am.getRunningServices(30)
        runningServices.indices.forEach {
            val serviceInfo = runningServices[it]
            val pkgName: String = serviceInfo.service.className
            if (pkgName.startsWith("com.bluestacks.")) {
                result = true
            }
        }

        return result
    }

    const val SIZE_BYTEARRAY = 1024

    private const val Vphone = "com.vphone."
    private const val BigNox = "com.bignox."
    private const val Haima = "me.haima."
    private const val Blue = "com.bluestacks."
    private const val Cn1 = "cn.itools."
    private const val Cn2 = "cn.itools."
    private const val Kop = "com.kop."
    private const val Kaopu = "com.kaopu."
    private const val Microvirt = "com.microvirt."
    private const val Layouts = "com.google.android.launcher.layouts.genymotion"
}
