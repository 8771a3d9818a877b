/*
 * Reads hardware, OS, battery, network, storage and app-size facts and turns each into a display
 * string. The sources are Build fields, Android system services, StatFs and the app's own
 * directories. Every property is a custom getter, so each read queries the system again. No state
 * is kept besides the application context. Byte counts are divided by powers of 1024. The app-size
 * getters share the private recursive folderSizeBytes walk. isRooted starts a process and the size
 * getters walk whole directory trees, so those reads can be slow.
 */
package com.oblavan.capabilities.util.usecases

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.core.logger.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.pow
import kotlin.math.roundToInt

class DeviceDetailsUseCaseImpl @Inject constructor(
    @ApplicationContext val context: Context
) :
    DeviceDetailsUseCase {
    /**
     * Checks thresholds from the highest down, so the first match wins. A density of 2.75 fails
     * 4.0 and 3.0 and returns XHDPI. Anything under 1.0 falls through to LDPI.
     */
    override val densityCategory: String
        get() {
            val density = context.resources.displayMetrics.density
            return when {
                density >= 4.0 -> "XXXHDPI"
                density >= 3.0 -> "XXHDPI"
                density >= 2.0 -> "XHDPI"
                density >= 1.5 -> "HDPI"
                density >= 1.0 -> "MDPI"
                else -> "LDPI"
            }

        }
    override val deviceLocation: String
        get() {
            return CountryUtils.getDeviceCountryIsoCode(context)
        }
    override val deviceManufacturer: String
        get() {
            val manufacturer: String = Build.MANUFACTURER
            return manufacturer
        }
    override val deviceModel: String
        get() {
            val deviceModel: String = Build.MODEL
            return deviceModel

        }

    override val deviceOS: String
        get() {
            val deviceOS: String = Build.VERSION.RELEASE
            return deviceOS

        }

    override val deviceRAM: String
        get() {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Rounds up to whole GiB, so a totalMem of about 3.7 GiB is reported as "4 GB".
            val totalMemory = "${ceil(memoryInfo.totalMem / 1024.0.pow(3.0)).toInt()} GB"
            return totalMemory
        }

    override val deviceResolution: String
        get() {
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Width comes first, then height, in raw pixels from the default display, for example
            // "1080x2400".
            val deviceSize = "${displayMetrics.widthPixels}x${displayMetrics.heightPixels}"

            return deviceSize
        }

    override val deviceSIM: String
        get() {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // The safe cast plus the elvis operator yields "Unknown" when the telephony service or
            // the name is unavailable.
            val simOperator = telephonyManager?.simOperatorName ?: "Unknown"
            return simOperator
        }

    override val networkOperator: String
        get() {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val simOperator = telephonyManager?.networkOperatorName ?: "Unknown"
            return simOperator
        }

    override val batteryPercentage: String
        get() {
            val batteryPercentage: String
            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Passing a null receiver registers nothing and returns the last sticky battery
            // broadcast, which may be null.
            val batteryStatus = context.registerReceiver(null, intentFilter)
            val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            // The percentage is level over scale, truncated by toInt. Level 45 and scale 100 give
            // "45%".
            batteryPercentage = "${(level / scale.toFloat() * 100).toInt()}%"

            return batteryPercentage
        }

    override val cPUUsage: String
        get() {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // Wall time is the milliseconds since this process started, matching the millisecond
            // CPU time above.
            val elapsedWallTime = SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()
            // CPU time is divided by cores times wall time, so the result is this process's share
            // of total capacity. Example: 2000 ms CPU, 4 cores and 10000 ms wall give "5.0%". The
            // value is an unrounded Double.
            val cpuUsage = "${elapsedCpuTime / (Runtime.getRuntime().availableProcessors() * elapsedWallTime.toDouble()) * 100}%"

            return cpuUsage
        }


    override val storageDetails: StorageDetails
        get() {
            val stat = StatFs(Environment.getDataDirectory().path)

            // Each figure is converted to GiB and truncated by toInt, so 58.9 GiB shows as "58
            // GB".
            val totalMemory = "${(stat.totalBytes / (1024.0.pow(3.0))).toInt()} GB"
            val freeMemory = "${(stat.freeBytes / (1024.0.pow(3.0))).toInt()} GB"
            val availableMemory = "${(stat.availableBytes / (1024.0.pow(3.0)) ).toInt()} GB"

            // Internal storage
            val internalStat = StatFs(Environment.getDataDirectory().path)
            val internalBlockSize = internalStat.blockSizeLong
            val internalBlockCount = internalStat.blockCountLong
            val internalFreeBlocks = internalStat.availableBlocksLong

            // Block count times block size gives bytes, and dividing by 1024 cubed converts to GiB
            // as a Double. Used space counts every block that is not available to the app.
            val internalTotalStorage = internalBlockCount * internalBlockSize / (1024.0.pow(3.0))
            val internalUsedStorage =
                (internalBlockCount - internalFreeBlocks) * internalBlockSize / (1024.0.pow(3.0))

            // External/SD card storage
            val externalStat = StatFs(Environment.getExternalStorageDirectory().path)
            val externalBlockSize = externalStat.blockSizeLong
            val externalBlockCount = externalStat.blockCountLong
            val externalFreeBlocks = externalStat.availableBlocksLong

            val externalTotalStorage = externalBlockCount * externalBlockSize / (1024.0.pow(3.0))
            val externalUsedStorage =
                (externalBlockCount - externalFreeBlocks) * externalBlockSize / (1024.0.pow(3.0))

            // These values have two decimals and use the default locale, so some locales print a
            // comma as the decimal separator.
            val internalFreeMemory = String.format("%.2f GB", internalTotalStorage)
            val internalUsedMemory = String.format("%.2f GB", internalUsedStorage)
            val externalFreeMemory = String.format("%.2f GB", externalTotalStorage)
            val externalUsedMemory = String.format("%.2f GB", externalUsedStorage)

            // The constructor arguments are positional, so their order must match the
            // StorageDetails parameter list.
            return StorageDetails(
                totalMemory,
                freeMemory,
                availableMemory,
                internalFreeMemory,
                internalUsedMemory,
                externalFreeMemory,
                externalUsedMemory
            )
        }

    override val occupiedRAM: String
        get() {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Used RAM is total minus available, in GiB. For example, 6 GiB total and 2.5 GiB
            // available format as "3.50 GB".
            val usedRAM = (memoryInfo.totalMem.toFloat() - memoryInfo.availMem) / 1024f.pow(3)

            return ("${String.format("%.2f", usedRAM)} GB")
        }

    override val isRooted: Boolean
        get() {
            var process: Process? = null
            return try {
                // Runs "su -c id" and treats the device as rooted only if the first output line
                // contains uid=0. A missing su binary throws and yields false. The finally block
                // destroys the process on both paths.
                process = Runtime.getRuntime().exec(arrayOf("su", "-c", "id"))
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                val output: String? = reader.readLine()
                output?.contains("uid=0") ?: false
            } catch (e: Exception) {
                false
            } finally {
                process?.destroy()
            }
        }

    override val networkSpeed: String
        get() {
            val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager

            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return if (capabilities != null) {
                // Converts kbps to Mbps by dividing by 1024 and rounding to the nearest integer,
                // so 25000 kbps becomes about 24.41 and prints "24 Mbps".
                val speedInMbps = capabilities.linkDownstreamBandwidthKbps / 1024.0f
                val roundedSpeed = speedInMbps.roundToInt()
                Logger.d { "Network speed: $roundedSpeed Mbps" }
                "$roundedSpeed Mbps"
            } else {
                "NA"
            }
        }

    override val networkType: String
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            // Wi-Fi is checked before cellular. A cellular link is labelled only by its upstream
            // bandwidth estimate, so 1500 kbps maps to "3G" and 20000 kbps or more maps to "5G".
            if (capabilities != null) {
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        val upstreamBandwidthKbps = capabilities.linkUpstreamBandwidthKbps
                        when {
                            upstreamBandwidthKbps < 500 -> "2G"
                            upstreamBandwidthKbps < 2000 -> "3G"
                            upstreamBandwidthKbps < 20000 -> "4G"
                            else -> "5G"
                        }
                    }
                    else -> "NA"
                }
            }
            // Reached when there is no active network or its capabilities are unavailable.
            return "NA"
        }

    override val signalStrength: String
        get() {
            return try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                // Before Android P this branch reports a fixed level of 2, which maps to
                // "Moderate". A null level, a failed cast or any other exception all yield "NA".
                val signalStrengthLevel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    telephonyManager.signalStrength?.level
                } else {
                    2
                }

                when (signalStrengthLevel) {
                    0 -> "Very Poor"
                    1 -> "Poor"
                    2 -> "Moderate"
                    3 -> "Good"
                    4 -> "Excellent"
                    else -> "NA"
                }
            } catch (e: Exception) {
                "NA"
            }
        }

    override val appSize: String
        get() {
            val packageManager = context.packageManager
            try {
                val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
                // Adds the APK file size to the recursive size of the data directory. Integer
                // division by 1 MiB truncates, so 15 MiB plus 3.6 MiB prints "18 MB".
                val apkSize = File(packageInfo.applicationInfo!!.sourceDir).length() + folderSizeBytes(File(context.applicationInfo.dataDir))
                return "${apkSize / (1024 * 1024)} MB"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return "NA"
        }


    override val appDataSize: String
        get() {
            // Integer division truncates, so data under 1 MiB prints "0 MB".
            val applicationSize = folderSizeBytes(File(context.applicationInfo.dataDir))
            return "${applicationSize / (1024 * 1024)} MB"
        }

    override val appCacheSize: String
        get() {
            val cacheSize = folderSizeBytes(context.cacheDir)
            // Cache size is reported in KiB, truncated, so 1500 bytes prints "1 KB".
            return "${cacheSize / 1024} KB"
        }

    /**
     * Recursively sums the byte lengths of all files under the given path. A plain file returns
     * its own length. A directory that cannot be listed, where listFiles returns null, contributes
     * 0.
     */
    private fun folderSizeBytes(file: File): Long {
        var length: Long = 0
        val files = file.listFiles()
        var count: Int

        if (file.isDirectory) {
            if (files != null) {
                count = files.size
                // The post-decrement visits indices from size minus 1 down to 0, and an empty
                // directory skips the loop.
                while (count-- > 0) {
                    length += folderSizeBytes(files[count])
                }
            }
        } else {
            length += file.length()
        }

        return length
    }

}
