/*
 * Runs two system commands and scans their output: the first for two property values given in the
 * exceptions map, the second for mount lines whose options mark a listed path as writable. Any hit
 * throws and stops the chain; when a command yields no output, its scan is skipped, and the next
 * action runs after both scans.
 */
package biz.eltara.consultoras.yiro.validations.security.action

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.NoCoverage
import java.io.IOException
import java.io.InputStream
import java.util.Scanner

@NoCoverage
class DetectPropsAction: FinderAction() {
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun execute(context: Context) {
        val exceptions: MutableMap<String, String> = HashMap()
        exceptions["ro.debuggable"] = "1"
        exceptions["ro.secure"] = "0"
        val lines: Array<String?>? =
            runCommandLines(String(COMMAND_PROPS))
        lines?.forEach {
            for (prop in exceptions.keys) {
                // A line matches when it holds both the key and its value in brackets, so
                // "[ro.secure]: [0]" trips the check while "[ro.secure]: [1]" does not.
                if (it?.contains(prop) == true && it.contains("[${exceptions[prop]}]"))
                    throw Exception("DetectProps: DangerousProps")
            }
        }

        val linesMount: Array<String?>? =
            runCommandLines(String(COMMAND_MOUNT))
        linesMount?.forEach {
            val split = it?.split(" ".toRegex())?.dropLastWhile{it.isEmpty()}?.toTypedArray() ?: return@forEach

            // Lines with fewer than four space-separated fields are skipped so that indexes 1 and
            // 3 below stay in range.
            if (split.size < MAX_PROPS_SIZE) {
                return@forEach
            }

            // For a line such as "dev /x ext4 rw,relatime 0 0", field 1 is "/x" and field 3 is
            // "rw,relatime".
            val mountPoint = split[MOUNT_POINT_INDEX]
            val mountOptions = split[MOUNT_OPTIONS_INDEX]

            val pointsThatShouldNotBeWritable = context.resources
                .getStringArray(R.array.paths_that_should_not_be_writiable)

            for (pathThatShouldNotBeWrtiable in pointsThatShouldNotBeWritable) {
                if (mountPoint.equals(pathThatShouldNotBeWrtiable, ignoreCase = true)) {
                    val options = mountOptions.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    // Only an option equal to rw, ignoring case, fails; "rw,relatime" splits to
                    // "rw" and "relatime" and throws, while "ro" passes.
                    for (option in options) {
                        if (option.equals("rw", ignoreCase = true)) {
                            throw Exception("DetectProps: RWPaths")
                        }
                    }
                }
            }
        }

        executeNext(context)
    }

    // Runs the command and returns its whole output split into lines, or null on failure.
    private fun runCommandLines(command: String): Array<String?>? {
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
            val reader: InputStream? = process.inputStream
            reader?.let{
                // The \A delimiter makes Scanner return the whole stream as one token; with empty
                // output next() throws, which the catch turns into a null result.
                val scanner = Scanner(it).useDelimiter("\\A")
                val lines = scanner.use { s -> s.next() }.split("\n".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
                return lines as Array<String?>?
            }
        } catch (e: Exception) {
            Log.e("NovoSecurity", e.stackTraceToString())
        } finally {
            process?.destroy()
        }
        return null
    }

    @NoCoverage
    companion object {
        const val MAX_PROPS_SIZE: Int = 4
        const val MOUNT_POINT_INDEX: Int = 1
        const val MOUNT_OPTIONS_INDEX: Int = 3

        val COMMAND_PROPS = byteArrayOf(
            103,
            101,
            116,
            112,
            114,
            111,
            112
        )

        val COMMAND_MOUNT = byteArrayOf(
            109,
            111,
            117,
            110,
            116
        )
    }
}
