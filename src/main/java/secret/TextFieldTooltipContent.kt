/*
 * Draws a tooltip row: a 16 dp white info icon, a small theme spacer, then the text held in the
 * given state.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.white

@Composable
fun TextFieldTooltipContent(
    textState: MutableState<String>,
    description: String,
) {
    // Row content starts at the left edge after 16 dp side and 8 dp vertical padding.
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // The description only feeds the icon's accessibility label, with a fixed suffix appended;
        // it is never shown on screen.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "$description TooltipPopup icon",
            modifier = Modifier.width(16.dp).height(16.dp),
            tint = white
        )

        Spacer(modifier = Modifier.width(horizontalSpacingSmall))

        // Reading textState.value here subscribes this composable, so assigning new text to the
        // state recomposes the row with it.
        Text(
            text = textState.value,
            color = Color.White,
            style = body3
        )
    }
}
