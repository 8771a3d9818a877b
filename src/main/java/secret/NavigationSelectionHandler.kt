/*
 * Holds two callbacks. The first navigates through NavController when a menu item is selected and
 * then dismisses the container that holds the navigation view. The second runs after a config
 * container is written and can cache that container in memory. The Boolean result goes back to the
 * menu, and the Task passes the container on down the chain.
 */
package secret

import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

internal class NavigationSelectionHandler(
  private val navController: NavController,
  private val navigationView: NavigationView,
  private val doNotClearInclusiveStartDestFragments: Boolean,
) : NavigationView.OnNavigationItemSelectedListener {
  public override fun onNavigationItemSelected(item: MenuItem): Boolean {
    val handled = NavigationUI.onNavDestinationSelected(item, navController,
        doNotClearInclusiveStartDestFragments)
    // Only a handled navigation dismisses the container; an unhandled item leaves the drawer or
    // sheet as it is.
    if (handled) {
      // Close the drawer or hide the bottom sheet holding the navigation view
      val parent = navigationView.getParent()
      // An Openable parent is closed directly. Otherwise the bottom sheet behavior found for the
      // view, if any, is hidden. With neither, nothing is dismissed.
      if (parent is Openable) {
        (parent as Openable).close()
      } else {
        val bottomSheetBehavior = NavigationUI.findBottomSheetBehavior(navigationView)
        if (bottomSheetBehavior != null) {
          bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
      }
    }
    return handled
  }
}

/** After the container is written, optionally keeps it as the client's in-memory task and returns it. */
internal class ConfigCachePutContinuation(
  private val cacheClient: ConfigCacheClient,
  private val configContainer: ConfigContainer,
  private val updateInMemory: Boolean,
) : SuccessContinuation<Void, ConfigContainer> {
  override fun then(result: Void?): Task<ConfigContainer> {
    if (updateInMemory) {
      // The lock on the client guards the swap of its in-memory task. Both paths return a
      // completed task holding the same container, so updateInMemory only decides whether it is
      // cached.
      synchronized(cacheClient) {
        cacheClient.c = Tasks.forResult(configContainer)
      }
    }
    return Tasks.forResult(configContainer)
  }
}
