/*
 * Renders a user's profile screen in Jetpack Compose: a header with the avatar, name, code and
 * zone data, then a list of contact fields, a notification switch and optional extra phone
 * numbers. MyProfile holds no state of its own; the caller passes MutableState holders that the
 * child composables write (which field is being edited, the typed text, the sheet and picker
 * flags) and that MyProfile reads to decide which bottom sheet or picture sheet to compose. Edits
 * leave the screen only as ProfileIntent values passed to userIntent, most often an
 * UpdateProfileData carrying a copy of the profile model with one field replaced. Field titles act
 * as keys: the text a row writes into updateField must equal, ignoring case, the text MyProfile
 * compares, or no sheet appears.
 */
package com.oblavan.home.view.profile.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.toggleSwitch.ToggleSwitch
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.septuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_size_h4
import com.oblavan.capabilities.presentation.theme.line_height_bigLabel
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.internalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.divider_color
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.error_light
import com.oblavan.capabilities.presentation.theme.warning_yellow_background
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.buttonTextStyle
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.buttonSmall
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle4
import com.oblavan.capabilities.presentation.theme.digitalCatalogCampaignStyle
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.popups.AddAdditionalCellPhoneBottomSheet
import com.oblavan.home.view.profile.popups.AddLandlineNumberBottomSheet
import com.oblavan.home.view.profile.popups.AddNickNameBottomSheet
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

/**
 * Composes the selected edit sheet, the picture sheet, the header and the detail list in one
 * scrolling column, then the loader. Two sheet flags come in: showUpdateBottomsheet gates the
 * sheets composed here, while showUpdateBottomsheet1 is handed to ProfileDetails and set by its
 * rows. updateField picks the sheet by its title. updateFieldValue carries the typed text into the
 * update intent.
 */
