/*
 * Draws one referral prize as a centered column. It shows an image loaded by Glide from imageUrl,
 * then a fixed gap, then the title in body3 style, all padded by the theme's medium vertical
 * spacing.
 */
package secret

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReferralProductItemContent(
    imageUrl: String,
    title: String
) {
    Column(
        modifier = Modifier.padding(verticalSpacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the height is fixed, at 80 dp. Every item uses the same fixed content description
        // instead of its title.
        GlideImage(
            model = imageUrl,
            contentDescription = "Referrals prize image",
            modifier = Modifier.height(80.dp)
        )
        Spacer(modifier = Modifier.height(13.dp))
        Text(
            text = title,
            modifier = Modifier.semantics { },
            style = body3
        )
    }
}
