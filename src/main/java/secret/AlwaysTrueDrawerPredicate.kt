package secret

import androidx.compose.material.DrawerValue

/** Accepts every drawer value. */
object AlwaysTrueDrawerPredicate : (DrawerValue) -> Boolean {
    /**
     * Returns true for every DrawerValue, so no value is ever rejected.
     */
    override fun invoke(value: DrawerValue): Boolean = true
}