@SuppressLint("UnrememberedMutableState", "SuspiciousIndentation")
@Composable
fun MyProfile(
    profileArgumentDataModel: ProfileArgumentDataModel,
    showUpdateBottomsheet1: MutableState<Boolean>,
    showUpdateBottomsheet: MutableState<Boolean>,
    isPrivacyPolicyChecked: MutableState<Boolean>,
    showImageChooserDialog: MutableState<Boolean>,
    updateField: MutableState<String>,
    updateFieldValue: MutableState<String>,
    userIntent: (ProfileIntent) -> Unit,
    viewModel: MyProfileViewModel,
    contentDescription: String = ""
) {
    // Read during composition so the picture sheet receives the current Android context.
    val context = LocalContext.current

    // The column scrolls vertically, and rememberScrollState keeps the offset across
    // recompositions. The sheets are composed first inside it, ahead of the header and the
    // details.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(white)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // No edit sheet appears unless this flag is true, whatever updateField holds. The three
        // title checks are separate ifs, but each compares against a different string, so at most
        // one sheet is composed at a time.
        if (showUpdateBottomsheet.value) {
            // The match ignores case, so "¿CÓMO TE LLAMAMOS?" also opens this sheet. Any other
            // change to the text, such as a dropped accent or question mark, does not match.
            if (updateField.value.equals("¿Cómo te llamamos?", ignoreCase = true)) {
                // This assignment runs once when the sheet opens. It sets the shared edit value to
                // the stored nickname without overwriting later edits on recomposition.
                LaunchedEffect(Unit) { updateFieldValue.value = profileArgumentDataModel.nickname }
                // Appends the field title to the caller's description with a space on each side.
                // For example, "Perfil" becomes "Perfil ¿Cómo te llamamos? ". An empty caller
                // description leaves a leading space.
                val description = """$contentDescription ${updateField.value} """
                // Read from the model on every composition and only passed through to the sheet.
                val isMexico = profileArgumentDataModel.isMexico
                // Cancel hides this sheet and clears updateFieldValue. Unlike the two phone sheets,
                // it leaves isPrivacyPolicyChecked as it was.
                AddNickNameBottomSheet(
                    title = "¿Cómo te llamamos?",
                    onDismiss = {
                        showUpdateBottomsheet.value = false
                        updateFieldValue.value = ""
                    },
                    onUpdateButtonClick = {
                        showUpdateBottomsheet.value = false
                        userIntent(ProfileIntent.UpdateProfileData({}, {}, profileArgumentDataModel.copy(nickname = updateFieldValue.value), "¿Cómo te llamamos?"))
                        updateFieldValue.value = ""
                    },
                    isPrivacyPolicyChecked = isPrivacyPolicyChecked,
                    onPolicyClick = { userIntent(ProfileIntent.OpenPrivacyPolicy) },
                    "|Sofía Valentina", updateFieldValue, description, isMexico
                )

            }
            // Landline sheet. Unlike the nickname sheet, nothing seeds updateFieldValue here, so
            // the sheet opens with whatever text that state already holds. Update sends a copy
            // with telefono replaced. It leaves updateFieldValue and isPrivacyPolicyChecked as
            // they are, and only cancel clears them.
            if (updateField.value.equals("Número fijo", ignoreCase = true)) {
                // Deliberately not remembered: recreated on every recomposition
                val showHelperText = mutableStateOf(true)
                // Same description pattern as the nickname sheet, with "Número fijo" as the
                // suffix.
                val description = """$contentDescription ${updateField.value} """
                // isMexico and countryISO come straight from the model on every composition and
                // are only forwarded to the sheet.
                val isMexico = profileArgumentDataModel.isMexico
                val countryISO = profileArgumentDataModel.countryISO
                // The title and placeholder are passed by name. The cancel lambda, the privacy
                // lambda and the trailing states are passed by position, so their order must match
                // the sheet's parameter list.
                AddLandlineNumberBottomSheet(
                    title = "Número fijo",
                    {
                        // Cancel hides the sheet, empties the typed text and unchecks the privacy
                        // box, so the box starts unchecked the next time a sheet shows it.
                        showUpdateBottomsheet.value = false
                        updateFieldValue.value = ""
                        isPrivacyPolicyChecked.value = false
                    }, onUpdateButtonClick = {
                        showUpdateBottomsheet.value = false
                        userIntent(ProfileIntent.UpdateProfileData({}, {}, profileArgumentDataModel.copy(telefono = updateFieldValue.value), "Número fijo"))
                    },
                    isPrivacyPolicyChecked = isPrivacyPolicyChecked,
                    placeholder = "|(01) 77766666", {
                        // Only forwards OpenPrivacyPolicy. It changes neither the sheet flag nor
                        // the typed text.
                        userIntent(ProfileIntent.OpenPrivacyPolicy)
                    }, updateFieldValue, showHelperText, description, isMexico,
                    countryISO
                )
            }
            // Extra-mobile sheet. Its cancel also clears updateField, which the other two sheets
            // leave set. Update sends otroTelefono and, like the landline sheet, keeps
            // updateFieldValue.
            if (updateField.value.equals("Celular adicional", ignoreCase = true)) {
                // Deliberately not remembered: recreated on every recomposition
                val showHelperText = mutableStateOf(true)
                // Description suffix is "Celular adicional", the same title this branch matches.
                val description = """$contentDescription ${updateField.value} """
                val isMexico = profileArgumentDataModel.isMexico
                // Forwarded to the sheet together with isMexico, as in the landline branch.
                val countryISO = profileArgumentDataModel.countryISO
                // Same positional ordering as the landline call: cancel lambda second, privacy
                // lambda after the placeholder, then the states.
                AddAdditionalCellPhoneBottomSheet(
                    title = "Celular adicional",
                    {
                        // Because updateField is cleared as well, no title matches on later
                        // compositions until a row or add link writes a new one, even if the sheet
                        // flag turns true again.
                        showUpdateBottomsheet.value = false
                        updateFieldValue.value = ""
                        updateField.value = ""
                        isPrivacyPolicyChecked.value = false
                    }, onUpdateButtonClick = {
                        showUpdateBottomsheet.value = false
                        userIntent(ProfileIntent.UpdateProfileData({}, {}, profileArgumentDataModel.copy(otroTelefono = updateFieldValue.value), "Celular adicional"))
                    },
                    isPrivacyPolicyChecked = isPrivacyPolicyChecked,
                    placeholder = "|(01) 77766666", {
                        // Only forwards OpenPrivacyPolicy. The sheet's flags and the typed text
                        // stay as they are.
                        userIntent(ProfileIntent.OpenPrivacyPolicy)
                    }, updateFieldValue, showHelperText, description, isMexico,
                    countryISO
                )
            }
        }
        // Set to true by a tap on the avatar in ProfileView. The sheet's dismiss callback sets it
        // back to false. The context and the intent callback are passed to the sheet.
        if (showImageChooserDialog.value) {
            ProfilePictureUpdateModalSheet(
                {
                    // Hiding the flag is the only work done here; any intent is left to the sheet
                    // through userIntent.
                    showImageChooserDialog.value = false
                }, mLocalContext = context, userIntent = userIntent
            )
        }
        // The header gets the picker flag, so a tap on the avatar opens the sheet above on the
        // next composition. Descriptions nest: with an empty caller description, the name text
        // becomes " Profile View  Name ".
        ProfileView(profileArgumentDataModel, """$contentDescription Profile View """, showImageChooserDialog)
        // Fixed gap between the purple header band and the detail list.
        Spacer(modifier = Modifier.height(quintuple_internal_spacing))
        // Receives showUpdateBottomsheet1, not the flag read above. It also receives updateField,
        // which is shared with the sheet checks above.
        ProfileDetails(
            showUpdateBottomsheet1, updateField, profileArgumentDataModel,
            userIntent,
            """$contentDescription Profile Details """
        )
    }
    // Composed after the scrolling column and outside it, so it does not scroll with the content.
    // Reading showLoaderProgressBar.value here subscribes MyProfile to that state, so a change
    // recomposes this function.
    RoundedCircularProgressBarComponent(
        viewModel.showLoaderProgressBar.value,
        """$contentDescription RoundedCircularProgressBarComponent """
    )
}

