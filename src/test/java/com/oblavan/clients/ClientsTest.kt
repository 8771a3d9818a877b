/*
 * Drives the clients view models and use cases through the real repository against the test
 * backend, after logging in and loading the consultant's data before each test. The tests cover
 * listing and searching clients, adding one, keeping the list when catalogue messages fail,
 * editing and deleting notes, and sharing a catalogue message. They also cover the client profile
 * and the edit-profile screen, both offline and after saving. State is observed by idling the main
 * looper and polling currentState, and changes are checked again by reading the backend through
 * the use cases.
 */
package com.oblavan.clients

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import backend.BackendTest
import backend.idleUntil
import backend.login
import backend.connectNetwork
import backend.disconnectNetwork
import backend.refreshConsultant
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.clients.clients.data.remote.datasources.ClientsRemoteDataSource
import com.oblavan.clients.clients.data.remote.datasources.apiservice.ClientsApiService
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.data.remote.repositories.ClientsRemoteRepositoryImpl
import com.oblavan.clients.clients.domain.di.ClientsDomainModule
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.clients.domain.models.ContactModel
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileIntent
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileNavEffect
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.clients.editprofile.presentation.view.ClientEditProfileScreen
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel
import com.oblavan.clients.profile.intents.ClientProfileIntent
import com.oblavan.clients.profile.intents.ClientsProfileViewStates
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepositoryImpl
import com.oblavan.common.model.digitalcatalog.DigitalCatalogMessageDataResult
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCase
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCaseImpl
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My clients: the list and its search, adding a client, and a client's notes, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientsTest : BackendTest() {
    /**
     * Only the edit-profile test uses this rule. Its ComponentActivity hosts the Compose screen
     * set there.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val consultora = ConsultoraUtils()
    private val module = ClientsDomainModule()
    /**
     * JUnit builds a fresh test instance per test, so each test gets its own repository and data
     * source.
     */
    private val repository = ClientsRemoteRepositoryImpl(context,
        ClientsRemoteDataSource(retrofit.create(ClientsApiService::class.java), Dispatchers.IO))

    @Before
    fun login() = runBlocking {
        // The network is connected before the login request is sent.
        connectNetwork(context)
        // Stores the token in the field inherited from BackendTest.
        token = login(retrofit)
        // As after the app's login, the consultant's data (campaign, period) is loaded first.
        refreshConsultant(context, retrofit, consultora)
    }

    /** Runs the main looper until the screen shows a loaded list, and returns its client names. */
    private fun ClientsViewModel.shownNames(): List<String?> {
        // Each pass idles the main looper and returns as soon as the state is LoadedData. Because
        // any loaded list counts, callers that wait for a change call this helper repeatedly.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = currentState.clientsViewStates
            if (state is ClientsViewStates.LoadedData) return state.data.map { it.name }
            Thread.sleep(20)
        }
        // Reached only if the list never loads within 10 seconds.
        throw AssertionError("the client list never loaded")
    }

    /** The catalogue messages in the loaded list's state; empty while they load. */
    private fun ClientsViewModel.catalogMessages() =
        (currentState.clientsViewStates as? ClientsViewStates.LoadedData)?.eCatalogMessageList.orEmpty()

    @Test
    fun clientsListSearchAndAdd() {
        val viewModel = ClientsViewModel(
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), consultora,
            module.provideClientsUseCase(repository), module.provideAddClientsUseCase(repository),
            GetDigitalCatalogMessageDataUseCaseImpl(DigitalCatalogRepositoryImpl(context,
                CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO))))

        // The catalogue messages arrive after the list, so waiting for them means the first
        // shownNames call sees the settled state.
        viewModel.handleIntent(ClientsIntent.FetchClientsScreenData)
        // She searches once the screen is loaded: the list with its catalogue messages, the loader gone.
        idleUntil { viewModel.catalogMessages().isNotEmpty() }
        // Only first names are shown, so the assertion compares first names.
        assertEquals(listOf("Rosa", "Carla"), viewModel.shownNames())

        // The query matches neither shown first name, so the filter must look at another field of
        // the client.
        viewModel.handleIntent(ClientsIntent.SearchClient("vega"))
        shadowOf(Looper.getMainLooper()).idle()
        val until = System.currentTimeMillis() + 10_000
        // shownNames idles the looper on every call. The loop stops once exactly one name remains
        // or the deadline passes.
        while (viewModel.shownNames().size != 1 && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(listOf("Carla"), viewModel.shownNames())

        // A phone contact is sent without its country prefix, and the list is loaded again.
        val phone = ContactModel(tipoContactoID = 1, valor = "+51 955 111 222", estado = 1)
        viewModel.handleIntent(ClientsIntent.AddClients(listOf(ClientModel(name = "Lucía", lastName = "Paz",
            contactEntities = listOf(phone))), existingContact = false, clickedFromDialog = false))
        // The deadline is until + 10_000, so this wait may run up to 20 seconds after the search's
        // deadline began.
        while (viewModel.shownNames().size != 3 && System.currentTimeMillis() < until + 10_000) Thread.sleep(20)
        assertEquals(listOf("Rosa", "Carla", "Lucía"), viewModel.shownNames())
        // Assumes the backend gives the new client id "3", the next one after the two existing
        // clients. last() takes the final emission, after any loading.
        val added = runBlocking { module.provideGetClientByIdUseCase(repository).invoke("3").last() }
        // Each single() fails unless exactly one client and exactly one contact come back.
        assertEquals("955111222", added.data!!.single().contactEntities!!.single()!!.valor)
    }

    @Test
    fun clientListStaysWhenCatalogMessagesFail() {
        // If broken, "Mis clientes" goes blank when the catalogue messages can't be fetched.
        var answered = false
        // The stub emits an Error result and sets answered only once emit returns, which means the
        // view model has already handled that result.
        val failingMessages = object : GetDigitalCatalogMessageDataUseCase {
            override suspend fun invoke(campaign: String): Flow<DigitalCatalogMessageDataResult> = flow {
                emit(DigitalCatalogMessageDataResult(status = DataStatus.Error))
                answered = true
            }
        }
        val viewModel = ClientsViewModel(
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), consultora,
            module.provideClientsUseCase(repository), module.provideAddClientsUseCase(repository), failingMessages)

        viewModel.handleIntent(ClientsIntent.FetchClientsScreenData)
        // The list is checked only after the failure has been handled, so the check cannot pass
        // before the error arrives.
        idleUntil { answered }
        assertEquals(listOf("Rosa", "Carla"), viewModel.shownNames())
    }

    @Test
    fun clientNotesAreAddedEditedAndDeleted() = runBlocking {
        val notes = module.provideClientProfileUseCase(repository)
        // Only the note text changes between the calls made with this request.
        fun request(text: String) = AddNoteRequest(0, 2, 0, text, 1, "", 0)

        // last() is the final emission, after any loading ones.
        val added = notes.addNote(2, request("Pedir tono coral")).last()
        assertEquals(DataStatus.Success, added.status)
        // Fails here if the backend returns no note id, because every later step needs it.
        val noteId = added.successResponseModel.anotacionID!!
        assertEquals(DataStatus.Success, notes.editNote(2, noteId, request("Pedir tono rosa")).last().status)
        // Re-reads client 2 from the backend on each call, so it reflects the latest edit or
        // deletion.
        suspend fun carlaNotes() = module.provideGetClientByIdUseCase(repository).invoke("2").last()
            .data!!.single().annotationEntities!!.map { it!!.descripcion }
        assertEquals(listOf("Pedir tono rosa"), carlaNotes())

        assertEquals(DataStatus.Success, notes.deleteNote(2, noteId).last().status)
        assertEquals(emptyList<String>(), carlaNotes())
        // A note of a client the consultant doesn't have is refused.
        assertEquals(Resource.Status.ERROR, repository.deleteNote(99, 1).last().status)
    }

    @Test
    fun catalogIsSentToAClientWithItsEditableMessage() {
        val viewModel = ClientsViewModel(
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), consultora,
            module.provideClientsUseCase(repository), module.provideAddClientsUseCase(repository),
            GetDigitalCatalogMessageDataUseCaseImpl(DigitalCatalogRepositoryImpl(context,
                CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO))))
        viewModel.handleIntent(ClientsIntent.FetchClientsScreenData)
        // Messages are built per consultant and campaign, so the test waits until they are loaded.
        idleUntil { viewModel.catalogMessages().isNotEmpty() }
        // The consultant's messages carry her name and her catalogue link of the campaign.
        val message = viewModel.catalogMessages().first()
        // The expected text contains the consultant's name and her catalogue link for campaign
        // 202405.
        assertEquals("¡Hola! Soy Ana. Mira mi catálogo de esta campaña: https://catalogo.shop.example/pe/045123456/202405",
            message.message)

        // The message as edited in the sheet goes out (WhatsApp is not installed: the share sheet).
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // copy changes only the message text, keeping every other field of the loaded message.
        val edited = message.copy(message = message.message + " ¡Te espero!")
        viewModel.handleIntent(ClientsIntent.SendCatalogMessage(activity, ClientModel(name = "Rosa"), edited))
        // The started intent is a chooser whose EXTRA_INTENT holds the send intent. If nothing was
        // started, this is null and the line below throws.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(edited.message, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun profileShowsTheClientWithTheNotesAddedAndDeleted() {
        val viewModel = ClientProfileViewModel(module.provideClientProfileUseCase(repository),
            module.provideGetClientByIdUseCase(repository),
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora))
        // Both helpers read the current state on each call, so they follow every reload.
        fun shown() = (viewModel.currentState.clientsProfileState as? ClientsProfileViewStates.LoadedData)?.client
        fun notes() = shown()?.annotationEntities.orEmpty().map { it?.descripcion }
        viewModel.handleIntent(ClientProfileIntent.LoadClientProfile("1"))
        idleUntil { shown() != null }
        assertEquals(listOf("Prefiere fragancias florales"), notes())

        // Each change reaches the sheet's callback, and the profile shows the client as reloaded.
        var added: AnnotationModel? = null
        // The callback keeps the note it receives, so the test can check what the sheet gets back.
        viewModel.handleIntent(ClientProfileIntent.AddNote(shown()!!, "Regalarle colonia en junio") { added = it })
        idleUntil { notes().size == 2 }
        assertEquals("Regalarle colonia en junio", added?.descripcion)
        assertEquals(listOf("Prefiere fragancias florales", "Regalarle colonia en junio"), notes())
        var deleted = false
        // Deletes the first note, the one loaded with the profile, and leaves the one just added.
        viewModel.handleIntent(ClientProfileIntent.DeleteNote(shown()!!, shown()!!.annotationEntities!!.first()!!) { deleted = true })
        idleUntil { notes().size == 1 }
        assertEquals(true, deleted)
        assertEquals(listOf("Regalarle colonia en junio"), notes())
    }

    /**
     * Builds a new view model on each call, so no state is shared between the edit tests.
     */
    private fun editProfileViewModel() = ClientEditProfileViewModel(module.provideClientProfileUseCase(repository),
        module.provideGetClientByIdUseCase(repository), module.provideEditClientUseCase(repository))

    @Test
    fun clientThatCannotBeLoadedOfflineForEditingShowsItsOfflineState() {
        val viewModel = editProfileViewModel()
        // Puts the view model into a loading state, which gives the wait below a state to leave.
        viewModel.emitLoading()
        // She has lost the network. If broken: the screen stays on its loader.
        disconnectNetwork(context)
        viewModel.handleIntent(ClientEditProfileIntent.GetClientById("2"))
        idleUntil { viewModel.currentState.clientEditProfileViewState !is ClientEditProfileViewStates.InitialLoading }
        assertEquals(ClientEditProfileViewStates.Offline(offlineErrorModel = OfflineErrorModel.emptyValue),
            viewModel.currentState.clientEditProfileViewState)
    }

    @Test
    fun clientDataIsEditedAndTheScreenCloses() {
        val viewModel = editProfileViewModel()
        viewModel.handleIntent(ClientEditProfileIntent.GetClientById("2"))
        var carla: ClientEditProfileViewStates.LoadedData? = null
        // The assignment inside the condition keeps the loaded state for the screen set below.
        idleUntil { carla = viewModel.currentState.clientEditProfileViewState as? ClientEditProfileViewStates.LoadedData; carla != null }
        assertNotNull(carla)

        // The screen sends the client's id, the edited name and her contacts; with the phone emptied it sends nothing.
        val sent = mutableListOf<ClientEditProfileIntent>()
        // The callback records each intent and also forwards it to the view model, so saving
        // reaches the backend.
        compose.setContent { ClientEditProfileScreen(carla!!) { sent += it; viewModel.handleIntent(it) } }
        // substring matching lets a field be found by part of its value, or by label text such as
        // "Teléfono" once the field is empty.
        fun field(text: String) = compose.onNode(hasSetTextAction() and hasText(text, substring = true))
        field("912345678").performTextReplacement("")
        compose.onNodeWithText("Guardar").performSemanticsAction(SemanticsActions.OnClick)
        // With the phone emptied, pressing the button sends no intent.
        assertEquals(emptyList<ClientEditProfileIntent>(), sent)
        field("Teléfono").performTextReplacement("912345678")
        field("Carla").performTextReplacement("Carla María")
        field("Correo electrónico").performTextReplacement("carla.vega@example.com")
        compose.onNodeWithText("Guardar").performSemanticsAction(SemanticsActions.OnClick)
        var effect: Any? = null
        // tryReceive does not suspend, and getOrNull gives null while no effect is waiting, so the
        // loop keeps idling.
        idleUntil { effect = viewModel.navEffects.tryReceive().getOrNull(); effect != null }
        assertEquals(ClientEditProfileNavEffect.OpenPreviousScreen, effect)
        // Reads the clients back from the backend to confirm the save, not just the screen's
        // state.
        val clients = runBlocking { module.provideClientsUseCase(repository).invoke().last() }.data!!
        assertEquals(listOf("Rosa", "Carla María"), clients.map { it.name })
        // The contact order is the phone first, then the email.
        assertEquals(listOf("912345678", "carla.vega@example.com"), clients[1].contactEntities!!.map { it!!.valor })
    }
}
