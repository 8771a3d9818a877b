/*
 * Loads the materials list through MaterialsViewModel and takes filter items from the first load's
 * categories, types and tags. It toggles those items, applies them, and compares the post titles
 * that remain. CleanFilters sits between the two filter rounds, so the tag is tried on its own.
 */
package com.oblavan.materials.presentation.viewmodel

import android.app.Application
import android.os.Looper
import backend.BackendTest
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Shareable materials filtered in the drawer: a category and a content type applied together leave
 * the posts having both; after cleaning, a tag leaves that tag's posts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaterialsFiltersTest : BackendTest() {
    @Test
    fun categoryTypeAndTagFiltersLeaveTheirPosts() = runBlocking {
        val consultora = logIn()
        val useCases = materialsUseCases(context, retrofit)
        val viewModel = MaterialsViewModel(context,
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), useCases, consultora)

        // Polls for up to 10 seconds, idling the main looper, and returns the first LoadedData
        // with its loader off. Unlike the detail test, it does not check data for null.
        fun loaded(): MaterialsViewStates.LoadedData {
            val until = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                (viewModel.currentState.materialsViewState as? MaterialsViewStates.LoadedData)
                    ?.takeIf { !it.showLoader }?.let { return it }
                Thread.sleep(20)
            }
            error("materials did not load: ${viewModel.currentState}")
        }
        // Calls loaded() afresh each time, so every assertion reads the state after the latest
        // intent.
        fun shown() = loaded().data.posts.map { it.title }

        viewModel.performAction(MaterialsIntent.FetchInitialData)
        // The loaded data supplies the filter objects; the toggle intents below receive those same
        // instances.
        val data = loaded().data
        assertEquals(listOf("Nueva fragancia", "Tutorial de maquillaje", "Labiales de temporada"), shown())
        viewModel.performAction(MaterialsIntent.ToggleCategoriesFilterItem(data.categories.first { it.name == "Maquillaje" }))
        viewModel.performAction(MaterialsIntent.ToggleContentTypesFilterItem(data.types.first { it.name == "Imagen" }))
        viewModel.performAction(MaterialsIntent.ApplyFilters)
        // Of the three posts, only "Labiales de temporada" has both the Maquillaje category and
        // the Imagen type.
        assertEquals(listOf("Labiales de temporada"), shown())

        viewModel.performAction(MaterialsIntent.CleanFilters)
        // After cleaning, all three posts show again, so the next filter applies alone.
        assertEquals(3, shown().size)
        viewModel.performAction(MaterialsIntent.ToggleTagFilterItem(data.tags.first { it.name == "Día de la Madre" }))
        viewModel.performAction(MaterialsIntent.ApplyFilters)
        assertEquals(listOf("Tutorial de maquillaje"), shown())
    }
}
