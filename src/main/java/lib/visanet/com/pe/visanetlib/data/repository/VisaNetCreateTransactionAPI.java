package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

/**
 * Creates the card transaction; the handler receives a TransactionResponse.
 */
public interface VisaNetCreateTransactionAPI {

    void createTransaction(Context context, TransactionRequest request, NiubizObjectResponseHandler responseHandler);

    /**
     * Stops whatever the client has in flight; the Retrofit implementations do nothing here.
     */
    void cancel();
}
