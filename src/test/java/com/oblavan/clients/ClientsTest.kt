package com.oblavan.clients

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.login
import backend.StubBackend
import backend.appRetrofit
import backend.connectNetwork
import backend.refreshConsultant
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.network.rest.helpers.Resource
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
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepositoryImpl
import com.oblavan.common.usecase.digitalcatalog.GetDigitalCatalogMessageDataUseCaseImpl
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My clients: the list and its search, adding a client, and a client's notes, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientsTest {
    private val backend = StubBackend.start()
    private var token = ""
    private val retrofit = appRetrofit { token }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val consultora = ConsultoraUtils()
    private val module = ClientsDomainModule()
    private val repository = ClientsRemoteRepositoryImpl(context,
        ClientsRemoteDataSource(retrofit.create(ClientsApiService::class.java), Dispatchers.IO))

    @Before
    fun login() = runBlocking {
        connectNetwork(context)
        token = login(retrofit)
        // As after the app's login, the consultant's data (campaign, period) is loaded first.
        refreshConsultant(context, retrofit, consultora)
    }

    @After
    fun stop() = backend.stop()

    /** Runs the main looper until the screen shows a loaded list, and returns its client names. */
    private fun ClientsViewModel.shownNames(): List<String?> {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = currentState.clientsViewStates
            if (state is ClientsViewStates.LoadedData) return state.data.map { it.name }
            Thread.sleep(20)
        }
        throw AssertionError("the client list never loaded")
    }

    @Test
    fun clientsListSearchAndAdd() {
        val viewModel = ClientsViewModel(
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), consultora,
            module.provideClientsUseCase(repository), module.provideAddClientsUseCase(repository),
            GetDigitalCatalogMessageDataUseCaseImpl(DigitalCatalogRepositoryImpl(context,
                CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO))))

        viewModel.handleIntent(ClientsIntent.FetchClientsScreenData)
        assertEquals(listOf("Rosa", "Carla"), viewModel.shownNames())

        viewModel.handleIntent(ClientsIntent.SearchClient("vega"))
        shadowOf(Looper.getMainLooper()).idle()
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.shownNames().size != 1 && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(listOf("Carla"), viewModel.shownNames())

        // A phone contact is sent without its country prefix, and the list is loaded again.
        val phone = ContactModel(tipoContactoID = 1, valor = "+51 955 111 222", estado = 1)
        viewModel.handleIntent(ClientsIntent.AddClients(listOf(ClientModel(name = "Lucía", lastName = "Paz",
            contactEntities = listOf(phone))), existingContact = false, clickedFromDialog = false))
        while (viewModel.shownNames().size != 3 && System.currentTimeMillis() < until + 10_000) Thread.sleep(20)
        assertEquals(listOf("Rosa", "Carla", "Lucía"), viewModel.shownNames())
        val added = runBlocking { module.provideGetClientByIdUseCase(repository).invoke("3").last() }
        assertEquals("955111222", added.data!!.single().contactEntities!!.single()!!.valor)
    }

    @Test
    fun clientNotesAreAddedEditedAndDeleted() = runBlocking {
        val notes = module.provideClientProfileUseCase(repository)
        fun request(text: String) = AddNoteRequest(0, 2, 0, text, 1, "", 0)

        val added = notes.addNote(2, request("Pedir tono coral")).last()
        assertEquals(DataStatus.Success, added.status)
        val noteId = added.successResponseModel.anotacionID!!
        assertEquals(DataStatus.Success, notes.editNote(2, noteId, request("Pedir tono rosa")).last().status)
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
        val until = System.currentTimeMillis() + 10_000
        fun messages() = (viewModel.currentState.clientsViewStates as? ClientsViewStates.LoadedData)?.eCatalogMessageList.orEmpty()
        while (messages().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The consultant's messages carry her name and her catalogue link of the campaign.
        val message = messages().first()
        assertEquals("¡Hola! Soy Ana. Mira mi catálogo de esta campaña: https://catalogo.shop.example/pe/045123456/202405",
            message.message)

        // The message as edited in the sheet goes out (WhatsApp is not installed: the share sheet).
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val edited = message.copy(message = message.message + " ¡Te espero!")
        viewModel.handleIntent(ClientsIntent.SendCatalogMessage(activity, ClientModel(name = "Rosa"), edited))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(edited.message, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
