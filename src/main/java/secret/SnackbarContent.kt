/*
 * Supplies the composable that renders a snackbar: a white card with rounded corners holding a
 * centered alert image above a centered message. The message text comes from a MutableState, not
 * from the SnackbarData argument. So the text shown is whatever the state holds, and it updates
 * when the state changes. The image and the text each get a fixed semantics block, so
 * accessibility services and UI tests can find them.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.white

/**
 * imageRes must be a drawable resource id that painterResource can load. textColor replaces only
 * the color of the body2 style and keeps its other attributes.
 */
internal fun SnackbarContent(
    imageRes: Int,
    messageState: MutableState<String>,
    textColor: Color
): @Composable (SnackbarData) -> Unit = { snackbarData ->
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white, RoundedCornerShape(cornerRadiusMedium)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Size is applied before padding, so the top padding is taken from inside the fixed
        // square. The image is then scaled to fit the smaller area left below it and centered
        // there.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "alert image",
            modifier = Modifier
                .size(quintuplee_internal_spacing)
                .padding(top = sl_vertical_spacing)
                .semantics(properties = CheckoutSnackbarImageSemantics),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )
        // Reading messageState.value here ties this text to the state, so setting a new message
        // redraws it. Start, end and bottom padding share one spacing token, the top uses another,
        // and the text is centered across the full width.
        Text(
            text = messageState.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = couple_internal_spacing,
                    top = monuple_internal_spacing,
                    end = couple_internal_spacing,
                    bottom = couple_internal_spacing
                )
                .semantics(properties = CheckoutSnackbarSemantics),
            style = body2.copy(
                color = textColor,
                textAlign = TextAlign.Center
            ),
        )
    }
}
