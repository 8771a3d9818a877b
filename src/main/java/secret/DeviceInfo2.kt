/*
 * Collects device and app facts for event reports: screen size in pixels and inches, density
 * bucket, locale, battery level, app version and a readable byte size. Each method reads the
 * platform on its own and shares no state. Several read the current activity from EventCapture
 * rather than the stored context, so they return unknownValue when no activity is available.
 */
package secret

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.os.BatteryManager
import android.view.WindowManager

import com.fensaza.insights.events.VWOLog

import kotlin.math.sqrt

internal class DeviceInfo2(val context: Context) {

    val byteUnitDivisor: Int = 1000
    val unknownValue: String = ""
    val mobileLabel: String = "Mobile"
    val tabletLabel: String = "Tablet"

    /**
     * Divides by 1000, not 1024, and picks the largest unit that reaches 1. For example, 1_500_000
     * bytes gives kb 1500, mb 1.5 and gb 0.0015, so it is reported in MB from 1.5 before rounding.
     */
    fun formatBytes(bytes: Long): String {
        val kb = bytes / byteUnitDivisor.toDouble()
        val mb = kb / byteUnitDivisor
        val gb = mb / byteUnitDivisor

        return when {
            gb >= 1 -> "${gb.roundUpTwoDecimals()} GB"
            mb >= 1 -> "${mb.roundUpTwoDecimals()} MB"
            else -> "${kb.roundUpTwoDecimals()} KB"
        }
    }

    /**
     * Takes the first locale in the configuration's list as a language tag, or unknownValue when
     * the list is empty.
     */
    fun getLocale(): String = context.resources.configuration.locales.let { locales ->
        if (locales.isEmpty) unknownValue else locales.get(0).toLanguageTag()
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getBatteryLevel(): Int =
        (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
            BatteryManager.BATTERY_PROPERTY_CAPACITY
        )

    /**
     * Maps the density scale factor to the first bucket whose upper bound it does not exceed. For
     * example, 2.625 falls in xxhdpi. Factors above 4.0, or no current activity, give
     * unknownValue.
     */
    fun getDensityBucket(): String =
        EventCapture.getCurrentActivity()?.resources?.displayMetrics?.density?.let { density ->
            when {
                density <= 0.75 -> "ldpi"
                density <= 1.0 -> "mdpi"
                density <= 1.5 -> "hdpi"
                density <= 2.0 -> "xhdpi"
                density <= 3.0 -> "xxhdpi"
                density <= 4.0 -> "xxxhdpi"
                else -> unknownValue
            }
        } ?: unknownValue

    fun isTablet(): Boolean {
        try {
            val displayMetrics = context.resources.displayMetrics
            // Physical size comes from pixels divided by dots per inch on each axis. For example,
            // 1200 by 1920 pixels at 240 dpi is 5 by 8 inches.
            val yInches = displayMetrics.heightPixels / displayMetrics.ydpi
            val xInches = displayMetrics.widthPixels / displayMetrics.xdpi
            // Continuing the example, sqrt(25 + 64) is about 9.43 inches, which reaches the 7-inch
            // threshold. Any exception is swallowed and the method returns false.
            val diagonalInches = sqrt((xInches * xInches + yInches * yInches).toDouble())
            return diagonalInches >= 7.0
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * The infix and binds tighter than >=, so the masked size class is compared. A device is a
     * tablet only if its layout is at least large and isTablet also measures at least 7 inches
     * diagonally.
     */
    fun getDeviceType(): String =
        if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            >= Configuration.SCREENLAYOUT_SIZE_LARGE
        ) {
            if (isTablet()) tabletLabel else mobileLabel
        } else {
            mobileLabel
        }

    /**
     * getRealSize fills the Point with the full display size, including areas taken by system
     * bars. Width below works the same way.
     */
    fun getScreenHeight(): Int =
        Point().let {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(
                it
            )
            it.y
        }

    fun getScreenWidth(): Int {
        return Point().let {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(
                it
            )
            it.x
        }
    }

    fun getAppVersion(): String {
        return try {
            // Uses the current activity's base context. A missing activity or package info gives
            // unknownValue without reaching the catch.
            val baseContext = EventCapture.getCurrentActivity()?.baseContext
            val packageInfo = baseContext?.packageManager?.getPackageInfo(baseContext.packageName, 0)
            packageInfo?.versionName ?: unknownValue
        } catch (e: PackageManager.NameNotFoundException) {
            VWOLog.w("config", "Unable to get app version", true)
            unknownValue
        }
    }

}
