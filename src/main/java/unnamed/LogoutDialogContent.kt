/*
 * Draws a logout confirmation card with an icon, a bold heading, an explanatory line and a row of
 * two equally wide buttons. It holds no state of its own, and the caller's two callbacks run only
 * when the matching button is clicked. All visible text comes from string resources, except the
 * icon's content description. Sizes, colours and spacing come from theme constants.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_corner_radius
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing

/**
 * The first button, labelled with the cancel string, invokes onLogout, and the second button,
 * labelled with the clear session string, invokes onClearSession.
 */
@Composable
fun LogoutDialogContent(onLogout: () -> Unit, onClearSession: () -> Unit) {
    // The background comes before the padding in the modifier chain, so the white rounded shape
    // also covers the padded margin. If the two were swapped, the padding would sit outside the
    // white area.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .background(
                color = white,
                shape = RoundedCornerShape(m_corner_radius)
            )
            .padding(m_surrounding_spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(m_vertical_spacing))
        // The icon is always drawn at a fixed 40 by 40 dp, whatever the size of the drawable.
        Image(
            painter = painterResource(id = R.drawable.ic_logout),
            contentDescription = "Logout Icon",
            modifier = Modifier.size(40.dp, 40.dp)
        )
        Spacer(modifier = Modifier.height(m_vertical_spacing))
        // The semantics block is empty, so it adds a semantics node that sets no properties.
        Text(
            text = stringResource(R.string.you_are_about_to_close_session),
            modifier = Modifier.semantics { },
            style = body1.copy(
                color = text_black,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        )
        // The gaps between the parts use different theme constants, so each gap can be tuned
        // separately without touching the others.
        Spacer(modifier = Modifier.height(monuple_large_internal_spacing))
        Text(
            text = stringResource(R.string.you_want_to_close_your_session),
            modifier = Modifier.semantics { },
            style = subtitle1.copy(
                color = text_black,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Normal
            )
        )
        Spacer(modifier = Modifier.height(couple_large_internal_spacing))
        // Setting the height to IntrinsicSize.Max makes the row as tall as its tallest child's
        // maximum intrinsic height. With width W and gap S, each weighted button gets (W − S) / 2.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Within the Row, weight(1f) decides this button's width rather than fillMaxWidth, and
            // paddingDp is set to zeroInternalSpacing instead of the default.
            AppButton(
                Modifier
                    .fillMaxWidth()
                    .weight(1f), stringResource(R.string.cancel),
                false,
                containerColor = primary,
                contentColor = primary,
                testTag = "Logout",
                paddingDp = zeroInternalSpacing,
                onClick = onLogout
            )
            // This gap is laid out at its fixed width first, and the two weighted buttons then
            // split whatever width remains.
            Spacer(Modifier.width(sl_vertical_spacing))
            // Every parameter not given here keeps AppButton's default, and clicking this button
            // runs onClearSession.
            AppButton(
                Modifier
                    .fillMaxWidth()
                    .weight(1f), stringResource(R.string.clear_session),
                testTag = "Logout",
                onClick = onClearSession
            )
        }
    }
}
