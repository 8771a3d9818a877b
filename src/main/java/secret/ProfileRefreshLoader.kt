/*
 * Refreshes profile data: with no access token it sends navigation to login and stops; otherwise
 * it shows the loader and collects refreshed user data.
 */
package secret

import com.oblavan.home.view.profile.MyProfileViewModel

private suspend fun ProfileRef(viewModel: MyProfileViewModel){
    val token = viewModel.accessTokenStorageContract.getAccessToken()
    if (token.isNullOrEmpty()) {
        viewModel.sendNavEffect(NavigationEffect.NavigateToLogin)
        return
    }
    viewModel.displayLoader(true)
    viewModel.refreshDataRepo.getUserRefreshData().collect(ProfileResourceCollector(viewModel))
}
