/*
 * Builds one OkHttp client and caches it on a single shared static instance. getInstance stores
 * the Context from its first call, and buildCustomHttpClient reads the certificate host and pin
 * from VisaNetParameters through that Context. A client is built only when both values are
 * non-empty. It pins that host, sets 30-second connect, read and write timeouts, and chains three
 * interceptors. Until a build succeeds, buildCustomHttpClient returns null and tries again on the
 * next call.
 */
package lib.visanet.com.pe.visanetlib.data.config;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import secret.RequestInterceptor;

public final class VisaNetHttpConfiguration {

    /**
     * Stays null until the first getInstance call and is never reset here.
     */
    public static VisaNetHttpConfiguration instance = null;
    public Context context;
    public OkHttpClient httpClient;

    /**
     * Only the first call's Context is kept; later calls return the existing instance and ignore
     * their argument, so every later lookup in buildCustomHttpClient uses that first Context.
     */
    public static VisaNetHttpConfiguration getInstance(Context context) {
        if(instance == null) {
            instance = new VisaNetHttpConfiguration();
            instance.context = context;
        }
        return instance;
    }

    /**
     * Once a client is cached it is returned as is, so later changes to the stored host or pin do
     * not affect it.
     */
    public OkHttpClient buildCustomHttpClient() {
        if(httpClient == null) {
            try {
                // A pinned client is only built when both host and pin are configured
                if ((!VisaNetParameters.getCertificateHost(context).isEmpty()) &&
                        (!VisaNetParameters.getCertificatePin(context).isEmpty())) {
                    // Pins only the configured host; requests to other hosts pass this pinner
                    // unchecked.
                    CertificatePinner certificatePinner = new CertificatePinner.Builder()
                            .add(
                                    VisaNetParameters.getCertificateHost(context),
                                    VisaNetParameters.getCertificatePin(context)
                            )
                            .build();

                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    // BASIC logs request and response lines only, without headers or bodies.
                    logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                    httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
                    httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
                    httpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
                    httpClientBuilder.certificatePinner(certificatePinner);
                    // Application interceptors run in the order added, so each request reaches
                    // RequestInterceptor first, then the logger, then backend.BackendRedirect.
                    httpClientBuilder.addInterceptor(new RequestInterceptor());
                    httpClientBuilder.addInterceptor(logging);
                    httpClientBuilder.addInterceptor(new backend.BackendRedirect());
                    httpClient = httpClientBuilder.build();
                }
            } catch (Exception e) {
                // Any exception while building is logged and swallowed; httpClient stays null, so
                // this call returns null and the next call tries again.
                Log.e("VisaNetHttpConfiguratio", "getHttpClient: ", e);
            }
        }
        // Null when host or pin is empty or building failed, so callers must handle a null client.
        return httpClient;
    }
}
