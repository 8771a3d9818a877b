/*
 * Suspends until the split install manager returns the state of the session with the given id.
 */
package secret

import com.google.android.play.core.ktx.requestSessionState
import com.google.android.play.core.splitinstall.SplitInstallManager

private suspend fun SplitInstallManager.SessionStateContinuation(sessionId: Int) =
    requestSessionState(sessionId)
