/*
 * Renders a scrollable password-creation form with title and rule texts, a password component with
 * a terms checkbox, and previous/next buttons. The class only wires constructor lambdas into the
 * composables. The password component writes its validity into the shared isPassComponentValid
 * state. The buttons read that state while composing, so the next button's enabled flag follows it
 * on recomposition. Terms toggles and both button clicks are wrapped in action objects that also
 * receive sendEvent.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.PasswordType
import biz.eltara.consultoras.yiro.model.state.PasswordState
import biz.eltara.consultoras.yiro.ui.components.TwinButtons
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.customs.password.PasswordComponent
import biz.eltara.consultoras.yiro.ui.components.customs.password.lawAndContractTermsStyle

class PasswordScreenContent(
    private val onBackPressed: () -> Unit,
    private val sendEvent: (analyticEventBuilder: AnalyticsEvent.Builder) -> Unit,
    private val validateBiometrics: () -> Unit,
    private val uiState: PasswordState,
    private val isNextEnabled: (Boolean) -> Boolean,
    private val onUpdateTerms: (isTermsChecked: Boolean) -> Unit,
    private val isPassComponentValid: MutableState<Boolean>,
    private val onUpdatePass: (password: String) -> Unit,
    private val onShowTerms: (showTerms: Boolean) -> Unit
) {
    /**
     * Operator invoke lets a holder call the instance like a composable function; every state
     * change leaves through the constructor lambdas.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // The outer column fills the screen and scrolls vertically, so the whole form can be
        // reached when its content is taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            // The inner column adds 20 dp side padding and centres the texts and the password
            // component; the buttons sit outside it and are not inset.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TextSubtitle1(
                    text = stringResource(R.string.registry_title_step_4),
                    textAlign = TextAlign.Center,
                )
                TextSubtitle1(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.biometric_title),
                    textAlign = TextAlign.Center,
                )
                TextBody2 (
                    modifier = Modifier.padding(top = 24.dp),
                    text = stringResource(R.string.password_creation_title)
                )
                TextSubtitle2 (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    text = stringResource(R.string.password_creation_rule_1)
                )
                TextBody2 (
                    text = stringResource(R.string.password_creation_rule_2)
                )
                // Only the plain text of the styled terms string is taken here and passed to the
                // checkbox action together with onUpdateTerms and sendEvent.
                val termsText = lawAndContractTermsStyle().text
                // Given PasswordType.CREATE with titles for an entry and a confirmation field; the
                // typed password goes to onUpdatePass, and tapping the terms label calls
                // onShowTerms(true).
                PasswordComponent(
                    firstFieldTitle = stringResource(R.string.password_creation_input_title),
                    secondFieldTitle = stringResource(R.string.password_creation_confirm_input_title),
                    isTermsChecked = uiState.isTermChecked,
                    passwordType = PasswordType.CREATE,
                    onTermChecked = TermsCheckboxChangeAction(onUpdateTerms, termsText, sendEvent),
                    isFieldValid = { isValid ->
                        isPassComponentValid.value = isValid
                    },
                    onCreatePassword = onUpdatePass,
                    onClickedLabel = {
                        onShowTerms(true)
                    }
                )
            }

            Spacer(modifier = Modifier.weight(1f))
            // isNextEnabled is called with the current validity on each composition, so its result
            // decides the next button; uiState alone decides the previous one. Back and next
            // clicks are wrapped with sendEvent in PoliticExposedLinkAction and LoginLinkAction.
            TwinButtons(
                isPreviousEnabled = uiState.isPreviousEnabled,
                isNextEnabled = isNextEnabled(isPassComponentValid.value),
                onClickPrevious = PoliticExposedLinkAction(onBackPressed, sendEvent),
                onClickNext = LoginLinkAction(validateBiometrics, sendEvent)
            )
        }
    }
}
