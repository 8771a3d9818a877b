/*
 * Back action whose integer type picks the navigation call.
 */
package secret

import androidx.navigation.NavHostController

class NavigateBackAction3(
    private val navController: NavHostController,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        // Types 0 to 4 and 8 pop the back stack, and any other value, such as 5 or -1, calls
        // navigateUp.
        when(actionType) {
            0, 1, 2, 3, 4, 8 -> navController.popBackStack()
            else -> navController.navigateUp()
        }
    }
}
