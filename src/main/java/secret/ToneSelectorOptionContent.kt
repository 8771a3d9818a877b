/*
 * Draws a row for one option: the option's image loaded through Glide, a fixed-width spacer, then
 * the option's name. The row starts after a small left padding and centres its children
 * vertically. A caller-supplied phrase prefixes the accessibility descriptions of both the image
 * and the text, so a screen reader announces each with that phrase first.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthMedium
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.xl_stroke_width

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ToneSelectorOptionContent(
    options: ComponentsOptions,
    phrase: String,
) {
    Row(
        Modifier.padding(start = horizontalSpacingSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image description pairs the phrase with the option's cuv value, not its name; for
        // example, phrase "Tone" and cuv "123" give "Tone 123".
        GlideImage(
            model = options.imagenURL,
            contentDescription = "$phrase ${options.cuv}",
            modifier =
                Modifier
                    .size(xl_stroke_width)
                    .clip(RoundedCornerShape(strokeWidthMedium)),
        )
        Spacer(
            modifier = Modifier.width(s_horizontal_spacing),
        )
        // A null option name is shown as empty text, and its semantics description then becomes
        // the phrase followed by a single space.
        Text(
            text = options.nombreOpcion ?: "",
            Modifier.semantics { contentDescription = "$phrase ${options.nombreOpcion ?: ""}" },
            color = text_black,
            style = body1,
        )
    }
}
