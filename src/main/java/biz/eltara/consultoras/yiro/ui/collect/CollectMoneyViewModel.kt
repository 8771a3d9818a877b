/*
 * Backs the collect-money screen with two state flows: one for the payment form (amount, currency,
 * user phone, loading and error) and one for contact search and selection. Saved-state arguments
 * seed it: an amount pre-fills the pay value at construction, while a phone number and client name
 * can preselect a contact. Contacts load once into contactsFromPhone, performQuery filters them,
 * setItemSelected picks one, and onCollectPayment sends that pick to the charge use case.
 * Self-number detection compares against the userPhoneNumber already in uiState, so it only takes
 * effect after fetchUserPhoneNumber has emitted.
 */
package biz.eltara.consultoras.yiro.ui.collect

import biz.eltara.consultoras.yiro.util.logErrorStackTrace
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.chargerecharge.FetchChargeRechargeUseCase
import biz.eltara.consultoras.yiro.domain.usecase.collect.FetchContactsUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.RetrieveCompletePhoneNumberUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Contact
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OperationPaymentCode
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import biz.eltara.consultoras.yiro.model.state.CollectMoneyState
import biz.eltara.consultoras.yiro.model.state.ContactsState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.network.response.ChargeRechargeResponse
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.capitalizeWords
import biz.eltara.consultoras.yiro.util.isConsultantOwnPhone
import biz.eltara.consultoras.yiro.util.isContactValid
import biz.eltara.consultoras.yiro.util.removeEmojis
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ComposeLayoutHelper

