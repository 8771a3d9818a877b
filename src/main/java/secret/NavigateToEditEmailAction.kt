/*
 * Click action that pops the current screen, sets the profile's new email value and passes an
 * edit-email intent labelled "Correo" to onNavigate.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.home.view.profile.intents.ConfirmEmailIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class NavigateToEditEmailAction(private val navController: NavController, private val profile: ProfileArgumentDataModel, private val onNavigate: (ConfirmEmailIntent) -> Unit) :   () -> Unit {
	override fun invoke() {
		with(navController) {
			popBackStack()
			// An empty email falls back to pendingEmail, and otherwise the current email is kept.
			profile.newEmailvalue = if (profile.email == "") {
				profile.pendingEmail
			} else {
				profile.email
			}
			val emailIntent = ConfirmEmailIntent.NavigateToEditEmailScreen(profile, "Correo")
			onNavigate(emailIntent)
		}
	}
}
