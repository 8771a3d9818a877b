/*
 * Shared helpers: a null-to-empty string extension, a round-up to two decimals, a blocking run on
 * the UI thread and a check for excluded screens. runOnUiThreadBlocking and runAndReportError
 * share one AtomicReference and one CountDownLatch. The UI thread stores any exception from the
 * action and counts the latch down. The waiting thread then reads the stored exception and
 * rethrows it.
 */
package secret

import android.app.Activity
import android.os.Looper
import com.fensaza.insights.VWOInsights
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

internal fun String?.orEmpty(): String = this ?: ""

fun roundUpTwoDecimals(value: Double): Double {
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)
    df.roundingMode = RoundingMode.CEILING
    return df.format(value).toDouble()
}

@Throws(InterruptedException::class)
fun runOnUiThreadBlocking(
    activity: Activity,
    action: () -> Unit
) {
    // On the main thread the action runs directly, because waiting on the latch would block the
    // thread that has to run it.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action.invoke()
    } else {
        val errorInMainThread = AtomicReference<Exception?>()
        val latch = CountDownLatch(1)
        activity.runOnUiThread {
            runAndReportError(action, errorInMainThread, latch)
        }
        // The wait ends whether or not the action throws, since runAndReportError counts down in
        // finally; an interrupt ends it with InterruptedException.
        latch.await()
        val exception: Exception? = errorInMainThread.get()
        if (exception != null) throw WrappedException(exception)
    }
}

fun runAndReportError(
    action: () -> Unit,
    errorInMainThread: AtomicReference<Exception?>,
    latch: CountDownLatch
) {
    try {
        action.invoke()
    } catch (exception: Exception) {
        // Only Exception is stored; other throwables go on upward, and finally still releases the
        // latch.
        errorInMainThread.set(exception)
    } finally {
        latch.countDown()
    }
}

fun isExcludedScreen(activityName: String): Boolean {
    // With no session configuration or raw JSON, no screen counts as excluded.
    val json = VWOInsights.a_2.sessionConfiguration?.rawJson ?: return false

    // The activity name is checked as the "screen" attribute against the segment rules in that
    // JSON.
    val parsedAttributes = mapOf("screen" to activityName)
    val segmentEvaluator = SegmentEvaluator()

    return segmentEvaluator.evaluateSegmentDsl(json, parsedAttributes)
}
