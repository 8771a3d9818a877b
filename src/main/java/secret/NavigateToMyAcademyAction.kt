/*
 * Click action that sends NavigateToMyAcademy to the navigation callback on every call.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class NavigateToMyAcademyAction(private val onNavigate: (HomeIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigate(HomeIntent.NavigateToMyAcademy)
    }
}
