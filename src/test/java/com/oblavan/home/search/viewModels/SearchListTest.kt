/*
 * Drives SearchListViewModel against the backend that BackendTest provides. It logs in, builds the
 * view model over real repositories created through Retrofit, and then sends three intents in
 * order: load the categories, search a text, open a category. After each intent it polls with
 * `until` until the result shows up, because the repositories fetch on Dispatchers.IO while the
 * view model posts its work to the paused main looper.
 */
package com.oblavan.home.search.viewModels

import android.app.Application
import android.os.Looper
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import backend.BackendTest
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.categorysearch.SearchCategoryRepoImpl
import com.oblavan.common.data.repository.remote.search.SearchRepoImpl
import com.oblavan.common.model.searchcategory.SearchCategoryDataUtils
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCaseImpl
import com.oblavan.common.usecase.serach.SearchUseCaseImpl
import com.oblavan.home.search.intent.SearchListIntent
import com.oblavan.home.search.intent.SearchListNavEffect
import com.oblavan.home.search.intent.SearchListViewStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search's category list: the campaign's categories load, a typed text finds its products, and a category opens the search landing filtered by it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchListTest : BackendTest() {
    /**
     * Polls `done` for up to ten seconds. On timeout it returns quietly, so the assertion that
     * follows is what reports the failure.
     */
    private fun until(done: () -> Boolean) {
        // The deadline is taken once from the wall clock; the loop checks it before each round.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs whatever the view model has queued on Robolectric's main looper; without this,
            // results posted to the main thread would never arrive.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the IO-dispatcher threads time to finish their network calls between checks.
            Thread.sleep(20)
        }
    }

    @Test
    fun categoriesLoadTextSearchesAndACategoryOpensTheFilteredLanding() = runBlocking {
        // The logged-in consultant is shared by the category use case, the view model and the
        // analytics wrapper.
        val consultora = logIn()
        // Network calls run on Dispatchers.IO, off the test thread, which is why each step below
        // is polled instead of awaited.
        val remote = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val viewModel = SearchListViewModel(SearchUseCaseImpl(SearchRepoImpl(context, remote)),
            SearchCategoryUseCaseImpl(SearchCategoryRepoImpl(context, remote), SearchCategoryDataUtils(), consultora),
            consultora, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora))

        viewModel.handleIntent(SearchListIntent.LoadSearchScreenList)
        // A null Data counts as empty, so the wait continues until at least one category has
        // loaded.
        until { viewModel.searchCategoryList.value.successResponseModel.Data.orEmpty().isNotEmpty() }
        assertTrue(viewModel.currentState.searchViewState is SearchListViewStates.LoadedData)
        val categories = viewModel.searchCategoryList.value.successResponseModel.Data.orEmpty()
        // Sorting makes the check independent of the backend's order. A category with a null name
        // would show up as an empty string.
        assertEquals(listOf("Cuidado personal", "Fragancias", "Maquillaje", "Sets"), categories.map { it.Nombre.orEmpty() }.sorted())

        // The query keeps its trailing space. The FocusManager does nothing because no UI exists
        // to clear; moveFocus reports that no move happened.
        viewModel.handleIntent(SearchListIntent.SearchListQuery("labial ", object : FocusManager {
            override fun clearFocus(force: Boolean) {}
            override fun moveFocus(focusDirection: FocusDirection) = false
        }))
        // Waits until at least one product arrives; both null and empty lists keep the loop going.
        until { !viewModel.searchResult.value.products.isNullOrEmpty() }
        // On failure, the message lists every description returned.
        assertTrue(viewModel.searchResult.value.products.orEmpty().map { it.descripcion }.toString(),
            viewModel.searchResult.value.products.orEmpty().any { it.descripcion == "Labial Mate Rojo Intenso" })

        // `first` throws if no category is named Maquillaje. The sorted-names check above has
        // already required that one exists.
        val makeup = categories.first { it.Nombre == "Maquillaje" }
        // Starts collecting on this thread right away with Unconfined, before the intent is sent,
        // so the next effect is caught. `first` stops collecting after one value.
        val opened = async(Dispatchers.Unconfined) { viewModel.navEffect.first() }
        // The first argument is empty, and the filter id is passed as its string form.
        viewModel.handleIntent(SearchListIntent.NavigateToSearchLandingScreenList("", makeup.IdFiltro.toString(), "Maquillaje"))
        until { opened.isCompleted }
        // The effect must carry the same three values the intent was given.
        assertEquals(SearchListNavEffect.OpenSearchLandingPageList("", makeup.IdFiltro.toString(), "Maquillaje"), opened.await())
    }
}
