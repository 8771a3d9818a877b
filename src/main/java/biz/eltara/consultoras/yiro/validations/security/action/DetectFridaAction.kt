/*
 * Runs a process listing command and fails the chain with an exception when any output line
 * contains one of three resource strings; otherwise it passes control to the next linked action.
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
class DetectFridaAction: FinderAction() {
    @NoCoverage
    companion object {
        const val COMMAND = "ps fr"
    }

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun execute(context: Context) {
        val process = Runtime.getRuntime().exec(COMMAND)
        try {
            val inputStream = process.inputStream
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                reader.lineSequence().forEach {
                    if (it.contains(context.resources.getString(R.string.ps_fr)) ||
                        it.contains(context.resources.getString(R.string.ps_root)) ||
                        it.contains(context.resources.getString(R.string.ps_serv))
                    ) {
                        // Throwing here skips executeNext, so later actions in the chain do not
                        // run; the finally block still destroys the process.
                        throw Exception("DetectFrida!")
                    }
                }
            }
        } finally {
            process.destroy()
        }

        executeNext(context)
    }
}
