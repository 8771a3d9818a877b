/*
 * Click handler for one profile row, picked by exact match on the field label. Email and phone
 * rows either submit an update in "Verificar" mode or open the update screen, and the password row
 * always opens that screen. Name, fixed phone and additional phone rows turn on edit mode and
 * dispatch an update intent. The email and phone branches first copy the current or pending value
 * into the user model, which is changed in place. A label that matches no branch does nothing.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

class ProfileFieldClickAction(
    private val field: String,
    private val user: ProfileArgumentDataModel,
    private val mode: String,
    private val dispatch: (ProfileIntent) -> Unit,
    private val status: String,
    private val isEditingState: MutableState<Boolean>,
    private val activeEditLabel: MutableState<String>
) : () -> Unit {
    override fun invoke() {
// ── Email, phone and password rows
        if (field == "Correo" || field == "Celular" || field == "Contraseña") {
            if (field == "Correo") {

                // Only the exact empty string falls back to pendingEmail, so an email of spaces is
                // still copied as the new value.
                if (user.email == "") {
                    user.newEmailvalue = user.pendingEmail
                } else {
                    user.newEmailvalue = user.email
                }
                // In "Verificar" mode the email goes out through UpdateEmail, whose success action
                // is built from the same user and dispatch. Any other mode opens the update screen
                // instead.
                if (mode == "Verificar") {


                    dispatch(
                        ProfileIntent.UpdateEmail(
                            onSuccess = OpenConfirmEmailLambda(user, dispatch),
                            onError = EmptyUnitLambda12,
                            items = user,
                            mode = mode
                        )
                    )
                } else {
                    // The button reads "Agregar" only when status is exactly "Pendiente" and
                    // "Cambiar" otherwise. The mode argument receives the field label, not the
                    // current mode.
                    dispatch(
                        ProfileIntent.OpenUpdateEmailScreen(
                            items = user,
                            mode = field,
                            heading = "Correo",
                            buttonName = if (status == "Pendiente")
                                "Agregar"
                            else
                                "Cambiar"
                        )
                    )
                }
            } else if (field == "Celular") {

                // Same fallback as for email: an empty celular takes pendingCelular as the new
                // phone number.
                if (user.celular == "") {
                    user.newPhoneNumber = user.pendingCelular
                } else {
                    user.newPhoneNumber = user.celular
                }
                // Unlike the email branch, the phone update screen uses mode itself as buttonName,
                // so status has no effect on this row.
                if (mode == "Verificar") {
                    dispatch(
                        ProfileIntent.UpdatePhone(
                            onSuccess = OpenConfermPhoneAction(user, dispatch),
                            onError = NoOpAction18,
                            items = user,
                            mode = mode
                        )
                    )
                } else {
                    dispatch(
                        ProfileIntent.OpenUpdateEmailScreen(
                            items = user,
                            mode = field,
                            heading = "Celular",
                            buttonName = mode
                        )
                    )
                }
            }
            else {
                // ── Open Update Email screen
                dispatch(
                    ProfileIntent.OpenUpdateEmailScreen(
                        items = user,
                        mode = field,
                        heading = "Contraseña"
                    )
                )
            }
        } else if (field == "¿Cómo te llamamos?") {

            // Edit mode and the active label are set before the intent is dispatched, and this
            // handler never resets them.
            isEditingState.value = true
            activeEditLabel.value = field
            // ── Update Name
            dispatch(
                ProfileIntent.UpdateName(
                    onSuccess = EmptyAction7,
                    onError = NoOpTrigger,
                    items = user
                )
            )

        } else if (field == "Número fijo") {
            // Same edit-state step as the name row, with the label "Número fijo" recorded as the
            // active field.
            isEditingState.value = true
            activeEditLabel.value = field
            dispatch(
                ProfileIntent.UpdateFixedPhone(
                    onSuccess = FixedPhoneSuccessAction,
                    onError = UnitPlaceholderAction,
                    items = user
                )
            )

        } else if (field == "Celular adicional") {
            // Same edit-state step, recording "Celular adicional" as the active field.
            isEditingState.value = true
            activeEditLabel.value = field

            // The arguments are positional, in this order: mode, a success action built from user
            // and dispatch, an error action, then user.
            dispatch(
                ProfileIntent.UpdateAdditionalPhone(
                    mode,
                    OpenConfirmPhoneScreenAction(user, dispatch),
                    NoOpUnitSupplier,
                    user
                )
            )
        }

    }
}
