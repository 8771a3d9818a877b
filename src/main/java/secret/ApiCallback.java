package secret;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback shared by the Niubiz REST clients. The code tells which client enqueued the
 * call (0 authorization, 1 configuration, 2 transaction, 3 conversion, 4 check, 5 validate 3-D
 * Secure, 6 PagoEfectivo, 7 query bin, 8 remove token, 9 token list, 10 validate); every code
 * hands a successful body to onSuccess and anything else to onError.
 */
public final class ApiCallback implements Callback {
    public final Object client;
    public final NiubizObjectResponseHandler handler;
    public final int code;

    public ApiCallback(Object client, NiubizObjectResponseHandler handler, int code) {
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
                handler.onError(new VisaNetError(response.code(), errorMessage(response)));
            }
        });
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onError(new VisaNetError(0, t.getMessage())));
    }

    /**
     * Niubiz error bodies carry the text under "errorMessage"; without one the HTTP message is
     * used.
     */
    public static String errorMessage(Response response) {
        try {
            if (response.errorBody() != null) {
                String body = response.errorBody().string();
                String message = new JSONObject(body).optString("errorMessage");
                if (!message.isEmpty()) {
                    return message;
                }
            }
        } catch (IOException | org.json.JSONException e) {
            // the HTTP message below is used
        }
        return response.message();
    }
}
