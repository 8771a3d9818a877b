/*
 * Renders one material's detail for each view state and routes its navigation effects, including a
 * storage permission request in front of a download. On entry it fetches the post by id, then
 * collects navEffect while composed. A permission effect saves the post and its fullscreen flag in
 * remembered state and launches the system permission request. The launcher callback reads them
 * back and starts the tracked download only when permission is granted and a post is pending.
 * currentBrandName goes unchanged to the screen and to the download.
 */
package com.oblavan.materials.presentation.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailNavEffect
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.ui.MaterialDetailScreen
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

import kotlinx.coroutines.CoroutineScope

@Composable
fun MaterialsScreenDetailDestination(
    id: Int,
    currentBrandName: String,
    materialsViewState: MaterialDetailViewStates,
    materialsViewModel: MaterialDetailViewModel,
    coroutineScope: CoroutineScope,
    onNavigate: (String) -> Unit,
    onNavBack: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps the value across recompositions, so the launcher callback sees the post set
    // by the last permission effect.
    val pendingPath = remember { mutableStateOf<PostModel?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    val storageLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        val post = pendingPath.value
        // A denied request does nothing, and the saved post and flag stay set until the next
        // permission effect overwrites them.
        if (isGranted && post != null) {
            materialsViewModel.downloadWithTracking(context, post, showDialog.value, currentBrandName)
        }
    }

    fun handleNavigation(effect: MaterialDetailNavEffect) {
        if (effect is MaterialDetailNavEffect.CloseMaterialDetailScreen) {
            onNavBack()
        } else if (effect is MaterialDetailNavEffect.NavigateToDetailScreen) {
            // Opens another detail route from this screen, in the same id and brand form that the
            // list screen builds.
            onNavigate("material_detail_route/" + effect.id + "/" + effect.currentBrandName)
        } else if (effect is MaterialDetailNavEffect.RequestLegacyWritePermission) {
            // Remember the pending download until the permission result arrives
            pendingPath.value = effect.postModel
            // Stored here and later passed to downloadWithTracking as its third argument.
            showDialog.value = effect.isFullscreen
            storageLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
        }
    }

    fun userAction(intent: MaterialDetailIntent) {
        materialsViewModel.performAction(intent)
    }

    LaunchedEffect(Unit) {
        materialsViewModel.performAction(MaterialDetailIntent.FetchPost(id))
        materialsViewModel.navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }
    // The branching matches the list destination, but InitialLoading shows only the loader,
    // without a scaffold.
    if (materialsViewState is MaterialDetailViewStates.LoadedData) {
        RoundedCircularProgressBarComponent(materialsViewState.showLoader)
        MaterialDetailScreen(
            currentBrandName,
            materialsViewState,
            { userAction(it) }
        )
    } else if (materialsViewState is MaterialDetailViewStates.InitialLoading) {
        RoundedCircularProgressBarComponent(materialsViewState.showLoader)
    } else if (materialsViewState is MaterialDetailViewStates.Offline) {
        Text(text = "Offline")
    } else if (materialsViewState is MaterialDetailViewStates.UnInitialized) {
        materialsViewModel.emitLoading()
    }

}
