/*
 * Builds one multipart POST from a session chunk and returns the HTTP response. A server id read
 * from shared preferences selects the ServerConfig, and the chunk's fields become form fields in a
 * fixed order. An optional zip file is inserted as the ssz part. The request goes to the
 * appanalyze endpoint via VWOInsights.a_2.e.execute. Responses outside 2xx are closed and raised
 * as IOException.
 */
package secret

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class AnalyticsUploader {

    // Sends one session chunk as a multipart form, with an optional zip attachment, to the "appanalyze" endpoint
    @Throws(IOException::class)
    suspend fun upload(chunk: SessionChunkData): Response {
        val context = AppContextHolder.getContext()
        // If server_id is missing or stored as null, the id falls back to an empty string rather
        // than null.
        val serverId = context.getSharedPreferences("sharedPrefs", 0).getString("server_id", "") ?: ""
        val builder = ApiRequest.Builder(ServerConfig(serverId))
        builder.requestType = RequestType.POST
        builder.headers["a"] = chunk.appKey
        builder.headers["Content-Type"] = "multipart/mixed"
        val formBuilder = builder
            .addFormData("platform", chunk.platform)
            .addFormData("type", chunk.type)
            .addFormData("i", chunk.sessionId)
            .addFormData("a", chunk.appKey)
            .addFormData("start_time", chunk.startTime.toString())
            .addFormData("end_time", chunk.endTime.toString())
            .addFormData("mie", chunk.mie)
        val zipFile = chunk.zipFile
        if (zipFile != null) {
            // The zip part is added straight onto multipartBuilder, so a FORM-typed builder is
            // created here when none exists yet.
            if (formBuilder.multipartBuilder == null) {
                formBuilder.multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            }
            val body = zipFile.asRequestBody("application/zip".toMediaTypeOrNull())
            formBuilder.multipartBuilder?.addFormDataPart("ssz", zipFile.name, body)
        }
        // These fields are added after the optional zip part, so they follow ssz in the body; log
        // and os are fixed values.
        val finalBuilder = formBuilder.addFormData("re", chunk.re).addFormData("log", "0").addFormData("os", "Android")
        finalBuilder.urlEndPoint = "appanalyze"
        val request = finalBuilder.build()
        val response = VWOInsights.a_2.e.execute(request)
        // Closing before the throw releases the connection, because the caller never receives a
        // failed response.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Unexpected code $response")
        }
        VWOLog.d("debug", response.body?.string(), false)
        return response
    }

}
