/*
 * Renders one tappable row of a client list for the client at `index` in `clients`. Tapping
 * anywhere on the row calls `onItemClick` and tapping the icon button calls `onIconClick`, each
 * with that same client. The caller must pass an index that is within the list's bounds.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_blue2
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.clients.clients.domain.models.ClientModel

@Composable
fun LazyItemScope.ClientsListItemContent(index: Int, clients: List<ClientModel>, onItemClick: (client: ClientModel) -> Unit, onIconClick: (client: ClientModel) -> Unit) {

    // `clickable` comes before `background` and `padding`, so the whole padded white area responds
    // to taps. `clients[index]` is read when the tap happens, using the list from the latest
    // composition.
    Row(

        Modifier.fillMaxWidth().clickable(onClick = {
            onItemClick(clients[index])
        }
        ).background(Color.White)
            .padding(
                top = couple_internal_spacing,
                bottom = couple_internal_spacing,
                start = triple_internal_spacing,
                end = triple_internal_spacing
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The column stacks a rounded light-blue surface above the client's name; a null name
        // shows as an empty string.
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = light_blue2
            ) {

            }
            Spacer(modifier = Modifier.height(half_internal_spacing))
            // NAME
            Text(
                text = clients[index].name ?: "",
                style = body3
            )
        }

        // In a Row a height-only spacer takes no width. With `SpaceBetween` the three children sit
        // at the start, middle and end, so the button stays at the row's end edge.
        Spacer(modifier = Modifier.height(half_internal_spacing))

        // This end padding adds to the row's own `triple_internal_spacing` end padding, pushing
        // the button further in from the edge.
        IconButton(
            onClick = {
                onIconClick(clients[index])
            },
            modifier = Modifier
                .padding(end = quintuple_internal_spacing)
        ) {

        }

    }
}
