package backend

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.oblavan.baseline.BuildConfig
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.home.refreshdata.data.network.RefreshDataApiService
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl
import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl
import com.oblavan.onboarding.data.network.OnboardingApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Gives Robolectric's active network the internet capability, so the app's network checks pass. */
fun connectNetwork(context: Context) {
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Takes the internet capability away from Robolectric's active network: the device is offline to the app's checks. */
fun disconnectNetwork(context: Context) {
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
}

/** The app's API on BuildConfig.BASE_URL, sent to the stand-in with "Authorization: Bearer <token()>". */
fun appRetrofit(token: () -> String): Retrofit = Retrofit.Builder().baseUrl(BuildConfig.BASE_URL + "/")
    .client(OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${token()}").build()) }
        .addInterceptor(BackendRedirect()).build())
    .addConverterFactory(GsonConverterFactory.create()).build()

/** Logs in through the app's login call and returns the access token (the seed's PE consultant by default). */
suspend fun login(retrofit: Retrofit, user: String = "045123456", password: String = "Clave2024", country: String = "PE"): String =
    retrofit.create(OnboardingApiService::class.java).login("password", user, password, country, null, null).body()!!.accessToken

/** Fills [consultora] through the app's RefreshData contract, as the app does right after login. */
suspend fun refreshConsultant(context: Context, retrofit: Retrofit, consultora: ConsultoraUtils) {
    val refreshRepo = RefreshDataRepoImpl(context,
        RefreshDataRemoteDataSource(retrofit.create(RefreshDataApiService::class.java), Dispatchers.IO))
    coroutineScope { RefreshDataContractImpl(consultora, MultiBillingUtils(), refreshRepo, this).updateConsultoraData(true) }
}
