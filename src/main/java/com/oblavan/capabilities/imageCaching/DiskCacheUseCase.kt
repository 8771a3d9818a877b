/*
 * Clears caches and session data, either on demand or when a remotely configured clean version
 * rises above the one last applied. executeDataCleanOperationFromRemote compares the remote
 * dataCleanVersion with the stored preference and saves the new value before cleaning. It then
 * runs only the first enabled option, in this order: full wipe with logout, cache clean keeping
 * the session, full cache clean, image cache only, or session only. Glide's disk cache clear must
 * run off the main thread, so cleanFullAppCache and the remote path need a background caller.
 */
package com.oblavan.capabilities.imageCaching

import android.content.Context
import com.bumptech.glide.Glide
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.session.FinishActivityChannel
import com.oblavan.core.interactions.session.accessToken.AccessTokenExpirationTimeStorageContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.interactions.session.loginCreds.LoginCredsStorageContract
import com.oblavan.core.interactions.session.refreshToken.RefreshTokenStorageContract
import com.oblavan.core.logger.Logger
import java.io.File
import javax.inject.Inject

class DiskCacheUseCase @Inject constructor(
    private val context: Context,
    private val accessTokenStorageContract: AccessTokenStorageContract,
    private val accessTokenExpirationTimeStorageContract: AccessTokenExpirationTimeStorageContract,
    private val consultoraUtils: ConsultoraUtils,
    private val remoteConfig: RemoteConfig,
    private val appPreferencesStorageContract: AppPreferencesStorageContract,
    private val refreshTokenStorageContract: RefreshTokenStorageContract,
    private val loginCredsStorageContract: LoginCredsStorageContract,
) {

    /**
     * Errors while deleting are logged and swallowed, so a partial delete does not stop the
     * caller.
     */
    private fun clearCacheDirectories() {
        val context = context
        try {
            File(context.cacheDir, "code_cache").deleteRecursively()
            File(context.cacheDir, "somos_cache_file").deleteRecursively()

        } catch (ex: Exception) {
            Logger.d { ex.toString() }
        }
    }

    /**
     * Removes stored credentials, tokens and several popup and program preferences, then clears
     * consultoraUtils; the preference files themselves stay.
     */
    private fun clearUserSession() {
        loginCredsStorageContract.removeUsernameAndPassword()
        accessTokenStorageContract.removeAccessToken()
        accessTokenExpirationTimeStorageContract.removesAccessTokenExpirationTime()
        refreshTokenStorageContract.removeRefreshToken()
        appPreferencesStorageContract.removeMultiBillingPopupStatus()
        appPreferencesStorageContract.removeSuggestedCartPopupDismissStatus()
        appPreferencesStorageContract.removeConsecutiveNew()
        appPreferencesStorageContract.removeCodigoProgramCode()
        appPreferencesStorageContract.removeBrillianteCurrentLevel()
        appPreferencesStorageContract.removeUnBeatablePopupStatus()
        consultoraUtils.clear()
    }

    /**
     * The image disk cache is cleared first; a failure there is logged and the directory cleanup
     * still runs.
     */
    fun cleanFullAppCache() {
        val context = context
        try {
            Glide.get(context).clearDiskCache() // This call must be done on a background thread.
        } catch (ex: Exception) {
            Logger.d { ex.toString() }
        }
        clearCacheDirectories()
    }

    fun executeDataCleanOperationFromRemote() {
        val appClearData = remoteConfig.remoteConfigState.value.appClearData
        Logger.d {
            "onReceive: appClearData - $appClearData"
        }

        val newVersionCode = appClearData?.dataCleanVersion
        // A missing stored version counts as 0, so any positive remote version triggers a clean on
        // first run.
        val oldVersionCode = appPreferencesStorageContract.getRemoteCleanDataPreference().getValueOrZero()

        Logger.d {
            "onReceive: newVersionCode - $newVersionCode"
        }
        Logger.d {
            "onReceive: oldVersionCode - $oldVersionCode"
        }

        // Example: remote 3 with stored 3 returns; remote 4 with stored 3 goes on. A null
        // appClearData also returns here.
        if (newVersionCode == null || newVersionCode <= oldVersionCode) {
            return
        }

        // Saved before cleaning so the same version is not applied again on the next call.
        appPreferencesStorageContract.saveRemoteCleanDataPreference(newVersionCode)

        Logger.d {
            "onReceive: saved version - ${appPreferencesStorageContract.getRemoteCleanDataPreference()}"
        }
        Logger.d {
            "onReceive: cleaning data"
        }
        if (appClearData?.cleanDataAndSession == true) {
            // Read before the preference files are deleted, so the just-saved version can be
            // written back if its storage is among them; otherwise the next call would see 0 and
            // wipe again.
            val oldCodId = appPreferencesStorageContract.getRemoteCleanDataPreference()
            clearUserSession()

            clearCacheDirectories()
            context.deleteSharedPreferences("access-token-secured-prefs")
            context.deleteSharedPreferences("app-Preference-normal-prefs")
            context.deleteSharedPreferences("user-preference-normal-prefs")
            oldCodId?.let { appPreferencesStorageContract.saveRemoteCleanDataPreference(it) }
            // Published only after all clearing is done, so listeners act on an already emptied
            // session.
            FinishActivityChannel.publish(true)

        } else if (appClearData?.cleanDataKeepSession == true) {
            cleanFullAppCache()
        } else if (appClearData?.cleanFullAppCache == true) {
            cleanFullAppCache()
        } else if (appClearData?.cleanOnlyImageCache == true) {
            // Only Glide's disk cache is cleared; the cache directories stay.
            try {
                Glide.get(context)
                    .clearDiskCache() // This call must be done on a background thread.
            } catch (ex: Exception) {
                Logger.d { ex.toString() }
            }
        } else if (appClearData?.cleanOnlyUserSession == true) {
            // Cache and preference files are left in place, but the finish signal still goes out.
            clearUserSession()
            FinishActivityChannel.publish(true)
        }
    }
}
