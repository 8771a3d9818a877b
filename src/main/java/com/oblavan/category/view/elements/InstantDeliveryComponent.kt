/*
 * Renders a centered delivery card whose layout switches on isInactive. In the active state it
 * shows the header followed by tappable rows that edit benefits and, for one country, bank
 * details. In the inactive state it shows a description, an activation button and an underlined
 * know-more link. All text comes in as parameters and every tap is forwarded to the caller's
 * lambdas, so the composable holds no state and redraws purely from its arguments.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

import secret.JoinPath

/**
 * Which arguments matter depends on isInactive: the inactive layout never reads benefitsText,
 * bankDetailsText or the two edit callbacks, and the active layout never reads descriptionText,
 * buttonTitle, knowMoreText, onActivateDeliveryClick or onKnowMoreClick.
 */
@Composable
fun InstantDeliveryComponent(
    isInactive: Boolean,
    countryISO: String,
    header: String,
    benefitsText: String,
    bankDetailsText: String,
    descriptionText: String,
    buttonTitle: String,
    knowMoreText: String,
    onActivateDeliveryClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
    editBenefitsClick: () -> Unit,
    editBankDetailsClick: () -> Unit
) {
  Column(
      modifier = Modifier.fillMaxWidth().padding(verticalSpacingLarge),
      horizontalAlignment = Alignment.CenterHorizontally) {
        // The drawable is drawn at the fixed septuplee_internal_spacing size rather than its
        // intrinsic size.
        Image(
            painter = painterResource(id = R.drawable.ic_delivery_bike),
            contentDescription = "",
            modifier = Modifier.size(septuplee_internal_spacing).semantics {})
        // JoinPath is composed only in the active state, between the image and the header.
        if (!isInactive) {
          JoinPath(Modifier)
        }
        Text(
            text = header,
            modifier = Modifier.semantics {},
            style = subtitle1.copy(color = text_black))

        // The benefits row is always shown when active; the bank-details row is added only when
        // countryISO equals "BO" exactly, so a lowercase "bo" shows benefits alone.
        if (!isInactive) {
          Spacer(modifier = Modifier.height(monuple_large_internal_spacing))
          ActiveDeliveryCtaComponent(
              text = benefitsText,
              modifier = Modifier.semantics {},
              onClick = editBenefitsClick)
          // Bank details can only be edited for Bolivia
          if (countryISO == "BO") {
            ActiveDeliveryCtaComponent(
                text = bankDetailsText,
                modifier = Modifier.semantics {},
                onClick = editBankDetailsClick)
          }
        } else {
          // The inactive layout stacks the description, button and link with spacers of different
          // heights, ending with a bottom spacer.
          Text(
              modifier =
                  Modifier.padding(
                          horizontal = monuple_internal_spacing,
                          vertical = zero_internal_spacing)
                      .semantics {},
              text = descriptionText,
              textAlign = TextAlign.Center,
              style = body2.copy(color = text_black))
          Spacer(modifier = Modifier.height(monuple_large_internal_spacing))

          AppButton(
              modifier = Modifier.semantics {},
              text = buttonTitle,
              onClick = onActivateDeliveryClick)
          Spacer(modifier = Modifier.height(monuple_large_internal_spacing_2))
          // The clickable modifier makes this plain Text act as the know-more link, calling
          // onKnowMoreClick on tap.
          Text(
              modifier = Modifier.clickable(onClick = onKnowMoreClick).semantics {},
              text = knowMoreText,
              style = buttonMediumUnderlineStyle.copy(color = text_black))
          Spacer(modifier = Modifier.height(monuple_internal_spacing_2))
        }
      }
}
