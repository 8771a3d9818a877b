/*
 * Drives a material detail screen by turning each MaterialDetailIntent into a view-state update, a
 * navigation effect, an analytics event or a coroutine in viewModelScope. State starts as
 * UnInitialized. FetchPost emits the loading state and then launches a loader with the post id.
 * Loading more posts runs only once the state is LoadedData. Share, download and fullscreen
 * actions each send a "select_content" event before they act. Downloads first pass a
 * storage-permission check that applies only below API 30, then a connectivity check.
 */
package com.oblavan.materials.presentation.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.ConnectivityChannel
import com.oblavan.capabilities.network.rest.helpers.isNetworkAvailable
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.usecase.MaterialsUseCases
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailNavEffect
import com.oblavan.materials.presentation.intents.MaterialDetailViewState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.models.getBrandById
import com.oblavan.materials.presentation.utils.ShareUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.CloseScreenLambda
import secret.DownloadPermissionRequest
import secret.InitialLoadingStateReducer6
import secret.MaterialDetailLoaderCoroutine
import secret.MaterialDetailStateLambda
import secret.MaterialPostsLoader
import secret.MaterialShareAction
import secret.MaterialStateUpdater2
import secret.NavigateToDetailEffect

/**
 * Hilt supplies the three dependencies, which are public vals; the imported helpers that receive
 * this view model can therefore reach them.
 */
