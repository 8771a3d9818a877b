package secret

import com.google.android.play.core.splitinstall.SplitInstallSessionState

// Split install state handler lambda
object SplitInstallStateLambda2 : (SplitInstallSessionState) -> Unit {
    /**
     * Ignores every session state update and reads nothing from it.
     */
    override fun invoke(it: SplitInstallSessionState) {}
}
