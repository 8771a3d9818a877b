package com.oblavan.home.view.profile

import android.app.Application
import backend.BackendTest
import backend.login
import backend.connectNetwork
import backend.refreshConsultant
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.generateProfileImageName
import com.oblavan.home.data.network.HomeApiService
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.remote.ResetPasswordRepoImpl
import com.oblavan.home.view.profile.remote.UpdateProfileDetailsRepoImpl
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.useCase.ResetPasswordUseCaseImpl
import com.oblavan.home.view.profile.useCase.UpdateProfileDetailsUseCaseImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My profile: a picked photo is uploaded and becomes my picture; a new password is the one the next login takes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilePhotoAndPasswordTest : BackendTest() {
    private val source = HomeRemoteDataSource(retrofit.create(HomeApiService::class.java), Dispatchers.IO)
    private val consultora = ConsultoraUtils()

    @Before
    fun login() = runBlocking {
        connectNetwork(context)
        token = login(retrofit)
        refreshConsultant(context, retrofit, consultora)
    }

    @Test
    fun pickedPhotoBecomesTheProfilePicture() = runBlocking {
        // The picked image as the sheet hands it on: a file path.
        val picked = File(context.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val name = generateProfileImageName(consultora)
        var url: String? = null
        UpdateProfileDetailsUseCaseImpl(UpdateProfileDetailsRepoImpl(context, source), context)
            .updateProfileImage({ url = it.imageUrl }, {}, name, picked.absolutePath)
        assertEquals("https://img.shop.example/avatar/$name", url)
        refreshConsultant(context, retrofit, consultora)
        assertEquals(url, consultora.profileImageURL)
    }

    @Test
    fun newPasswordIsTheOneTheNextLoginTakes() = runBlocking {
        var changed = false
        ResetPasswordUseCaseImpl(ResetPasswordRepoImpl(context, source))
            .resetPasswordResponse({ changed = true }, {}, ProfileArgumentDataModel(isMexico = false).apply { newPassword = "Nueva2025" })
        assertTrue(changed)
        assertTrue(runCatching { login(retrofit) }.isFailure)
        assertTrue(login(retrofit, password = "Nueva2025").isNotEmpty())
    }
}
