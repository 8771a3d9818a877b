/*
 * Renders the consent block of the consultant registry: a checkbox for terms and policies whose
 * label holds two tappable underlined spans, an error row under it, and a second checkbox for
 * advertising. TermsSection places these two parts in order. Each checked state is read from
 * uiState.termsSelected by term code. Each change is passed up through onUpdateTerms or
 * onUpdateAdvertising. Each toggle also builds a select-content analytics event and hands it to
 * sendEvent with okAction false. Tapping a label span sets the bottom sheet type through
 * currentBottomSheet before openSheet is called, so the sheet's content is chosen before it opens.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.BottomSheetType
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TermsCode
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.ConsultantState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.TextCaption
import biz.eltara.consultoras.yiro.ui.components.customs.checkbox.LabelledCheckbox
import biz.eltara.consultoras.yiro.ui.components.error_red
import biz.eltara.consultoras.yiro.util.Logger

/**
 * Stacks the terms checkbox above the advertising checkbox and routes each callback to the part
 * that uses it.
 */
@Composable
fun TermsSection(
    uiState: ConsultantState,
    isTermsValid: Boolean,
    onUpdateTerms: (Boolean) -> Unit,
    onUpdateAdvertising: (Boolean) -> Unit,
    openSheet: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder, okAction: Boolean) -> Unit,
    currentBottomSheet: (type: BottomSheetType) -> Unit
){
    //Part 1
    TermsAndConditions(
        uiState,
        isTermsValid,
        onUpdateTerms,
        sendEvent,
        currentBottomSheet,
        openSheet
    )

    //Part 2
    Advertising(
        uiState,
        onUpdateAdvertising,
        sendEvent
    )
}

/**
 * Checked is true only when termsSelected holds an entry whose termCode equals TERM1's value and
 * is non-empty. A missing entry yields null, which compares unequal to true, so the box shows
 * unchecked.
 */
@Composable
fun TermsAndConditions(uiState: ConsultantState,
                               isTermsValid: Boolean,
                               onUpdateTerms: (Boolean) -> Unit,
                               sendEvent: (AnalyticsEvent.Builder, okAction: Boolean) -> Unit,
                               currentBottomSheet: (type: BottomSheetType) -> Unit,
                               openSheet: () -> Unit) {
    val acceptText = stringResource(id = R.string.checkbox_terms_conditions_accept_text)
    val termsText = stringResource(id = R.string.checkbox_terms_conditions_text)
    val policiesText = stringResource(id = R.string.checkbox_policies_text)
    val dividerText = stringResource(id = R.string.checkbox_terms_policies_divider_text)
    // Loads the same resource as termsText, so the analytics event reports the terms link text as
    // the selected content.
    val checkTermsTitle = stringResource(id = R.string.checkbox_terms_conditions_text)

    //Checkbox
    LabelledCheckbox(
        modifier = Modifier
            .padding(top = 16.dp),
        checked = uiState.termsSelected.find { it.termCode == TermsCode.TERM1.value }?.termCode?.isNotEmpty() == true, //validation terms
        onCheckedChange = { checked ->
            onUpdateTerms.invoke(checked)

            //Analytics
            val event = AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.CHECKBOX)
                .setSelectedContent(checkTermsTitle)
                .setDestinationPage(Screen.Consultant.screenName)
            sendEvent.invoke(event, false)
        },
        checkboxLabelAnnotated = termsAndPrivacyPoliciesStyle(acceptText, termsText, policiesText, dividerText),
        onClickedLabel = { type ->
            if (type == termsText) {
                // The label click passes the annotation string, which equals the visible span
                // text. If the value matches neither text, no sheet type is set, but openSheet is
                // still called.
                Logger.e("MUESTRA TERMINOS")
                currentBottomSheet.invoke(BottomSheetType.TERMS)
            } else if (type == policiesText) {
                Logger.e("MUESTRA POLICIES")
                currentBottomSheet.invoke(BottomSheetType.POLICIES)
            }
            openSheet.invoke()
        },
    )

    // Visibility depends only on the isTermsValid flag from the caller, not on this checkbox's
    // checked state, so the error stays until the caller revalidates.
    if(!isTermsValid){
        Row(modifier = Modifier
            .padding(top = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription keeps screen readers off the icon, and the caption next
            // to it carries the message.
            Icon(
                painter = painterResource(id = R.drawable.ic_error_input_yiro_sdk),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = error_red
            )
            TextCaption(
                modifier = Modifier.padding(start = 4.dp),
                text= stringResource(id = R.string.checkbox_terms_conditions_error),
                color = error_red
            )
        }
    }
}

@Composable
fun Advertising(
    uiState: ConsultantState,
    onUpdateAdvertising: (Boolean) -> Unit,
    sendEvent: (AnalyticsEvent.Builder, okAction: Boolean) -> Unit
) {
    // The same string serves as the checkbox label and as the analytics selected content. Checked
    // state is looked up by TERM2, the same way as the terms box.
    val privacyPolicyText = stringResource(id = R.string.checkbox_privacy_policy_text)

    //Checkbox
    LabelledCheckbox(
        modifier = Modifier
            .padding(top = 12.dp),
        checked = uiState.termsSelected.find { it.termCode == TermsCode.TERM2.value  }?.termCode?.isNotEmpty() == true, //validation terms
        onCheckedChange = { checked ->
            onUpdateAdvertising.invoke(checked)

            //Analytics
            val event = AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setSelectedContent(privacyPolicyText)
                .setDestinationPage(Screen.Consultant.screenName)
            sendEvent.invoke(event, false)
        },
        checkboxLabel = privacyPolicyText
    )
}

/**
 * Builds "accept terms divider policies" with the two middle parts underlined. For example, "A",
 * "T", "and" and "P" give "A T and P", with T and P underlined.
 */
@Composable
fun termsAndPrivacyPoliciesStyle(accept: String, terms: String, policies: String, divider: String): AnnotatedString {
    return buildAnnotatedString {
        append("$accept ")
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            // The tag and the annotation both equal the visible text, which lets onClickedLabel
            // compare the result against termsText. When withStyle pops back to its style index,
            // it also closes this annotation, so the annotation covers only the terms text.
            pushStringAnnotation(tag = terms, annotation = terms)
            append(terms)
        }
        // The explicit spaces around the divider keep the words apart, because the spans add no
        // spacing of their own.
        append(" $divider ")
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            pushStringAnnotation(tag = policies, annotation = policies)
            append(policies)
        }
    }
}
