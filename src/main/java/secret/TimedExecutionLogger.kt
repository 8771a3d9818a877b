/*
 * Times each CrudApi run by storing a start time in onPreExecute and reading it back in
 * onPostExecute, logging redacted descriptions of the API and its result.
 */
package secret

import contacts.core.CrudApi
import contacts.core.log.Logger
import contacts.core.redactedCopyOrThis

/** A listener that logs the execution details of the API with the given [Logger]. */
internal class TimedExecutionLogger(private val logger: Logger) : CrudApi.Listener {
    private val startTimes = mutableMapOf<CrudApi, Long>()

    override fun onPreExecute(api: CrudApi) {
        startTimes[api] = System.currentTimeMillis()
        logger.log(api.redactedCopyOrThis(logger.redactMessages).toString())
    }


    override fun onPostExecute(api: CrudApi, result: CrudApi.Result) {
        // Removing the entry keeps the map from growing; with no matching start, the log reads
        // "(null milliseconds)".
        val startTime = startTimes.remove(api) ?: null

        val executionDuration = if (startTime != null) System.currentTimeMillis() - startTime else null
        logger.log(
            result.redactedCopyOrThis(logger.redactMessages).toString() +
                    " ($executionDuration milliseconds)"
        )
    }
}
