package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * 3-D Secure check step; the handler receives a CheckResponse.
 */
public interface VisaNetMpiCheckAPI {

    void mpiCheck(Context context, CheckRequest request, NiubizObjectResponseHandler handler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
