/*
 * Each call returns a new listener object that accepts a SplitInstallSessionState and does nothing
 * with it.
 */
package secret

import com.google.android.play.core.splitinstall.SplitInstallSessionState

internal fun IgnoreSplitInstallState(): Function1<SplitInstallSessionState, Unit>{
    return object : Function1<SplitInstallSessionState, Unit> {
        override operator fun invoke(it: SplitInstallSessionState){
            // The session state is ignored.
        }
    }
}
