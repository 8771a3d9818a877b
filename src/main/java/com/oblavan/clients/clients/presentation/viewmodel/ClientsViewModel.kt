/*
 * Drives the clients screen: handleIntent turns each ClientsIntent into a client load, a search,
 * an add, a phone-contact lookup, a catalogue message send, a navigation effect or an analytics
 * event. A successful client load emits LoadedData and then fetches the campaign's catalogue
 * messages, which are merged into that same LoadedData state. Searches and reloads carry the
 * messages already in the state forward through shownMessages. Side data the screen observes is
 * kept in separate StateFlows outside the view state: phone contacts, selected contacts, the
 * filter text, the error text, the snackbar flag and the search field's visibility.
 */
package com.oblavan.clients.clients.presentation.viewmodel

import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.usecase.AddClientsUseCase
import com.oblavan.clients.clients.domain.usecase.GetClientsUseCase
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.intents.ClientsNavEffect
import com.oblavan.clients.clients.presentation.intents.ClientsViewState
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.clients.clients.presentation.utils.ContactsUtils
import com.oblavan.clients.clients.presentation.utils.TipoContacto
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.models.PhoneContactModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.asActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ClientsViewModel @Inject constructor(
    private val analytics: AnalyticsWrapper,
    private val consultoraUtils: ConsultoraUtils,
    private val getClientsUseCase: GetClientsUseCase,
    private val addClientsUseCase: AddClientsUseCase,
    private val getDigitalCatalogMessageDataUseCase: GetDigitalCatalogMessageDataUseCase
) : BaseViewModel<ClientsIntent, ClientsViewState, ClientsNavEffect>() {

    /**
     * Replaces the whole view state with UnInitialized, dropping any loaded clients and messages,
     * so a later LoadedData built with shownMessages() starts with an empty message list.
     */
    fun emitLoading(showLoader: Boolean) {
        emitViewState { ClientsViewState(ClientsViewStates.UnInitialized(showLoader)) }
    }

    /**
     * The screen starts in the uninitialized state with the loader shown, before any clients are
     * fetched.
     */
    override fun createInitialState(): ClientsViewState {
        return ClientsViewState(ClientsViewStates.UnInitialized(true))
    }

    /**
     * Several branches only send an analytics event, and others only write a StateFlow or send a
     * navigation effect; just FetchClientsScreenData, SearchClient and AddClients go through the
     * use cases.
     */
    override fun handleIntent(intent: ClientsIntent) {
        when (intent) {
            is ClientsIntent.FetchClientsScreenData -> {
                getAllClients()
            }

            is ClientsIntent.SearchClient -> {
                // The filter is published before the search starts, so the field shows the query
                // even while results are pending.
                mutableFilter.value = intent.filter
                val filter = intent.filter
                searchClient(filter)
            }

            is ClientsIntent.OpenAddClientScreen -> {
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
                    "añadir cliente :: paso 1"
                )

                sendNavEffect { ClientsNavEffect.OpenAddClientScreen }
            }

            is ClientsIntent.FetchContactsFromPhone -> {
                // Called directly rather than in a coroutine, so the contacts are read on the
                // thread that calls handleIntent.
                val contacts = ContactsUtils.getAll(intent.context)
                mutableContacts.value = contacts
            }

            is ClientsIntent.ToggleContact -> {
                val contact = intent.contact
                val selected = intent.selected
                // Set plus and minus return new sets, and assigning a new set is what makes the
                // StateFlow emit; adding a contact already present or removing one that is absent
                // leaves the contents unchanged.
                if (selected) {
                    mutableSelectedContacts.value = mutableSelectedContacts.value + contact
                } else {
                    mutableSelectedContacts.value = mutableSelectedContacts.value - contact
                }
            }

            is ClientsIntent.HideSnackBar -> {
                // Only the flag is cleared; errorMessage keeps its last text.
                isErrorAppeared.value = false
            }

            is ClientsIntent.AddClients -> {
                // The label records whether the added client came from an existing phone contact
                // or was typed in as new.
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection + " :: " +
                        AnalyticsSections.Component.AddClient.value,
                    if (intent.existingContact) "añadir cliente :: paso 2 :: contacto_existente" else "añadir cliente :: paso 2 :: contacto_nuevo"
                )
                // Phone numbers are stored without prefix and spaces
                val clients = intent.clients.map { client ->
                    client.copy(contactEntities = client.contactEntities?.map { contact ->
                        ContactsUtils.removeSpaces(ContactsUtils.removePhonePrefix(contact))
                    })
                }
                val existingContact = intent.existingContact

                val clickedFromDialog = intent.clickedFromDialog
                addClients(clients, existingContact, clickedFromDialog)
            }

            is ClientsIntent.SendCatalogButtonClick -> {
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
                    "compartir catalogo cliente"
                )
            }

            is ClientsIntent.NavigateToPreviousScreen -> {
                sendNavEffect { ClientsNavEffect.CloseClientsScreen }
            }

            is ClientsIntent.SearchContact -> {
                val context = intent.context
                val query = intent.query
                // No dispatcher is given, so the content resolver query runs on viewModelScope's
                // default main dispatcher.
                viewModelScope.launch {
                    var cursor: Cursor? = null
                    try {
                        val searchUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                        // The GROUP BY is appended inside the selection so rows sharing a phone
                        // number collapse into one; with query "ana" the argument becomes "%ana%",
                        // and COLLATE NOCASE lets it match both "Mariana" and "ANA".
                        val filterValues = ContactsContract.Contacts.DISPLAY_NAME_PRIMARY +
                                " LIKE ? COLLATE NOCASE" + " GROUP BY (" +
                                ContactsContract.CommonDataKinds.Phone.NUMBER + ")"
                        val filterArgs = arrayOf("%$query%")

                        val cacheSearchResults = mutableListOf<PhoneContactModel>()
                        cursor = context.contentResolver
                            .query(
                                searchUri,
                                null,
                                filterValues,
                                filterArgs,
                                null
                            )
                        // A null cursor makes the safe call yield null, so the loop is skipped and
                        // the result list stays empty.
                        while (cursor?.moveToNext() == true) {
                            // getColumnIndexOrThrow throws if a column is absent, which ends the
                            // whole search in the catch block below.
                            val photoUri = cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI
                                )
                            )
                            val contactId = cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    ContactsContract.CommonDataKinds.Phone._ID
                                )
                            )
                            val contactName = cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    ContactsContract.Contacts.DISPLAY_NAME_PRIMARY
                                )
                            )
                            val phoneNumber = cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                            // Only rows with a non-empty display name become PhoneContactModel
                            // entries.
                            if (contactName.toString().isNotEmpty()) {
                                cacheSearchResults.add(
                                    PhoneContactModel(
                                        contactName,
                                        phoneNumber
                                    )
                                )
                            }
                        }
                        cursor?.close()
                        // An empty result keeps the previous contact list, so a query with no
                        // matches leaves the last shown contacts on screen.
                        if (cacheSearchResults.isNotEmpty()) {
                            mutableContacts.value = cacheSearchResults
                        }
                    } catch (exception: Exception) {
                        // Any failure is only logged; the contacts list and view state are left as
                        // they were.
                        Log.e("error", exception.message.toString())
                    }
                }
            }

            is ClientsIntent.EditMessage -> {
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
                    "catalogo :: editar mensaje :: ${intent.message}"
                )
            }

            is ClientsIntent.SendCatalogMessage -> {
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
                    "catalogo :: enviar whatsapp :: ${intent.message.title}"
                )
                val context = intent.context
                val client = intent.clientModel
                val message = intent.message
                // With WhatsApp installed, the message goes to the client's first contact entity
                // whose type is PHONE, or to an empty number if there is none.
                if (CommonUtils.checkIfAppAvailable(context.packageManager, "com.whatsapp")) {
                    // If the context cannot be resolved to an activity, nothing is sent and the
                    // share-sheet fallback is not used either.
                    val activity = context.asActivity()
                    activity?.let {
                        CommonUtils.sendMessageToWhatsappNumber(
                            message.message,
                            activity,
                            client.contactEntities?.firstOrNull { model -> model?.tipoContactoID == TipoContacto.PHONE.value }?.valor
                                ?: ""
                        )
                    }
                } else {
                    // Without WhatsApp the message goes through the system share sheet
                    CommonUtils.shareText(
                        context as ComponentActivity,
                        message.message
                    )
                }
            }

            is ClientsIntent.ShowSearchField -> {
                mutableSearchFieldVisible.value = true
            }

            is ClientsIntent.DismissSearchField -> {
                mutableSearchFieldVisible.value = false
            }

            is ClientsIntent.OpenClientProfileScreen -> sendNavEffect {
                ClientsNavEffect.OpenClientProfileScreen(intent.clientId)
            }

            is ClientsIntent.MessageForClientsDialogOnEditClicked -> {
                // Unlike the other events, this one uses the fixed section "mis clientes" instead
                // of the current section stack.
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "mis clientes",
                    "catalogo :: editar mensaje :: ${intent.messageData.title}"
                )
            }
        }
    }

    /**
     * No Job is stored here, unlike searchClient, so each call starts its own collection that runs
     * alongside any earlier one.
     */
    private fun getAllClients() {
        viewModelScope.launch {
            getClientsUseCase.invoke().collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // The list is emitted first with the messages already in the state, and
                        // the catalogue fetch runs afterwards so its messages can be merged into
                        // this LoadedData.
                        emitViewState { ClientsViewState(ClientsViewStates.LoadedData(data = resource.data.orEmpty(), eCatalogMessageList = shownMessages())) }
                        getDigitalCatalogMessagesData(resource.data.orEmpty())
                    }

                    // LOADING shows the loader and NONE hides it; both replace the current state
                    // with UnInitialized.
                    Resource.Status.LOADING -> emitLoading(true)

                    Resource.Status.NONE -> emitLoading(false)

                    Resource.Status.ERROR -> {
                        emitLoading(false)
                        // The error text is stored, but the snackbar flag is not set here, unlike
                        // in addClients.
                        errorMessage.value = resource.message.orEmpty()
                    }
                }
            }
        }
    }

    /**
     * Holds the running search so each new query cancels the previous collection, and stale
     * results cannot overwrite newer ones.
     */
    private var searchJob: Job? = null

    private fun searchClient(filter: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            getClientsUseCase.invoke().collect { resource ->
                when (resource.status) {
                    // Only SUCCESS changes the state; loading and error results during a search
                    // keep the current list on screen.
                    Resource.Status.SUCCESS ->
                        emitViewState {
                            ClientsViewState(ClientsViewStates.LoadedData(
                                data = resource.data.orEmpty().filter { "${it.name.orEmpty()} ${it.lastName.orEmpty()}".contains(filter, true) },
                                eCatalogMessageList = shownMessages()
                            ))
                        }

                    else -> Unit
                }
            }
        }
    }

    private fun addClients(clients: List<ClientModel>, existingContact: Boolean, clickedFromDialog: Boolean) {
        viewModelScope.launch {
            // Phone numbers in the clients arrive already stripped of prefix and spaces by the
            // AddClients branch.
            addClientsUseCase.invoke(clients)
                .collect { resource ->
                    when (resource.status) {
                        // A successful add reloads the full client list through getAllClients,
                        // with no filter passed, and closes the add screen.
                        Resource.Status.SUCCESS -> {
                            getAllClients()
                            sendNavEffect { ClientsNavEffect.CloseClientsScreen }
                        }

                        // The error text and the snackbar flag are set together; HideSnackBar
                        // later resets only the flag.
                        Resource.Status.ERROR -> {
                            errorMessage.value = resource.message.orEmpty()
                            isErrorAppeared.value = true
                        }

                        else -> Unit
                    }
                }
        }
    }

    private fun getDigitalCatalogMessagesData(clients: List<ClientModel>) {
        viewModelScope.launch {
            // Messages are requested for the campaign in consultoraUtils, converted to a string.
            getDigitalCatalogMessageDataUseCase.invoke(consultoraUtils.campaign.toString()).collect { result ->
                when (result.status) {
                    DataStatus.Success ->
                        emitViewState {
                            val messages = result.successResponseModel.data.orEmpty()
                            // If the current state is LoadedData, only its message list is
                            // replaced and the shown clients are kept; otherwise a new LoadedData
                            // is built from the clients passed in.
                            ClientsViewState((clientsViewStates as? ClientsViewStates.LoadedData)?.copy(eCatalogMessageList = messages)
                                ?: ClientsViewStates.LoadedData(data = clients, eCatalogMessageList = messages))
                        }

                    // This replaces the state with UnInitialized, so on the following Success the
                    // cast fails and the list is rebuilt from the clients argument.
                    DataStatus.Loading -> emitLoading(true)

                    else -> emitViewState {
                        ClientsViewState((clientsViewStates as? ClientsViewStates.LoadedData)
                            ?: ClientsViewStates.LoadedData(data = clients, eCatalogMessageList = shownMessages()))
                    }
                }
            }
        }
    }

    /**
     * The catalogue messages already on screen, kept when the client list is reloaded.
     */
    private fun ClientsViewState.shownMessages() =
        (clientsViewStates as? ClientsViewStates.LoadedData)?.eCatalogMessageList.orEmpty()

    /**
     * Reports the screen view under the fixed name "MyClientsScreen".
     */
    fun triggerScreenViewEvent() {
        analytics.trackScreenView("MyClientsScreen")
    }

    /**
     * Filled by FetchContactsFromPhone with all phone contacts and replaced by SearchContact only
     * when a search finds something.
     */
    private val mutableContacts = MutableStateFlow(emptyList<PhoneContactModel>())
    val contacts: StateFlow<List<PhoneContactModel>> = mutableContacts.asStateFlow()

    /**
     * A set, so selecting the same contact twice keeps a single entry.
     */
    private val mutableSelectedContacts = MutableStateFlow(emptySet<PhoneContactModel>())
    val selectedContacts: StateFlow<Set<PhoneContactModel>> = mutableSelectedContacts.asStateFlow()

    /**
     * Holds the latest search text; searchClient gets the text directly from the intent, not from
     * this flow.
     */
    private val mutableFilter = MutableStateFlow("")
    val filter: StateFlow<String> = mutableFilter.asStateFlow()

    /**
     * Public and writable, while apiErrorMessage is a read-only view of the same flow; it is
     * written on errors from both the client load and the add.
     */
    val errorMessage = MutableStateFlow("")
    val apiErrorMessage: StateFlow<String> = errorMessage.asStateFlow()

    /**
     * Set to true only when adding clients fails and back to false by HideSnackBar.
     */
    val isErrorAppeared = MutableStateFlow(false)
    val isSnackBarDisplayed: StateFlow<Boolean> = isErrorAppeared.asStateFlow()

    /**
     * Toggled only by the ShowSearchField and DismissSearchField intents.
     */
    private val mutableSearchFieldVisible = MutableStateFlow(false)
    val isSearchFieldVisibleState: StateFlow<Boolean> = mutableSearchFieldVisible.asStateFlow()

}
