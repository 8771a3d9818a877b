/*
 * Asks the which command to locate a binary named by a resource string and fails the chain if it
 * prints any line; no output lets the next action run.
 */
package biz.eltara.consultoras.yiro.validations.security.action

import android.content.Context
import android.content.pm.PackageManager
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.util.NoCoverage
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

@NoCoverage
class DetectSuAction: FinderAction() {
    @NoCoverage
    companion object {
        const val WHICH = "which"
    }

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun execute(context: Context) {
        var process: Process? = null
        try {
            process =
                Runtime.getRuntime().exec(arrayOf(WHICH, context.getString(R.string.bin_su)))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // Only the first line is read; a failure to start the command propagates as
            // IOException instead of counting as a pass.
            if (reader.readLine() != null) throw Exception("DetectSu!")
        } finally {
            process?.destroy()
        }
        executeNext(context)
    }
}
