/*
 * User actions of the app update screen; only the screen-data fetch carries a route.
 */
package com.oblavan.capabilities.appupdate.intents

import com.oblavan.core.base.UserIntent

sealed class AppUpdateIntent: UserIntent {
 data object AlternateLinkAction: AppUpdateIntent()
 data object UpdateApplication: AppUpdateIntent()
 data class FetchAppUpdateScreenData(val route: String): AppUpdateIntent()
}
