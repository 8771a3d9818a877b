/*
 * Navigation options that set launchSingleTop, so a destination already at the top of the back
 * stack is not added again.
 */
package secret

import androidx.navigation.NavOptionsBuilder

internal object SingleTopNavOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(opt: NavOptionsBuilder) {
        opt.launchSingleTop = true
    }
}
