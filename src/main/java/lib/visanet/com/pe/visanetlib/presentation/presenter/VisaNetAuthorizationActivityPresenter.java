/*
 * Presenter for the card-payment screen. It takes user actions from a View and fills request
 * objects from stored settings (VisaNetParameters) and its own state. It sends each request
 * through a REST client, together with a handler object built with this presenter and any context
 * the result needs, such as the transaction request or the installment count. The merchant must be
 * set before creating a transaction, authorizing or converting currency, because those paths read
 * the merchant's currency. Progress indicators are shown by the presenter before the
 * create-transaction, session-token, authorization and cash-payment requests.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import android.content.Context;
import android.content.res.Configuration;

import com.solretix.cardinalmobilesdk.Cardinal;
import com.solretix.cardinalmobilesdk.enums.CardinalEnvironment;
import com.solretix.cardinalmobilesdk.enums.CardinalRenderType;
import com.solretix.cardinalmobilesdk.enums.CardinalUiType;
import com.solretix.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.solretix.shared.userinterfaces.UiCustomization;

import java.util.Locale;
import java.util.UUID;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.Address;
import lib.visanet.com.pe.visanetlib.data.model.Alias;
import lib.visanet.com.pe.visanetlib.data.model.CardConversion;
import lib.visanet.com.pe.visanetlib.data.model.CardHolder;
import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.data.model.CardTransaction;
import lib.visanet.com.pe.visanetlib.data.model.Customer;
import lib.visanet.com.pe.visanetlib.data.model.CyberSource;
import lib.visanet.com.pe.visanetlib.data.model.OrderConversion;
import lib.visanet.com.pe.visanetlib.data.model.OrderTransaction;
import lib.visanet.com.pe.visanetlib.data.model.Recurrence;
import lib.visanet.com.pe.visanetlib.data.model.RecurrenceWithoutMaxAmount;
import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.CurrencyConversionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.PagoEfectivoRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.RemoveByTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MpiInitResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.PagoEfectivoResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.RetrieveListResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.QueryBinResponse;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversion;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversionResponse;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizAuthorizationRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizCreateSessionTokenRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizCreateTransactionRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizCurrencyConversionImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizMpiCheckRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizMpiValidateRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizPagoEfectivoCipRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizQueryBinRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizRemoveByTokenRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizRetrieveTokenListImpl;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.util.UiHelper;

import org.json.JSONArray;

/**
 * Holds one REST client per gateway operation plus mutable screen state (amount, merchant,
 * customization, BIN result, Cardinal instance) that the action methods read when building
 * requests.
 */
public class VisaNetAuthorizationActivityPresenter {

    /**
     * Callbacks the screen implements. The request-starting methods here, and the handlers passed
     * to the REST clients, report results through these, several with the original request,
     * transaction response and installment count so the next step can be started.
     */
    public interface View extends VisaNetBaseView {

        void onCreateTransactionSuccess(TransactionRequest request,TransactionResponse response,int installments);

        void onAuthorizationSuccess(AuthorizationResponse response);

        void onAuthorizationError(VisaNetError error);

        void onCardinalInit(MpiInitResponse response, TransactionRequest requestF, TransactionResponse response1, int installments,String serverJwt,String cardNumber);

        void onCardinalCheck(CheckResponse response, TransactionRequest request, TransactionResponse response1, int installments);

        void onCardinalValidate(ValidateResponse response, TransactionRequest request, TransactionResponse response1, String transactionId);

        void onQueryBinSuccess(QueryBinResponse response);

        void onQueryBinError();

        void onQueryBinCurrencyConversionError(final String messageError, final String cardNumber);

        void onRemoveByToken(String cardNumber);

        void onRetrieveList(RetrieveListResponse response);

        void onRetrieveListError();

        void onCurrencyConversionSuccess(CurrencyConversionResponse response);

        void onPayPagoEfectivoSuccess(PagoEfectivoResponse data);
    }

