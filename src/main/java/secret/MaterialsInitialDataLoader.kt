/*
 * Loads the first data set for the materials screen and publishes it into the view model's state.
 * Five requests start in the caller's scope and are all awaited, with null results read as empty
 * lists: notifications, the first posts page, featured posts, videos and resources. The posts use
 * case flow is then collected. Each success passes the posts, together with the earlier lists,
 * through the cleaning use case, and its output fills the view model's list states before a full
 * MaterialsState is built. Loading and error emissions replace the state with a minimal
 * MaterialsState, and errors also show a snackbar.
 */
package secret

import com.oblavan.materials.domain.models.requests.GetPostsRequest
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadInitialData(
    viewModel: MaterialsViewModel,
    query: String
) {
    // All five async blocks start before the first await, so the requests run at the same time
    // rather than one after another.
    val notificationDeferred = async {
        viewModel.getNotificationData()
    }

    val postsDeferred = async {
        viewModel.loadFirstPage(query)
    }

    val featuredPostsDeferred = async {
        viewModel.getFeatured("featured")
    }

    val videosDeferred = async {
        viewModel.getResourceData("videos")
    }

    val resourcesDeferred = async {
        viewModel.getResourceData("resources")
    }

    // Notifications are sorted by date in ascending order; the other lists keep the order they
    // arrived in.
    val notificationList = (notificationDeferred.await() ?: emptyList()).sortedBy { it.date }
    val posts = postsDeferred.await() ?: emptyList()
    val featuredPosts = featuredPostsDeferred.await() ?: emptyList()
    val videos = videosDeferred.await() ?: emptyList()
    val resources = resourcesDeferred.await() ?: emptyList()

    // The request is built from the query, with zeros and null for its other arguments. Each
    // emission of this flow is handled below, so the state can be rewritten several times.
    viewModel.materialsUseCases.getPostsUseCase.invoke(
        GetPostsRequest(query, 0, 0, null)
    ).collect { resource ->
        when (resource) {
            is Resource.Loading<*> -> {
                viewModel.bottomState.value = Resource.Loading<List<Post>>()
                // Only bottomState and topLoading are set here; every other field takes
                // MaterialsState's defaults.
                viewModel.state.value = MaterialsState(
                    bottomState = Resource.Loading<List<Post>>(),
                    topLoading = false
                )
            }

            is Resource.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val resourcePosts = resource.data as? ResourcePost ?: return@collect
                viewModel.totalPost = resourcePosts.totalCount

                // Cleaning receives the featured, notification, video and resource lists fetched
                // in parallel above, not anything taken from this flow.
                viewModel.materialsUseCases.cleanPostsUseCase.invoke(
                    com.oblavan.materials.domain.models.requests.MaterialRequestModel(
                        blogPosts = resourcePosts.posts ?: emptyList(),
                        blogFeatures = featuredPosts,
                        blogAlerts = notificationList,
                        blogVideos = videos,
                        blogResources = resources
                    )
                ).collect { cleanResult ->
                    val output = cleanResult.data

                    // A null cleaning result sets all four of these lists to empty.
                    viewModel.usersPosts.value = output?.blogPosts ?: emptyList()
                    viewModel.videos.value = output?.blogVideos ?: emptyList()
                    viewModel.topResources.value = output?.blogResources ?: emptyList()
                    viewModel.featuredPosts.value = output?.blogFeatures ?: emptyList()

                    // Top posts, categories, tags and resourcesPost are copied from whatever the
                    // view model already holds. bottomState wraps the posts from the first-page
                    // request, not usersPosts.
                    viewModel.state.value = MaterialsState(
                        topPosts = viewModel.topPost.value,
                        posts = viewModel.usersPosts.value,
                        categories = viewModel.categories.value,
                        popularCategories = viewModel.popularCategories.value,
                        videos = viewModel.videos.value,
                        featured = viewModel.featuredPosts.value,
                        resources = viewModel.resourcesPost.value,
                        tags = viewModel.tags.value,
                        topResources = viewModel.topResources.value,
                        topLoading = false,
                        bottomState = Resource.Success<List<Post>>(posts)
                    )
                }
            }

            is Resource.Error<*> -> {
                // When no error message is present, both the state and the snackbar show the text
                // "Unknown error".
                viewModel.state.value = MaterialsState(
                    bottomState = Resource.Error<List<Post>>(resource.errorMessage ?: "Unknown error"),
                    topLoading = false
                )
                viewModel.snackBar.value = SnackBarState(
                    showBar = true,
                    message = resource.errorMessage ?: "Unknown error"
                )
            }
        }
    }
}
