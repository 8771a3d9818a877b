/*
 * Runs a card payment form screen. It keeps the user's entries in formData, turns each user intent
 * into a changed copy of that data and pushes the copy to the view as a loaded state. Payment,
 * approval, screenshot and receipt work is handed to action objects launched in viewModelScope.
 * initData must run before any intent or method that reads formData, because formData is lateinit;
 * only its first call sets the amounts. A pay intent shows loading and starts the configuration
 * loader, isFormValid sets every field's error flag, and showInformationPopUp fills in the result
 * fields and then turns loading off.
 */
package com.oblavan.payment.agileform.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.agileform.intent.AgileField
import com.oblavan.payment.agileform.intent.AgileFormIntent
import com.oblavan.payment.agileform.intent.AgileFormNavEffect
import com.oblavan.payment.agileform.intent.AgileFormViewState
import com.oblavan.payment.agileform.intent.AgileFormViewStates
import com.oblavan.payment.agileform.usecase.AgileFormUseCase
import com.oblavan.payment.model.agile.AgileConfigurationResponseData
import com.oblavan.payment.model.agile.AgileFormData
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.AgileFormConfigLoader
import secret.AgileFormLoadedReducer
import secret.AgileFormLoadingReducer
import secret.AgileAuthFetcher
import com.oblavan.payment.model.agile.AgilePaymentSaveResponse
import secret.agilePaymentApprovalCoroutine
import secret.BitmapScreenshotAction
import secret.CloseResultDialogFinishFlow
import secret.DownloadReceiptAction
import secret.OpenPreviousScreenAction

/**
 * Hilt injects this view model. Intents arrive through BaseViewModel, which takes its starting
 * state from createInitialState.
 */
