package secret

/**
 * Accessibility descriptions of the suggested-cart bottom sheet; UI tests find its parts by these
 * texts.
 */
const val BottomSheetClose = "Bottom Sheet Close"

const val HomeSuggestedCartTitle = "Home Suggested Cart Title"

const val Description = "Home Suggested Cart Description"

const val SuggestedCartAddButton = "Home Suggested Cart Add Button"

const val SuggestedCartModalDismiss = "Home Suggested Cart Modal Dismiss"
