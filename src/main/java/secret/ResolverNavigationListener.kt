/*
 * Serves two roles with one stored value. As a navigation bar listener, it casts navController to
 * NavController and navigates to the selected item's destination, passing the multiple flag along.
 * As a future resolver, it casts the same value to n and queues an EnableTorchRunnable on d. Each
 * role works only if the value has the type that role casts to; otherwise the cast throws.
 */
package secret

import android.view.MenuItem
import androidx.camera.camera2.internal.n
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

class ResolverNavigationListener(
    private val navController: Any,
    private val multiple: Boolean
) : NavigationBarView.OnItemSelectedListener, CallbackToFutureAdapter.Resolver<Any?> {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, navController as NavController, multiple)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val cameraControlInternal = navController as n
        cameraControlInternal.d.execute(EnableTorchRunnable(cameraControlInternal, completer, multiple, 0))
        // The returned string labels the future for debugging and includes the multiple flag.
        return "enableTorch: $multiple"
    }

}
