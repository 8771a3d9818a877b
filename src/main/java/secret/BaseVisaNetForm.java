package secret;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.data.model.CyberSource;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversion;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetBaseActivityPresenter;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetBaseView;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetAutoCompleteInputField;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetInputField;
import lib.visanet.com.pe.visanetlib.util.UiHelper;

/**
 * Base of the authorization form: the views the form binds in its own setup, the merchant's button
 * texts, the saved cards shown and the currency conversion offered. Nothing here assigns them.
 * It also runs the steps every form shares: the layout, the security token, the merchant's
 * configuration once the session is open, the progress dialog and the keyboard.
 */
public abstract class BaseVisaNetForm extends Activity
{
    public VisaNetInputField amountLimitInput;
    public VisaNetInputField cardInput;
    public VisaNetInputField cityInput2;
    public VisaNetInputField cvvInput;
    public VisaNetInputField cvvInput1;
    public VisaNetInputField cvvInput2;
    public VisaNetInputField cvvInput3;
    public VisaNetInputField dateInput;
    public VisaNetInputField dateMmInput;
    public VisaNetInputField dateYyInput;
    public VisaNetInputField emailInput2;
    public VisaNetInputField emailPagoEfectivoInput;
    public VisaNetInputField fixedInitialAmountInput;
    public VisaNetInputField fixedInitialRecurrenceInput;
    public VisaNetInputField frequencyChargeInput;
    public VisaNetInputField frequencyInput;
    public VisaNetInputField installmentInput;
    public VisaNetInputField lastNameInput;
    public VisaNetInputField nameInput2;
    public VisaNetInputField phoneInput;
    public VisaNetInputField recurrenceAmountInput;
    public VisaNetInputField rememberInput;
    public VisaNetAutoCompleteInputField countryInput2;
    public Button addCardButton;
    public Button pagoEfectivoBuyButton;
    public Button payButton;
    public RadioButton cardPaymentRadio;
    public RadioButton cardRadio1;
    public RadioButton cardRadio2;
    public RadioButton cardRadio3;
    public RadioButton cashPaymentRadio;
    public RadioButton fintraxRadio1;
    public RadioButton fintraxRadio2;
    public TextView cardNumber1;
    public TextView cardNumber2;
    public TextView cardNumber3;
    public TextView fintraxContent2;
    public TextView fintraxText1;
    public TextView fintraxText11;
    public TextView fintraxText2;
    public TextView fintraxText3;
    public TextView labelCountry;
    public TextView labelEmail;
    public TextView labelInstallments;
    public TextView labelLastName;
    public TextView labelPay;
    public TextView labelPaymentMethod;
    public TextView labelPeEmail;
    public TextView labelPeQuestion;
    public TextView labelPeText2;
    public TextView labelPeText3;
    public TextView labelPeText4;
    public TextView labelPhone;
    public TextView logoText;
    public TextView logoTextFull1;
    public TextView logoTextFull2;
    public TextView logoTextFull3;
    public TextView txtClose;
    public TextView txtEng;
    public TextView txtEsp;
    public ImageView brandAmex;
    public ImageView brandDinersclub;
    public ImageView brandMastercard;
    public ImageView brandPagoEfectivoAmex;
    public ImageView brandPagoEfectivoDinersclub;
    public ImageView brandPagoEfectivoMastercard;
    public ImageView brandPagoEfectivoUnionpay;
    public ImageView brandPagoEfectivoVisa;
    public ImageView brandUnionpay;
    public ImageView brandVisa;
    public ImageView cardLogo1;
    public ImageView cardLogo2;
    public ImageView cardLogo3;
    public ImageView cardTrash1;
    public ImageView cardTrash2;
    public ImageView cardTrash3;
    public ImageView pciLogo;
    public LinearLayout logoTextFull;
    public RelativeLayout fintraxBuy1;
    public RelativeLayout fintraxBuy2;
    public TableLayout fintraxTable;
    public TableLayout formTokenization;
    public TableLayout layoutFormPaymentBasic;
    public TableLayout layoutFormPaymentPagoefectivo;
    public TableRow rowCard;
    public TableRow rowCardCvv1;
    public TableRow rowCardCvv2;
    public TableRow rowCardCvv3;
    public TableRow rowCardTokenization1;
    public TableRow rowCardTokenization2;
    public TableRow rowCardTokenization3;
    public TableRow rowCountry;
    public TableRow rowDateCvv;
    public TableRow rowEmail;
    public TableRow rowFixed;
    public TableRow rowFixedInitial1;
    public TableRow rowFixedInitial2;
    public TableRow rowInstallments;
    public TableRow rowLabelCard;
    public TableRow rowLabelCountry;
    public TableRow rowLabelDateCvv;
    public TableRow rowLabelEmail;
    public TableRow rowLabelInstallments;
    public TableRow rowLabelNameLastname;
    public TableRow rowLabelPay;
    public TableRow rowLabelPhone;
    public TableRow rowLogo;
    public TableRow rowMessage;
    public TableRow rowMessage2;
    public TableRow rowMultimarcaOff;
    public TableRow rowMultimarcaOn;
    public TableRow rowNameLastname;
    public TableRow rowPayLimit;
    public TableRow rowPaymentMethod;
    public TableRow rowPhone;
    public TableRow rowRemember;
    public TableRow rowTokenization1;
    public String payButtonEn;
    public String payButtonEs;
    public String subscribeButtonEn;
    public String subscribeButtonEs;
    public CardRetrieve firstCard;
    public CardRetrieve secondCard;
    public CardRetrieve selectedCard;
    public CardRetrieve thirdCard;
    public CurrencyConversion currencyConversion;
    public CurrencyConversion currencyConversionCopy;