@HiltViewModel
class MaterialDetailViewModel @Inject constructor(
    val analytics: AnalyticsWrapper,
    val materialsUseCases: MaterialsUseCases,
    val consultoraUtils: ConsultoraUtils
) : BaseViewModel<MaterialDetailIntent, MaterialDetailViewState, MaterialDetailNavEffect>() {

    /**
     * Because the screen starts in UnInitialized, fetchMoreContentPosts returns early until some
     * load has produced LoadedData.
     */
    override fun createInitialState(): MaterialDetailViewState {
        return MaterialDetailViewState(MaterialDetailViewStates.UnInitialized)
    }

    override fun handleIntent(intent: MaterialDetailIntent) {
        when (intent) {
            is MaterialDetailIntent.FetchPost -> {
                // The loading state is emitted before the coroutine is launched, so the UI
                // switches to loading even before the loader runs; viewModelScope cancels that
                // work when the view model is cleared.
                emitLoading()
                viewModelScope.launch { MaterialDetailLoaderCoroutine(this@MaterialDetailViewModel, intent.id) }
            }
            
            is MaterialDetailIntent.CloseMaterialDetailScreen -> {
                sendNavEffect(CloseScreenLambda)
            }

            is MaterialDetailIntent.FetchMoreContentPosts -> {
                fetchMoreContentPosts()
            }

            is MaterialDetailIntent.NavigateToDetailScreen -> {
                // Brand names are lowercased in both labels, so "Brand" is tracked as "brand",
                // after the current section taken from AnalyticsSectionStack.
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "${AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection} :: ${intent.currentBrandName.lowercase()} :: ${AnalyticsSections.Component.MaterialsDetail.value}",
                    "seleccionar :: ${intent.currentBrandName.lowercase()} :: ${AnalyticsSections.Component.MaterialsDetail.value}"
                )
                sendNavEffect(NavigateToDetailEffect(intent))
            }
            
            is MaterialDetailIntent.ShareResource -> {
                // The component is MaterialsFullscreen when isFullscreen is set and
                // MaterialsDetail otherwise; a null postModel, type or title appears as the
                // literal text "null" in the label, because Kotlin string templates print null
                // that way.
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "${AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection} :: ${intent.currentBrandName.lowercase()} :: ${(if (intent.isFullscreen) AnalyticsSections.Component.MaterialsFullscreen else AnalyticsSections.Component.MaterialsDetail).value}",
                    "compartir materiales :: ${intent.currentBrandName.lowercase()} :: ${intent.postModel?.type?.name?.lowercase()} :: ${intent.postModel?.title?.lowercase()}"
                )
                // The model is copied into a local before launch, and the intent's context is
                // handed to the coroutine along with this view model.
                val postModel = intent.postModel
                viewModelScope.launch { MaterialShareAction(postModel, this@MaterialDetailViewModel, intent.context).share() }
            }
            
            is MaterialDetailIntent.DownloadResource -> {
                // Below API 30 both storage permissions must be granted before downloading
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API 30 upward no storage permission is checked here, so the download
                    // starts directly.
                    downloadWithTracking(intent.context, intent.postModel, intent.isFullscreen, intent.currentBrandName)
                } else {
                    val readPermission = ContextCompat.checkSelfPermission(
                        intent.context, android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    val writePermission = ContextCompat.checkSelfPermission(
                        intent.context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // Both permissions must be granted; if either is denied, the original intent
                    // is wrapped in a DownloadPermissionRequest effect instead of downloading.
                    if (readPermission == PackageManager.PERMISSION_GRANTED
                        && writePermission == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadWithTracking(intent.context, intent.postModel, intent.isFullscreen, intent.currentBrandName)
                    } else {
                        sendNavEffect(DownloadPermissionRequest(intent))
                    }
                }
            }
            
            MaterialDetailIntent.CloseFullscreen -> {
                // The safe cast yields null whenever the current state is not LoadedData, and that
                // null is passed on unchanged.
                emitViewState(MaterialStateUpdater2(currentState.materialsViewState as? MaterialDetailViewStates.LoadedData,this))
            }
            
            is MaterialDetailIntent.OpenFullscreen -> {
                val post = intent.post
                // Unlike the other branches, the brand here comes from the post's brand id through
                // getBrandById, not from a brand name carried in the intent.
                analytics.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "${AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection} :: ${getBrandById(post?.brand).value.lowercase()} :: ${AnalyticsSections.Component.MaterialsDetail.value}",
                    "pantalla completa :: ${post?.type?.name?.lowercase()} :: ${post?.title?.lowercase()}"
                )
                // Same safe cast as in the close branch: any state other than LoadedData reaches
                // the helper as null.
                emitViewState(MaterialDetailStateLambda(currentState.materialsViewState as? MaterialDetailViewStates.LoadedData, this@MaterialDetailViewModel))
            }
        }
    }

    /**
     * Does the same state update as the CloseFullscreen intent, but can be called directly without
     * dispatching an intent.
     */
    fun closeFullScreen() {
        emitViewState(MaterialStateUpdater2(currentState.materialsViewState as? MaterialDetailViewStates.LoadedData, this))
    }

    fun fetchMoreContentPosts() {
        // Stops pagination while the screen is UnInitialized or loading, or in any other state
        // that is not LoadedData.
        if (currentState.materialsViewState !is MaterialDetailViewStates.LoadedData) return

        viewModelScope.launch { MaterialPostsLoader(this@MaterialDetailViewModel).load() }
    }

    fun triggerScreenViewEvent() {
    }

    /**
     * The event is tracked before the network check, so a download attempt is recorded even when
     * it ends offline.
     */
    fun downloadWithTracking(context: Context, model: PostModel?, fullscreen: Boolean, currentBrandName: String) {
        analytics.trackAnalyticsEvent(
            "select_content",
            "boton",
            "${AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection} :: ${currentBrandName.lowercase()} :: ${(if (fullscreen) AnalyticsSections.Component.MaterialsFullscreen else AnalyticsSections.Component.MaterialsDetail).value}",
            "descargar :: ${model?.type?.name?.lowercase()} :: ${model?.title?.lowercase()}"
        )

        // Without a connection, report it through the connectivity channel instead of downloading
        if (!isNetworkAvailable(context)) {
            // Publishing true and returning skips the download entirely while there is no
            // connection.
            ConnectivityChannel.publish(true)
            return
        }
        // The model is passed as it is, including when it is null.
        ShareUtils.downloadResource(context, model)
    }

    fun emitLoading() {
        // Used only by FetchPost in this class, just before the load coroutine starts.
        emitViewState(InitialLoadingStateReducer6)
    }
}
