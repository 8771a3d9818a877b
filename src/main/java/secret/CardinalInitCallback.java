/*
 * Continues a card payment once the 3-D Secure SDK setup ends. It is built with the activity, the
 * tokenized transaction response, the card request and the chosen installment count, and hands all
 * of them on. A completed setup builds an enrolment check and passes it to the presenter. A
 * validation result means the setup failed.
 */
package secret;

import com.solretix.cardinalmobilesdk.models.ValidateResponse;
import com.solretix.cardinalmobilesdk.services.CardinalInitService;

import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * Outcome of the 3-D Secure setup: with the session set up, the card is checked for enrolment
 * (MPI check) under that session id; a failed setup ends the form with the error.
 */
public final class CardinalInitCallback implements CardinalInitService {

    public final VisaNetAuthorizationActivity activity;
    public final TransactionResponse transaction;
    public final TransactionRequest dataTransaction;
    public final int installment;

    public CardinalInitCallback(VisaNetAuthorizationActivity activity, TransactionResponse transaction, TransactionRequest dataTransaction, int installment) {
        this.activity = activity;
        this.transaction = transaction;
        this.dataTransaction = dataTransaction;
        this.installment = installment;
    }

    @Override
    public final void onSetupCompleted(String consumerSessionId) {
        // Order, merchant and card-type data come from the transaction response's data map; the
        // card number and expiry come from the card request.
        CheckRequest checkRequest = new CheckRequest();
        checkRequest.setMerchantId(VisaNetParameters.getMerchantId(activity));
        checkRequest.setMerchantReferenceCode(transaction.getDataMap().getOrderId());
        checkRequest.setMerchantName(transaction.getDataMap().getMerchantName());
        checkRequest.setMerchantMCC(transaction.getDataMap().getMcc());
        checkRequest.setCardType(transaction.getDataMap().getCardType());
        checkRequest.setCardNumber(dataTransaction.getUnencryptedCardNumber());
        // Concatenation with an empty string turns the expiry into text; if it is numeric, a month
        // of 7 becomes "7", with no leading zero.
        checkRequest.setCardExpirationMonth(dataTransaction.getCard().getExpirationMonth() + "");
        checkRequest.setCardExpirationYear(dataTransaction.getCard().getExpirationYear() + "");
        checkRequest.setOrderCurrency(activity.presenter.getMerchant().getCurrency());
        // The amount is read from the stored parameters, not from the transaction, and is sent as
        // text.
        checkRequest.setOrderAmount(VisaNetParameters.getAmount(activity) + "");
        checkRequest.setExternalReferenceCode(transaction.getTokenId());
        checkRequest.setMobile(true);
        // The SDK session id ties this check to the setup just finished, and the OS type marks it
        // as a mobile Android request.
        checkRequest.setMobileSessionId(consumerSessionId);
        checkRequest.setOsType("android");
        // The presenter receives the card request, the transaction and the installment count along
        // with the check, so later steps can finish the payment.
        activity.presenter.actionCardinalCheck(checkRequest, dataTransaction, transaction, installment);
    }

    @Override
    public final void onValidated(ValidateResponse validateResponse, String serverJwt) {
        // The progress indicator is hidden first, so the error is not left behind a loading state.
        activity.hideProgressIndicator();
        activity.onError(validateResponse.getErrorDescription());
    }
}
