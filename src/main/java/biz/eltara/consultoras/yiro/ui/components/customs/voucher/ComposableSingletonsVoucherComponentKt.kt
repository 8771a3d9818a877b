/*
 * Keeps composable lambdas as vals on a single object, so each is built once when the object
 * initializes and is then reused. `lambda-1` draws a round check image inside an
 * AnimatedVisibilityScope. `lambda-2` through `lambda-4` are empty slot contents. `lambda-5` to
 * `lambda-7` render Voucher, TransactionVoucher and PayDebitVoucher at full width with a default
 * VoucherState and no-op callbacks.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.voucher

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.state.VoucherState

// Shared composable lambdas used by the voucher components and their previews.
internal object ComposableSingletonsVoucherComponentKt {
    /**
     * The image is clipped to a circle of fixed 72 dp; with ContentScale.Inside the drawable keeps
     * its own size unless it is larger than that box, in which case it is scaled down.
     */
    @Suppress("ktlint:standard:function-naming")
    val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Image(
                painterResource(R.drawable.ic_round_check),
                "",
                Modifier
                    .clip(CircleShape)
                    .size(72.dp),
                contentScale = ContentScale.Inside,
            )
        }

    @Suppress("ktlint:standard:function-naming")
    val `lambda-2`: @Composable () -> Unit =
        {
        }

    @Suppress("ktlint:standard:function-naming")
    val `lambda-3`: @Composable () -> Unit =
        {
        }

    /**
     * Takes a content lambda parameter but never calls it, so this slot draws nothing.
     */
    @Suppress("ktlint:standard:function-naming")
    val `lambda-4`: @Composable (() -> Unit) -> Unit =
        {
        }

    /**
     * The three empty lambdas are passed by position, so their order must match Voucher's
     * parameter order.
     */
    @Suppress("ktlint:standard:function-naming")
    val `lambda-5`: @Composable () -> Unit =
        {
            Voucher(
                Modifier.fillMaxWidth(),
                `lambda-2`,
                `lambda-3`,
                `lambda-4`,
            )
        }

    /**
     * VoucherState() uses only its default values, and both callbacks do nothing when invoked.
     */
    @Suppress("ktlint:standard:function-naming")
    val `lambda-6`: @Composable () -> Unit =
        {
            TransactionVoucher(
                VoucherState(),
                {},
                {},
                Modifier.fillMaxWidth(),
            )
        }

    @Suppress("ktlint:standard:function-naming")
    val `lambda-7`: @Composable () -> Unit =
        {
            PayDebitVoucher(
                VoucherState(),
                Modifier.fillMaxWidth(),
                {},
            )
        }
}
