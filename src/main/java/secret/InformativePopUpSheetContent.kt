/*
 * Composable body of an informative pop-up, stacked in a centered column: a close icon at the end
 * edge, a spacer, a clickable image and a full-width "don't show again" label. It reports being
 * shown once on entering composition and forwards each tap to its own callback, so the caller owns
 * all closing and persistence logic. Null statement or metaData fall back to an empty image model
 * and a fixed Spanish label.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.yruinvigintuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.home.popups.model.response.InformativePopUpStatement
import com.oblavan.home.popups.model.response.PopUpMetaData

@OptIn(ExperimentalGlideComposeApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ColumnScope.InformativePopUpSheetContent(
    onShown: () -> Unit,
    onClose: () -> Unit,
    onImageClick: () -> Unit,
    statement: InformativePopUpStatement?,
    onDontShowAgain: () -> Unit,
    metaData: PopUpMetaData?
) {
    // The key is the constant null, so onShown fires once when this content enters composition and
    // is not repeated on recomposition.
    LaunchedEffect(
        key1 = null,
        block = {
            onShown()
        }
    )
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon aligns itself to the end edge even though the column centers its other
        // children.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .padding(PaddingValues(end = internalSpacingLarge))
                .size(couple_large_internal_spacing)
                .align(alignment = Alignment.End)
                .clickable {
                    onClose()
                }
                .semantics {
                    // Hides the icon from accessibility services, so its "Close" description is
                    // not announced.
                    this.invisibleToUser()
                },
            tint = Color.White
        )
        Spacer(modifier = Modifier.height(internalSpacingLarge))

        // With a null statement or null imageuRL the model is an empty string, and FillBounds
        // stretches whatever loads to the fixed height.
        GlideImage(
            model = statement?.imageuRL ?: "",
            contentDescription = "",
            modifier = Modifier
                .clickable(onClick = onImageClick)
                .height(yruinvigintuplee_internal_spacing),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillBounds
        )

        // The label text falls back to the literal when metaData or its dontShowAgainLabel is
        // null.
        Text(
            text = metaData?.dontShowAgainLabel
                ?: "No volver a mostrar este anuncio",
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(PaddingValues(top = internalSpacingLarge, bottom = internalSpacingLarge))
                .clickable(onClick = onDontShowAgain),
            style = buttonMediumUnderlineStyle.copy(
                primary
            ),
            textAlign = TextAlign.Center
        )
    }
}
