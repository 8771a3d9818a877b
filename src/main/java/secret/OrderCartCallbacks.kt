package secret

/**
 * Called after a Gana+ add with the new count, whether it went up, and the product's CUV.
 */
typealias GanaAddToCartCallback = (Int, Boolean, String) -> Unit

/**
 * Called after a Gana+ remove with the new count, whether it went up, and the product's CUV.
 */
typealias GanaRemoveFromCartCallback = (Int, Boolean, String) -> Unit

/**
 * Called after a kit (commercial) product add with the new count, whether it went up, and its CUV.
 */
typealias CommercialProductAddToCartCallback = (Int, Boolean, String) -> Unit

/**
 * Called after a checkout add with whether it succeeded, the new count and the item's CUV.
 */
typealias CheckoutAddToCartCallback = (Boolean, Int, String) -> Unit

/**
 * Called after a checkout remove with whether it succeeded, the new count and the item's CUV.
 */
typealias CheckoutRemoveFromCartCallback = (Boolean, Int, String) -> Unit

/**
 * Called when a checkout remove fails.
 */
typealias CheckoutRemoveNavigationCallback = () -> Unit
