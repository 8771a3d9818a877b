/*
 * A split install session listener that ignores every state it receives.
 */
package secret

import com.google.android.play.core.splitinstall.SplitInstallSessionState

object SplitInstallStateNoOp : (SplitInstallSessionState) -> Unit {
    override fun invoke(it: SplitInstallSessionState) = Unit
}
