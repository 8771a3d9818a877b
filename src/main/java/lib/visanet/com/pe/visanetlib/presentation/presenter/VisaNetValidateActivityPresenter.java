/*
 * Drives a card validation screen by loading merchant configuration, holding the amount,
 * customization and merchant set on it, and building a validation request from raw form fields.
 * The merchant must be set, either directly or through actionGetMerchantData and MerchantHandler,
 * before actionValidate runs, because that method reads its currency. Replies come back through
 * MerchantHandler and ValidateHandler, which call the nested View.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import lib.visanet.com.pe.visanetlib.data.model.Card;
import lib.visanet.com.pe.visanetlib.data.model.CardHolder;
import lib.visanet.com.pe.visanetlib.data.model.OrderTransaction;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizConfigurationRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizValidateRestImpl;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewValidateCustom;

public class VisaNetValidateActivityPresenter {

    /**
     * Sent unchanged as the order amount; nothing here checks its range or sign.
     */
    public double amount;
    public VisaNetViewValidateCustom custom;
    /**
     * This stays null until setMerchant runs; actionValidate dereferences it, so calling that
     * method first throws NullPointerException.
     */
    public MerchantResponse merchant;
    public final View view;
    public final NiubizValidateRestImpl validateRest;
    public final NiubizConfigurationRestImpl configurationRest;

    public VisaNetValidateActivityPresenter(View view) {
        this.view = view;
        this.validateRest = new NiubizValidateRestImpl(view.getContext());
        this.configurationRest = new NiubizConfigurationRestImpl(view.getContext());
    }

    /**
     * Passes the merchant and customization as they are, so either may be null if it has not been
     * set yet.
     */
    public void customView() {
        this.view.onActivityViewMerchant(merchant, custom);
    }

    public void validateAmount() {
    }

    /**
     * MerchantHandler hides the indicator shown here and stores the reply on this presenter
     * through setMerchant.
     */
    public void actionGetMerchantData(){
        VisaNetBaseView activity = this.view;
        activity.showProgressIndicator();
        configurationRest.configurationMerchant(activity.getContext(), new MerchantHandler(this));
    }

    public void actionValidate(String cardNumber, String expirationDate, String cvc, String fName, String lName, String phoneNumber, String email, String documentType, String documentNumber){
        this.view.showProgressIndicator();

        ValidationRequest request = new ValidationRequest();
        // Channel, capture type and terminal id are fixed values, the same for every request built
        // here.
        request.setChannel("MOBILE");
        request.setCaptureType("manual");
        request.setTerminalId("1");
        OrderTransaction order = new OrderTransaction();
        // The purchase number is read from VisaNetParameters through the view's context rather
        // than passed in as an argument.
        order.setPurchaseNumber(VisaNetParameters.getPurchaseNumber(this.view.getContext()));
        order.setAmount(amount);
        order.setCurrency(this.merchant.getCurrency());
        Card card = new Card();
        // Dashes and spaces are stripped, so 1234-5678 9012 becomes 123456789012.
        card.setCardNumber(cardNumber.replace("-", "").replace(" ", ""));
        // expirationDate needs at least five characters: the first two give the month, and index 3
        // and 4 give the year, with the separator at index 2 skipped. Integer.parseInt turns a
        // month written 0 then 5 into 5. Shorter input throws StringIndexOutOfBoundsException, and
        // non-digits throw NumberFormatException.
        card.setExpirationMonth(Integer.parseInt(expirationDate.substring(0, 2)));
        card.setExpirationYear(Integer.parseInt(expirationDate.substring(3, 5)));
        card.setCvv2(cvc);
        CardHolder cardHolder = new CardHolder();
        cardHolder.setFirstName(fName);
        cardHolder.setLastName(lName);
        cardHolder.setEmail(email);
        cardHolder.setDocumentNumber(documentNumber);
        cardHolder.setDocumentType(documentType);
        cardHolder.setPhoneNumber(phoneNumber);
        request.setOrder(order);
        request.setCard(card);
        request.setCardHolder(cardHolder);
        // ValidateHandler hides the indicator shown at the start and delivers the
        // AuthorizationResponse to view.onValidateSuccess.
        this.validateRest.validate(view.getContext(), request, new ValidateHandler(this));
    }

    /**
     * Only the validation client is cancelled; a merchant request started by actionGetMerchantData
     * keeps running.
     */
    public void cancel() {
        this.validateRest.cancel();
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public VisaNetViewValidateCustom getCustom() {
        return custom;
    }

    public void setCustom(VisaNetViewValidateCustom custom) {
        this.custom = custom;
    }

    public void setMerchant(MerchantResponse merchant) {
        this.merchant = merchant;
    }

    /**
     * Defines the screen contract for this presenter: the base view callbacks plus the validation
     * success callback.
     */
    public interface View extends VisaNetBaseView {

        void onValidateSuccess(AuthorizationResponse response);
    }
}
