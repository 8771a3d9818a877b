/*
 * Fails the chain when Build properties or the file system point to an emulator. execute counts
 * weak signals in reasons and combines strong single markers into isEmulatorBuild. Any strong
 * marker, a PRODUCT of "google_sdk", or two weak signals throws. Only when the Build checks pass
 * does checkAdvanced probe for emulator files and QEMU driver text. executeNext runs only if that
 * probe also passes.
 */
package biz.eltara.consultoras.yiro.validations.security.action

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import biz.eltara.consultoras.yiro.util.NoCoverage
import java.io.File
import java.io.IOException
import java.util.Locale

@NoCoverage
class DetectEmulatorAction : FinderAction() {

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun execute(context: Context) {
        // Cantidad de indicios de emulador encontrados en Build
        var reasons = 0

        // Each of seven weak signals adds one. For example, MANUFACTURER "unknown" alone gives 1
        // and passes, but adding HARDWARE "ranchu" gives 2 and throws at the check below.
        if (checkProduct()) {
            reasons += 1
        }
        if (Build.MANUFACTURER == "unknown") {
            reasons += 1
        }
        if (checkBrand()) {
            reasons += 1
        }
        if (checkDevice()) {
            reasons += 1
        }
        if (checkModel()) {
            reasons += 1
        }
        if (Build.HARDWARE == "ranchu") {
            reasons += 1
        }
        if (Build.FINGERPRINT.contains("sdk_google_phone_arm64") || Build.FINGERPRINT.contains("sdk_google_phone_armv7")) {
            reasons += 1
        }

        // Lowercased with Locale.ROOT so the "nox" match doesn't depend on the device language.
        val board = Build.BOARD.lowercase(Locale.ROOT)
        val bootloader = Build.BOOTLOADER.lowercase(Locale.ROOT)

        // Any single term here is enough to throw on its own, unlike the counted signals above.
        val isEmulatorBuild = (Build.FINGERPRINT.startsWith("generic")
                || board.contains("nox")
                || bootloader.contains("nox")
                || Build.HOST.contains("Droid4x-BuildStation")
                || Build.DEVICE.startsWith("iToolsAVM")
                || Build.BRAND.startsWith("generic")
                || (isModelContains())
                || (isHardwareContains())
                || (isProductContains())
                || (isManufacturerContains()))
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))

        if (isEmulatorBuild || Build.PRODUCT == "google_sdk" || reasons >= 2) {
            throw Exception("DetectEmulator: Build")
        }

        // checkAdvanced throws on a hit, so executeNext is reached only when every file and driver
        // probe comes back false.
        checkAdvanced()
        executeNext(context)
    }

    /**
     * This is an exact match, not a prefix test. The default argument reads the live Build field,
     * but a caller can pass any other string. checkModel, checkDevice and checkProduct work the
     * same way.
     */
    fun checkBrand(product: String = Build.BRAND): Boolean = when (product) {
        "android" -> true
        "generic" -> true
        "generic_arm64" -> true
        "generic_x86_64" -> true
        "generic_x86" -> true
        else -> false
    }

    fun isManufacturerContains(): Boolean {
        val manufacturer = Build.MANUFACTURER
        return manufacturer.contains("Genymotion") || manufacturer.startsWith("iToolsAVM")
    }

    /**
     * Most tests here are case-sensitive; only "droid4x" is matched after lowercasing.
     */
    fun isModelContains(): Boolean {
        val model = Build.MODEL
        return model.contains("google_sdk") || model.lowercase(Locale.ROOT)
            .contains("droid4x") || model.contains("Emulator") || model.contains("Android SDK built for x86") || model.startsWith(
            "iToolsAVM"
        )
    }

    fun isProductContains(): Boolean {
        val product = Build.PRODUCT
        return product == "sdk" || product.startsWith("google_sdk") || product == "sdk_x86" || product == "vbox86p" || product.lowercase(
            Locale.ROOT
        ).contains("nox")
    }

    fun isHardwareContains(): Boolean {
        val hardware = Build.HARDWARE
        return (hardware == "goldfish" || hardware == "vbox86" || hardware.lowercase(Locale.ROOT).contains("nox")
                || hardware.startsWith("vbox86"))
    }

    /**
     * The default argument is Build.MODEL.
     */
    fun checkModel(product: String = Build.MODEL): Boolean = when (product) {
        "Android SDK built for x86_64" -> true
        "Android SDK built for x86" -> true
        "Android SDK built for arm64" -> true
        "Android SDK built for armv7" -> true
        "sdk" -> true
        else -> false
    }

    fun checkDevice(product: String = Build.DEVICE): Boolean = when (product) {
        "generic" -> true
        "vbox86p" -> true
        "generic_arm64" -> true
        "generic_x86_64" -> true
        "generic_x86" -> true
        else -> false
    }

    fun checkProduct(product: String = Build.PRODUCT): Boolean = when (product) {
        "sdk_google_phone_x86" -> true
        "sdk_x86_64" -> true
        "sdk_google_phone_arm64" -> true
        "vbox86p" -> true
        "sdk_google_phone_x86_64" -> true
        else -> false
    }

    @NoCoverage
    companion object {
        /**
         * These are substrings searched for in the first bytes of the driver and CPU info files.
         */
        val QEMU_DRIVERS = arrayOf("goldfish")
        /**
         * GENY_FILES and PIPES hold absolute device paths.
         */
        val GENY_FILES = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
        val PIPES = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
        /**
         * These names have no directory, and neither do ANDY_FILES or NOX_FILES. File resolves
         * them against the process working directory.
         */
        val X86_FILES = arrayOf(
            "ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc",
            "init.ttVM_x86.rc", "fstab.ttVM_x86", "fstab.vbox86",
            "init.vbox86.rc", "ueventd.vbox86.rc"
        )

        val ANDY_FILES = arrayOf("fstab.andy", "ueventd.andy.rc")
        val NOX_FILES = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")
    }

    fun checkAdvanced() {
        // The or short-circuits, so probes stop at the first hit, in the order written.
        val advancedSuccess = (checkFiles(GENY_FILES)
                || checkFiles(ANDY_FILES)
                || checkFiles(NOX_FILES)
                || checkQEmuDrivers()
                || checkFiles(PIPES)
                || checkFiles(X86_FILES))

        if (advancedSuccess) {
            throw Exception("DetectPackages: TestKeys")
        }
    }

    /**
     * Returns true on the first path that exists; an empty array gives false.
     */
    fun checkFiles(targets: Array<String>): Boolean {
        for (pipe in targets) {
            val qemuFile = File(pipe)
            if (qemuFile.exists()) {
                return true
            }
        }

        return false
    }

    fun checkQEmuDrivers(): Boolean {
        val drivers = arrayOf(File("/proc/tty/drivers"), File("/proc/cpuinfo"))
        for (driver in drivers) {
            // A missing or unreadable file is skipped, so if neither file is readable the result
            // is false.
            if (driver.exists() && driver.canRead()) {
                // Only the first 1024 bytes count, and a single read may fill fewer. Unfilled
                // bytes stay zero and decode as NUL characters, which don't affect contains.
                val data = ByteArray(1024)
                try {
                    driver.inputStream().run {
                        read(data)
                        close()
                    }
                } catch (e: Exception) {
                    // On a read error the buffer stays all zero, so that file matches nothing and
                    // the loop goes on to the next file.
                    Log.e("NovoSecurity", e.stackTraceToString())
                }
                val str = String(data, Charsets.UTF_8)
                for (qemuDriver in QEMU_DRIVERS) {
                    if (str.contains(qemuDriver)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