@HiltViewModel
class AgileFormViewModel @Inject constructor(
    val agileFormUseCase: AgileFormUseCase,
    val consultoraUtils: ConsultoraUtils,
    val analyticsWrapper: AnalyticsWrapper,
    val crashlyticsWrapper: CrashlyticsWrapper
) : BaseViewModel<AgileFormIntent, AgileFormViewState, AgileFormNavEffect>() {

    /**
     * Holds every entry, error flag and amount for the form. initData sets it once, and after that
     * each change stores a modified copy instead of mutating it. Reading it before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formData: AgileFormData

    override fun createInitialState(): AgileFormViewState {
        // The view stays uninitialized until the first emitFormData.
        return AgileFormViewState(AgileFormViewStates.UnInitialized)
    }

    /**
     * Most branches copy formData with one change, store the copy and then emit it, so the stored
     * data and the view stay in step.
     */
    override fun handleIntent(intent: AgileFormIntent) {
        when (intent) {
            AgileFormIntent.FetchAgileFormData -> {
                // The postal code is used only when the country ISO is "PR", and isFormValid
                // requires a postal code only in that case. A missing first name becomes an empty
                // string.
                formData = formData.copy(
                    hasPostalCode = consultoraUtils.getCountryIso() == "PR",
                    consultantName = consultoraUtils.getFirstName() ?: ""
                )
                emitFormData(formData)
            }
            AgileFormIntent.NavigateBack -> sendNavEffect(OpenPreviousScreenAction)
            AgileFormIntent.ProcessPay -> {
                // Loading is emitted before the coroutine starts, so the view shows progress while
                // the loader runs with this view model.
                emitViewState(AgileFormLoadingReducer(this, true))
                viewModelScope.launch {
                    AgileFormConfigLoader(this@AgileFormViewModel)()
                }
            }
            AgileFormIntent.TermsCondition -> {
                formData = formData.copy(showTermsConditions = true)
                emitFormData(formData)
            }
            AgileFormIntent.CloseTermsCondition -> {
                formData = formData.copy(showTermsConditions = false)
                emitFormData(formData)
            }
            is AgileFormIntent.UpdateField -> {
                formData = when (intent.fieldType) {
                    AgileField.NAME -> formData.copy(userName = intent.value)
                    AgileField.EMAIL -> formData.copy(userEmail = intent.value)
                    AgileField.POSTAL_CODE -> formData.copy(postalCode = intent.value)
                    AgileField.NUMBER -> formData.copy(cardNumber = intent.value)
                    AgileField.CVV -> formData.copy(cardCVV = intent.value)
                    // Keeps at most five characters, so "12/345" becomes "12/34", which is the
                    // exact length isFormValid accepts.
                    AgileField.EXPIRATION_DATE -> formData.copy(
                        cardExpirationDate = intent.value.substring(
                            0,
                            minOf(
                                intent.value.length,
                                5
                            )
                        )
                    )
                }
                emitFormData(formData)
            }
            is AgileFormIntent.UpdateTerms -> {
                formData = formData.copy(termsAndConditionsAccepted = intent.value)
                emitFormData(formData)
            }
            is AgileFormIntent.CloseResultDialog ->
                sendNavEffect(CloseResultDialogFinishFlow(intent))
            is AgileFormIntent.DownloadResult -> {
                // The content label says full or partial payment based on formData.isFullPayment,
                // so formData must already be set when a download is requested.
                analyticsWrapper.trackAnalyticsEvent(
                    eventName = "select_content",
                    contentType = "boton",
                    section = AnalyticsSectionStack.getCurrentAnalyticsSection(),
                    selectedContent = "${if (formData.isFullPayment) "pago total" else "pago parcial"} :: confirmado :: descargar"
                )
                viewModelScope.launch {
                    // The screenshot action receives the view, the vertical range to capture, the
                    // context and the SDK level.
                    BitmapScreenshotAction(
                        intent.view,
                        Build.VERSION.SDK_INT,
                        this@AgileFormViewModel,
                        intent.context,
                        intent.yAxisStart,
                        intent.yAxisEnd
                    ).execute()
                }
            }
            AgileFormIntent.TrackScreenView -> {
            }
        }
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled if the view model is cleared.
     */
    fun approvePayment(data: AgileConfigurationResponseData) {
        viewModelScope.launch {
            AgileAuthFetcher(this@AgileFormViewModel, data).fetch()
        }
    }

    fun approvePaymentDO() {
        viewModelScope.launch {
            agilePaymentApprovalCoroutine()
        }
    }

    /**
     * Returns true only when both read and write external storage are granted. If either is
     * missing, it returns false.
     */
    fun checkLegacyStoragePermissions(context: Context): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
    }

    fun download(context: Context) {
        viewModelScope.launch {
            DownloadReceiptAction(this@AgileFormViewModel, context)
        }
    }

    fun emitLoading(isLoading: Boolean) {
        emitViewState(AgileFormLoadingReducer(this, isLoading))
    }

    // Detects the card brand from the number's prefix, ignoring spaces.
    fun getCardType(cardNumber: String): String {
        val digits = cardNumber.replace(" ", "")
        // Spaces are stripped first. "5412 3456 78" becomes "5412345678", which is 5[1-5] followed
        // by at least five digits, so it gets the first label. "4111111" (a 4 and six digits) gets
        // the second label. "411111" is too short for either pattern and gets the fallback.
        return if (Regex("^5[1-5][0-9]{5,}|222[1-9][0-9]{3,}|22[3-9][0-9]{4,}|2[3-6][0-9]{5,}|27[01][0-9]{4,}|2720[0-9]{3,}$").matches(digits)) {
            "mastercard"
        } else if (Regex("^4[0-9]{6,}$").matches(digits)) {
            "visa"
        } else {
            "invalida"
        }
    }

    // Updates every field's error flag and returns true when no field is invalid.
    fun isFormValid(): Boolean {
        // The name check sets errorCount to 1 or 0, so that check must stay first. Each later
        // failing check adds one.
        var errorCount: Int
        if (formData.userName.isBlank()) {
            formData = formData.copy(isUserNameInvalid = true)
            errorCount = 1
        } else {
            formData = formData.copy(isUserNameInvalid = false)
            errorCount = 0
        }
        if (formData.cardNumber.isBlank()) {
            formData = formData.copy(isCardNumberInvalid = true)
            errorCount++
        } else {
            formData = formData.copy(isCardNumberInvalid = false)
        }
        // A date passes only if it is exactly five characters and splits on "/" into two parts.
        // The month must be neither 0 nor above 12, and the year part must not be below the last
        // two digits of the current year. For example, "13/40" fails on the month.
        var expirationDateValid = false
        if (formData.cardExpirationDate.isNotBlank() && formData.cardExpirationDate.length == 5) {
            // Expiration date is expected as MM/YY
            val parts = formData.cardExpirationDate.split("/")
            if (parts.size == 2) {
                val month = parts.first().toDoubleOrNull().getValueOrEmpty()
                val year = parts[1].toDoubleOrNull().getValueOrEmpty()
                expirationDateValid = !(month > 12.0) && month != 0.0 &&
                    !(year < Calendar.getInstance().get(Calendar.YEAR) % 100)
            }
        }
        if (expirationDateValid) {
            formData = formData.copy(isCardExpirationDateInvalid = false)
        } else {
            formData = formData.copy(isCardExpirationDateInvalid = true)
            errorCount++
        }
        if (formData.cardCVV.isBlank()) {
            formData = formData.copy(isCardCVVInvalid = true)
            errorCount++
        } else {
            formData = formData.copy(isCardCVVInvalid = false)
        }
        if (formData.userEmail.isBlank()) {
            formData = formData.copy(isUserEmailInvalid = true)
            errorCount++
        } else {
            formData = formData.copy(isUserEmailInvalid = false)
        }
        // The postal code counts as an error only when hasPostalCode is set. Otherwise its flag is
        // cleared, even if the field is empty.
        if (formData.hasPostalCode && formData.postalCode.isBlank()) {
            formData = formData.copy(isPostalCodeInvalid = true)
            errorCount++
        } else {
            formData = formData.copy(isPostalCodeInvalid = false)
        }
        if (!formData.termsAndConditionsAccepted) {
            formData = formData.copy(isTermsAndConditionsInvalid = true)
            errorCount++
        } else {
            formData = formData.copy(isTermsAndConditionsInvalid = false)
        }
        // Nothing is emitted here. The new flags reach the view only when formData is next
        // emitted.
        return errorCount == 0
    }

    fun showErrorMessage() {
        // Shows one fixed error snackbar, whatever caused the failure.
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(SnackBarType.ERROR_SNACK_BAR, "No pudimos procesar el pago, intentalo más tarde", "")
        )
    }

    /**
     * Shows the result of a saved card payment: the operation number the backend logged, the card
     * with all but its last two digits masked, the time, and the amounts paid.
     */
    fun showInformationPopUp(saveResponse: AgilePaymentSaveResponse?) {
        // Spaces are removed before masking. "4111 1111 1111 1111" gives fourteen asterisks plus
        // "11", and a single digit gives no asterisks because the count is clamped at zero. If the
        // response or its log id is missing, the operation number shows "-".
        val card = formData.cardNumber.replace(" ", "")
        val currency = consultoraUtils.currencySymbol.orEmpty()
        formData = formData.copy(
            showResultForm = true,
            isResultSuccessful = true,
            operationNumber = saveResponse?.pagoEnLineaResultadoLogId?.toString() ?: "-",
            cardNumberMasked = "*".repeat((card.length - 2).coerceAtLeast(0)) + card.takeLast(2),
            transactionDate = CommonUtils.formatDateToString(pattern = "yyyy-MM-dd' 'HH:mm:ss"),
            amountPayed = "$currency ${formData.amountGross}",
            feePayed = "$currency ${formData.amountFee}",
            totalAmountPayed = "$currency ${formData.amountToPay}"
        )
        // Turns loading off last. This method makes no emitFormData call of its own.
        emitLoading(false)
    }

    fun emitFormData(formData: AgileFormData) {
        // Wraps the given data in the loaded reducer. Callers pass the formData they have just
        // stored.
        emitViewState(AgileFormLoadedReducer(data = formData))
    }

    fun initData(config: PaymentConfig, method: PaymentMethod, priceToPay: String, price: String,isFullPayment: Boolean) {
        // Only the first call sets formData, so calling this again on the same view model keeps
        // the user's entries and amounts.
        if (!this::formData.isInitialized) {
            val priceVal = price.toDoubleOrNull().getValueOrEmpty()
            // The fee is feePercentage divided by 100, times the gross price, formatted for the
            // country's ISO code.
            val feeAmount = CommonUtils.formatPrice(
                isDecimalComplete = true,
                iso = consultoraUtils.getCountryIso() ?: "",
                price = method.feePercentage.div(100).times(priceVal)
            )
            // The total adds the gross price to the formatted fee text parsed back to a number,
            // not to the unformatted product, so the total is built on the fee the user sees.
            val totalAmount = CommonUtils.formatPrice(
                isDecimalComplete = true,
                iso = consultoraUtils.getCountryIso() ?: "",
                price = priceVal.plus(feeAmount.toDoubleOrNull().getValueOrEmpty())
            )
            formData = AgileFormData(
                amountToPayFormatted = priceToPay,
                amountGross = price,
                amountFee = feeAmount,
                amountToPay = totalAmount,
                paymentConfig = config,
                paymentMethod = method,
                isFullPayment = isFullPayment
            )
        }
    }

}
