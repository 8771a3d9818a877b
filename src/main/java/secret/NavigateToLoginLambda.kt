/*
 * Yields ProfileNavEffect.NavigateToLogin on every call and does nothing else.
 */
package secret

import com.oblavan.home.view.profile.intents.ProfileNavEffect

val navigateToLoginLambda = {
    ProfileNavEffect.NavigateToLogin
}
