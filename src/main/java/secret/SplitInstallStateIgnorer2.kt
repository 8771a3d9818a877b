/*
 * Split-install session state listener that accepts each update and does nothing.
 */
package secret

import com.google.android.play.core.splitinstall.SplitInstallSessionState

object SplitInstallStateIgnorer2 : (SplitInstallSessionState) -> Unit {
    override fun invoke(p1: SplitInstallSessionState) = Unit
}
