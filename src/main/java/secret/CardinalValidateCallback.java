/*
 * Continues a card payment after a 3-D Secure challenge. It is built with the activity, the
 * tokenized transaction response, the card request and the challenge's transaction id. For a
 * finished challenge it builds a validation request from these and passes it to the presenter
 * together with the card request, the transaction and the id.
 */
package secret;

import android.content.Context;
import android.util.Log;

import com.solretix.cardinalmobilesdk.models.ValidateResponse;
import com.solretix.cardinalmobilesdk.services.CardinalValidateReceiver;

import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * Outcome of a 3-D Secure challenge (the challenge step of MultiCallback, on its own): every
 * finished challenge, passed or not, is sent to the MPI validate step; a cancelled one does nothing.
 */
public final class CardinalValidateCallback implements CardinalValidateReceiver {

    public final VisaNetAuthorizationActivity activity;
    public final TransactionResponse transaction;
    public final TransactionRequest dataTransaction;
    public final String transactionId;

    public CardinalValidateCallback(VisaNetAuthorizationActivity activity, TransactionResponse transaction, TransactionRequest dataTransaction, String transactionId) {
        this.activity = activity;
        this.transaction = transaction;
        this.dataTransaction = dataTransaction;
        this.transactionId = transactionId;
    }

    @Override
    public final void onValidated(Context context, ValidateResponse validateResponse, String payload) {
        // The action code is logged before branching, so each challenge outcome leaves a trace in
        // the log.
        Log.i("VisaNetAuthorizationAct", "validateResponse => " + validateResponse.getActionCode());
        // SUCCESS, NOACTION, FAILURE and ERROR share one path; the outcome itself is not sent, so
        // the validate step must judge the result from the transaction id.
        switch (validateResponse.getActionCode()) {
            case SUCCESS:
            case NOACTION:
            case FAILURE:
            case ERROR:
                ValidateRequest validateRequest = new ValidateRequest();
                // The merchant id comes from the context the SDK passes in, while the amount on
                // the line below uses the activity's own context.
                validateRequest.setMerchantId(VisaNetParameters.getMerchantId(context));
                validateRequest.setMerchantReferenceCode(transaction.getDataMap().getOrderId());
                validateRequest.setCardNumber(dataTransaction.getUnencryptedCardNumber());
                // Expiry values are turned into text by concatenation with an empty string.
                validateRequest.setCardExpirationYear(dataTransaction.getCard().getExpirationYear() + "");
                validateRequest.setCardExpirationMonth(dataTransaction.getCard().getExpirationMonth() + "");
                validateRequest.setCardType(transaction.getDataMap().getCardType());
                validateRequest.setOrderCurrency(activity.presenter.getMerchant().getCurrency());
                validateRequest.setOrderAmount(VisaNetParameters.getAmount(activity.getContext()) + "");
                // This id comes from the challenge step and links the validation to it.
                validateRequest.setTransactionId(transactionId);
                validateRequest.setExternalReferenceCode(transaction.getTokenId());
                // The presenter gets the card request, the transaction and the transaction id as
                // well, so it can carry on with the authorization after validating.
                activity.presenter.actionCardinalValidate(validateRequest, dataTransaction, transaction, transactionId);
                return;
            // Any other action code falls through here and the method returns without a request,
            // leaving the payment where it stands.
            default:
        }
    }
}
