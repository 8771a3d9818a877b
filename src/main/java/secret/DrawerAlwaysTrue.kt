package secret

import androidx.compose.material3.DrawerValue

/** Returns true for every [DrawerValue]. */
object DrawerAlwaysTrue : (DrawerValue) -> Boolean {
    /**
     * Ignores the argument; every DrawerValue, open or closed, yields true.
     */
    override fun invoke(drawerValue: DrawerValue): Boolean = true
}