    /**
     * The shared steps (security token, merchant configuration), reporting to this form.
     */
    private VisaNetBaseActivityPresenter basePresenter;
    private ProgressDialog progressDialog;

    public abstract int getLayoutResource();

    /**
     * Runs after the layout is set and before the views are found.
     */
    public abstract void onActivityCreated();

    public abstract void onFindViews();

    /**
     * Sets the layout, lets the form set itself up and find its views, then asks for the security
     * token; the form goes on from onGetJWTSuccess.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        onActivityCreated();
        onFindViews();
        basePresenter = new VisaNetBaseActivityPresenter((VisaNetBaseView) this);
        basePresenter.actionGetJWT();
    }

    /**
     * With the session open, the merchant's configuration is loaded; it comes back in onGetMerchant.
     */
    public void onGetSessionTokenSuccess(SessionTokenResponse response) {
        basePresenter.actionGetMerchantData();
    }

    public void showProgressIndicator() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        if (!isFinishing() && !progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgressIndicator() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) return;
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        hideProgressIndicator();
        if (basePresenter != null) basePresenter.cancel();
        super.onDestroy();
    }

    /**
     * The fraud-screening data sent with the authorization: the same device fingerprint as the
     * session request, the device's IP address, and the payer's e-mail, phone, city and country
     * as typed in the form (fields that are absent stay null).
     */
    public CyberSource getAntifraud() {
        CyberSource antifraud = new CyberSource();
        antifraud.deviceFingerprintId = "vndpc61b214a-4802-4d47-b162-147782fe797f";
        antifraud.billTo_ipNetworkAddress = UiHelper.getLocalIpAddress();
        antifraud.billTo_httpBrowserEmail = textOf(emailInput2);
        antifraud.billTo_phoneNumber = textOf(phoneInput);
        antifraud.billTo_city = textOf(cityInput2);
        antifraud.billTo_country = countryInput2 == null ? null : countryInput2.getText().toString().trim();
        return antifraud;
    }

    /**
     * The trimmed text of a shown field, or null when the field is missing or hidden.
     */
    private static String textOf(VisaNetInputField field) {
        return field == null || !field.isShown() ? null : field.getText().toString().trim();
    }
}
