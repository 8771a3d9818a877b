/*
 * Picks one of seven composables by an integer key and passes each the same label and callback,
 * with detailText going only to keys 3, 4 and 5. Any key other than 0 to 5, negatives included,
 * shows the payment terms composable.
 */
package secret

import androidx.compose.runtime.Composable

/**
 * Shows the composable selected by [componentKey]
 */
@Composable
fun ClientOptionComposable(
    componentKey: Int,
    label: String,
    compKeyState: () -> Unit,
    detailText: Int
) {
    // Keys 0 and 1 both call a function named AddOption, and only the full package path tells them
    // apart.
    when (componentKey) {
        0 -> com.oblavan.clients.clients.presentation.view.AddOption(
            label,
            compKeyState
        )

        1 -> com.oblavan.clients.editprofile.presentation.view.AddOption(
            label,
            compKeyState
        )

        2 -> com.oblavan.home.view.extra.CommonScreen(
            label,
            compKeyState
        )

        3 -> com.oblavan.home.view.home.components.ChatBotComponent(
            detailText,
            label,
            compKeyState
        )

        4 -> com.oblavan.home.view.profile.view.OptionItem(
            detailText,
            label,
            compKeyState
        )

        5 -> com.oblavan.materials.presentation.ui.components.FilterChip(
            detailText,
            label,
            compKeyState
        )

        else -> com.oblavan.payment.agileform.view.PaymentTermsConditions(
            label,
            compKeyState
        )
    }
}