    public final View view;
    public final Context context;
    public final NiubizQueryBinRestImpl queryBinRest;
    public final NiubizRetrieveTokenListImpl retrieveTokenListRest;
    public final NiubizRemoveByTokenRestImpl removeByTokenRest;
    public final NiubizMpiValidateRestImpl mpiValidateRest;
    public final NiubizAuthorizationRestImpl authorizationRest;
    public final NiubizCreateSessionTokenRestImpl createSessionTokenRest;
    public final NiubizCreateTransactionRestImpl createTransactionRest;
    public final NiubizCurrencyConversionImpl currencyConversionRest;
    public final NiubizMpiCheckRestImpl mpiCheckRest;
    /**
     * Set either through setCardinal or by initCardinal, which replaces it with
     * Cardinal.getInstance().
     */
    public Cardinal cardinal;
    /**
     * Source of the currency and the RSA public key used to encrypt card data, so it must be set
     * before actionCreateTransaction, actionAuthorization or actionCurrencyConversion run.
     */
    public MerchantResponse merchant;
    public VisaNetViewAuthorizationCustom custom;
    public QueryBinResponse queryBin;
    /**
     * Amount used for the order in transaction and authorization requests; the currency-conversion
     * and cash-payment requests read the stored parameter amount instead.
     */
    public double amount;