@HiltViewModel
class CollectMoneyViewModel @Inject constructor(
    private val fetchContactsUseCase: FetchContactsUseCase,
    private val retrievePhoneNumber: RetrieveCompletePhoneNumberUseCase,
    private val fetchChargeUseCase: FetchChargeRechargeUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    saveStateHandle: SavedStateHandle,
    private val logger: ILogger
) : ViewModel() {

    private val _uiState = MutableStateFlow(CollectMoneyState())
    val uiState: StateFlow<CollectMoneyState> = _uiState

    private val _uiContactsState = MutableStateFlow(ContactsState())
    val uiContactsState: StateFlow<ContactsState> = _uiContactsState

    /**
     * Read once at construction; each is null when the screen was opened without that argument.
     */
    private val clientPhoneNumber: String? = saveStateHandle["phoneNumber"]
    private val clientName: String? = saveStateHandle["clientName"]

    /**
     * Only the suggestion list is emptied; contactsFromPhone is kept, so a later query can filter
     * again without refetching.
     */
    fun clearContacts() {
        _uiContactsState.update { it.copy(contactsFiltered = listOf()) }
    }

    fun fetchContacts() = viewModelScope.launch {
        val contacts = fetchContactsUseCase.invoke()

        // Select the contact whose number contains the phone number passed to the screen
        clientPhoneNumber?.let {
            // Matching is by substring, so a passed "987654321" selects a contact stored as
            // "+51987654321"; the first match wins. The selection happens before contactsFromPhone
            // is stored.
            contacts.firstOrNull { contact ->
                it in contact.number
            }?.let { contact ->
                setItemSelected(contact)
            }
        }

        _uiContactsState.update { it.copy(contactsFromPhone = contacts) }
    }

    fun fetchUserPhoneNumber() {
        viewModelScope.launch {
            // Collection runs for as long as viewModelScope lives, and each emitted number
            // replaces the previous one.
            retrievePhoneNumber.retrieve().collect { phoneNumber ->
                _uiState.update { it.copy(userPhoneNumber = phoneNumber) }
            }
        }
    }

    /**
     * The decimal part is padded to two digits but never shortened: "150.5" gives "150" and "50",
     * "150" gives "150" and "00", and "1.234" keeps "234".
     */
    fun formatAmountFromClientDebt(input: String): String {
        val amountPart = input.split(".")
        return amountPart
            .getOrElse(1) { "" }
            .padEnd(2, '0')
            .let { decimalPart ->
                ComposeLayoutHelper.joinAmountParts(amountPart[0], decimalPart)
            }
    }

    /**
     * Must stay below the _uiState declaration, because property initializers and init blocks run
     * in source order and onUpdatePayValue writes to _uiState.
     */
    init {
        val payAmountValue: String? = saveStateHandle["amount"]
        // Collecting again from a client's debt: the field holds the amount as digits with two decimals.
        payAmountValue?.let { onUpdatePayValue(formatAmountFromClientDebt(it)) }
    }

    fun onCollectPayment(
        providerCode: ProviderPaymentCode,
        amount: String,
        onFinishCollect: (ChargeRechargeResponse) -> Unit
    ) {
        // Read before launching, so a selection change after this call does not alter the payment
        // in progress.
        val contact = _uiContactsState.value.contactSelected

        viewModelScope.launch {
            val contactName = contact?.name ?: ""
            // Keeps the last nine characters, e.g. "+51987654321" becomes "987654321"; shorter
            // numbers pass unchanged. With no selected contact, both name and phone are sent
            // empty.
            val contactPhone = contact?.number?.takeLast(9) ?: ""

            // Thousands separators are stripped from the amount, e.g. "1,250.00" is sent as
            // "1250.00".
            fetchChargeUseCase.pay(
                name = contactName,
                phoneNumber = contactPhone,
                operationCode = OperationPaymentCode.CHARGE,
                providerCode = providerCode,
                currencyCode = _uiState.value.currency,
                amount = amount.replace(",", "")
            ).collect { resource ->
                when (resource) {
                    Result.Loading -> _uiState.update { it.copy(isLoading = true) }
                    is Result.Success -> {
                        // isLoading is not reset here; the callback decides what the screen does
                        // next.
                        onFinishCollect(resource.data)
                    }

                    is Result.Error -> {
                        resource.logErrorStackTrace(logger)
                        _uiState.update { it.copy(isLoading = false, exception = resource.exception) }
                        // The delay suspends inside collect, so the error stays visible for three
                        // seconds and any later emission waits until it is cleared.
                        delay(3000)
                        _uiState.update { it.copy(isLoading = false, exception = null) }
                    }
                }
            }
        }
    }

    /**
     * An emptied field counts as valid, unlike performQuery, which marks validity false until a
     * contact is picked.
     */
    fun onContactAutoCompleteClear() {
        _uiContactsState.update {
            it.copy(
                contactSelected = null, contactValid = true, isUserNumber = false, query = ""
            )
        }
        clearContacts()
    }

    fun onLoadContactDataFromClientDebt() {
        _uiContactsState.update {
            // Unlike setItemSelected, this skips the validity and own-number checks; missing
            // arguments become empty strings.
            it.copy(contactSelected = Contact(name = clientName?.capitalizeWords() ?: "", number = clientPhoneNumber ?: ""))
        }
    }

    fun onUpdatePayValue(value: String) {
        _uiState.value = _uiState.value.copy(payValue = value)
    }

    /**
     * Each call filters the full contactsFromPhone rather than the previous results. Names match
     * case-insensitively, while numbers are matched against the lowercased query as stored. An
     * empty query matches every contact, because contains("") is true.
     */
    fun performQuery(query: String) {
        fun Contact.isContainsName() = name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        fun Contact.isContainsNumber() = number.contains(query.lowercase(Locale.ROOT))

        val allContacts = _uiContactsState.value.contactsFromPhone ?: listOf()

        val filteredContacts = mutableListOf<Contact>()
        allContacts.forEach { contact ->
            if (contact.isContainsName() || contact.isContainsNumber()) {
                // Copies carry only name and number.
                filteredContacts.add(Contact(contact.name, contact.number))
            }
        }

        _uiContactsState.update {
            it.copy(
                contactSelected = null,
                contactsFiltered = filteredContacts,
                contactValid = false,
                isUserNumber = false,
                query = query
            )
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // The caller's builder is mutated in place. The previous section is fetched inside the
            // coroutine before build is called.
            builder
                .setScreenName(Screen.CollectMoney.screenName)
                .setScreenClass(Screen.CollectMoney.sectionName)
                .setSection(Screen.CollectMoney.sectionName)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(event = builder.build())
        }
    }

    /**
     * The stored name loses its emojis and is cut to 30 characters, while the number is kept whole
     * and becomes the query text. contactValid requires isContactValid and that the number is not
     * the user's own. The closing clearContacts hides the suggestion list.
     */
    fun setItemSelected(contactSelected: Contact) {
        fun Contact.isSelfNumberSelected() = isConsultantOwnPhone(_uiState.value.userPhoneNumber)

        _uiContactsState.update {
            it.copy(
                contactSelected = Contact(
                    name = contactSelected.name.removeEmojis().take(30),
                    number = contactSelected.number
                ),
                contactValid = contactSelected.isContactValid() && !contactSelected.isSelfNumberSelected(),
                isUserNumber = contactSelected.isSelfNumberSelected(),
                query = contactSelected.number
            )
        }
        clearContacts()
    }
}
