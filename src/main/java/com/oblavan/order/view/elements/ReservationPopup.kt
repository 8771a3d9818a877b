/*
 * Shows a full-screen reservation popup that slides up into view and offers two ways to reach a
 * contact, by WhatsApp or by the phone dialer. ReservationPopup lays out either a success view
 * (avatar, framed Title, subtitle) or an error view (alert icon, error title and subtitle), and
 * both end with Buttons. Each button first reports an OrderIntent through the userIntent callback,
 * then starts an external activity through the Context that Buttons reads from composition. The
 * only state is the slide-in animation value, which is kept across recompositions.
 */
package com.oblavan.order.view.elements

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.Couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.Couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.M_corner_radius
import com.oblavan.capabilities.presentation.theme.Monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.Quindecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.S_corner_radius
import com.oblavan.capabilities.presentation.theme.Septuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.Triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.Triple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.Xl4_corner_radius
import com.oblavan.capabilities.presentation.theme.Xl_corner_radius
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.filterCategoryText
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.order.intents.OrderIntent

@Composable
fun Buttons(contact: String, whatsappBtnTxt: String, callBtnTxt: String, userIntent: (OrderIntent) -> Unit) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.Top) {
        AppButtonWithIcon(
            buttonTitle = whatsappBtnTxt,
            iconRes = R.drawable.ic_whatsapp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = M_corner_radius)
        ) {
            sendOnWhatsapp(contact = contact, context = context, userIntent = userIntent)
        }
        Spacer(modifier = Modifier.height(M_corner_radius))
        AppButtonWithIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = M_corner_radius),
            buttonTitle = callBtnTxt,
            iconRes = R.drawable.ic_call,
            isPrimary = false,
            startColor = primary,
            customColor = primary
        ) {
            callOnDialer(context = context, contact = contact, userIntent = userIntent)
        }
    }
}

@Composable
fun ProfileImage() {
    Image(
        modifier = Modifier.size(Quindecuple_internal_spacing),
        painter = painterResource(id = com.oblavan.order.R.drawable.face_avatar),
        contentDescription = ""
    )
}

@Composable
fun ReservationPopup(
    contact: String,
    screenTitle: String,
    screenSubtitle: String,
    whatsappBtnTxt: String,
    callBtnTxt: String,
    screenErrorSubtitle: String,
    screenErrorTitle: String,
    isError: Boolean = true,
    onCloseClick: () -> Unit,
    userIntent: (OrderIntent) -> Unit
) {
    // remember keeps the same Animatable across recompositions, so the slide does not restart. It
    // starts at 600 and is read as dp below, so the content begins 600 dp below its resting place.
    val animatable = remember { Animatable(600f) }

    // Slides the popup up from its initial offset
    LaunchedEffect(key1 = Unit) {
        animatable.animateTo(0f)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white)
            .offset(y = animatable.value.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Couple_internal_spacing,
                        vertical = Couple_internal_spacing
                    )
                    .align(Alignment.Start),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .size(Triple_internal_spacing)
                        .clickable { onCloseClick() },
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "Close Icon"
                )
            }
            // fillMaxSize with Arrangement.Center centres the chosen branch and the buttons
            // vertically in the space left below the close row.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(M_corner_radius),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only one branch is drawn. screenTitle and screenSubtitle are used only when
                // isError is false, and the error title and subtitle only when it is true.
                if (!isError) {
                    ProfileImage()
                    Spacer(modifier = Modifier.height(Xl_corner_radius))
                    Title(screenTitle)
                    Spacer(modifier = Modifier.height(S_corner_radius))
                    Text(
                        screenSubtitle,
                        modifier = Modifier.padding(horizontal = Triple_large_internal_spacing),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = body1
                    )
                    Spacer(modifier = Modifier.height(Xl_corner_radius))
                } else {
                    Image(
                        modifier = Modifier.size(Septuple_internal_spacing),
                        painter = painterResource(id = com.oblavan.order.R.drawable.alert_icon),
                        contentDescription = "Alert Icon"
                    )
                    Text(
                        text = screenErrorTitle,
                        modifier = Modifier.padding(top = Monuple_internal_spacing),
                        style = montserratH4,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = screenErrorSubtitle,
                        modifier = Modifier.padding(
                            top = Triple_internal_spacing,
                            bottom = Triple_internal_spacing
                        ),
                        style = body1,
                        textAlign = TextAlign.Center
                    )
                }
                // Buttons sits outside the if/else, so both contact actions are offered in the
                // success and the error layout alike.
                Buttons(contact, whatsappBtnTxt, callBtnTxt, userIntent)
            }
        }
    }
}

@Composable
fun Title(screenTitle: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Xl4_corner_radius),
        contentAlignment = Alignment.Center
    ) {
        // scale(1.05f) enlarges only the drawing by 5%, so the background image spills slightly
        // past the box without changing the layout size. For example, a 100 dp wide box draws the
        // image about 105 dp wide, centred.
        Image(
            painter = painterResource(id = com.oblavan.order.R.drawable.reservation_text_bg),
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .scale(1.05f)
        )
        Text(
            screenTitle,
            modifier = Modifier.padding(horizontal = Couple_internal_spacing_2),
            color = secondary,
            textAlign = TextAlign.Center,
            style = filterCategoryText
        )
    }
}

/**
 * The OpenDialer intent is reported before the activity starts. ACTION_DIAL opens the dialer with
 * the number filled in and does not place the call, so no call permission is needed.
 */
fun callOnDialer(contact: String, context: Context, userIntent: (OrderIntent) -> Unit) {
    userIntent(OrderIntent.OpenDialer)
    // contact is appended to the tel: scheme as given, with no formatting or validation.
    val u = Uri.parse("tel:$contact")
    val i = Intent(Intent.ACTION_DIAL, u)
    context.startActivity(i)
}


/**
 * The OpenWhatsapp intent is reported before the activity starts, matching the order used in
 * callOnDialer.
 */
fun sendOnWhatsapp(contact: String, context: Context, userIntent: (OrderIntent) -> Unit) {
    userIntent(OrderIntent.OpenWhatsapp)
    context.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", contact, ""))
        )
    )
}
