/*
 * Drives the UI from home into the profile, edits the nickname in its sheet, saves, reopens the
 * profile and checks the text right after the nickname heading.
 */
package com.oblavan.home.view.profile

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** My profile: "Cambiar" next to the nickname opens its sheet, and the saved nickname is hers. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileNicknameTest : AppSession() {
    @Test
    fun nicknameIsChangedFromItsSheet() {
        // The profile is reopened after the snackbar, so the check reads the profile screen's
        // texts after saving rather than the sheet's field.
        val shown = run(homeSteps + listOf(
            "tap Ver mi perfil", "wait ¿Cómo te llamamos?", "tap Cambiar", "wait Guardar cambios",
            "type TextField-> = Anita", "tap AcceptPolicyCheckBox->", "tap Guardar cambios", "wait Checkout Snackbar",
            "tap Ver mi perfil", "wait Anita",
        ))
        // getOrNull(1) takes the text right after the heading. It is null when the heading is
        // missing or last, which fails the check, with the full shown list as the message.
        assertTrue(shown.toString(), shown.dropWhile { it != "¿Cómo te llamamos?" }.getOrNull(1) == "Anita")
    }
}
