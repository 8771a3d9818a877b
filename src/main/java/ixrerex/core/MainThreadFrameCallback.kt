/*
 * Sampled frame callback that starts by registering itself with the current thread's
 * Choreographer, passing its interval and listener to SampledFrameCallback.
 */
package ixrerex.core

import android.view.Choreographer
import com.ixrerex.core.performance.JDisplayListener

internal class MainThreadFrameCallback(samplingTimeInNs: Long, jDisplayListener: JDisplayListener) : SampledFrameCallback(samplingTimeInNs, jDisplayListener) {

    override val name = ""

    override fun start() {
        // postFrameCallback fires once, on the next frame, and getInstance needs a thread with a
        // Looper.
        Choreographer.getInstance().postFrameCallback(this)
    }
}
