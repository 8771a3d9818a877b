/*
 * Renders the loaded terms-and-conditions page in Compose: a toolbar, centred name and title
 * headings, a message, one acceptance checkbox per legal term, an optional bottom note and an
 * accept button. Page content comes from state.data, while the bottom sheet, loader and dialogs
 * are shown according to mutable flags held on the view model. Checkbox toggles, link taps and the
 * button send TermsAndConditionsIntent values through userIntent, which is also handed to the
 * bottom sheet. Dismissing the sheet or a dialog writes false straight back to the matching view
 * model flag.
 */
package com.oblavan.home.termsandconditions.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.reusableComponents.UserAcceptanceCheckBox
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog
import com.oblavan.capabilities.presentation.reusableComponents.appbar.BrandToolbar
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.ml_vertical_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.tooltip
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsViewStates
import com.oblavan.home.termsandconditions.util.Utils
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TermsConditionsScreen(
    state: TermsAndConditionsViewStates.LoadedData,
    userIntent: (TermsAndConditionsIntent) -> Unit,
    viewModel: TermsAndConditionsViewModel,

    ) {
    val pageData = state.data
    val termsList = pageData.legalTermsList
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a half state, and remember keeps the same sheet state across recompositions.
    val modalBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The sheet is composed only while showBottomSheet is true. A swipe or outside tap calls
    // onDismissRequest, which clears the flag so the sheet is gone on the next composition. The
    // empty dragHandle lambda draws no handle.
    if (viewModel.showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.showBottomSheet.value = false },
            sheetState = modalBottomSheetState,
            dragHandle = {},
            content = {
                ChangePasswordSuggestionBottomSheet(pageData.restorePasswordSuggestion, userIntent)
            },
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        BrandToolbar()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = m_horizontal_spacing),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(m_vertical_spacing))

            // The name and the title are both marked as headings for accessibility services and
            // are centred across the full width.
            Text(
                text = pageData.name.getValueOrEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = m_horizontal_spacing)
                    .semantics { heading() },
                style = montserratH6.copy(
                    color = text_black,
                    textAlign = TextAlign.Center
                )
            )

            Text(
                text = pageData.title.getValueOrEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = m_horizontal_spacing)
                    .semantics { heading() },
                style = h6.copy(
                    color = text_black,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(m_vertical_spacing))

            Text(
                text = pageData.message.getValueOrEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = xl_horizontal_spacing)
                    .semantics { },
                style = subtitle2.copy(color = text_black)
            )

            // A null list skips the whole block, so the page shows no checkboxes. Otherwise each
            // term gets its own spacer and checkbox, in list order.
            termsList?.forEach { screenLegalTerm ->
                val legalTerm = screenLegalTerm.legalTerm
                val documentsList = legalTerm.documents

                // The checkbox label is built by Utils from the term and its documents. Link taps
                // inside it come back through onLinkClick and are sent as
                // NavigateToChromeCustomTab.
                val text: AnnotatedString =
                    Utils.getTermsAndConditionsText(legalTerm, documentsList)

                Spacer(modifier = Modifier.height(ml_vertical_spacing))

                // Every checkbox gets the same page-level error text. Whether a given box shows it
                // depends on that term's isError.
                val checkboxErrorMessage = pageData.checkboxErrorMessage.getValueOrEmpty()
                // New state holders are built from the term's isChecked and isError on each
                // composition, so the box mirrors state.data. A tap sends ToggleCheckTerm with the
                // callback's value and the term's group, not a list index.
                UserAcceptanceCheckBox(
                    message = text,
                    isChecked = mutableStateOf(screenLegalTerm.isChecked),
                    isErrorState = mutableStateOf(screenLegalTerm.isError),
                    errorMessage = checkboxErrorMessage,
                    testTag = "Terms And Conditions Link",
                    onLinkClick = remember(userIntent) {
                        { link ->
                            userIntent.invoke(
                                TermsAndConditionsIntent.NavigateToChromeCustomTab(link)
                            )
                        }
                    },
                    onCheckedChange = {
                        userIntent.invoke(
                            TermsAndConditionsIntent.ToggleCheckTerm(
                                it, legalTerm.group
                            )
                        )
                    }
                )
            }

            Spacer(modifier = Modifier.height(xl_vertical_spacing))

            // The note and its trailing spacer appear only when the bottom message has non-blank
            // text. A blank message leaves only the spacer above.
            if (!pageData.bottomMessage.getValueOrEmpty().isBlank()) {
                Text(
                    text = pageData.bottomMessage,
                    modifier = Modifier
                        .padding(horizontal = xl_horizontal_spacing),
                    style = tooltip.copy(color = text_black)
                )
                Spacer(modifier = Modifier.height(xl_vertical_spacing))
            }

            // The button sends UpdateTermsAndConditionsFlag without any checkbox values, so any
            // check that the terms are accepted happens where the intent is handled.
            // remember(userIntent) keeps one click lambda until userIntent changes.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = pageData.ctaLabel.getValueOrEmpty(),
                onClick = remember(userIntent) {
                    {
                        userIntent.invoke(
                            TermsAndConditionsIntent.UpdateTermsAndConditionsFlag
                        )
                    }
                },
                testTag = "Terms And Conditions Acceptance"
            )
        }
    }

    // The loader and both dialogs come after the page content and are driven by view model flags.
    // Each dialog's CTA sets its own flag to false, which hides it on recomposition.
    RoundedCircularProgressBarComponent(viewModel.showLoader.value)

    NoInternetDialog(
        viewModel.showNoInternet.value,
        onCtaAction = { viewModel.showNoInternet.value = false })

    GenericErrorDialog(
        viewModel.showGenericError.value,
        onCtaAction = { viewModel.showGenericError.value = false })
}
