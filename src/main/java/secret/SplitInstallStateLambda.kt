/*
 * A split install session listener that ignores every state update it receives.
 */
package secret

import com.google.android.play.core.splitinstall.SplitInstallSessionState

object SplitInstallStateLambda : (SplitInstallSessionState) -> Unit {

    override fun invoke(state: SplitInstallSessionState) {
        Unit
    }
}
