/*
 * Runs a two-step profile picture update against the API service of the remote data source. First
 * it uploads the file as multipart data, then it sends the stored image name to the update call.
 * Either failure becomes an error Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchErrorGenericErrorBody
import com.oblavan.home.data.network.HomeRemoteDataSource
import com.oblavan.home.view.profile.model.response.ProfileImageUpdateResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads the picture at [filePath] as multipart form data, then points
 * the profile at the stored image and reports its URL.
 */
class ProfileImageUploadAction constructor(
    private val dataSource: HomeRemoteDataSource,
    private val filePath: String,
    private val fileName: String,
) {

    suspend fun invoke(): Resource<ProfileImageUpdateResponse> {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val file = File(filePath).asRequestBody(mediaType)

        // The form holds a fixed file-type field and the file part under "Archivo" with the given
        // file name.
        val requestBody = MultipartBody.Builder()
            .addFormDataPart("file-type", "profile")
            .addFormDataPart("Archivo", fileName, file)
            .build()

        val api = dataSource.apiService

        val uploaded = api.uploadProfileImage(requestBody)
        if (!uploaded.isSuccessful) {
            // A non-2xx upload is converted to an error Resource from the upload response and its
            // code.
            return ResponseErrorMapper.toErrorResource(uploaded, uploaded.code(), Resource, null)
        }

        // A successful upload with no body or no data is also reported through the upload
        // response's error mapping.
        val imageData = uploaded.body()?.data
            ?: return ResponseErrorMapper.toErrorResource(uploaded, uploaded.code(), Resource, null)

        val storedName = imageData.imageName
        // The update call runs only when the upload returned an image name; a null name falls into
        // the error branch with a null error body.
        val patched = storedName?.let { api.updateProfileImage(it) }

        return if (patched != null && patched.isSuccessful) {
            Resource.success(
                patched.body()?.apply {
                    this.imageUrl = imageData.imageUrl
                }
            )
        } else {
            // The error body is parsed from the update response, or is null when the update never
            // ran.
            Resource.error(
                null,
                patched?.let { p ->
                    fetchErrorGenericErrorBody(p.code(), p.errorBody())
                }
            )
        }
    }
}
