package com.oblavan.capabilities.presentation.reusableComponents.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.inputLabelStyleUnderline
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2

/**
 * Checkbox for accepting policies or terms.
 *
 * @param checked         Whether the checkbox is checked.
 * @param onCheckedChange Callback invoked on check change.
 * @param onPrivacyPolicyClick Callback for privacy policy click.
 * @param label           Optional label for test tag.
 * @param isMasculine     Selects the wording of the policy text.
 */
@Composable
fun AcceptPolicyCheckBox(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  onPrivacyPolicyClick: () -> Unit,
  label: String = "",
  isMasculine: Boolean
) {
  Row(
    modifier = Modifier
      .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically
  ) {
    AppCheckBox(
      checked = checked,
      onCheckedChange = onCheckedChange,
      label = "$label+ CHECKBOX",
      tag = "$label+ CHECKBOX"
    )
    Spacer(modifier = Modifier.width(monuple_internal_spacing_2))
    // Only the article changes with isMasculine, "el" for "Aviso" and "la" for "Política". The
    // trailing space keeps it apart from the link text in the next Text.
    val text = if (isMasculine) "Acepto el " else "Acepto la "

    Text(
      modifier = Modifier.semantics { testTag = label },
      text = text,
      style = body3
    )

    // This wording must agree in gender with the article chosen above, so both branch on the same
    // flag.
    val tag = if (isMasculine) "Aviso de privacidad" else "Política de privacidad"

    // Only this Text is clickable, so tapping "Acepto" does nothing. Toggling goes through the
    // checkbox's onCheckedChange alone.
    Text(
      modifier = Modifier
        .clickable(onClick = onPrivacyPolicyClick)
        .semantics { testTag = label },
      text = tag,
      style = inputLabelStyleUnderline
    )
  }
}
