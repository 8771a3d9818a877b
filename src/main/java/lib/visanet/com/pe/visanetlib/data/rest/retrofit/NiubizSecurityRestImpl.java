package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetSecurityAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;

/**
 * The access-token step. The host app obtains the token from its own backend and stores it with
 * VisaNetParameters.setSecurityToken, so no request is sent here: the stored token is handed on,
 * and an empty one is an error.
 */
public class NiubizSecurityRestImpl implements VisaNetSecurityAPI {

    @Override
    public void security(Context context, NiubizObjectResponseHandler responseHandler) {
        String token = VisaNetParameters.getSecurityToken(context);
        if (token == null || token.isEmpty()) {
            responseHandler.onError(new VisaNetError(401, "Unauthorized access"));
        } else {
            responseHandler.onSuccess(token);
        }
    }

    @Override
    public void cancel() {

    }
}
