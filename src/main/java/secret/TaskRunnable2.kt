package secret

import com.ixrerex.core.network.DownloadTask
import com.ixrerex.core.scanpart.ScanPart

/** Runnable that runs the block directly or hands it to DownloadTask/ScanPart, chosen by [tag]. */
class TaskRunnable2(
    private val block: () -> Unit,
    private val tag: Int,
) : Runnable {
    override fun run() {
        // Tags 0 to 4 run the block inline. Negative tags or tags above 7 go to ScanPart.b.
        when (tag) {
            5 -> DownloadTask.a_2.b(block)
            6 -> ScanPart.a(block)
            7 -> ScanPart.c(block)
            0, 1, 2, 3, 4 -> block()
            else -> ScanPart.b(block)
        }
    }
}
