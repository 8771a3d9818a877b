package secret;

import android.os.Handler;
import android.os.Looper;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the session-token request. The code tells the branch that sent it (0
 * without recurrence, 1 recurrence with a maximum amount, 2 recurrence without one); all three
 * end the same way.
 */
public final class SessionTokenCallback implements Callback {
    public final Object client;
    public final NiubizObjectResponseHandler handler;
    public final int code;

    public SessionTokenCallback(Object client, NiubizObjectResponseHandler handler, int code) {
        this.client = client;
        this.handler = handler;
        this.code = code;
    }

    /**
     * The handlers touch the form's views, so the result is handed on from the main thread (where
     * Retrofit delivers on Android; elsewhere it would arrive on the HTTP thread).
     */
    @Override
    public void onResponse(Call call, Response response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.isSuccessful()) {
                handler.onSuccess(response.body());
            } else {
                handler.onError(new VisaNetError(response.code(), ApiCallback.errorMessage(response)));
            }
        });
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onError(new VisaNetError(0, t.getMessage())));
    }
}
