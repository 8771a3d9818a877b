/*
 * Drives the terms-and-conditions use case against the stub backend. It logs in, reads the screen
 * content, flattens the documents of every pending legal term to their ids, accepts those ids and
 * reads the content again. The use case is built once per test instance from a string repository,
 * a home data repository over the Retrofit HomeApiService, a ConsultoraUtils with a fixed id and
 * code, and app preferences. The login runs first, so the inherited token is set before any
 * use-case call.
 */
package com.oblavan.home.termsandconditions

import android.app.Application
import backend.BackendTest
import backend.login
import backend.connectNetwork
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContractImpl
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.data.network.HomeApiService
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pending legal terms are shown with their documents; once accepted, none is pending. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsAndConditionsUseCaseTest : BackendTest() {
    /**
     * Resource ids resolve through the Robolectric context, while keyed lookups return the key
     * unchanged, so any text the use case builds from a key equals that key.
     */
    private val strings = object : StringRepository {
        override fun getString(resourceId: Int) = context.getString(resourceId)
        override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
    }
    /**
     * The consultant code set here is the same value the test later logs in with.
     */
    private val useCase = TermsAndConditionsUseCaseImpl(
        strings,
        HomeDataRepositoryImpl(context, HomeRemoteDataSource(retrofit.create(HomeApiService::class.java), Dispatchers.IO)),
        ConsultoraUtils().apply { consultoraID = 2088; consultoraCode = "1020304050" },
        AppPreferencesStorageContractImpl(context),
    )

    /**
     * Runs before each test with the same context the repositories are built on, ahead of any
     * repository call.
     */
    @Before
    fun connect() = connectNetwork(context)

    @Test
    fun acceptingThePendingTermsLeavesNonePending() = runBlocking {
        // The login result goes into the inherited token before the first use-case call.
        token = login(retrofit, "1020304050", "Bogota2024", "CO")

        // A null term list and a null document list both become empty, so a response with nothing
        // pending gives an empty id list instead of throwing. One pending term holding one
        // document gives a one-element list.
        val pending = useCase.getTermsAndConditionsScreenContent().legalTermsList.orEmpty()
            .flatMap { it.legalTerm.documents.orEmpty() }.map { it.id }
        assertEquals(listOf(301), pending)

        // first() takes only the first emission of the acceptance flow, so that first value must
        // already carry Success. A flow that emitted a loading state first would fail here.
        assertEquals(DataStatus.Success, useCase.acceptLegalTerms(pending).first().status)
        // The same orEmpty treats a null term list as empty in this post-acceptance read.
        assertEquals(emptyList<Any>(), useCase.getTermsAndConditionsScreenContent().legalTermsList.orEmpty())
    }
}
