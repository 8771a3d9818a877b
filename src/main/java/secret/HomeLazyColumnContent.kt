package secret

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeContent
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.Job

/**
 * The scrolling body of the home screen: one lazy column whose items are the home sections, in
 * the order HomeSectionsBuilder takes them from the remote home metadata. job holds the digital
 * catalog's pending copy-link job, so a new copy cancels the previous one.
 */
@Composable
fun HomeLazyColumnContent(
    state: HomeViewStates.LoadedData,
    reminderState: MutableState<Boolean>,
    homeViewModel: HomeViewModel,
    userIntent: (HomeIntent) -> Unit,
    homeContent: HomeContent,
    payHereDialogState: MutableState<Boolean>,
    isYiroBannerAdded: Boolean,
    job: MutableState<Job?>
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        content = HomeSectionsBuilder(
            state,
            reminderState,
            homeViewModel,
            userIntent,
            homeContent,
            payHereDialogState,
            isYiroBannerAdded,
            job
        )
    )
}
