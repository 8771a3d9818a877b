/*
 * Gives repositories a connectivity check based on their context and a Gson helper that reads an
 * error response body into a type chosen by the caller.
 */
package biz.eltara.library.belpay.mobile.library.repository.implementation

import android.content.Context
import biz.eltara.library.belpay.mobile.library.util.NetworkUtil
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.ResponseBody

@Instrumented
internal abstract class BaseRepository(
    protected val context: Context
) {

    protected fun isThereInternetConnection(): Boolean {
        return NetworkUtil.isOnline(context)
    }

    /**
     * Inline and reified so that T::class.java is the caller's type at each call site;
     * AuthRepositoryImpl wraps the call in try/catch so that a parsing failure becomes a null
     * error.
     */
    protected inline fun <reified T> processError(error: ResponseBody?): T {
        val gson = GsonBuilder().create()
        return gson.fromJson(error?.charStream(), T::class.java)
    }
}
