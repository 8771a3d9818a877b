/*
 * Two choices for a voucher bitmap: save to gallery or share as image.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.voucher

enum class VoucherBitmapActions {
    SAVE_ON_GALERY,
    SHARE_AS_IMAGE
}