    /**
     * Every client is built once from the view's context and reused for all later calls; only the
     * cash-payment client is created per call.
     */
    public VisaNetAuthorizationActivityPresenter(View view) {
        this.view = view;
        this.context = view.getContext();
        this.queryBinRest = new NiubizQueryBinRestImpl(context);
        this.retrieveTokenListRest = new NiubizRetrieveTokenListImpl(context);
        this.removeByTokenRest = new NiubizRemoveByTokenRestImpl(context);
        this.mpiValidateRest = new NiubizMpiValidateRestImpl(context);
        this.authorizationRest = new NiubizAuthorizationRestImpl(context);
        this.createSessionTokenRest = new NiubizCreateSessionTokenRestImpl(context);
        this.createTransactionRest = new NiubizCreateTransactionRestImpl(context);
        this.currencyConversionRest = new NiubizCurrencyConversionImpl(context);
        this.mpiCheckRest = new NiubizMpiCheckRestImpl(context);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public void setMerchant(MerchantResponse merchant){
        this.merchant = merchant;
    }

    public MerchantResponse getMerchant(){
        return merchant;
    }

    public void setCustom(VisaNetViewAuthorizationCustom custom){
        this.custom = custom;
    }

    public VisaNetViewAuthorizationCustom getCustom(){
        return custom;
    }

    public void setQueryBin(QueryBinResponse queryBin){
        this.queryBin = queryBin;
    }

    public QueryBinResponse getQueryBin(){
        return queryBin;
    }

    public void setCardinal(Cardinal cardinal){
        this.cardinal = cardinal;
    }

    public Cardinal getCardinal(){
        return cardinal;
    }

    /**
     * Only notifies the view when the amount is zero or negative, for example 0.0 or -5.0; it
     * returns nothing and does not stop the caller.
     */
    public void validateAmount(){
        if(amount <= 0)
            view.onError(view.getContext().getString(R.string.visanet_validation_error_amount));
    }

    /**
     * Forwards whatever merchant and customization were last set, including null when their
     * setters were never called.
     */
    public void customView() {
        MerchantResponse merchant = getMerchant();
        VisaNetViewAuthorizationCustom custom = getCustom();

        view.onActivityViewMerchant(merchant, custom);
    }

    /**
     * A null language falls back to DEFAULT. Only a value whose text is exactly "EN" selects
     * English; any other value, DEFAULT included, selects Spanish.
     */
    public void changeLanguage(VisaNetViewAuthorizationCustom.VisaNetLanguage language) {
        if (language == null)
            language = VisaNetViewAuthorizationCustom.VisaNetLanguage.DEFAULT;

        Locale locale;
        if (language.toString().equals("EN"))
            locale = new Locale("en", "EN");
        else
            locale = new Locale("es", "ES");

        // Changes both the process-wide default locale and the app resources' configuration, so
        // strings loaded after this call use the new language.
        Locale.setDefault(locale);
        Configuration configuration = view.getContext().getResources().getConfiguration();
        configuration.locale = locale;
        view.getContext().getResources().updateConfiguration(configuration, view.getContext().getResources().getDisplayMetrics());
    }

    public void cancel(){
    }

    /**
     * Configures the shared Cardinal instance for 3-D Secure challenges and stores it in the
     * cardinal field. The Cardinal context comes from the passed view, not from the presenter's
     * own context.
     */
    public void initCardinal(View viewTest)
    {
        cardinal = Cardinal.getInstance();
        CardinalConfigurationParameters cardinalConfigurationParameters = new CardinalConfigurationParameters();
        // The environment follows the configured endpoint: one containing "apiprod" selects
        // PRODUCTION, and any other, test hosts included, selects STAGING.
        cardinalConfigurationParameters.setEnvironment(VisaNetParameters.getEndpoint(context).contains("apiprod") ? CardinalEnvironment.PRODUCTION : CardinalEnvironment.STAGING);
        cardinalConfigurationParameters.setRequestTimeout(8000);
        // Lists every challenge presentation the app accepts: OTP, single select, multi select,
        // out-of-band and HTML.
        JSONArray rType = new JSONArray();
        rType.put(CardinalRenderType.OTP);
        rType.put(CardinalRenderType.SINGLE_SELECT);
        rType.put(CardinalRenderType.MULTI_SELECT);
        rType.put(CardinalRenderType.OOB);
        rType.put(CardinalRenderType.HTML);

        cardinalConfigurationParameters.setRenderType(rType);
        cardinalConfigurationParameters.setUiType(CardinalUiType.BOTH);
        cardinalConfigurationParameters.setEnableDFSync(true);
        cardinalConfigurationParameters.setUICustomization(new UiCustomization());

        cardinal.configure(viewTest.getContext(), cardinalConfigurationParameters);
    }

    public void actionQueryBin(final String bin){
        queryBinRest.queryBin(context, bin, new QueryBinHandler(this));
    }

    /**
     * Runs the same BIN lookup as actionQueryBin, but hands the bin and full card number to a
     * different handler, so the result takes the currency-conversion path instead of
     * onQueryBinSuccess.
     */
    public void actionQueryBinCurrencyConversion(final String bin, final String cardNumber){
        queryBinRest.queryBin(context, bin, new QueryBinCurrencyErrorHandler(this, bin, cardNumber));
    }

    public void actionRetrieveList(){
        retrieveTokenListRest.retrieveTokenList(context, new RetrieveListHandler(this));
    }

    /**
     * Identifies the card to delete by the merchant id as vault, the stored user token as block
     * and the given token as attribute.
     */
    public void actionRemoveByToken(final String removeByToken){
        RemoveByTokenRequest removeByTokenRequest = new RemoveByTokenRequest();
        removeByTokenRequest.setVault(VisaNetParameters.getMerchantId(context));
        removeByTokenRequest.setBlock(VisaNetParameters.getUserToken(context));
        removeByTokenRequest.setAttribute(removeByToken);
        removeByTokenRest.removeByToken(context, removeByTokenRequest, new RemoveByTokenHandler(this));
    }

    /**
     * The data object is forwarded unchanged to the session-token client.
     */
    public void actionGetSessionToken(Object data){
        view.showProgressIndicator();
        createSessionTokenRest.createSessionToken(context, data, new SessionTokenHandler(this));
    }

    /**
     * Builds the create-transaction request for either a saved card (cardRetrieve non-null) or a
     * newly typed card, then sends it. The request and the installment count go to the handler for
     * the next step.
     */
    public void actionCreateTransaction(CardRetrieve cardRetrieve,String cardNumber,String expirationDate,String cvv2,String registerName,String registerLastname,
        String registerEmail, String NroAlias,String country,String city,String phoneNumber,double productsAmount,int installment){
        view.showProgressIndicator();
        // Hides the keyboard so the progress indicator isn't covered while the request runs.
        view.hideSoftKeyboard();

        final String clientIp = UiHelper.getLocalIpAddress();
        final TransactionRequest transactionRequest = new TransactionRequest();
        transactionRequest.setChannel(VisaNetParameters.getChannel(context));
        transactionRequest.setMerchantId(VisaNetParameters.getMerchantId(context));
        transactionRequest.setClientIp(clientIp);
        transactionRequest.setUserBlockId(VisaNetParameters.getUserToken(context));
        OrderTransaction orderTransaction = new OrderTransaction();
        orderTransaction.setPurchaseNumber(VisaNetParameters.getPurchaseNumber(context));
        // The amount comes from the presenter field set by setAmount, not from the stored
        // parameters.
        orderTransaction.setAmount(this.amount);
        orderTransaction.setCurrency(merchant.getCurrency());
        // Installments are sent only when above one, so 0 or 1 leaves the field unset and the
        // order is a single payment.
        if(installment > 1)
            orderTransaction.setInstallment(installment);

        Address address = new Address();
        String countryName = country;
        // Only "ESPAÑA", in any letter case, is rewritten, to "Espana"; every other country name
        // passes through unchanged. A null country throws here.
        if (countryName.equalsIgnoreCase("ESPAÑA")){countryName = "Espana";}

        // For recurring payments, productsAmount chooses the model: any value above -1, zero
        // included, becomes the max amount of a Recurrence. For example, 0 gives a max amount of
        // 0, while -1 uses the model with no max amount.
        if(VisaNetParameters.getRecurrence(context)){
            orderTransaction.setProductId(VisaNetParameters.getRecurrenceProductId(context));
            if(productsAmount > -1) {
                Recurrence recurrence = new Recurrence();
                recurrence.setBeneficiaryId(VisaNetParameters.getRecurrenceBeneficiaryId(context));
                recurrence.setBeneficiaryFirstName(VisaNetParameters.getRecurrenceBeneficiaryName(context));
                recurrence.setBeneficiaryLastName(VisaNetParameters.getRecurrenceBeneficiaryLastname(context));
                recurrence.setType(VisaNetParameters.getRecurrenceType(context));
                recurrence.setFrequency(VisaNetParameters.getRecurrenceFrequency(context));
                recurrence.setMaxAmount(productsAmount);
                recurrence.setAmount(VisaNetParameters.getRecurrenceAmount(context));
                transactionRequest.setRecurrence(recurrence);
            }else{
                RecurrenceWithoutMaxAmount recurrence = new RecurrenceWithoutMaxAmount();
                recurrence.setBeneficiaryId(VisaNetParameters.getRecurrenceBeneficiaryId(context));
                recurrence.setBeneficiaryFirstName(VisaNetParameters.getRecurrenceBeneficiaryName(context));
                recurrence.setBeneficiaryLastName(VisaNetParameters.getRecurrenceBeneficiaryLastname(context));
                recurrence.setType(VisaNetParameters.getRecurrenceType(context));
                recurrence.setFrequency(VisaNetParameters.getRecurrenceFrequency(context));
                recurrence.setAmount(VisaNetParameters.getRecurrenceAmount(context));
                transactionRequest.setRecurrence(recurrence);
            }
        }

        address.setCountry(countryName);
        address.setCity(city);
        orderTransaction.setBillingAddress(address);

        transactionRequest.setOrder(orderTransaction);

        Alias alias = new Alias();
        // Saved-card path: the alias carries the token id and an empty CVV2, while the card
        // carries the token, alias and the entered CVV2 as given, without encryption.
        if (cardRetrieve != null){
            alias.setAliasId(cardRetrieve.getTokenId());
            alias.setAliasName(cardRetrieve.getAlias());
            alias.setUserToken(VisaNetParameters.getUserToken(context));
            alias.setCvv2("");
            alias.setRequestCVV2(cardRetrieve.isRequestCVV2());

            transactionRequest.setAlias(alias);
            CardTransaction cardTransaction = new CardTransaction();
            cardTransaction.setTokenId(cardRetrieve.getTokenId());
            cardTransaction.setAlias(cardRetrieve.getAlias());
            cardTransaction.setCvv2(cvv2);
            transactionRequest.setCard(cardTransaction);

        }else{
            alias.setAliasId("");
            alias.setAliasName("");
            alias.setCvv2("");
            alias.setRequestCVV2(false);

            transactionRequest.setAlias(alias);
            Customer customer = new Customer();
            // An empty registerName means the stored registration name, last name and email are
            // used together. Otherwise all three come from the arguments; a null registerName
            // throws.
            if(registerName.equals("")){
                customer.setFirstName(VisaNetParameters.getRegisterName(context));
                customer.setLastName(VisaNetParameters.getRegisterLastname(context));
                customer.setEmail(VisaNetParameters.getRegisterEmail(context));
            }else{
                customer.setFirstName(registerName);
                customer.setLastName(registerLastname);
                customer.setEmail(registerEmail);
            }
            customer.setPhoneNumber(phoneNumber);
            customer.setDocumentType(VisaNetParameters.getRecurrenceDocumentType(context));
            customer.setDocumentNumber(VisaNetParameters.getRecurrenceDocumentId(context));
            transactionRequest.setCustomer(customer);

            CardTransaction cardTransaction = new CardTransaction();
            cardTransaction.setTokenId("");
            cardTransaction.setEncrypted(true);
            // Dashes are removed before RSA encryption with the merchant's public key, so
            // "1234-5678" is encrypted as "12345678". The CVV2 is encrypted with the same key.
            cardTransaction.setCardNumber(UiHelper.encryptRsa(context, merchant.getPublicKey(), cardNumber.replace("-", "")));
            cardTransaction.setCvv2(UiHelper.encryptRsa(context, merchant.getPublicKey(), cvv2));

            // Expects a five-character "MM?YY" text with any separator at index 2. For example,
            // "07/29" gives month 7 and year 29. A shorter value throws
            // StringIndexOutOfBoundsException and non-digits throw NumberFormatException; an empty
            // value leaves both fields unset.
            if(!expirationDate.equals("")){
                cardTransaction.setExpirationMonth(Integer.parseInt(expirationDate.substring(0, 2)));
                cardTransaction.setExpirationYear(Integer.parseInt(expirationDate.substring(3, 5)));
            }

            cardTransaction.setVerify(false);
            cardTransaction.setAlias(NroAlias);
            transactionRequest.setCard(cardTransaction);
            // The digits-only card number also stays on the request in plain form, next to the
            // encrypted copy.
            transactionRequest.setUnencryptedCardNumber(cardNumber.replace("-", ""));
        }

        transactionRequest.setCallbackUrl("https://demo1.checkout.example/boton/");
        transactionRequest.setUserBlockId(VisaNetParameters.getUserToken(context));
        // The request and installment count are passed to the handler so
        // onCreateTransactionSuccess can receive them with the response.
        createTransactionRest.createTransaction(context, transactionRequest, new CreateTransactionHandler(this, transactionRequest, installment));
    }

    /**
     * Builds the authorization request from the token in the create-transaction response, the
     * current amount and the merchant currency, then sends it. The terminal id and capture type
     * are fixed values.
     */
    public void actionAuthorization(TransactionResponse response,int installment,CurrencyConversion currencyConversion,CyberSource cymmerceRequest){
        view.showProgressIndicator();

        AuthorizationRequest authorizationRequest = new AuthorizationRequest();
        authorizationRequest.setTerminalId("1");
        authorizationRequest.setChannel(VisaNetParameters.getChannel(context));
        authorizationRequest.setTerminalUnattended(false);
        authorizationRequest.setCaptureType("manual");
        authorizationRequest.setCountable(VisaNetParameters.getCountable(context));

        OrderTransaction orderTransaction = new OrderTransaction();
        orderTransaction.setTokenId(response.getTokenId());
        // A new random UUID is made on every call, so each authorization attempt carries its own
        // external transaction id.
        orderTransaction.setExternalTransactionId(UUID.randomUUID().toString());
        orderTransaction.setPurchaseNumber(VisaNetParameters.getPurchaseNumber(context));
        orderTransaction.setAmount(this.amount);
        orderTransaction.setCurrency(merchant.getCurrency());
        if(installment > 1)
            orderTransaction.setInstallment(installment);

        // Currency conversion is attached only when one was chosen; null leaves the field unset.
        if(currencyConversion != null)
            authorizationRequest.setCurrencyConversion(currencyConversion);

        if(VisaNetParameters.getRecurrence(context)){
            orderTransaction.setProductId(VisaNetParameters.getRecurrenceProductId(context));
            // Unlike actionCreateTransaction, the max amount here comes from the stored parameter.
            // The same rule applies: any value above -1 selects the model with a max amount.
            if(VisaNetParameters.getRecurrenceMaxAmount(context) > -1) {
                Recurrence recurrence = new Recurrence();
                recurrence.setBeneficiaryId(VisaNetParameters.getRecurrenceBeneficiaryId(context));
                recurrence.setBeneficiaryFirstName(VisaNetParameters.getRecurrenceBeneficiaryName(context));
                recurrence.setBeneficiaryLastName(VisaNetParameters.getRecurrenceBeneficiaryLastname(context));
                recurrence.setType(VisaNetParameters.getRecurrenceType(context));
                recurrence.setFrequency(VisaNetParameters.getRecurrenceFrequency(context));
                recurrence.setMaxAmount(VisaNetParameters.getRecurrenceMaxAmount(context));
                recurrence.setAmount(VisaNetParameters.getRecurrenceAmount(context));
                authorizationRequest.setRecurrence(recurrence);
            }else{
                RecurrenceWithoutMaxAmount recurrence = new RecurrenceWithoutMaxAmount();
                recurrence.setBeneficiaryId(VisaNetParameters.getRecurrenceBeneficiaryId(context));
                recurrence.setBeneficiaryFirstName(VisaNetParameters.getRecurrenceBeneficiaryName(context));
                recurrence.setBeneficiaryLastName(VisaNetParameters.getRecurrenceBeneficiaryLastname(context));
                recurrence.setType(VisaNetParameters.getRecurrenceType(context));
                recurrence.setFrequency(VisaNetParameters.getRecurrenceFrequency(context));
                recurrence.setAmount(VisaNetParameters.getRecurrenceAmount(context));
                authorizationRequest.setRecurrence(recurrence);
            }
            // Cardholder document data is sent only for recurring payments.
            CardHolder cardHolder = new CardHolder();
            cardHolder.setDocumentType(VisaNetParameters.getRecurrenceDocumentType(context));
            cardHolder.setDocumentNumber(VisaNetParameters.getRecurrenceDocumentId(context));
            authorizationRequest.setCardHolder(cardHolder);
        }

        authorizationRequest.setOrder(orderTransaction);
        // The antifraud data is attached as given, even when null.
        authorizationRequest.setAntifraud(cymmerceRequest);

        authorizationRest.authorization(context, authorizationRequest, new AuthorizationHandler(this));
    }

    /**
     * Makes no network call. It passes a null init response straight to the view, together with
     * the transaction context, JWT and card number, so the view starts the Cardinal step itself.
     */
    public void actionCardinalInit(final TransactionRequest transactionRequest, final TransactionResponse transactionResponse, final int installment, final String serverJwt,final String cardNumber){
        view.onCardinalInit(null, transactionRequest, transactionResponse, installment, serverJwt,cardNumber);
    }

    /**
     * The handler receives the transaction request, response and installments so onCardinalCheck
     * can carry them on to the next 3-D Secure step.
     */
    public void actionCardinalCheck(CheckRequest checkRequest, TransactionRequest transactionRequest, TransactionResponse transactionResponse, int installment){
        mpiCheckRest.mpiCheck(context, checkRequest, new CardinalCheckHandler(this, transactionRequest, transactionResponse, installment));
    }

    /**
     * The handler keeps the transaction context and the Cardinal transaction id for
     * onCardinalValidate.
     */
    public void actionCardinalValidate(ValidateRequest validateRequest, TransactionRequest transactionRequest, TransactionResponse transactionResponse, String transactionId){
        mpiValidateRest.mpiValidate(context, validateRequest, new CardinalValidateHandler(this, transactionRequest, transactionResponse, transactionId));
    }

    /**
     * Asks the gateway to quote the order in the card's currency, identified only by BIN and last
     * four digits. The amount is the stored parameter, not the presenter's amount field, so the
     * two can differ if setAmount was called with another value.
     */
    public void actionCurrencyConversion(final String bin, final String last4Digits){
        CardConversion card = new CardConversion();
        card.setBinNumber(bin);
        card.setLast4Digits(last4Digits);

        OrderConversion order = new OrderConversion();
        order.setCurrency(merchant.getCurrency());
        order.setAmount(VisaNetParameters.getAmount(context));

        CurrencyConversionRequest currencyConversionRequest = new CurrencyConversionRequest();
        currencyConversionRequest.setChannel(VisaNetParameters.getChannel(context));
        currencyConversionRequest.setTerminalId("1");
        currencyConversionRequest.setCard(card);
        currencyConversionRequest.setOrder(order);

        currencyConversionRest.conversion(context, currencyConversionRequest, new CurrencyConversionHandler(this));
    }

    public void actionPayPagoEfectivo(final String email){
        PagoEfectivoRequest pagoEfectivoRequest = new PagoEfectivoRequest();
        pagoEfectivoRequest.setMerchantId(VisaNetParameters.getMerchantId(context));
        // The stored amount becomes text through string concatenation, so 25.0 is sent as "25.0".
        pagoEfectivoRequest.setAmount(VisaNetParameters.getAmount(context)+"");
        pagoEfectivoRequest.setEmail(email);
        pagoEfectivoRequest.setOrigin("ANDROID");
        view.showProgressIndicator();
        // A new client is created on every call instead of using a field. The handler keeps the
        // email for the success callback.
        NiubizPagoEfectivoCipRestImpl createPagoEfectivo = new NiubizPagoEfectivoCipRestImpl(context);
        createPagoEfectivo.createPagoEfectivo(context, pagoEfectivoRequest, new PagoEfectivoHandler(this, email));
    }
}
