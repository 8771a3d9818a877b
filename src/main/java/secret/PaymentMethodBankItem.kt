/*
 * Draws one cell of a lazy grid of banks: a square, light-gray rounded tile showing the bank's
 * icon that reports the bank to the caller when tapped. The grid passes an index into the full
 * bank list rather than the item itself, so the cell looks the bank up and draws nothing when that
 * lookup returns null.
 */
package secret

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.payment.model.method.BankData

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun LazyGridItemScope.PaymentMethodBankItem(
    index: Int,
    bankList: List<BankData>,
    onBankClick: (BankData) -> Unit,
) {
    // A null lookup returns early, leaving the cell empty rather than throwing.
    val bank = CommonUtils.getOrNull(bankList, index) ?: return

    // Modifier order matters: the background sits under the tap area, aspectRatio(1f) makes the
    // tile square, and padding applied last insets only the image, not the tap target.
    Box(
        modifier =
            Modifier
                .background(
                    color = light_gray,
                    shape = RoundedCornerShape(monuple_internal_spacing),
                ).aspectRatio(1f)
                .clickable { onBankClick(bank) }
                .padding(halff_internal_spacing_2),
        contentAlignment = Alignment.Center,
    ) {
        // The same background drawable is shown while loading and on failure; the icon has no
        // content description.
        GlideImage(
            model = bank.urlIcono,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            loading = placeholder(R.drawable.digital_catalog_background),
            failure = placeholder(R.drawable.digital_catalog_background),
        )
    }
}
