/*
 * Bundles the context, endpoint, trust manager, data manager, user agent and encryption provider
 * that API calls read.
 */
package ixrerex.core

import android.content.Context
import com.ixrerex.core.network.TrustManagerInterface
import com.ixrerex.core.persistence.DataManager

interface ApiCallSettings {
    val context: Context
    val endpoint: String
    val trustManager: TrustManagerInterface
    val dataManager: DataManager
    val userAgent: String
    val encryptionProvider: EncryptionProvider
}
