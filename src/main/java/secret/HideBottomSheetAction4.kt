/*
 * Builds a callback that sends an intent to hide the bottom sheet.
 */
package secret

import com.oblavan.home.intent.HomeIntent

fun HideBottomSheetAction4(
    onIntent: (HomeIntent) -> Unit
) = {
    val homeIntent = HomeIntent.SetBottomSheetVisibility(false)
    onIntent(homeIntent)
}
