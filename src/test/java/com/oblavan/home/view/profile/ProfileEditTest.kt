/*
 * Exercises the profile edit use cases and view models against the stub backend. Each test
 * re-reads the consultant through refreshConsultant to see what the backend kept. Before each test
 * the network is connected, a token is obtained and ConsultoraUtils is filled. profile() then
 * copies those fields into the argument model each update starts from, and copy changes only the
 * edited field. Use cases report through success and error callbacks that set local flags, while
 * view models are driven by intents and their states are polled with idleUntil. Two tests read
 * backend-side values from stub endpoints over plain OkHttp.
 */
package com.oblavan.home.view.profile

import android.app.Application
import backend.BackendTest
import backend.connectNetwork
import backend.idleUntil
import backend.login
import backend.refreshConsultant
import com.google.gson.JsonParser
import com.oblavan.baseline.di.AppModule
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepoImpl
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCaseImpl
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.core.di.CoreModule
import com.oblavan.home.data.network.HomeApiService
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.refreshdata.data.network.RefreshDataApiService
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl
import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.intents.ProfileViewStates
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import com.oblavan.home.view.profile.intents.UpdateEmailViewStates
import com.oblavan.home.view.profile.remote.ConfermOtpRepoImpl
import com.oblavan.home.view.profile.remote.ResetPasswordRepoImpl
import com.oblavan.home.view.profile.remote.UpdateEmailRepoImpl
import com.oblavan.home.view.profile.remote.UpdatePhoneRepoImpl
import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepoImpl
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.useCase.ConfermOtpUseCaseImpl
import com.oblavan.home.view.profile.useCase.ResetPasswordUseCaseImpl
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCaseImpl
import com.oblavan.home.view.profile.useCase.UpdatePhoneUseCaseImpl
import com.oblavan.home.view.profile.useCase.UpdateProfileDetailsUseCaseImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Editing my profile: the landline is kept, a new e-mail waits for its confirmation, a new cellphone needs its SMS code,
 * a picked photo becomes the profile picture and a new password is the one the next login takes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileEditTest : BackendTest() {
    /**
     * One home data source is shared by every profile repository built in a test.
     */
    private val source = HomeRemoteDataSource(retrofit.create(HomeApiService::class.java), Dispatchers.IO)
    /**
     * Filled by the before-test step; profile() reads from it, so it is only called after that
     * step.
     */
    private val consultora = ConsultoraUtils()

    /**
     * Connects, then stores the token, then refreshes, so the consultant fields are in place
     * before any test body.
     */
    @Before
    fun login() = runBlocking {
        connectNetwork(context)
        token = login(retrofit)
        refreshConsultant(context, retrofit, consultora)
    }

    /** The profile screen's arguments, as MyProfileViewModel builds them from the consultant's data. */
    private fun profile() = ProfileArgumentDataModel(name = consultora.consultantName.orEmpty(), nickname = consultora.sobrenombre.orEmpty(),
        email = consultora.email.orEmpty(), celular = consultora.phone.orEmpty(), telefono = consultora.telephone.orEmpty(),
        campaniaID = consultora.campaign, isMexico = false)

    @Test
    fun landlineIsKept() = runBlocking {
        var saved = false
        // The success callback only sets a flag. The assertion right after expects that callback
        // to have run by the time the call returns.
        UpdateProfileDetailsUseCaseImpl(UpdateProfileDetailsRepoImpl(context, source), context)
            .updateProfileDetailsResponse({ saved = true }, {}, profile().copy(telefono = "014445566"), "Número fijo")
        assertTrue(saved)
        // Reads the consultant back so the check sees what the backend stored, not the argument
        // model.
        refreshConsultant(context, retrofit, consultora)
        // The landline takes the new value while the cellphone keeps its previous one; both are
        // checked in one pair.
        assertEquals("014445566" to "987654321", consultora.telephone to consultora.phone)
    }

    @Test
    fun newEmailWaitsForConfirmation() = runBlocking {
        // One analytics wrapper goes both into the view model and into its product analytics
        // contract.
        val analytics = AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora)
        // The view model needs every profile use case even though this test only sends e-mail
        // intents.
        val viewModel = UpdateScreenlViewModel(consultora, AlternativeReplacementUseCaseImpl(AlternativeReplacementRepoImpl(context,
            CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)), consultora,
            CommonProductAnalyticsContract(consultora, analytics)), UpdateEmailUseCaseImpl(UpdateEmailRepoImpl(context, source)),
            UpdatePhoneUseCaseImpl(UpdatePhoneRepoImpl(context, source)), ConfermOtpUseCaseImpl(ConfermOtpRepoImpl(context, source)),
            ResetPasswordUseCaseImpl(ResetPasswordRepoImpl(context, source)), analytics, CoreModule().provideAppPreferencesStorageContract(context))
        // Another consultant's address: the screen shows the duplicate error.
        viewModel.handleIntent(UpdateEmailIntent.UpdateEmail({}, {}, profile().copy(newEmailvalue = "laura.gomez@example.com")))
        // Null while the state is not LoadedData or its data is null, so polling waits through
        // loading states.
        fun duplicate() = (viewModel.currentState.updateEmailViewState as? UpdateEmailViewStates.LoadedData)?.data?.isEmailDuplicate
        // Waits for the duplicate flag; the assertion after it reports the actual value if the
        // wait gave up.
        idleUntil { duplicate() == true }
        assertEquals(true, duplicate())
        var sent = false
        // A second address, this time expected to reach the success callback.
        viewModel.handleIntent(UpdateEmailIntent.UpdateEmail({ sent = true }, {}, profile().copy(newEmailvalue = "ana.nueva@example.com")))
        idleUntil { sent }
        assertTrue(sent)
        refreshConsultant(context, retrofit, consultora)
        // After the refresh the current address is unchanged, while the new one is pending with
        // the pending flag set.
        assertEquals(listOf("ana.quispe@example.com", "ana.nueva@example.com", true),
            listOf(consultora.email, consultora.pendingEmail, consultora.changeEmailPending))
    }

    @Test
    fun newCellphoneIsSetWithItsSmsCode() = runBlocking {
        var sent = false
        // The number is typed with spaces; the stored value is checked at the end.
        UpdatePhoneUseCaseImpl(UpdatePhoneRepoImpl(context, source))
            .updatePhoneResponse({ sent = true }, {}, profile().copy(newPhoneNumber = "912 000 111"))
        assertTrue(sent)
        // Fetches the code the stub recorded for this SMS key. The body is JSON with a code field,
        // which is read below.
        val otp = OkHttpClient().newCall(Request.Builder().url(backend.url() + "/_stub/otp?key=sms:PE:045123456").build())
            .execute().body!!.string()
        val confirm = ConfermOtpUseCaseImpl(ConfermOtpRepoImpl(context, source))
        var error = ""
        // A wrong code goes to the error callback, and its message must contain the word checked
        // next. The message is also the assertion's text.
        confirm.confermOtpResponse({}, { error = it }, profile().copy(otp = "000000"))
        assertTrue(error, error.contains("incorrecto"))
        var confirmed = false
        // The same confirm use case, now given the code read from the stub.
        confirm.confermOtpResponse({ confirmed = true }, {}, profile().copy(otp = JsonParser.parseString(otp).asJsonObject["code"].asString))
        assertTrue(confirmed)
        refreshConsultant(context, retrofit, consultora)
        // The stored cellphone is expected without the spaces sent in the request.
        assertEquals("912000111", consultora.phone)
    }

    @Test
    fun pickedPhotoBecomesTheProfilePicture() = runBlocking {
        // The picked image as the sheet hands it on: a file path.
        val picked = File(context.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The same refresh repository is passed both to RefreshDataContractImpl, which runs on its
        // own IO scope, and to the view model.
        val refresh = RefreshDataRepoImpl(context, RefreshDataRemoteDataSource(retrofit.create(RefreshDataApiService::class.java), Dispatchers.IO))
        val viewModel = MyProfileViewModel(consultora, UpdateProfileDetailsUseCaseImpl(UpdateProfileDetailsRepoImpl(context, source), context),
            UpdateEmailUseCaseImpl(UpdateEmailRepoImpl(context, source)), UpdatePhoneUseCaseImpl(UpdatePhoneRepoImpl(context, source)),
            AppModule().provideBuildConfigContract(), AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            CoreModule().provideAppPreferencesStorageContract(context), RefreshDataContractImpl(consultora, MultiBillingUtils(), refresh,
            CoroutineScope(Dispatchers.IO)), CoreModule().provideAccessTokenStorageContract(context), refresh)
        // Null until the profile state is LoadedData with data.
        fun shown() = (viewModel.currentState.profileViewState as? ProfileViewStates.LoadedData)?.data?.profileArgDataModel
        // The profile is fetched first, so there is an image URL to compare against.
        viewModel.handleIntent(ProfileIntent.FetchProfileScreenData)
        idleUntil { shown() != null }
        // The URL from before the change; the wait below needs a different one.
        val before = shown()!!.profileImageUrl
        // The profile shows the new picture and its message at once, without being opened again.
        viewModel.handleIntent(ProfileIntent.ChangedProfilePicture(picked.absolutePath))
        // Waits for both the new URL and the snackbar message, so the screen updates without
        // another fetch.
        idleUntil { shown()?.profileImageUrl != before && SnackBarManager.observeSnackBarState().value.message == "¡Listo! Foto actualizada" }
        val url = shown()!!.profileImageUrl
        // The nickname is unchanged by the picture update, and the snackbar carries the success
        // text.
        assertEquals(listOf("Ana", "¡Listo! Foto actualizada"), listOf(shown()!!.nickname, SnackBarManager.observeSnackBarState().value.message))
        refreshConsultant(context, retrofit, consultora)
        // After a refresh the backend's stored URL must equal the one the screen shows.
        assertEquals(url, consultora.profileImageURL)
        // The address answered serves the picked picture.
        assertArrayEquals(picked.readBytes(), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }

    @Test
    fun newPasswordIsTheOneTheNextLoginTakes() = runBlocking {
        var changed = false
        // Only isMexico and the new password are set; every other argument keeps its default.
        ResetPasswordUseCaseImpl(ResetPasswordRepoImpl(context, source))
            .resetPasswordResponse({ changed = true }, {}, ProfileArgumentDataModel(isMexico = false).apply { newPassword = "Nueva2025" })
        assertTrue(changed)
        // Login with the default password must now throw, which runCatching turns into a failure.
        assertTrue(runCatching { login(retrofit) }.isFailure)
        // The new password yields a non-empty token.
        assertTrue(login(retrofit, password = "Nueva2025").isNotEmpty())
    }
}