//--------------------------------------------------Profile view--------------------------------------------------------
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileView(
    profileArgumentDataModel: ProfileArgumentDataModel,
    contentDescription: String = "",
    showImageChooserDialog: MutableState<Boolean>
) {
    // Header on a light purple band: a row with the avatar, name and code, then the zone box below
    // it. It only reads the model; its one write is setting the picker flag when the avatar is
    // tapped.
    Box(
        Modifier
            .background(light_purple)
            .fillMaxWidth()
    ) {
        // Inner padding keeps the avatar and texts off the band's edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(couple_internal_spacing),
            verticalArrangement = Arrangement.Top
        ) {
            // Avatar on the left, name and code column to its right.
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // The avatar is a fixed square of septuple_internal_spacing with a circular
                // background. The click covers the whole square, including the camera badge drawn
                // inside it.
                Box(
                    modifier = Modifier
                        .height(septuple_internal_spacing)
                        .width(septuple_internal_spacing)
                        .background(divider_color, CircleShape)
                        .clickable(onClick = {
                            showImageChooserDialog.value = true
                        })
                ) {
                    // An empty URL shows the name's first letter instead of a remote image. A
                    // blank but non-empty URL still goes to Glide.
                    if (profileArgumentDataModel.profileImageUrl.isNotEmpty()) {
                        // Glide loads the URL, crops it to fill the square and clips it to a
                        // circle. The same drawable is shown while loading and when loading fails.
                        GlideImage(
                            model = profileArgumentDataModel.profileImageUrl,
                            contentDescription = "",
                            modifier = Modifier
                                .height(septuple_internal_spacing)
                                .width(septuple_internal_spacing)
                                .background(divider_color, CircleShape)
                                .clip(CircleShape)
                                .semantics { this.contentDescription = """$contentDescription Profile Image """ },
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                            failure = placeholder(R.drawable.digital_catalog_background),
                            loading = placeholder(R.drawable.digital_catalog_background)
                        )
                    } else {
                        // Checks for an empty name first, because name[0] throws on an empty
                        // string. The first character is used as is: "Ana" gives "A", "ana" gives
                        // "a", and "" gives an empty label.
                        val Aa = if (profileArgumentDataModel.name.isNotEmpty()) {
                            profileArgumentDataModel.name[0].toString()
                        } else {
                            ""
                        }
                        // Centered inside the circle. The line-height token is used as the font
                        // size.
                        Text(
                            text = Aa,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .semantics { this.contentDescription = """$contentDescription Name Initial """ },
                            fontSize = line_height_bigLabel
                        )
                    }
                    // Declared last in the avatar Box, so it is drawn above the image or the
                    // initial and pinned to the bottom-end corner.
                    Box(
                        modifier = Modifier
                            .height(triple_internal_spacing)
                            .width(triple_internal_spacing)
                            .background(white, CircleShape)
                            .align(Alignment.BottomEnd),
                        contentAlignment = Alignment.Center
                    ) {
                        // Camera icon, smaller than its white circle, so a white ring shows around
                        // it.
                        Image(
                            painter = painterResource(R.drawable.camera_on),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .width(couple_internal_spacing)
                                .height(couple_internal_spacing)
                                .semantics { this.contentDescription = """$contentDescription Camera Icon """ }
                        )
                    }
                }
                // Horizontal padding separates the name and code from the avatar.
                Column(
                    modifier = Modifier
                        .padding(horizontal = monuple_large_internal_spacing),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Name shown in full. The avatar initial above is taken from this same field.
                    Text(
                        text = profileArgumentDataModel.name,
                        modifier = Modifier.semantics { this.contentDescription = """$contentDescription Name """ },
                        style = subtitle1.copy(fontSize = text_size_h4)
                    )
                    // The code always gets the fixed "Código : " prefix, so an empty code still
                    // shows the prefix alone.
                    Text(
                        text = "Código : ${profileArgumentDataModel.code}",
                        modifier = Modifier
                            .padding(top = monuple_internal_spacing)
                            .semantics { this.contentDescription = """$contentDescription Code """ },
                        style = subtitle4
                    )
                }

            }
            // Fixed 16.dp gap between the avatar row and the zone box.
            Spacer(modifier = Modifier.height(16.dp))
            // Padding comes before background, so the grey rounded fill is drawn inside the
            // horizontal and vertical insets, not under them.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = horizontalSpacingMediumLarge,
                        vertical = internalSpacingSmall
                    )
                    .background(light_gray, RoundedCornerShape(half_internal_spacing))
            ) {
                // Picks the layout from zoneManager. A blank value (empty or whitespace only)
                // gives one line: the zone code, a separator and the manager label with that blank
                // name. Any other value gives two lines: the manager first, then the manager's
                // phone and the zone code.
                if (profileArgumentDataModel.zoneManager.isBlank()) {
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Only the first text in this row carries start padding; the last one
                        // carries end padding, balancing the line inside the grey box.
                        Text(
                            text = "Zona: ",
                            modifier = Modifier
                                .padding(start = couple_internal_spacing)
                                .semantics { this.contentDescription = """$contentDescription Zone Label """ },
                            style = buttonSmall.copy(fontSize = text_size_h4)
                        )
                        Text(
                            text = profileArgumentDataModel.zoneCode,
                            modifier = Modifier.semantics { this.contentDescription = """$contentDescription Zone Code """ },
                            style = digitalCatalogCampaignStyle.copy(fontSize = text_size_h4)

                        )
                        // Plain visual separator between the two label-value pairs. It has no
                        // semantics description.
                        Text(
                            text = "|",
                            modifier = Modifier
                                .padding(horizontal = monuple_internal_spacing),
                            style = digitalCatalogCampaignStyle.copy(fontSize = text_size_h4)

                        )
                        // The label is still shown in this branch, even though the name after it
                        // is blank.
                        Text(
                            text = "Gerente de Zona: ",
                            modifier = Modifier
                                .semantics { this.contentDescription = """$contentDescription Zone Manager Label """ },
                            style = buttonSmall.copy(fontSize = text_size_h4)

                        )
                        Text(
                            text = profileArgumentDataModel.zoneManager,
                            modifier = Modifier
                                .padding(end = couple_internal_spacing)
                                .semantics { this.contentDescription = """$contentDescription Zone Manager """ },
                            style = digitalCatalogCampaignStyle.copy(fontSize = text_size_h4)

                        )
                    }
                } else {
                    // Two-line layout used when a manager name is present. It is centered in the
                    // box with vertical padding inside the grey fill.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = internalSpacingSmall),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The bottom padding separates the manager line from the phone and zone
                        // line.
                        Row(
                            modifier = Modifier.padding(bottom = verticalSpacingMediumLarge),
                            horizontalArrangement = Arrangement.Start
                        ) {

                            Text(
                                text = "Gerente de Zona: ",
                                modifier = Modifier
                                    .semantics { this.contentDescription = """$contentDescription Zone Manager Label """ },
                                style = buttonSmall.copy(fontSize = text_size_h4)
                            )
                            Text(
                                text = profileArgumentDataModel.zoneManager,
                                modifier = Modifier
                                    .padding(end = couple_internal_spacing)
                                    .semantics { this.contentDescription = """$contentDescription Zone Manager """ },
                                style = digitalCatalogCampaignStyle.copy(fontSize = text_size_h4)

                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Start padding here lines up with the manager label's position in the
                            // one-line layout.
                            Text(
                                text = "Teléfono GZ: ",
                                modifier = Modifier
                                    .padding(start = couple_internal_spacing)
                                    .semantics { this.contentDescription = """$contentDescription Zone Manager Phone Label """ },
                                style = buttonSmall.copy(fontSize = text_size_h4)
                            )
                            // The phone is shown exactly as stored in the model, with no
                            // formatting.
                            Text(
                                text = profileArgumentDataModel.zoneManagerPhone,
                                modifier = Modifier
                                    .semantics { this.contentDescription = """$contentDescription Zone Manager Phone """ },
                                style = digitalCatalogCampaignStyle.copy(fontSize = text_size_h4)

                            )
                            Text(
                                text = "|",
                                modifier = Modifier
                                    .padding(horizontal = monuple_internal_spacing),
                                style = digitalCatalogCampaignStyle.copy(fontSize = text_size_h4)

                            )

                            // In this layout the zone follows the phone, after the separator,
                            // instead of leading the line.
                            Text(
                                text = "Zona: ",
                                modifier = Modifier
                                    .semantics { this.contentDescription = """$contentDescription Zone Label """ },
                                style = buttonSmall.copy(fontSize = text_size_h4)
                            )
                            Text(
                                text = profileArgumentDataModel.zoneCode,
                                modifier = Modifier
                                    .semantics { this.contentDescription = """$contentDescription Zone Code """ },
                                style = digitalCatalogCampaignStyle.copy(fontSize = text_size_h4)

                            )

                        }
                    }
                }
            }
        }
    }
}

