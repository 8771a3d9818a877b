/*
 * Turns screen intents into view-state updates, navigation effects and analytics events for the
 * materials screen. handleIntent dispatches on each MaterialsIntent, and every filter edit reads
 * the LoadedData state held in currentState. The filter toggles first check connectivity and
 * publish to ConnectivityChannel instead of editing when offline. refreshPosts and
 * loadCampaignData both call emitLoading before launching a loader in viewModelScope that receives
 * this ViewModel. refreshPosts falls back to loadCampaignData when there is no LoadedData, and
 * loadCampaignData stops at once if LoadedData is already present.
 */
package com.oblavan.materials.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.ConnectivityChannel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.materials.domain.usecase.MaterialsUseCases
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsNavEffect
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import secret.BrandStateReducer
import secret.LoadedDataStateMapper
import secret.LoadedStateCopier
import secret.InitialLoadingReducer4
import secret.MaterialsInitialDataLoader
import secret.MaterialsLoadedStateReset
import secret.MaterialsOfflineStateReducer
import secret.MaterialsStateReducer
import secret.MaterialsStateReducer2
import secret.MaterialsStateUpdateLambda
import secret.NavigateToDetailLambda
import secret.NavigateToPreviousScreenEffect
import secret.PostsFilterLoader
import secret.ShareMaterialAction
import secret.TagModelStateReducer

