/*
 * Renders snackbar content as a white rounded card with a centered icon above a centered message.
 * The caller supplies the icon resource, the message through a mutable state holder and the text
 * color, so one layout serves different kinds of alerts.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.white

/**
 * The message is read from textToToast.value during composition, so writing a new string to that
 * state recomposes the text. snackImageVal must be a resource id that painterResource can load.
 */
@Composable
fun GenericSnackBarContent(
    data: SnackbarData,
    snackImageVal: Int,
    textToToast: MutableState<String>,
    whichTypeToast: Color,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white, shape = RoundedCornerShape(cornerRadiusMedium)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes after size, so the top inset is taken from inside the fixed square and
        // shrinks the drawn image instead of enlarging the box.
        Image(
            painter = painterResource(snackImageVal),
            contentDescription = "alert image",
            modifier = Modifier
                .size(quintuplee_internal_spacing)
                .padding(top = sl_vertical_spacing),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
        // whichTypeToast replaces the color of body2 while its other style values are kept. The
        // full width lets the centered alignment center each line.
        Text(
            text = textToToast.value,
            style = body2.copy(
                color = whichTypeToast,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = couple_internal_spacing,
                    top = monuple_internal_spacing,
                    end = couple_internal_spacing,
                    bottom = couple_internal_spacing,
                ),
        )
    }
}