//----------------------------------------------------Profile details text----------------------------------------------

@Composable
fun ProfileDetails(
    showUpdateBottomsheet: MutableState<Boolean>,
    updateField: MutableState<String>,
    profileArgumentDataModel: ProfileArgumentDataModel,
    userIntent: (ProfileIntent) -> Unit,
    contentDescription: String = ""
) {
    // Lists the profile fields in a fixed order: nickname, password, email, mobile, the
    // notification switch, then the extra mobile and the landline. Each of the last two appears
    // either as a row when set or as an add link when empty. Every row and link shares the same
    // sheet flag and updateField, so the last tap decides what is being edited.
    Box() {
        Column(
            modifier = Modifier
                .padding(horizontal = couple_internal_spacing),
            verticalArrangement = Arrangement.Top
        ) {
            // Nickname row. Its action link writes this title, which MyProfile matches to open the
            // nickname sheet.
            DetailItem(
                title = "¿Cómo te llamamos?",
                value = profileArgumentDataModel.nickname,
                iconRes = R.drawable.ic_person,
                showUpdateBottomsheet = showUpdateBottomsheet,
                updateField = updateField,
                profileArgumentDataModel = profileArgumentDataModel,
                userIntent = userIntent,
                contentDescription = """$contentDescription ¿Cómo te llamamos? """
            )
            Divider(thickness = strokeWidthSmall, color = light_gray)
            // A fixed placeholder value is passed. DetailItem masks any row titled Contraseña, so
            // this text is never shown.
            DetailItem(
                title = "Contraseña",
                value = "Password",
                iconRes = R.drawable.lock,
                showUpdateBottomsheet = showUpdateBottomsheet,
                updateField = updateField,
                profileArgumentDataModel = profileArgumentDataModel,
                userIntent = userIntent,
                contentDescription = """$contentDescription Contraseña """
            )
            Divider(thickness = strokeWidthSmall, color = light_gray)
            // Shows the pending email only when a change is pending and the pending address is
            // non-empty. For example, pending true with pendingEmail "" falls back to email.
            // DetailItem then uses this value to choose Verificar, Agregar or Cambiar and the
            // status line.
            DetailItem(
                showStatus = true,
                title = "Correo",
                value = if (profileArgumentDataModel.cambioCorreoPendiente && profileArgumentDataModel.pendingEmail != "")
                    profileArgumentDataModel.pendingEmail
                else
                    profileArgumentDataModel.email,
                iconRes = R.drawable.ic_e_mail,
                showUpdateBottomsheet = showUpdateBottomsheet,
                updateField = updateField,
                profileArgumentDataModel = profileArgumentDataModel,
                userIntent = userIntent,
                contentDescription = """$contentDescription Correo """
            )
            Divider(thickness = strokeWidthSmall, color = light_gray)
            // Same rule for the mobile number: pendingCelular only when cambioCelularPendiente is
            // true and it is non-empty, otherwise celular.
            DetailItem(
                showStatus = true,
                title = "Celular",
                value = if (profileArgumentDataModel.cambioCelularPendiente && profileArgumentDataModel.pendingCelular != "")
                    profileArgumentDataModel.pendingCelular
                else
                    profileArgumentDataModel.celular
                ,
                iconRes = R.drawable.mobile,
                showUpdateBottomsheet = showUpdateBottomsheet,
                updateField = updateField,
                profileArgumentDataModel = profileArgumentDataModel,
                userIntent = userIntent,
                contentDescription = """$contentDescription Celular """
            )
            Divider(thickness = strokeWidthSmall, color = light_gray)
            // Padding around the switch, which sits between two dividers.
            Box(
                modifier = Modifier.padding(
                    surroundingSpacingLarge
                )
            ) {
                // The checked state is read from the model through getValueOrFalse on each
                // composition.
                ToggleSwitch(
                    "Quiero recibir tips, ofertas, capacitaciones, y más",
                    isChecked = (profileArgumentDataModel.notificacionesWhatsapp).getValueOrFalse(),
                ) {
                    // The new value is the model's current flag inverted, not the switch's own
                    // state. If the model still holds false, every tap requests true. The two
                    // lambdas passed are empty, and "switch" is the key for this update.
                    userIntent(ProfileIntent.UpdateProfileData({}, {}, profileArgumentDataModel.copy(notificacionesWhatsapp = !profileArgumentDataModel.notificacionesWhatsapp), "switch"))
                }
            }
            Divider(thickness = strokeWidthSmall, color = light_gray)
            // Each extra number appears exactly once: as a row here when set, or as an add link
            // further down when empty. isNotEmpty and == "" are opposite tests on the same field.
            if (profileArgumentDataModel.otroTelefono.isNotEmpty()) {
                DetailItem(
                    title = "Celular adicional",
                    value = profileArgumentDataModel.otroTelefono,
                    iconRes = R.drawable.mobile,
                    showUpdateBottomsheet = showUpdateBottomsheet,
                    updateField = updateField,
                    profileArgumentDataModel = profileArgumentDataModel,
                    userIntent = userIntent,
                    contentDescription = """$contentDescription Celular adicional """
                )
            }
            // Landline row, shown under the same rule. Its action writes "Número fijo", which
            // MyProfile matches to open the landline sheet.
            if (profileArgumentDataModel.telefono.isNotEmpty()) {
                DetailItem(
                    title = "Número fijo",
                    value = profileArgumentDataModel.telefono,
                    iconRes = R.drawable.call,
                    showUpdateBottomsheet = showUpdateBottomsheet,
                    updateField = updateField,
                    profileArgumentDataModel = profileArgumentDataModel,
                    userIntent = userIntent,
                    contentDescription = """$contentDescription Número fijo """
                )
            }
            // The add link writes the sheet title, not its own label, into updateField, because
            // MyProfile matches "Celular adicional". The ShowAdditionalContact intent carries the
            // link's label instead, together with the whole model.
            if (profileArgumentDataModel.otroTelefono == "") {
                AdditionalContact(
                    title = "Agregar celular adicional",
                    onClick = {
                        updateField.value = "Celular adicional"
                        showUpdateBottomsheet.value = true
                        userIntent(ProfileIntent.ShowAdditionalContact("Agregar celular adicional", profileArgumentDataModel))
                    },
                    contentDescription = """$contentDescription Agregar celular adicional """
                )
            }
            // Same pattern for the landline: updateField gets "Número fijo", and the intent gets
            // the "Agregar número fijo" label.
            if (profileArgumentDataModel.telefono == "") {
                AdditionalContact(
                    title = "Agregar número fijo",
                    onClick = {
                        updateField.value = "Número fijo"
                        showUpdateBottomsheet.value = true
                        userIntent(ProfileIntent.ShowAdditionalContact("Agregar número fijo", profileArgumentDataModel))
                    },
                    contentDescription = """$contentDescription Agregar número fijo """
                )
            }
        }
    }
}

