/*
 * Cancellation exception that keeps a reference to a SingleRunner.
 */
package secret

import androidx.paging.SingleRunner

import java.util.concurrent.CancellationException

internal class SingleRunnerCancellation(
    val runner: SingleRunner
) : CancellationException()
