package backend

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.oblavan.capabilities.util.ConsultoraUtils
import org.junit.After
import retrofit2.Retrofit

/** A test against the stand-in backend, which is started for each test and stopped after it. */
abstract class BackendTest {
    /** The stand-in backend, started when the test's instance is made. */
    protected val backend: StubBackend = StubBackend.start()

    /** The access token the app's calls send; [logIn] sets it. */
    protected var token = ""

    /** The app's API on the stand-in, sending [token]. */
    protected val retrofit: Retrofit = appRetrofit { token }

    /** The application's context. */
    protected val context: Application = ApplicationProvider.getApplicationContext()

    /** Stops the stand-in after each test. */
    @After
    fun stop() = backend.stop()

    /** Connects the network, logs in as [user] and returns the consultant filled as the app does after login. */
    protected suspend fun logIn(user: String = "045123456", password: String = "Clave2024", country: String = "PE"): ConsultoraUtils {
        connectNetwork(context)
        token = login(retrofit, user, password, country)
        val consultora = ConsultoraUtils()
        refreshConsultant(context, retrofit, consultora)
        return consultora
    }
}