// ----------------------------------Profile detail view ---------------------------------------------
@Composable
fun DetailItem(
    showStatus: Boolean = false,
    title: String,
    showUpdateBottomsheet: MutableState<Boolean>,
    profileArgumentDataModel: ProfileArgumentDataModel,
    updateField: MutableState<String>,
    value: String,
    userIntent: (ProfileIntent) -> Unit,
    iconRes: Int,
    contentDescription: String = ""
) {

    // One detail row: icon, title, display value and an action link, plus a status line when
    // showStatus is set. The display value checks the password title first, so a Contraseña row
    // shows eight dots even when value is empty. Otherwise an empty value shows "Pendiente" and
    // anything else is shown as given.
    val updatedValue = if (title.equals("Contraseña", ignoreCase = true)) {
        "●●●●●●●●"
    } else if (value == "") {
        ("Pendiente")
    } else {
        value
    }

    // Vertical padding gives each row the same height above and below its content, between the
    // dividers.
    Column(
        modifier = Modifier.padding(vertical = couple_internal_spacing),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = couple_internal_spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Fixed square icon from the caller's drawable id.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "Icon",
                modifier = Modifier
                    .width(triple_internal_spacing)
                    .height(triple_internal_spacing)
                    .semantics { this.contentDescription = """$contentDescription Icon """ }
            )
            // weight(1f) gives the title and value all remaining width, which pushes the action
            // link to the end of the row.
            Column(
                modifier = Modifier
                    .padding(start = monuple_internal_spacing)
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics { this.contentDescription = """$contentDescription Title """ },
                    style = buttonTextStyle
                )
                // Shows the masked or "Pendiente" form, never the raw empty value.
                Text(
                    text = updatedValue,
                    modifier = Modifier
                        .semantics { this.contentDescription = """$contentDescription Value """ },
                    style = body2
                )
            }
            // For Correo and Celular, a pending change with a non-empty value gives Verificar. An
            // empty value gives Agregar whatever the pending flag. Anything else gives Cambiar,
            // and every other title always gets Cambiar. For example, Correo with a pending change
            // and value "" gives Agregar. Titles are compared exactly here, with case. The label
            // and updatedValue, not the raw value, are sent with OpenUpdateEmailScreen on click.
            val clickableText = if (title == "Correo") {
                if (profileArgumentDataModel.cambioCorreoPendiente && value != "") {
                    "Verificar"
                } else {
                    if (value == "") {
                        "Agregar"
                    } else {
                        "Cambiar"
                    }
                }
            } else if (title == "Celular") {
                if (profileArgumentDataModel.cambioCelularPendiente && value != "") {
                    "Verificar"
                } else {
                    if (value == "") {
                        "Agregar"
                    } else {
                        "Cambiar"
                    }
                }
            } else {
                "Cambiar"
            }
            // On click, this sets updateField and the sheet flag before sending any intent, so the
            // sheet's title matches what MyProfile compares against.
            Text(
                text = clickableText,
                modifier = Modifier
                    .semantics {
                        // The description ends with the current label, so it changes with it, for
                        // example from Cambiar to Verificar.
                        this.contentDescription = """$contentDescription $clickableText """
                    }
                    .padding(start = couple_internal_spacing)
                    .wrapContentWidth()
                    .clickable(
                        onClick = {
                            updateField.value = title
                            showUpdateBottomsheet.value = true
                            // The nickname and the extra numbers are edited in MyProfile's sheets;
                            // the other items open the edit screen.
                            if (title == "Correo" || title == "Celular" || title == "Contraseña") userIntent(
                                ProfileIntent.OpenUpdateEmailScreen(
                                    profileArgumentDataModel,
                                    updatedValue,
                                    title,
                                    clickableText
                                )
                            )
                        }
                    ),
                style = buttonMediumUnderlineStyle.copy(
                    color = md_theme_light_primary,
                    fontSize = text_size_h4
                ),
                textAlign = TextAlign.End
            )
        }
        // Only rows built with showStatus, here the email and mobile rows, get a status line below
        // them.
        if (showStatus) {
            // && binds tighter than ||, so this is true for Correo with a pending change, Celular
            // with a pending change, or any empty value, which is tested twice. Example: Celular
            // with value "5512345678" and no pending change fails every test and falls to the
            // Verificado row.
            if (((title == "Correo" && profileArgumentDataModel.cambioCorreoPendiente || value == "")
                        || (title == "Celular" && profileArgumentDataModel.cambioCelularPendiente))
                ||
                value == ""
            ) {
                // Any title other than Correo gets the mobile wording. Within each wording, an
                // empty value asks the user to add the field and a non-empty one asks them to
                // verify it.
                val statusText = if (title == "Correo") {
                    if (value == "") {
                        "Debes agregar tu correo "
                    } else {
                        "Aún te falta verificar tu correo"
                    }
                } else {
                    if (value == "") {
                        "Debes agregar tu celular "
                    } else {
                        "Aún te falta verificar tu celuler"
                    }
                }

                // An empty value uses the error colour. A pending change with a value uses the
                // yellow warning background.
                val color = if (value == "") {
                    error_light
                } else {
                    warning_yellow_background
                }
                Spacer(modifier = Modifier)
                Box(
                    Modifier.background(color)
                ) {
                    // fillMaxWidth stretches the coloured strip across the row, with small insets
                    // for the icon and text.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = monuple_internal_spacing,
                                vertical = halff_internal_spacing_2
                            ),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Info icon. Its description ends with the row title, the same as the text
                        // beside it.
                        Image(
                            painter = painterResource(id = R.drawable.info),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .width(couple_internal_spacing)
                                .height(couple_internal_spacing)
                                .semantics {
                                    this.contentDescription = """$contentDescription $title """
                                }
                        )
                        // Black text on the coloured strip, padded away from the icon.
                        Text(
                            text = statusText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = half_internal_spacing,
                                )
                                .semantics {
                                    this.contentDescription = """$contentDescription $title """
                                },
                            style = buttonSmall.copy(
                                color = text_black,
                                fontSize = text_size_h4
                            ),
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            } else {
                // Reached only when the value is non-empty and no change is pending for this row's
                // title.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = couple_large_internal_spacing),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Check icon, indented further than the status strip so it sits under the
                    // row's text.
                    Image(
                        painter = painterResource(id = R.drawable.check),
                        contentDescription = "Icon",
                        modifier = Modifier
                            .width(couple_internal_spacing)
                            .height(couple_internal_spacing)
                            .semantics {
                                this.contentDescription = """$contentDescription $title """
                            }
                    )
                    // Fixed "Verificado" label in the success green.
                    Text(
                        text = "Verificado",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = half_internal_spacing
                            )
                            .semantics { this.contentDescription = """$contentDescription $title """ },
                        style = buttonSmall.copy(
                            color = text_success_green,
                            fontSize = text_size_h4
                        ),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

//-----------------------------Additional contact------------------------------------
@Composable
fun AdditionalContact(title: String,
                      onClick: () -> Unit,
                      contentDescription: String = "") {
    // Padding comes before clickable, so the touch area is the row inside the padding and covers
    // both the icon and the text. The caller's onClick decides what a tap does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                couple_internal_spacing,

            )
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start
    ) {

        // Add icon, larger than the status icons.
        Image(
            painter = painterResource(id = R.drawable.ic_add_circle),
            contentDescription = "Icon",
            modifier = Modifier
                .width(couple_large_internal_spacing)
                .height(couple_large_internal_spacing)
                .semantics {
                    // Suffixes " Icon " to the caller's description, which already names the link.
                    this.contentDescription = """$contentDescription Icon """
                }
        )

        // Underlined primary-colour text, the same style as DetailItem's action link.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = monuple_internal_spacing)
                .semantics {
                    // Suffixes " Text " so the icon and the label get distinct descriptions.
                    this.contentDescription = """$contentDescription Text """
                },
            style = buttonMediumUnderlineStyle.copy(
                color = md_theme_light_primary,
                fontSize = text_size_h4
            )
        )
    }
}
