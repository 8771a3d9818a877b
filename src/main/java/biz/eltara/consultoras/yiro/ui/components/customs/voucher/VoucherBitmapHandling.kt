/*
 * Routes a captured voucher bitmap to either a gallery save or an image share, chosen by the
 * action value.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.voucher

import android.content.Context
import android.graphics.Bitmap
import biz.eltara.consultoras.yiro.util.saveToGallery
import biz.eltara.consultoras.yiro.util.sendMessageImage

suspend fun handleVoucherBitmapAction(
    bitmap: Bitmap,
    action: VoucherBitmapActions,
    context: Context
) {
    when (action) {
        // Saves through saveToGallery, passing the fixed label "YiroApp".
        VoucherBitmapActions.SAVE_ON_GALERY -> {
            saveToGallery(
                context,
                bitmap,
                "YiroApp"
            )
        }
        VoucherBitmapActions.SHARE_AS_IMAGE -> {
            // Shares through sendMessageImage with the fixed text "Yiro transaction".
            sendMessageImage(
                context,
                "Yiro transaction",
                bitmap,
                ""
            )
        }
    }
}
