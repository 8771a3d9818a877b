/*
 * Renders one country option as a row: the flag as plain text, a fixed gap, then the display name
 * in black, all in body1 and padded at the start. Each text gets a test tag built from the
 * caller's tag and the country's display name, so UI tests can find a given country's flag or
 * name.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_black

internal class CountryOptionContent(
    private val item: CountryDataItem,
    private val tag: String,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier =
                Modifier.padding(
                    start = horizontalSpacingSmall,
                ),
            horizontalArrangement = Arrangement.Start,
        ) {
            // The flag comes from a text field, not an image, and takes no explicit color, unlike
            // the name.
            Text(
                text = item.countryFlag,
                style = body1,
                modifier =
                    Modifier.semantics {
                        // Example: tag "country" and name "Peru" give "country_Peru_flag" here and
                        // "country_Peru_name" below. Two items with the same display name under
                        // one tag get identical tags.
                        testTag = "${tag}_${item.countryDisplayName}_flag"
                    },
            )
            Spacer(modifier = Modifier.width(s_horizontal_spacing))
            Text(
                text = item.countryDisplayName,
                style = body1,
                color = text_black,
                modifier =
                    Modifier.semantics {
                        testTag = "${tag}_${item.countryDisplayName}_name"
                    },
            )
        }
    }
}
