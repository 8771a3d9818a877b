/*
 * A shared split install session listener that ignores every state update.
 */
package secret

import com.google.android.play.core.splitinstall.SplitInstallSessionState

private object SplitInstallStateIgnoreLambda : (SplitInstallSessionState) -> Unit {
    override fun invoke(state: SplitInstallSessionState) {}
}