@HiltViewModel
class MaterialsViewModel @Inject constructor(
	private val context: Context,
	private val analyticsWrapper: AnalyticsWrapper,
	val materialsUseCases: MaterialsUseCases,
	val consultoraUtils: ConsultoraUtils
) : BaseViewModel<MaterialsIntent, MaterialsViewState, MaterialsNavEffect>() {

	/**
	 * The screen-view event fires once per ViewModel instance here; CallAnalyticsScreenEvent can
	 * fire it again later.
	 */
	init {
		triggerScreenViewEvent()
	}

	/**
	 * UnInitialized is not LoadedData, so the first FetchInitialData gets past the guard in
	 * loadCampaignData.
	 */
	override fun createInitialState(): MaterialsViewState =
		MaterialsViewState(MaterialsViewStates.UnInitialized)

	override fun handleIntent(intent: MaterialsIntent) {
		when (intent) {
			is MaterialsIntent.FetchPosts -> {
				refreshPosts()
			}
			is MaterialsIntent.FetchInitialData -> {
				loadCampaignData(consultoraUtils.campaign.toString())
			}
			is MaterialsIntent.ToggleBrandFilterItem -> {
				val brandModel = intent.brand

				// Offline toggles leave the state unchanged and only publish true to
				// ConnectivityChannel.
				if(!isNetworkAvailable(context)) { ConnectivityChannel.publish(true)} else {
				emitViewState(BrandStateReducer(brandModel))}
			}
			is MaterialsIntent.ToggleCategoriesFilterItem -> {
				val categoryModel = intent.category
				if(!isNetworkAvailable(context)) { ConnectivityChannel.publish(true)} else {

				// The toggle is dropped silently in any state other than LoadedData, because the
				// temp selections only exist there.
				if (currentState.materialsViewState is MaterialsViewStates.LoadedData) {

					val stateData =
						currentState.materialsViewState as MaterialsViewStates.LoadedData
					// Removes the category if it is present and appends it otherwise. For example,
					// with temp [A, B], toggling A gives [B] and toggling C gives [A, B, C];
					// filterNot would drop every equal copy.
					val newCategoriesList = if (stateData.selectedCategoriesTemp.contains(
							categoryModel
						)
					) {
						stateData.selectedCategoriesTemp.filterNot {
							it == categoryModel
						}
					} else {
						stateData.selectedCategoriesTemp + categoryModel
					}

					// Only the temp selection changes here and no refresh starts, unlike
					// ApplyFilters and CleanFilters, which both call refreshPosts.
					emitViewState(MaterialsStateUpdateLambda(newCategoriesList))
				}}
			}
			is MaterialsIntent.ToggleContentTypesFilterItem -> {
				val contentTypeModel = intent.type
				if(!isNetworkAvailable(context)) { ConnectivityChannel.publish(true)} else {

				if (currentState.materialsViewState is MaterialsViewStates.LoadedData) {
					val stateData =
						currentState.materialsViewState as MaterialsViewStates.LoadedData

					// Uses the same remove-or-append rule as the category toggle above.
					val newSelectedTypesList = if (stateData.selectedTypesTemp.contains(
							contentTypeModel
						)
					) {
						stateData.selectedTypesTemp.filterNot {
							it == contentTypeModel
						}
					} else stateData.selectedTypesTemp + contentTypeModel

					emitViewState(
						MaterialsStateReducer(
							selectedTypes = newSelectedTypesList
						)
					)
				}}
			}
			is MaterialsIntent.NavigateToDetailScreen -> with(intent) {
				// For example, section "home" and brand "ABC" give the section "home :: abc"; the
				// selected content is built the same way from the lowercased type and title.
				val moduleSection =
					AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection
				val from = "$moduleSection :: ${brandName.lowercase()}"
				val data = "seleccionar :: ${postType.lowercase()} :: ${postTitle.lowercase()}"

				analyticsWrapper.trackAnalyticsEvent(
					eventName = "select_content",
					contentType = "boton",
					section = from,
					selectedContent = data,
				)

				// The analytics event is tracked before the navigation effect is sent.
				NavigateToDetailLambda(intent).run { sendNavEffect(this) }
			}
			is MaterialsIntent.CleanFilters -> {
				// The state is emitted before refreshPosts, so the refresh runs after this update.
				emitViewState(MaterialsStateReducer2)

				refreshPosts()
			}
			MaterialsIntent.CancelFiltersChanges -> {
				// Resets the state without starting a refresh.
				emitViewState(MaterialsLoadedStateReset)
			}
			MaterialsIntent.ApplyFilters -> {
				// If the state is not LoadedData, stateData is null, no events fire, and
				// LoadedDataStateMapper receives null.
				val stateData = currentState.materialsViewState as? MaterialsViewStates.LoadedData

				// Fires one event per selected temp type, so two selected types give two events.
				// The section uses the committed selectedBrand, not selectedBrandTemp.
				stateData?.selectedTypesTemp?.forEach {
					val moduleSection =
						AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection

					val from = "$moduleSection :: ${stateData?.selectedBrand?.name?.lowercase()}"
					val data = "aplicar :: tipos de contenido :: ${it.name?.lowercase()}"

					analyticsWrapper.trackAnalyticsEvent(
						eventName = "select_content",
						contentType = "filtro",
						section = from,
						selectedContent = data,
					)
				}

				stateData?.selectedCategoriesTemp?.forEach {
					val moduleSection =
						AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection

					val from = "$moduleSection :: ${stateData?.selectedBrand?.name?.lowercase()}"
					val data = "aplicar :: categorias :: ${it.name?.lowercase()}"

					analyticsWrapper.trackAnalyticsEvent(
						eventName = "select_content",
						contentType = "filtro",
						section = from,
						selectedContent = data,
					)
				}

				// The brand and tag events each fire at most once and are skipped when their temp
				// value is null.
				stateData?.selectedBrandTemp?.let {
					val moduleSection =
						AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection

					val from = "$moduleSection :: ${stateData?.selectedBrand?.name?.lowercase()}"
					val data = "aplicar :: elije una marca :: ${it.name?.lowercase()}"

					analyticsWrapper.trackAnalyticsEvent(
						eventName = "select_content",
						contentType = "filtro",
						section = from,
						selectedContent = data,
					)
				}

				stateData?.selectedTagTemp?.let {
					val moduleSection =
						AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection

					val from = "$moduleSection :: ${stateData?.selectedBrand?.name?.lowercase()}"
					val data = "aplicar :: tags :: ${it.name?.lowercase()}"

					analyticsWrapper.trackAnalyticsEvent(
						eventName = "select_content",
						contentType = "filtro",
						section = from,
						selectedContent = data,
					)
				}

				// All filter events are tracked before the state is emitted and the posts are
				// refreshed.
				emitViewState(LoadedDataStateMapper(stateData))

				refreshPosts()
			}
			is MaterialsIntent.ShareResource -> with(intent) {
				// The share action acts as a coroutine block; it is launched only after its
				// analytics event has been tracked.
				ShareMaterialAction(
					postModel,
					this@MaterialsViewModel, context
				).let {
					val loadedStateData =
						currentState.materialsViewState as? MaterialsViewStates.LoadedData

					val brand = loadedStateData?.selectedBrand?.name

					val moduleSection =
						AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection

					val from = "$moduleSection :: ${brand?.lowercase()}"
					val data =
						"compartir materiales :: ${postModel?.type?.name?.lowercase()} :: ${postModel?.title?.lowercase()}"

					analyticsWrapper.trackAnalyticsEvent(
						eventName = "select_content",
						contentType = "boton",
						section = from,
						selectedContent = data,
					)

					// Running in viewModelScope ties the share to the ViewModel's lifetime, so it
					// is cancelled when the ViewModel is cleared.
					viewModelScope.launch(block = it)
				}
			}
			is MaterialsIntent.ToggleTagFilterItem -> {
				val tag = intent.tag
				if(!isNetworkAvailable(context)) { ConnectivityChannel.publish(true)} else {

				if (currentState.materialsViewState is MaterialsViewStates.LoadedData) {
					// As with the other toggles, the tag change applies only in LoadedData.
					emitViewState(TagModelStateReducer(tag))
				}}
			}
			is MaterialsIntent.NavigateToPreviousScreen -> {
				sendNavEffect(NavigateToPreviousScreenEffect)
			}
			is MaterialsIntent.OpenDrawer -> {
				// Uses the current analytics section rather than the one since the last root
				// section, and only tracks an event.
				val from = AnalyticsSectionStack.getCurrentAnalyticsSection()

				analyticsWrapper.trackAnalyticsEvent(
					eventName = "select_content",
					contentType = "boton",
					section = from,
					selectedContent = "header :: menu desplegable",
				)
			}
			is MaterialsIntent.CallAnalyticsScreenEvent -> {
				triggerScreenViewEvent()
			}
		}
	}

	/**
	 * Invokes [block] and returns the data of the first emitted resource that is no longer loading.
	 */
	suspend fun <T> fetchResourceDataForAsync(block: suspend () -> Flow<Resource<T>>): T? {
		// The block is invoked right away. first() then suspends until a non-LOADING resource
		// arrives and cancels the rest of the collection. It throws NoSuchElementException if the
		// flow ends having emitted only LOADING items. The returned data can still be null.
		val flow = block()
		return ResourceFilterFlow(flow).first().data
	}

	fun refreshPosts() {
		// The LoadedData check below runs after this emission, so it sees whatever state
		// emitLoading left behind.
		emitLoading()

		if (currentState.materialsViewState is MaterialsViewStates.LoadedData) {
			val loadedStateData =
				currentState.materialsViewState as MaterialsViewStates.LoadedData

			// The loader receives this ViewModel and the current loaded state.
			viewModelScope.launch(block = PostsFilterLoader(this, loadedStateData))
		} else {
			// With no loaded data, an offline state is emitted first. loadCampaignData then
			// applies its own LoadedData guard and calls emitLoading again.
			emitViewState(MaterialsOfflineStateReducer)
			loadCampaignData(consultoraUtils.campaign.toString())
		}
	}

	fun emitLoading() {

		// In LoadedData, the loading update is built from the current data via LoadedStateCopier;
		// every other state uses InitialLoadingReducer4.
		if (currentState.materialsViewState is MaterialsViewStates.LoadedData) {
			val loadedStateData =
				currentState.materialsViewState as MaterialsViewStates.LoadedData

			emitViewState(LoadedStateCopier(loadedStateData))

		} else {
			emitViewState(InitialLoadingReducer4)
		}
	}

	fun loadCampaignData(campaignNumber: String) {

		// Returns before emitting loading, so a repeated FetchInitialData leaves already loaded
		// data untouched.
		if (currentState.materialsViewState is MaterialsViewStates.LoadedData) return

		emitLoading()

		viewModelScope.launch(block = MaterialsInitialDataLoader(this, campaignNumber))
	}

	fun triggerScreenViewEvent() {
		// The screen name is fixed, so every screen-view event reports the same screen.
		analyticsWrapper.trackScreenView(screenName = "MyMaterialsScreen")
	}
}
