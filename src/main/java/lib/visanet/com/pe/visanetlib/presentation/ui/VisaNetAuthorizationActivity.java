/*
 * Runs an Android payment screen. The static startVisaNet helpers launch it with an amount and an
 * optional customization, onActivityCreated builds the presenter, and the presenter's callbacks
 * (onGetMerchant, onActivityViewMerchant, onCreateTransactionSuccess, the onCardinal* and
 * onQueryBin* methods) reshape the form and move the payment forward. Form state is split between
 * view and card fields inherited from VisaNetFormLayout and a few fields declared here, and the
 * listener objects built with this activity call back into that state. Merchant flags and values
 * read from VisaNetParameters decide which rows show: recurrence, saved cards, cash payment, brand
 * logos and currency conversion each switch rows on or off, and isFormValid then checks only what
 * is visible. The success and error callbacks end the screen through setResult and finish,
 * carrying either a JSON body or a message under keySuccess or keyError.
 */
package lib.visanet.com.pe.visanetlib.presentation.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.data.custom.RecurrenceFrequency;
import lib.visanet.com.pe.visanetlib.data.custom.RecurrenceType;
import lib.visanet.com.pe.visanetlib.data.model.Address;
import lib.visanet.com.pe.visanetlib.data.model.Antifraud;
import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.data.model.CyberSource;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenWithoutMaxAmountRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.AdditionalParamsMcc;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MpiInitResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.PagoEfectivoResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.RetrieveListResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.Messages;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.QueryBinResponse;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversionResponse;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.presentation.custom.CustomFontsLoader;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetAuthorizationActivityPresenter;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetAutoCompleteInputField;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetInputField;
import lib.visanet.com.pe.visanetlib.util.input.DateTextWatcher;
import lib.visanet.com.pe.visanetlib.util.input.ShowOnTouchListener;
import lib.visanet.com.pe.visanetlib.util.AlertDialogBuilder;
import lib.visanet.com.pe.visanetlib.util.Logger;
import lib.visanet.com.pe.visanetlib.util.UiHelper;
import lib.visanet.com.pe.visanetlib.util.CastUtil;

import secret.ActivityNavigator;
import secret.CardTextWatcher;
import secret.CardRadioClickListener;
import secret.CardinalInitCallback;
import secret.DateMmClickListener;
import secret.DateYyClickListener;
import secret.DeleteCardClickListener;
import secret.DismissClickListener;
import secret.FixedInitialRecurrenceTouchListener;
import secret.FixedInitialTouchListener;
import secret.FintraxClickListener;
import secret.IndexedClickListener;
import secret.InstallmentClickListener;
import secret.LoginLinkClickListener;
import secret.CardinalValidateCallback;
import secret.NameTextWatcher;
import secret.PayClickListener;
import secret.RecurrenceAmountDialogListener;
import secret.RememberTouchListener;
import secret.AmountLimitTouchListener;
import secret.CvvTouchListener;
import secret.TrashClickListener;
import secret.VisaNetFormLayout;

/**
 * Activity that implements the presenter's View contract. The presenter does the requests and
 * reports back through the on* methods below. Those methods only toggle TableRow visibility, fill
 * in texts, or hand the next step back to the presenter.
 */
@Instrumented
public class VisaNetAuthorizationActivity extends VisaNetFormLayout implements VisaNetAuthorizationActivityPresenter.View {

    public static final int defaultCode = 0;

    /**
     * Created in onActivityCreated and cancelled in onDestroy. onFindViews calls
     * presenter.changeLanguage, so the presenter must already exist when the views are found.
     */
    public VisaNetAuthorizationActivityPresenter presenter;

    /**
     * Set at the end of onFindViews from VIBRATOR_SERVICE and passed to every showError(true, ...)
     * call. Any validation that runs before onFindViews finishes would pass null here.
     */
    public Vibrator vibrator;

    public ImageView logoImage;

    public VisaNetInputField payNowLabel;

    /**
     * Labels above the card, date, cvv and name inputs. applyLocalizedTexts fills their text, and
     * the custom font and size settings in onActivityViewMerchant restyle them.
     */
    public TextView cardLabel, dateLabel, cvvLabel, nameLabel;

    /**
     * Hidden in saved-card mode, when the user token is non-empty and the entry rows are replaced
     * by the stored cards.
     */
    public TextView securityMessage;
    /**
     * Holds the bank text chosen in onQueryBinSuccess. onActivityReady clears it and hides its row
     * until a BIN query succeeds.
     */
    public TextView bankMessage;
    /**
     * Only ever cleared and hidden, in onActivityReady.
     */
    public TextView bankMessage2;

    /**
     * Set in onActivityViewMerchant only under recurrence. It takes the positive maximum rounded
     * to two decimals, or -1 when the parameter is -1. In every other case it keeps its earlier
     * value, which starts at 0.
     */
    public double maxRecurrenceAmount = 0;

    /**
     * True only after onQueryBinSuccess. Both BIN error callbacks set it back to false.
     */
    public boolean isQueryBinSuccess = false;
    /**
     * Copied from the merchant in onActivityReady and put in place of "{hours}" in the
     * cash-payment text. applyLocalizedTexts redoes that replacement only while the value is above
     * 0.
     */
    public int cashExpirationHours = 0;
    /**
     * Latest messages from a successful BIN query. onQueryBinError resets it to null, while
     * onQueryBinCurrencyConversionError leaves it unchanged.
     */
    public Messages bankMessages = null;

    public AdditionalParamsMcc mccParams = null;

    /**
     * Listener objects are built once with this activity so they can reach its fields. onFindViews
     * attaches them to the views. The two IndexedClickListener fields here differ only by index: 0
     * for the add-card button and 1 for the cash-payment buy button. Indexes 2, 3 and 4 are
     * created in onFindViews.
     */
    public final RememberTouchListener rememberTouchListener = new RememberTouchListener(this);
    public final AmountLimitTouchListener amountLimitTouchListener = new AmountLimitTouchListener(this);
    public final RecurrenceAmountDialogListener recurrenceAmountTouchListener = new RecurrenceAmountDialogListener(this);
    public final CvvTouchListener cvvTouchListener = new CvvTouchListener(this);
    public final FixedInitialTouchListener fixedInitialTouchListener = new FixedInitialTouchListener(this);
    public final FixedInitialRecurrenceTouchListener fixedInitialRecurrenceTouchListener = new FixedInitialRecurrenceTouchListener(this);
    public final DateMmClickListener dateMmClickListener = new DateMmClickListener(this);
    public final DateYyClickListener dateYyClickListener = new DateYyClickListener(this);
    public final LoginLinkClickListener loginLinkClickListener = new LoginLinkClickListener(this);
    public final IndexedClickListener addCardClickListener = new IndexedClickListener(this, 0);
    public final PayClickListener payClickListener = new PayClickListener(this);
    public final IndexedClickListener pagoEfectivoClickListener = new IndexedClickListener(this, 1);
    public final NameTextWatcher nameTextWatcher = new NameTextWatcher(this, 3);
    public final CardTextWatcher cardTextWatcher = new CardTextWatcher(this);
    public final CardRadioClickListener cardRadioClickListener = new CardRadioClickListener(this);
    public final FintraxClickListener fintraxClickListener = new FintraxClickListener(this);
    public final TrashClickListener trashClickListener = new TrashClickListener(this);


    /**
     * The Fragment overload uses the fragment's host activity as the Intent context and passes the
     * fragment itself to ActivityNavigator. It adds no "custom" extra, so onActivityCreated reads
     * null for the customization. All three overloads use request code 58937, so a caller matches
     * one code whichever overload started the screen.
     */
    public static void startVisaNet(Fragment fragment, double amount) {
        Intent intent = new Intent(fragment.getActivity(), VisaNetAuthorizationActivity.class);
        intent.putExtra("amount", amount);
        ActivityNavigator.startActivityForResultWithAnimation(fragment, intent, 58937);
    }

    /**
     * This is the only overload that adds the "custom" parcelable. onActivityCreated casts it back
     * to VisaNetViewAuthorizationCustom and hands it to the presenter.
     */
    public static void startVisaNet(Activity activity, double amount, VisaNetViewAuthorizationCustom custom) {
        Intent data = new Intent(activity, VisaNetAuthorizationActivity.class);
        data.putExtra("amount", amount);
        data.putExtra("custom", custom);
        ActivityNavigator.startActivityForResultWithAnimation(activity, data, 58937);
    }

    /**
     * Same as the Fragment overload, but the activity is both the Intent context and the caller
     * passed to ActivityNavigator.
     */
    public static void startVisaNet(Activity activity, double amount) {
        Intent intent = new Intent(activity, VisaNetAuthorizationActivity.class);
        intent.putExtra("amount", amount);
        ActivityNavigator.startActivityForResultWithAnimation(activity, intent, 58937);
    }

    /**
     * Shows a confirmation dialog whose message has its "${card}" placeholder replaced by the
     * card's number. OK hands the list position and the card to DeleteCardClickListener, and
     * Cancel only dismisses. The method is static and takes the activity as a parameter so
     * listener classes can call it.
     */
    public static void showDeleteCardDialog(final int position, final CardRetrieve card, final VisaNetAuthorizationActivity context) {

        AlertDialogBuilder.create(context).setTitle(context.getString(R.string.visanet_trash_title)).setMessage(context.getString(R.string.visanet_trash_message).
                replace("${card}", card.getCardNumber())).setPositiveButton(context.getString(R.string.visanet_label_text_ok), new DeleteCardClickListener(position, card, context)).setNegativeButton(context.getString(R.string.visanet_label_text_cancel), new DismissClickListener()).show();
    }

    /**
     * Checks the visible fields in a fixed order: card, single date or month and year, the cvv
     * inputs, amount limit, names, email, phone, city, country, and finally the currency choice.
     * It returns false at the first failure, and only that field gets flagged. Fields checked
     * before it have their error cleared, and fields after it keep whatever state they had.
     */
    public static boolean isFormValid(VisaNetAuthorizationActivity activity) {

        if (activity.rowCard.getVisibility() == View.VISIBLE) {
            // Dashes and spaces are stripped before the length test. For example, "4000-1234 56"
            // becomes "4000123456", which has length 10 and fails the 13-digit minimum before the
            // check digit is ever tested.
            String cardText = activity.cardInput.getText().toString().trim().replace("-", "").replace(" ", "");
            if (cardText.isEmpty() || cardText.length() < 13 || !UiHelper.hasValidCheckDigit(cardText)) {
                activity.cardInput.showError(true, activity.vibrator, 200);
                return false;
            } else {
                activity.cardInput.showError(false);
            }
        }

        // The text must be exactly 5 characters before UiHelper.isValidExpiry is asked. For
        // example, "7/29" has 4 characters and fails without that call. isShown requires this view
        // and all its ancestors to be visible.
        if (activity.dateInput.isShown()) {
            String dateText = activity.dateInput.getText().toString().trim();
            if (dateText.length() != 5 || !UiHelper.isValidExpiry(dateText)) {
                activity.dateInput.showError(true, activity.vibrator, 200);
                return false;
            } else {
                activity.dateInput.showError(false);
            }
        }

        if (activity.dateMmInput.isShown()) {
            String dateMmText = activity.dateMmInput.getText().toString().trim();
            // The month must be two characters and pass isValidExpiryMonth. On failure this branch
            // also calls UiHelper.vibrate directly, on top of showError.
            if (dateMmText.length() != 2 || !UiHelper.isValidExpiryMonth(dateMmText)) {
                activity.dateMmInput.showError(true, activity.vibrator, 200);
                UiHelper.vibrate(activity.vibrator, 200);
                return false;
            } else {
                activity.dateMmInput.showError(false);
            }
        }

        // The year is tested with getVisibility rather than isShown, so it is checked even if a
        // parent row is hidden.
        if (activity.dateYyInput.getVisibility() == View.VISIBLE) {
            String dateYyText = activity.dateYyInput.getText().toString().trim();
            if (dateYyText.length() != 2 || !UiHelper.isValidExpiryYear(dateYyText)) {
                activity.dateYyInput.showError(true, activity.vibrator, 200);
                return false;
            } else {
                activity.dateYyInput.showError(false);
            }
        }

        // The card text is read again here because the card block above only runs when rowCard is
        // visible. In saved-card mode the text is usually empty, with length 0, so isCvvValid then
        // requires exactly 3 characters.
        String cardText = activity.cardInput.getText().toString().trim().replace("-", "").replace(" ", "");

        // If the merchant requires cvv2, the main cvv is always checked. Otherwise it is checked
        // only while rememberInput is enabled.
        if (activity.cvvInput.isShown()) {
            if (activity.presenter.getMerchant().isCvv2Required()) {
                if (!activity.isCvvValid(cardText)) return false;
            } else {

                if (activity.rememberInput.isEnable()) {

                    if (!activity.isCvvValid(cardText)) return false;

                }

            }
        }

        // These are the cvv fields of the saved-card rows. The brand always comes from
        // selectedCard, not from the row, so every row uses the selected card's rule. For amex or
        // unionpay, any non-empty value up to 4 characters passes. Any other brand needs exactly 3
        // characters, so "1234" passes for amex and fails for visa.
        if (activity.cvvInput1.isShown() && activity.presenter.getMerchant().isCvv2Required()) {

            String brand = activity.selectedCard.getBrand();

            if (activity.cvvInput1.getVisibility() == View.VISIBLE) {

                if (brand.equals("amex") || brand.equals("unionpay")) {

                    if (activity.cvvInput1.getText().toString().isEmpty() || activity.cvvInput1.length() > 4) {
                        activity.cvvInput1.showError(true, activity.vibrator, 200);
                        return false;
                    } else {
                        activity.cvvInput1.showError(false);
                    }

                } else {

                    if (activity.cvvInput1.getText().toString().isEmpty() || activity.cvvInput1.length() != 3) {
                        activity.cvvInput1.showError(true, activity.vibrator, 200);
                        return false;
                    } else {
                        activity.cvvInput1.showError(false);
                    }

                }
            }
        }

        // Same brand rule as the first saved-card row, using the second row's field.
        if (activity.cvvInput2.isShown() && activity.presenter.getMerchant().isCvv2Required()) {

            String brand = activity.selectedCard.getBrand();

            if (activity.cvvInput2.getVisibility() == View.VISIBLE) {

                if (brand.equals("amex") || brand.equals("unionpay")) {

                    if (activity.cvvInput2.getText().toString().isEmpty() || activity.cvvInput2.length() > 4) {
                        activity.cvvInput2.showError(true, activity.vibrator, 200);
                        return false;
                    } else {
                        activity.cvvInput2.showError(false);
                    }

                } else {

                    if (activity.cvvInput2.getText().toString().isEmpty() || activity.cvvInput2.length() != 3) {
                        activity.cvvInput2.showError(true, activity.vibrator, 200);
                        return false;
                    } else {
                        activity.cvvInput2.showError(false);
                    }

                }
            }
        }

        // Same brand rule again, using the third row's field.
        if (activity.cvvInput3.isShown() && activity.presenter.getMerchant().isCvv2Required()) {

            String brand = activity.selectedCard.getBrand();

            if (activity.cvvInput3.getVisibility() == View.VISIBLE) {

                if (brand.equals("amex") || brand.equals("unionpay")) {

                    if (activity.cvvInput3.getText().toString().isEmpty() || activity.cvvInput3.length() > 4) {
                        activity.cvvInput3.showError(true, activity.vibrator, 200);
                        return false;
                    } else {
                        activity.cvvInput3.showError(false);
                    }

                } else {

                    if (activity.cvvInput3.getText().toString().isEmpty() || activity.cvvInput3.length() != 3) {
                        activity.cvvInput3.showError(true, activity.vibrator, 200);
                        return false;
                    } else {
                        activity.cvvInput3.showError(false);
                    }

                }
            }
        }

        // Checked only when the field is both shown and enabled. Commas are removed before
        // parsing. For example, "1,250.50" becomes 1250.5 and passes. Empty or non-numeric text
        // throws, falls to 0 and fails, and so does "-5".
        if (activity.amountLimitInput.isShown() && activity.amountLimitInput.isEnable()) {
            double value = 0;
            try {
                value = Double.parseDouble(activity.amountLimitInput.getText().toString().replace(",",""));
            }catch (Exception e){
                value = 0;
            }
            if(!(value > 0)){
                activity.amountLimitInput.showError(true, activity.vibrator,200);
                return false;
            }else{
                activity.amountLimitInput.showError(false);
            }
        }

        // The first name is checked before the last name. Each must be non-blank after trimming
        // and pass UiHelper.isAlphabetic.
        if (activity.rowNameLastname.getVisibility() == View.VISIBLE) {

            String nombres = activity.nameInput2.getText().toString().trim();
            if (nombres.isEmpty() || !UiHelper.isAlphabetic(nombres)) {
                activity.nameInput2.showError(true, activity.vibrator, 200);
                return false;
            } else {
                activity.nameInput2.showError(false);
            }

            String lastName = activity.lastNameInput.getText().toString().trim();
            if (lastName.isEmpty() || !UiHelper.isAlphabetic(lastName)) {
                activity.lastNameInput.showError(true, activity.vibrator, 200);
                return false;
            } else {
                activity.lastNameInput.showError(false);
            }
        }

        // The email is checked untrimmed. It must be non-empty and pass UiHelper.isValidEmail.
        if (activity.rowEmail.getVisibility() == View.VISIBLE) {
            String emailText = activity.emailInput2.getText().toString();
            if (emailText.isEmpty() || !UiHelper.isValidEmail(emailText)) {
                activity.emailInput2.showError(true, activity.vibrator, 200);
                return false;
            } else {
                activity.emailInput2.showError(false);
            }
        }

        // The phone only has to be non-blank. No format is checked.
        if (activity.rowPhone.getVisibility() == View.VISIBLE) {

            if(activity.phoneInput.getText().toString().trim().isEmpty()){
                activity.phoneInput.showError(true, activity.vibrator, 200);
                return false;
            }else{
                activity.phoneInput.showError(false);
            }

        }

        // rowCountry's visibility controls both the city check here and the country check below.
        // The city is always tested first.
        if (activity.rowCountry.getVisibility() == View.VISIBLE) {

            if(activity.cityInput2.getText().toString().trim().isEmpty()){
                activity.cityInput2.showError(true, activity.vibrator, 200);
                return false;
            }else{
                activity.cityInput2.showError(false);
            }

        }

        if (activity.rowCountry.getVisibility() == View.VISIBLE) {

            if(activity.countryInput2.getText().toString().trim().isEmpty()){
                activity.countryInput2.showError(true, activity.vibrator, 200);
                return false;
            }else{
                activity.countryInput2.showError(false);
            }

        }

        // When the currency-choice table is visible, one of its two radios must be checked.
        // Failure shows a toast instead of flagging a field.
        if ((activity.fintraxTable.getVisibility() == View.VISIBLE) && (!activity.fintraxRadio1.isChecked() && !activity.fintraxRadio2.isChecked())) {
            Toast.makeText(activity, "Eliga una opción en el menu radial", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * LengthFilter replaces any filters already on the input. For example, with maxLength 4, a
     * fifth character is rejected as it is typed.
     */
    public static void setMaxLength(VisaNetAuthorizationActivity context, VisaNetInputField input, int maxLength) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        input.setFilters(FilterArray);
        input.setFilters(FilterArray);
    }

    // Drops the converted currency and restores the pay button text in the merchant's currency
    public static void clearCurrencyConversion(VisaNetAuthorizationActivity activity) {

        // The prefix comes from the default locale's language: "es" gives payButtonEs, "en" gives
        // payButtonEn, and any other language gives an empty prefix. With symbol "S/" and amount
        // 1234.5, the text becomes "<prefix> S/ 1,234.50".
        String language = Locale.getDefault().getLanguage();
        String payText = language.equals("es") ? activity.payButtonEs : language.equals("en") ? activity.payButtonEn : "";

        if (activity.currencyConversion != null) {
            activity.currencyConversion = null;
        }

        String text = String.format(Locale.US, "%s %s %,.2f", payText, activity.presenter.getMerchant().getCurrencySymbol(), activity.presenter.getAmount());
        // Under recurrence, the Spanish subscribe text replaces the amount text whatever the
        // language.
        if (activity.presenter.getMerchant().isRecurrencyEnabled() && VisaNetParameters.getRecurrence(activity.getContext())) {
            text = activity.subscribeButtonEs;
        }

        activity.payButton.setText(text);
        activity.pagoEfectivoBuyButton.setText(text);
        // Hiding the table also makes isFormValid skip its radio-choice check.
        activity.fintraxTable.setVisibility(View.GONE);
    }

    /**
     * The label only follows its field when the field is visible. A hidden field leaves its label
     * as it was.
     */
    public static void showRowIfVisible(TableRow element, TableRow rowLabel) {
        if (element.getVisibility() == View.VISIBLE) rowLabel.setVisibility(View.VISIBLE);
    }

    public static void hideRowIfVisible(TableRow element, TableRow rowLabel) {
        if (element.getVisibility() == View.VISIBLE) rowLabel.setVisibility(View.GONE);
    }

    /**
     * The activity is its own Context, so VisaNetParameters lookups and the presenter both use
     * this instance.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_visanet_authorization;
    }

    /**
     * Returns Object because either of two request types may come back. The base request starts
     * with a recurrence maximum of 0, which the non-recurrence path keeps.
     */
    public Object getSessionTokenRequest() {

        SessionTokenRequest body = new SessionTokenRequest();
        body.setChannel(VisaNetParameters.getChannel(getContext()));
        body.setAmount(VisaNetParameters.getAmount(getContext()));
        body.setUserToken(VisaNetParameters.getUserToken(getContext()));
        body.setRecurrenceMaxAmount(0);

        Antifraud antifraud = new Antifraud();
        // The device fingerprint id is a fixed literal sent unchanged with every session request.
        antifraud.setDeviceFingerprintId("vndpc61b214a-4802-4d47-b162-147782fe797f");
        antifraud.setClientIp(UiHelper.getLocalIpAddress());

        //GET MDD ////////////////////////////////////////
        if (VisaNetParameters.getMdds(getContext()) != null) {
            // Each MDD entry gets its key prefixed, so {"4": "x"} becomes {"MDD4": "x"}. When
            // getMdds returns null, no merchant-defined data is set.
            HashMap mdds = new HashMap<>();
            for (Map.Entry<String, String> mdd : VisaNetParameters.getMdds(getContext()).entrySet()) {
                String key = mdd.getKey();
                String value = mdd.getValue();
                mdds.put("MDD" + key, value);
            }
            antifraud.setMerchantDefineData(mdds);
        }
        //END GET MDD //////////////////////////////////////

        Address address = new Address();
        address.setCity("");
        address.setCountry("");
        antifraud.setBillingAddress(address);

        // Under recurrence, a maximum of 0 or more is sent on the base request. A negative maximum
        // such as -1 switches to SessionTokenWithoutMaxAmountRequest, which gets channel, amount,
        // user token and antifraud but no maximum.
        if (VisaNetParameters.getRecurrence(getContext())) {
            if (VisaNetParameters.getRecurrenceMaxAmount(getContext()) >= 0) {
                body.setRecurrenceMaxAmount(VisaNetParameters.getRecurrenceMaxAmount(getContext()));
                body.setAntifraud(antifraud);
                return body;
            } else {
                SessionTokenWithoutMaxAmountRequest bodyWithoutMaxAmount = new SessionTokenWithoutMaxAmountRequest();
                bodyWithoutMaxAmount.setChannel(VisaNetParameters.getChannel(getContext()));
                bodyWithoutMaxAmount.setAmount(VisaNetParameters.getAmount(getContext()));
                bodyWithoutMaxAmount.setUserToken(VisaNetParameters.getUserToken(getContext()));
                bodyWithoutMaxAmount.setAntifraud(antifraud);
                return bodyWithoutMaxAmount;
            }
        } else {
            body.setAntifraud(antifraud);
            return body;
        }
    }

    /**
     * Hides the country rows and the installments row. The installments label row is left as it
     * is.
     */
    public void hideCardComplement() {
        rowLabelCountry.setVisibility(View.GONE);
        rowCountry.setVisibility(View.GONE);
        rowInstallments.setVisibility(View.GONE);
    }

    /**
     * For example, a recurrence amount of 1500 gives "1,500.00". Zero or a negative amount gives
     * an empty string, which callers append after the currency symbol.
     */
    public final String getFormattedRecurrenceAmount() {
        if (VisaNetParameters.getRecurrenceAmount(getContext()) > 0) {
            return String.format(Locale.US, "%,.2f", VisaNetParameters.getRecurrenceAmount(getContext()));
        }
        return "";
    }

    /**
     * The amount defaults to 0 when the extra is missing, and the customization is null when an
     * overload without it started the screen. initCardinal is called only after amount and custom
     * are set on the presenter. The next step arrives through callbacks such as onGetJWTSuccess.
     */
    @Override
    public void onActivityCreated() {
        double amount = getIntent().getDoubleExtra("amount", 0);
        VisaNetViewAuthorizationCustom custom = (VisaNetViewAuthorizationCustom) getIntent().getParcelableExtra("custom");

        presenter = new VisaNetAuthorizationActivityPresenter(this);
        presenter.setAmount(amount);
        presenter.setCustom(custom);

        presenter.initCardinal(this);
    }

    /**
     * Reached from onGetMerchant. It stores the merchant's button texts for later relabelling by
     * clearCurrencyConversion and onCurrencyConversionSuccess, then sets the merchant on the
     * presenter before validateAmount and customView run.
     */
    public void onActivityReady(MerchantResponse merchant) {

        payButtonEs = merchant.getPayButtonEs();
        payButtonEn = merchant.getPayButtonEn();
        subscribeButtonEs = merchant.getSubscribeButtonEs();
        subscribeButtonEn = merchant.getSubscribeButtonEn();

        presenter.setMerchant(merchant);

        //Check Merchant Amount
        presenter.validateAmount();

        String text = "";

        // Under recurrence the button reads the Spanish subscribe text. Otherwise, with showAmount
        // on, symbol "S/" and amount 50, it reads "<payButtonEs> S/ 50.00". With showAmount off,
        // only the pay text is shown.
        if(merchant.isRecurrencyEnabled() && VisaNetParameters.getRecurrence(getContext())){

            text = subscribeButtonEs;

        }else {
            String currency = merchant.getCurrencySymbol();
            if (VisaNetParameters.getShowAmount(getContext())) text = String.format(Locale.US, "%s %s %,.2f", payButtonEs, currency, presenter.getAmount());
            else text = String.format(Locale.US, "%s", payButtonEs);
        }

        // The name, last name and email inputs are pre-filled from the values stored in
        // VisaNetParameters.
        nameInput2.setText(VisaNetParameters.getRegisterName(getContext()));
        lastNameInput.setText(VisaNetParameters.getRegisterLastname(getContext()));
        emailInput2.setText(VisaNetParameters.getRegisterEmail(getContext()));

        payButton.setText(text);

        pagoEfectivoBuyButton.setText(text);

        presenter.customView();

        // For example, 24 hours puts "24" in place of "{hours}" in the cash-payment text.
        cashExpirationHours = merchant.getCashPaymentExpirationHours();
        String pe2 = getString(R.string.form_pagoefectivo_text2);
        pe2 = pe2.replace("{hours}", "" + cashExpirationHours);

        labelPeText2.setText(pe2);

        // Both bank message rows start hidden and empty. onQueryBinSuccess shows the first one
        // when the BIN's messages apply to this merchant.
        rowMessage.setVisibility(View.GONE);
        rowMessage2.setVisibility(View.GONE);
        bankMessage.setText("");
        bankMessage2.setText("");

    }

    /**
     * Applies the merchant settings in order: payment method, brand logos, recurrence, channel,
     * name and email rows, tokenization, then the custom look. Later steps can undo earlier ones.
     * For example, a non-empty user token hides rows that recurrence had just shown.
     */
    @Override
    public void onActivityViewMerchant(MerchantResponse merchant, Object customActivity) {

        VisaNetViewAuthorizationCustom custom = CastUtil.asAuthorizationCustom(customActivity);

        // With cash payment enabled, the method chooser is shown and the card form stays hidden
        // until a method radio is clicked.
        if (merchant.isCashPayment()) {
            rowPaymentMethod.setVisibility(View.VISIBLE);
            layoutFormPaymentBasic.setVisibility(View.GONE);
        } else {
            rowPaymentMethod.setVisibility(View.GONE);
            layoutFormPaymentBasic.setVisibility(View.VISIBLE);
        }

        if (merchant.isMultimarca()) {

            // A null brand list leaves both brand rows as they were.
            if (merchant.getBrands() != null) {

                rowMultimarcaOn.setVisibility(View.VISIBLE);
                rowMultimarcaOff.setVisibility(View.GONE);

                LinearLayout.LayoutParams params = CastUtil.asLayoutParams(pciLogo.getLayoutParams());

                Log.i("VisaNetAuthorizationAct", "merchant: " + merchant.getBrands().size());

                // The PCI logo's weight shrinks as brands are added: 1 brand gives 10, 2 give 8, 3
                // give 6, and 4 or more give 5.
                switch (merchant.getBrands().size()) {
                    case 1:
                        params.weight = 10f;
                        break;
                    case 2:
                        params.weight = 8f;
                        break;
                    case 3:
                        params.weight = 6f;
                        break;
                    default:
                        params.weight = 5f;
                        break;
                }

                pciLogo.setLayoutParams(params);


                // Visa logos are always shown. The other brands are reset to hidden and then shown
                // only if listed. Brand names that match none of the four tests are ignored.
                brandVisa.setVisibility(View.VISIBLE);
                brandMastercard.setVisibility(View.GONE);
                brandDinersclub.setVisibility(View.GONE);
                brandAmex.setVisibility(View.GONE);
                brandUnionpay.setVisibility(View.GONE);

                brandPagoEfectivoVisa.setVisibility(View.VISIBLE);
                brandPagoEfectivoMastercard.setVisibility(View.GONE);
                brandPagoEfectivoDinersclub.setVisibility(View.GONE);
                brandPagoEfectivoAmex.setVisibility(View.GONE);
                brandPagoEfectivoUnionpay.setVisibility(View.GONE);

                for (String brand : merchant.getBrands()) {

                    if (brand.equals("amex")) {
                        brandAmex.setVisibility(View.VISIBLE);
                        brandPagoEfectivoAmex.setVisibility(View.VISIBLE);
                    }

                    if (brand.equals("dinersclub")) {
                        brandDinersclub.setVisibility(View.VISIBLE);
                        brandPagoEfectivoDinersclub.setVisibility(View.VISIBLE);
                    }

                    if (brand.equals("mastercard")) {
                        brandMastercard.setVisibility(View.VISIBLE);
                        brandPagoEfectivoMastercard.setVisibility(View.VISIBLE);
                    }

                    if (brand.equals("unionpay")) {
                        brandUnionpay.setVisibility(View.VISIBLE);
                        brandPagoEfectivoUnionpay.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else { // Caso que la limitación de marcas - Mostramos VISA
            rowMultimarcaOn.setVisibility(View.GONE);
            rowMultimarcaOff.setVisibility(View.VISIBLE);
            brandPagoEfectivoVisa.setVisibility(View.VISIBLE);
            brandPagoEfectivoMastercard.setVisibility(View.GONE);
            brandPagoEfectivoDinersclub.setVisibility(View.GONE);
            brandPagoEfectivoAmex.setVisibility(View.GONE);
        }

        // Recurrence rows need both the merchant flag and the recurrence parameter to be set.
        if (merchant.isRecurrencyEnabled() && VisaNetParameters.getRecurrence(getContext())) {

            rowLabelPay.setVisibility(View.VISIBLE);

            payButton.setText(merchant.getSubscribeButtonEs());

            //Mostramos el limite
            rowTokenization1.setVisibility(View.GONE);
            rowPayLimit.setVisibility(View.VISIBLE);

            rowPhone.setVisibility(View.VISIBLE);

            // The maximum is rounded through formatting. For example, 1234.567 formats to
            // "1,234.57", the comma is stripped, and it parses to 1234.57.
            if(VisaNetParameters.getRecurrenceMaxAmount(getContext()) > 0) {

                String maxAmount = String.format(Locale.US, "%,.2f", VisaNetParameters.getRecurrenceMaxAmount(getContext()));
                maxAmount = maxAmount.replace(",", "");
                maxRecurrenceAmount = Double.parseDouble(maxAmount);

            }else if(VisaNetParameters.getRecurrenceMaxAmount(getContext()) == -1)
                maxRecurrenceAmount = -1;

            // Under recurrence, the call-center channel hides the cvv here. The channel check
            // below does the same again.
            if (Channel.parse(VisaNetParameters.getChannel(getContext())) == Channel.CALLCENTER) {
                cvvLabel.setVisibility(View.GONE);
                cvvInput.setVisibility(View.GONE);
            }

            // Each frequency sets matching hints on the two frequency inputs. A frequency matching
            // none of the four keeps the layout's hints.
            if (RecurrenceFrequency.parse(VisaNetParameters.getRecurrenceFrequency(getContext())) == RecurrenceFrequency.MONTHLY) {
                frequencyInput.setHint(getString(R.string.visanet_frequency_monthly));
                frequencyChargeInput.setHint(getString(R.string.visanet_hint_monthly_charge));
            }

            if (RecurrenceFrequency.parse(VisaNetParameters.getRecurrenceFrequency(getContext())) == RecurrenceFrequency.QUARTERLY) {
                frequencyInput.setHint(getString(R.string.visanet_frequency_quaterly));
                frequencyChargeInput.setHint(getString(R.string.visanet_hint_quarterly_charge));
            }

            if (RecurrenceFrequency.parse(VisaNetParameters.getRecurrenceFrequency(getContext())) == RecurrenceFrequency.BIANNUAL) {
                frequencyInput.setHint(getString(R.string.visanet_frequency_biannual));
                frequencyChargeInput.setHint(getString(R.string.visanet_hint_biannual_charge));
            }

            if (RecurrenceFrequency.parse(VisaNetParameters.getRecurrenceFrequency(getContext())) == RecurrenceFrequency.ANNUAL) {
                frequencyInput.setHint(getString(R.string.visanet_frequency_annual));
                frequencyChargeInput.setHint(getString(R.string.visanet_hint_annual_charge));
            }

            // This choice is overridden below: under recurrence, the name and email rows are shown
            // even when the merchant disables first and last name.
            if (merchant.isShowFirstNameLastNameEnabled()) {
                rowNameLastname.setVisibility(View.VISIBLE);
            } else {
                rowNameLastname.setVisibility(View.GONE);
            }

            // Fixed
            if (RecurrenceType.parse(VisaNetParameters.getRecurrenceType(getContext())) == RecurrenceType.FIXED) {

                // For example, a fixed recurrence amount of 1500 shows "S/ 1,500.00". A zero
                // amount leaves only the symbol and a space.
                String recueAmount = getFormattedRecurrenceAmount();

                rowFixed.setVisibility(View.VISIBLE);
                recurrenceAmountInput.setText(merchant.getCurrencySymbol() + " " + recueAmount);

            } else if (RecurrenceType.parse(VisaNetParameters.getRecurrenceType(getContext())) == RecurrenceType.FIXED_INITIAL) {

                // With a fixed initial charge, both the initial and the recurring rows show. The
                // initial text is the symbol alone when the amount is 0 or less.
                rowFixedInitial1.setVisibility(View.VISIBLE);
                rowFixedInitial2.setVisibility(View.VISIBLE);

                String amount1 = VisaNetParameters.getAmount(getContext()) > 0 ? String.format(Locale.US, "%,.2f", VisaNetParameters.getAmount(getContext())) : "";

                String amount2 = getFormattedRecurrenceAmount();
                fixedInitialAmountInput.setText(String.format("%s %s", merchant.getCurrencySymbol(), amount1));
                fixedInitialRecurrenceInput.setText(String.format("%s %s", merchant.getCurrencySymbol(), amount2));

            } else if (RecurrenceType.parse(VisaNetParameters.getRecurrenceType(getContext())) == RecurrenceType.VARIABLE_INITIAL) {
                // With a variable recurrence after an initial charge, only the initial row shows,
                // and its amount is formatted even when it is 0, giving "0.00".
                rowFixedInitial1.setVisibility(View.VISIBLE);

                String amount1 = String.format(Locale.US, "%,.2f", VisaNetParameters.getAmount(getContext()));
                fixedInitialAmountInput.setText(String.format("%s %s", merchant.getCurrencySymbol(), amount1));
            }

            // With showAmount off, the initial-amount row is hidden for every recurrence type.
            if (!VisaNetParameters.getShowAmount(getContext())) {
                rowFixedInitial1.setVisibility(View.GONE);
            }

        }

        // Call-center and recurrent channels hide the cvv. isCvvValid skips a cvv that is not
        // visible, so no cvv is then required.
        Channel channel = Channel.parse(VisaNetParameters.getChannel(getContext()));
        if (channel == Channel.CALLCENTER || channel == Channel.RECURRENT) {
            cvvLabel.setVisibility(View.GONE);
            cvvInput.setVisibility(View.GONE);
        }

        // This runs after the recurrence block, so any recurrence request shows the name and email
        // rows. The else branch also hides the name label row.
        if (merchant.isShowFirstNameLastNameEnabled() || VisaNetParameters.getRecurrence(getContext()) != false) {
            rowNameLastname.setVisibility(View.VISIBLE);
            rowEmail.setVisibility(View.VISIBLE);
        } else {
            rowLabelNameLastname.setVisibility(View.GONE);
            rowNameLastname.setVisibility(View.GONE);
            rowEmail.setVisibility(View.GONE);
        }

        if (merchant.isTokenizationEnabled()) {

            // A non-empty user token switches to saved-card mode. The entry rows are hidden and
            // actionRetrieveList is requested, and its answer arrives in onRetrieveList or
            // onRetrieveListError.
            if(!VisaNetParameters.getUserToken(getContext()).equals("")){

                Log.i("VisaNetAuthorizationAct", "User Token => ***");

                rowTokenization1.setVisibility(View.VISIBLE);
                securityMessage.setVisibility(View.GONE);

                // The fade is started but the row is set to GONE right away.
                rowLabelCard.animate().alpha(0f).setDuration(2000);
                rowLabelCard.setVisibility(View.GONE);
                rowCard.setVisibility(View.GONE);

                rowLabelDateCvv.setVisibility(View.GONE);
                rowDateCvv.setVisibility(View.GONE);

                rowLabelNameLastname.setVisibility(View.GONE);
                rowNameLastname.setVisibility(View.GONE);

                rowLabelEmail.setVisibility(View.GONE);
                rowEmail.setVisibility(View.GONE);

                rowLabelInstallments.setVisibility(View.GONE);
                rowInstallments.setVisibility(View.GONE);
                rowCountry.setVisibility(View.GONE);

                rowRemember.setVisibility(View.GONE);

                rowPhone.setVisibility(View.GONE);

                rowFixed.setVisibility(View.GONE);
                rowPayLimit.setVisibility(View.GONE);

                rowFixedInitial1.setVisibility(View.GONE);
                rowFixedInitial2.setVisibility(View.GONE);

                presenter.actionRetrieveList();

            }else {

                // Without a user token, the remember row shows only when no recurrence is
                // requested. The tokenization flag is already known to be true at this point.
                if (merchant.isShowFirstNameLastNameEnabled() || VisaNetParameters.getRecurrence(getContext()) != false) {
                    rowNameLastname.setVisibility(View.VISIBLE);
                } else {
                    rowNameLastname.setVisibility(View.GONE);
                }

                if (merchant.isTokenizationEnabled() && !VisaNetParameters.getRecurrence(getContext())) {
                    rowRemember.setVisibility(View.VISIBLE);
                } else {
                    rowRemember.setVisibility(View.GONE);
                }
            }

        }

        // With no customization, none of the look settings apply, and the merchant's commerce logo
        // is never loaded into logoImage.
        if (custom != null) {

            if (custom.isLogoTextMerchant()) {

                // The full text logo replaces the whole logo row and styles its three text views
                // together.
                if (custom.isLogoTextMerchantFull()) {

                    rowLogo.setVisibility(View.GONE);
                    logoTextFull.setVisibility(View.VISIBLE);

                    if (custom.getLogoTextMerchantTextFont() > 0) {
                        Typeface typeface = CustomFontsLoader.getTypeface(this, custom.getLogoTextMerchantTextFont());
                        logoTextFull1.setTypeface(typeface);
                        logoTextFull2.setTypeface(typeface);
                        logoTextFull3.setTypeface(typeface);
                    }

                    if (custom.getLogoTextMerchantTextSize() > 0) {
                        // The outer lines are 10 smaller than the middle one. For example, a size
                        // of 30 gives 20, 30 and 20.
                        logoTextFull1.setTextSize(custom.getLogoTextMerchantTextSize() - 10);
                        logoTextFull2.setTextSize(custom.getLogoTextMerchantTextSize());
                        logoTextFull3.setTextSize(custom.getLogoTextMerchantTextSize() - 10);
                    }

                    ViewGroup.LayoutParams layoutParams = logoTextFull.getLayoutParams();
                    if (custom.getLogoTextMerchantHeight() > 0) {
                        // The height is given in dp and converted to pixels with the screen's
                        // display metrics.
                        layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, custom.getLogoTextMerchantHeight(), getResources().getDisplayMetrics());
                    }
                    logoTextFull.setLayoutParams(layoutParams);

                    // A bordered background is built when any one of border color, background or
                    // border size is above 0.
                    if (custom.getLogoTextMerchantBorderColor() > 0 || custom.getLogoTextMerchantBackground() > 0 || custom.getLogoTextMerchantBorderSize() > 0) {
                        Drawable drawable = UiHelper.createBorderedBackground(this, custom.getLogoTextMerchantBorderColor(), custom.getLogoTextMerchantBackground(), custom.getLogoTextMerchantBorderSize(), R.drawable.visanet_rounded_corners_bg_logo_aut);
                        logoTextFull.setBackground(drawable);
                    }

                    // The typeface is worked out again and applied to all three lines. With no
                    // font set it is null, which restores the default typeface. The text color
                    // always goes through UiHelper.getColorHex and Color.parseColor.
                    Typeface typeface = custom.getLogoTextMerchantTextFont() > 0 ? CustomFontsLoader.getTypeface(this, custom.getLogoTextMerchantTextFont()) : null;
                    logoTextFull1.setTypeface(typeface);
                    logoTextFull1.setTextColor(Color.parseColor(UiHelper.getColorHex(this, custom.getLogoTextMerchantTextColor())));
                    logoTextFull2.setTypeface(typeface);
                    logoTextFull2.setTextColor(Color.parseColor(UiHelper.getColorHex(this, custom.getLogoTextMerchantTextColor())));
                    logoTextFull3.setTypeface(typeface);
                    logoTextFull3.setTextColor(Color.parseColor(UiHelper.getColorHex(this, custom.getLogoTextMerchantTextColor())));

                } else {
                    logoText.setVisibility(View.VISIBLE);
                    logoImage.setVisibility(View.GONE);

                    // The single-line text logo replaces logoImage and uses the trimmed merchant
                    // text.
                    String text = custom.getLogoTextMerchantText().trim();
                    logoText.setText(text);

                    if (custom.getLogoTextMerchantTextFont() > 0) {
                        Typeface typeface = CustomFontsLoader.getTypeface(this, custom.getLogoTextMerchantTextFont());
                        logoText.setTypeface(typeface);
                    }

                    if (custom.getLogoTextMerchantTextSize() > 0) {
                        logoText.setTextSize(custom.getLogoTextMerchantTextSize());
                    }

                    if (custom.getLogoTextMerchantWidth() > 0) {
                        // Width and height are given in dp and converted with UiHelper.dpToPx.
                        // Each is applied only when above 0.
                        int sizePixelMerchantWidth = UiHelper.dpToPx(custom.getLogoTextMerchantWidth());
                        ViewGroup.LayoutParams layoutParams = logoText.getLayoutParams();
                        layoutParams.width = sizePixelMerchantWidth;
                        logoText.setLayoutParams(layoutParams);
                    }

                    if (custom.getLogoTextMerchantHeight() > 0) {
                        int sizePixelMerchantHeight = UiHelper.dpToPx(custom.getLogoTextMerchantHeight());
                        ViewGroup.LayoutParams layoutParams = logoText.getLayoutParams();
                        layoutParams.height = sizePixelMerchantHeight;
                        logoText.setLayoutParams(layoutParams);
                    }

                    if (custom.getLogoTextMerchantBorderColor() > 0 || custom.getLogoTextMerchantBackground() > 0 || custom.getLogoTextMerchantBorderSize() > 0) {
						// The border color is passed as its resource id, like the other values,
						// when the background is built.
						Drawable drawable = UiHelper.createBorderedBackground(this, custom.getLogoTextMerchantBorderColor(), custom.getLogoTextMerchantBackground(), custom.getLogoTextMerchantBorderSize(), R.drawable.visanet_rounded_corners_bg_logo_aut);
                        logoText.setBackground(drawable);
                    }

                    if (custom.getLogoTextMerchantTextFont() > 0) {
                        Typeface typeface = CustomFontsLoader.getTypeface(this, custom.getLogoTextMerchantTextFont());
                        logoText.setTypeface(typeface);
                    }

                    // The text color is applied only when its resource id is above 0.
                    if (custom.getLogoTextMerchantTextColor() > 0) {
                        logoText.setTextColor(getResources().getColor(custom.getLogoTextMerchantTextColor()));
                    }
                }

            } else {

                // A positive logo resource is loaded by Picasso, scaled to fit inside the view,
                // and falls back to tulogo on error.
                if (custom.getLogoImage() > 0)


                    Picasso.get().load(custom.getLogoImage()).fit().centerInside().error(R.drawable.tulogo).into(logoImage);

                else {

                    // A null commerce logo is replaced by a fixed URL. The new value is written
                    // back into the merchant object before it is loaded.
                    if(merchant.getCommerceLogo() == null){

                        merchant.setCommerceLogo("http://merchant-logo.example");

                    }
                    // Data URIs have their gif, jpeg or png base64 prefix stripped and are decoded
                    // into a bitmap. Only those three prefixes are removed. Any other value is
                    // loaded as a URL by Picasso, with tulogo as the error image.
                    if(merchant.getCommerceLogo().startsWith("data")){

                        String encodeLogo = merchant.getCommerceLogo().replace("data:image/gif;base64,", "")
                                .replace("data:image/jpeg;base64,", "")
                                .replace("data:image/png;base64,", "");

                        byte[] decodedString = Base64.decode(encodeLogo, Base64.DEFAULT);
                        Bitmap decodedBitmap = BitmapFactoryInstrumentation.decodeByteArray(decodedString, 0, decodedString.length);
                        logoImage.setImageBitmap(decodedBitmap);

                    }else{

                        Picasso.get().load(merchant.getCommerceLogo()).error(R.drawable.tulogo).into(logoImage);

                    }
                }
            }

            if (custom.isInputCustom()) {

                // Each label row follows its field's row, but only for fields that are currently
                // visible.
                if (custom.isInputLabel()) {
                    showRowIfVisible(rowCard, rowLabelCard);
                    showRowIfVisible(rowDateCvv, rowLabelDateCvv);
                    showRowIfVisible(rowNameLastname, rowLabelNameLastname);
                    showRowIfVisible(rowEmail, rowLabelEmail);
                    showRowIfVisible(rowPhone, rowLabelPhone);
                    showRowIfVisible(rowInstallments, rowLabelInstallments);
                } else {
                    hideRowIfVisible(rowCard, rowLabelCard);
                    hideRowIfVisible(rowDateCvv, rowLabelDateCvv);
                    hideRowIfVisible(rowNameLastname, rowLabelNameLastname);
                    hideRowIfVisible(rowEmail, rowLabelEmail);
                    hideRowIfVisible(rowPhone, rowLabelPhone);
                    hideRowIfVisible(rowInstallments, rowLabelInstallments);
                }

                // With left drawables turned off, the input icons are cleared. The cvv keeps an
                // info icon at its end, and installments keep an up-and-down arrow.
                if (!custom.isInputDrawableLeft()) {

                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.visanet_ic_info);

                    Drawable drawable2 = getContext().getResources().getDrawable(R.drawable.ic_up_and_down_arrows);

                    dateInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    dateMmInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    dateYyInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    cvvInput.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                    nameInput2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    lastNameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    emailInput2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    phoneInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    installmentInput.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
                }

                // One custom font is applied to the labels and to most inputs.
                if (custom.getInputTextFont() > 0) {
                    Typeface typeface = CustomFontsLoader.getTypeface(this, custom.getInputTextFont());
                    cardLabel.setTypeface(typeface);
                    dateLabel.setTypeface(typeface);
                    cvvLabel.setTypeface(typeface);
                    nameLabel.setTypeface(typeface);

                    labelLastName.setTypeface(typeface);
                    labelEmail.setTypeface(typeface);
                    labelPhone.setTypeface(typeface);
                    labelInstallments.setTypeface(typeface);
                    labelCountry.setTypeface(typeface);
                    cardInput.setTypeface(typeface);
                    dateInput.setTypeface(typeface);
                    cvvInput.setTypeface(typeface);
                    nameInput2.setTypeface(typeface);

                    lastNameInput.setTypeface(typeface);
                    emailInput2.setTypeface(typeface);
                    phoneInput.setTypeface(typeface);
                    countryInput2.setTypeface(typeface);
                    cityInput2.setTypeface(typeface);
                    rememberInput.setTypeface(typeface);
                }
                // One custom text size is applied to the labels and inputs, including both halves
                // of the split date.
                if (custom.getInputSize() > 0) {
                    cardLabel.setTextSize(custom.getInputSize());
                    dateLabel.setTextSize(custom.getInputSize());
                    cvvLabel.setTextSize(custom.getInputSize());
                    nameLabel.setTextSize(custom.getInputSize());

                    labelLastName.setTextSize(custom.getInputSize());
                    labelEmail.setTextSize(custom.getInputSize());
                    labelPhone.setTextSize(custom.getInputSize());
                    labelInstallments.setTextSize(custom.getInputSize());
                    labelCountry.setTextSize(custom.getInputSize());

                    cardInput.setTextSize(custom.getInputSize());
                    dateInput.setTextSize(custom.getInputSize());

                    dateMmInput.setTextSize(custom.getInputSize());
                    dateYyInput.setTextSize(custom.getInputSize());

                    cvvInput.setTextSize(custom.getInputSize());
                    nameInput2.setTextSize(custom.getInputSize());
                    lastNameInput.setTextSize(custom.getInputSize());
                    emailInput2.setTextSize(custom.getInputSize());
                    phoneInput.setTextSize(custom.getInputSize());
                    countryInput2.setTextSize(custom.getInputSize());
                    cityInput2.setTextSize(custom.getInputSize());
                    rememberInput.setTextSize(custom.getInputSize());
                }

                if (custom.isInputCustom()) {
                    // The combo date swaps the single date input for the month and year pair,
                    // which isFormValid then validates separately.
                    if (custom.isInputDateCombo()) {
                        dateInput.setVisibility(View.GONE);
                        dateMmInput.setVisibility(View.VISIBLE);
                        dateYyInput.setVisibility(View.VISIBLE);
                    }
                }

                // The merchant color is used as both border and fill, with a border size of 0.
                if (custom.getButtonColorMerchant() > 0) {
                    Drawable drawable = UiHelper.createBorderedBackground(this, custom.getButtonColorMerchant(), custom.getButtonColorMerchant(), 0, R.drawable.visanet_rounded_corners_bg_button_pay);
                    payButton.setBackground(drawable);
                }

            }
        }
    }

    @Override
    public void onAuthorizationError(VisaNetError error) {
        // The stored parameters are cleared before the error result is set, and the pay button is
        // made clickable again before finish.
        VisaNetParameters.clear(getContext());
        Intent data = new Intent();
        data.putExtra("keyError", error.getMessage());
        setResult(RESULT_CANCELED, data);

        payButton.setClickable(true);

        finish();
    }

    /**
     * The response is serialized to JSON with Gson under keySuccess. The stored parameters are not
     * cleared on this path.
     */
    @Override
    public void onAuthorizationSuccess(final AuthorizationResponse authorizationResponse) {

        Intent data = new Intent();
        data.putExtra("keySuccess", GsonInstrumentation.toJson(new Gson(), authorizationResponse));
        setResult(RESULT_OK, data);

        payButton.setClickable(true);

        finish();
    }

    @Override
    public void onCardinalCheck(CheckResponse metodoPago, final TransactionRequest dataTransaction, final TransactionResponse transaction, final int installment) {

        Log.i("VisaNetAuthorizationAct", "Decision => " + metodoPago.getDecision());
        Log.i("VisaNetAuthorizationAct", "Code Reason => " + metodoPago.getReasonCode());

        // Reason code 475 continues through cca_continue, using the enrollment reply's PaReq and
        // authentication transaction id. CardinalValidateCallback receives the transaction, the
        // request and that id.
        if(metodoPago.getReasonCode() == 475){

            String pareq = metodoPago.getData().getPayerAuthEnrollReplyPaReq();
            String payer = metodoPago.getData().getPayerAuthEnrollReplyAuthenticationTransactionID();
            presenter.getCardinal().cca_continue(payer, pareq, VisaNetAuthorizationActivity.this, new CardinalValidateCallback(this, transaction, dataTransaction, payer));

        }else if(metodoPago.getReasonCode() == 100){

            Log.i("VisaNetAuthorizationAct", "Successful authentication. Authorize on next step");
            //Aquí confirmamos el metodo transaccion/autorizacion

            final CyberSource antifraud = getAntifraud();
            Log.i("VisaNetAuthorizationAct", "onCreateTransactionSuccess: " + antifraud.toString());
            presenter.actionAuthorization(transaction, installment, currencyConversion, antifraud);

        }else{

            Log.i("VisaNetAuthorizationAct", "Reason Code " + metodoPago.getReasonCode());

            final CyberSource antifraud = getAntifraud();
            presenter.actionAuthorization(transaction, installment, currencyConversion, antifraud);
        }

    }

    /**
     * Initialisation uses the JWT from the transaction's data map, and CardinalInitCallback keeps
     * the transaction, the request and the installment for the next step.
     */
    @Override
    public void onCardinalInit(final MpiInitResponse mpi, final TransactionRequest dataTransaction, final TransactionResponse transaction, final int installment, String jwt, String transactionId) {

        presenter.getCardinal().init(transaction.getDataMap().getJwt(), new CardinalInitCallback(this, transaction, dataTransaction, installment));

    }

    /**
     * After validation, the installment count is taken from the original request's order before
     * authorization.
     */
    @Override
    public void onCardinalValidate(ValidateResponse validate, final TransactionRequest dataTransaction, final TransactionResponse transaction, String acsUrl) {

        final CyberSource antifraud = getAntifraud();
        Log.i("VisaNetAuthorizationAct", "onCreateTransactionSuccess: " + antifraud.toString());
        presenter.actionAuthorization(transaction, dataTransaction.getOrder().getInstallment(), currencyConversion, antifraud);

    }

    @Override
    public void onCreateTransactionSuccess(final TransactionRequest dataTransaction, final TransactionResponse transaction, final int installment) {

        // A transaction flagged as MPI starts the card authentication step. It uses the stored
        // session token as the jwt and a fresh random UUID as the transaction id. Other
        // transactions authorize directly.
        if(transaction.isMpi()){

            final String jwt = VisaNetStorage.getSessionToken(this);
            final String transactionId = UUID.randomUUID().toString();

            presenter.actionCardinalInit(dataTransaction, transaction, installment, jwt, transactionId);

        }else {

            final CyberSource antifraud = getAntifraud();
            Log.i("VisaNetAuthorizationAct", "onCreateTransactionSuccess: " + antifraud.toString());
            presenter.actionAuthorization(transaction, installment, currencyConversion, antifraud);
        }
    }

    /**
     * Shows the currency-choice table and stores the conversion twice. clearCurrencyConversion
     * nulls only currencyConversion, so currencyConversionCopy still holds this response
     * afterwards.
     */
    @Override
    public void onCurrencyConversionSuccess(CurrencyConversionResponse resource) {

        fintraxTable.setVisibility(View.VISIBLE);

        Logger.debug(resource.toString());
        currencyConversion = resource.getCurrencyConversion();
        currencyConversionCopy = resource.getCurrencyConversion();

        Locale l = Locale.US;

        // Radio 1 offers the converted amount and radio 2 the merchant's own currency and amount,
        // for example "USD 13.50" against "PEN 50.00".
        String fintraxButton1 = String.format(l, "%s %,.2f", currencyConversion.getCurrencyCodeAlpha(), currencyConversion.getAmount());
        String fintraxButton2 = String.format(l, "%s %,.2f", presenter.getMerchant().getCurrency(), presenter.getAmount());

        fintraxRadio1.setText(fintraxButton1);
        fintraxRadio2.setText(fintraxButton2);

        fintraxText1.setText(currencyConversion.getCurrencyCodeAlpha() + " " + currencyConversion.getAmount());
        fintraxText2.setText(presenter.getMerchant().getCurrency() + " = " + currencyConversion.getCurrencyCodeAlpha() + " " + currencyConversion.getExchangeRate());
        // The markup is rounded to a whole number, so 2.6 shows as "3%".
        fintraxText3.setText(getString(R.string.fx_margen) + " = " + String.format(Locale.ENGLISH, "%.0f", currencyConversion.getMarkup()) + "%");

        Logger.debug("Locale => " + Locale.getDefault());

        String payButton = "";
        String subscribeButton = "";

        // The match is on the whole locale string: only "en_EN" or "en" selects the English button
        // texts, and any other locale uses the Spanish ones.
        if(Locale.getDefault().toString().equals("en_EN") || Locale.getDefault().toString().equals("en")){

            Logger.debug("Locale ENGLISH => " + payButtonEn);

            payButton = payButtonEn;
            subscribeButton = subscribeButtonEn;

        }else {

            Logger.debug("Locale SPANISH => " + payButtonEs);

            payButton = payButtonEs;
            subscribeButton = subscribeButtonEs;

        }

        // The pay and cash-payment buttons now show the converted currency and amount. Under
        // recurrence they show the subscribe text instead.
        String text = String.format(l, "%s %s %,.2f", payButton, currencyConversion.getCurrencyCodeAlpha(), currencyConversion.getAmount());
        if(presenter.getMerchant().isRecurrencyEnabled() && VisaNetParameters.getRecurrence(getContext()))
            text = subscribeButton;

        this.payButton.setText(text);
        this.pagoEfectivoBuyButton.setText(text);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if the activity is destroyed before onActivityCreated runs, hence
        // the check.
        if (presenter != null) {
            presenter.cancel();
        }
    }

    @Override
    public void onError(String message) {
        // Falls back to the new card form when it is available
        if (addCardButton != null && addCardButton.isShown()) {
            addCardButton.performClick();
            return;
        }
        // Otherwise the error ends the screen the same way as onAuthorizationError, using the
        // given message.
        VisaNetParameters.clear(getContext());
        Intent data = new Intent();
        data.putExtra("keyError", message);
        setResult(RESULT_CANCELED, data);

        payButton.setClickable(true);

        finish();
    }

    /**
     * Binds every view by id and attaches the listener fields. It calls presenter.changeLanguage
     * and applyLocalizedTexts, so the presenter and all label views must exist by then.
     */
    @Override
    public void onFindViews() {

        TextView versionSdk = (TextView) findViewById(R.id.tv_sdk_version);
        versionSdk.setText("v2.1.21");

        logoImage = (ImageView) findViewById(R.id.logo);

        logoText = (TextView) findViewById(R.id.logo_text);
        logoTextFull = (LinearLayout) findViewById(R.id.logo_text_full);
        logoTextFull1 = (TextView) findViewById(R.id.logo_text_full_1);
        logoTextFull2 = (TextView) findViewById(R.id.logo_text_full_2);
        logoTextFull3 = (TextView) findViewById(R.id.logo_text_full_3);
        txtEsp = (TextView) findViewById(R.id.txt_esp);
        txtEng = (TextView) findViewById(R.id.txt_eng);

        txtClose = (TextView) findViewById(R.id.txt_close);

        securityMessage = (TextView) findViewById(R.id.tv_msg_security);
        bankMessage = (TextView) findViewById(R.id.tv_message);
        bankMessage2 = (TextView) findViewById(R.id.tv_message2);

        rowLogo = (TableRow) findViewById(R.id.row_logo);

        rowLabelCard = (TableRow) findViewById(R.id.row_label_card);
        rowCard = (TableRow) findViewById(R.id.row_card);

        rowLabelDateCvv = (TableRow) findViewById(R.id.row_label_date_cvv);
        rowDateCvv = (TableRow) findViewById(R.id.row_date_cvv);

        rowLabelNameLastname = (TableRow) findViewById(R.id.row_label_name_lastname);
        rowNameLastname = (TableRow) findViewById(R.id.row_name_lastname);

        rowLabelEmail = (TableRow) findViewById(R.id.row_label_email);
        rowEmail = (TableRow) findViewById(R.id.row_email);

        rowLabelInstallments = (TableRow) findViewById(R.id.row_label_installments);
        rowInstallments = (TableRow) findViewById(R.id.row_installments);

        rowLabelCountry = (TableRow) findViewById(R.id.row_label_country);
        rowCountry = (TableRow) findViewById(R.id.row_country);

        rowRemember = (TableRow) findViewById(R.id.row_remember);
        rowTokenization1 = (TableRow) findViewById(R.id.row_tokenization1);
        rowPhone = (TableRow) findViewById(R.id.row_phone);
        rowLabelPhone = (TableRow) findViewById(R.id.row_label_phone);

        rowFixed = (TableRow) findViewById(R.id.row_fixed);
        rowPayLimit = (TableRow) findViewById(R.id.row_pay_limit);
        rowFixedInitial1 = (TableRow) findViewById(R.id.row_fixed_initial_1);
        rowFixedInitial2 = (TableRow) findViewById(R.id.row_fixed_initial_2);

        rowLabelPay = (TableRow) findViewById(R.id.row_label_pay);
        rowMultimarcaOn = (TableRow) findViewById(R.id.row_multimarca_on);
        rowMultimarcaOff = (TableRow) findViewById(R.id.row_multimarca_off);
        rowMessage = (TableRow) findViewById(R.id.row_message);
        rowMessage2 = (TableRow) findViewById(R.id.row_message2);

        fintraxTable = (TableLayout) findViewById(R.id.table_fintrax);
        fintraxBuy1 = (RelativeLayout) findViewById(R.id.fintrax_buy1);
        fintraxBuy2 = (RelativeLayout) findViewById(R.id.fintrax_buy2);
        fintraxText1 = (TextView) findViewById(R.id.tv_fintrax1);
        fintraxText2 = (TextView) findViewById(R.id.tv_fintrax2);
        fintraxText3 = (TextView) findViewById(R.id.tv_fintrax3);
        fintraxContent2 = (TextView) findViewById(R.id.tv_fintrax_content2);
        fintraxText11 = (TextView) findViewById(R.id.tv_fintrax11);

        rowPaymentMethod = (TableRow) findViewById(R.id.row_payment_method);
        layoutFormPaymentBasic = (TableLayout) findViewById(R.id.layout_form_payment_basic);
        layoutFormPaymentPagoefectivo = (TableLayout) findViewById(R.id.layout_form_payment_pagoefectivo);
        cardPaymentRadio = (RadioButton) findViewById(R.id.rb_payment_method_card);
        cashPaymentRadio = (RadioButton) findViewById(R.id.rb_payment_method_cash);
        labelPaymentMethod = (TextView) findViewById(R.id.label_payment_method);

        labelPeQuestion = (TextView) findViewById(R.id.label_pe_question_form2);
        labelPeText2 = (TextView) findViewById(R.id.label_pe_text2_form2);
        labelPeText3 = (TextView) findViewById(R.id.label_pe_text3_form2);
        labelPeText4 = (TextView) findViewById(R.id.label_pe_text4_form2);
        labelPeEmail = (TextView) findViewById(R.id.label_pe_email_form2);

        // Index 2 handles the card-payment radio and index 3 the cash-payment radio of the
        // payment-method chooser.
        cardPaymentRadio.setOnClickListener(new IndexedClickListener(this, 2));
        cashPaymentRadio.setOnClickListener(new IndexedClickListener(this, 3));

        formTokenization = (TableLayout) findViewById(R.id.form_tokenization);
        rowCardTokenization1 = (TableRow) findViewById(R.id.row_card_tokenization1);
        rowCardTokenization2 = (TableRow) findViewById(R.id.row_card_tokenization2);
        rowCardTokenization3 = (TableRow) findViewById(R.id.row_card_tokenization3);

        rowCardCvv1 = (TableRow) findViewById(R.id.row_card_cvv1);
        rowCardCvv2 = (TableRow) findViewById(R.id.row_card_cvv2);
        rowCardCvv3 = (TableRow) findViewById(R.id.row_card_cvv3);

        cvvInput1 = (VisaNetInputField) findViewById(R.id.cvv_1);
        cvvInput2 = (VisaNetInputField) findViewById(R.id.cvv_2);
        cvvInput3 = (VisaNetInputField) findViewById(R.id.cvv_3);

        cardLabel = (TextView) findViewById(R.id.label_card);
        dateLabel = (TextView) findViewById(R.id.label_date);
        cvvLabel = (TextView) findViewById(R.id.label_cvv);
        nameLabel = (TextView) findViewById(R.id.label_name);

        labelLastName = (TextView) findViewById(R.id.label_last_name);
        labelEmail = (TextView) findViewById(R.id.label_email);
        labelPhone = (TextView) findViewById(R.id.label_phone);
        labelInstallments = (TextView) findViewById(R.id.label_installments);
        labelCountry = (TextView) findViewById(R.id.label_country);

        payNowLabel = (VisaNetInputField) findViewById(R.id.label_pay_now);
        labelPay = (TextView) findViewById(R.id.txt_label_pay);

        cardInput = (VisaNetInputField) findViewById(R.id.card);

        rememberInput = (VisaNetInputField) findViewById(R.id.remember);
        amountLimitInput = (VisaNetInputField) findViewById(R.id.amount_limit);

        payButton = (Button) findViewById(R.id.pay);

        pagoEfectivoBuyButton = (Button) findViewById(R.id.btn_pagoefectivo_buy);

        dateInput = (VisaNetInputField) findViewById(R.id.date);
        dateMmInput = (VisaNetInputField) findViewById(R.id.date_mm);
        dateYyInput = (VisaNetInputField) findViewById(R.id.date_yy);
        cvvInput = (VisaNetInputField) findViewById(R.id.cvv);

        nameInput2 = (VisaNetInputField) findViewById(R.id.name);
        lastNameInput = (VisaNetInputField) findViewById(R.id.last_name);
        emailInput2 = (VisaNetInputField) findViewById(R.id.email);
        emailPagoEfectivoInput = (VisaNetInputField) findViewById(R.id.email_pago_efectivo);
        installmentInput = (VisaNetInputField) findViewById(R.id.installment);
        countryInput2 = (VisaNetAutoCompleteInputField) findViewById(R.id.country);
        cityInput2 = (VisaNetInputField) findViewById(R.id.city);

        frequencyInput = (VisaNetInputField) findViewById(R.id.frequency);
        frequencyChargeInput = (VisaNetInputField) findViewById(R.id.frequency_charge);

        recurrenceAmountInput = (VisaNetInputField) findViewById(R.id.recurrence_amount);
        phoneInput = (VisaNetInputField) findViewById(R.id.phone);

        fixedInitialAmountInput = (VisaNetInputField) findViewById(R.id.fixed_initial_amount);
        fixedInitialRecurrenceInput = (VisaNetInputField) findViewById(R.id.fixed_initial_recurrence_amount);

        addCardButton = (Button) findViewById(R.id.add_card);

        cardRadio1 = (RadioButton) findViewById(R.id.card_radio1);
        cardRadio2 = (RadioButton) findViewById(R.id.card_radio2);
        cardRadio3 = (RadioButton) findViewById(R.id.card_radio3);
        // All three saved-card radios share one listener, and so do the three trash icons. The
        // listener has to tell the clicked row apart by the view it receives.
        cardRadio1.setOnClickListener(cardRadioClickListener);
        cardRadio2.setOnClickListener(cardRadioClickListener);
        cardRadio3.setOnClickListener(cardRadioClickListener);

        cardTrash1 = (ImageView) findViewById(R.id.card_trash1);
        cardTrash2 = (ImageView) findViewById(R.id.card_trash2);
        cardTrash3 = (ImageView) findViewById(R.id.card_trash3);
        cardTrash1.setOnClickListener(trashClickListener);
        cardTrash2.setOnClickListener(trashClickListener);
        cardTrash3.setOnClickListener(trashClickListener);

        cardLogo1 = (ImageView) findViewById(R.id.card_logo1);
        cardLogo2 = (ImageView) findViewById(R.id.card_logo2);
        cardLogo3 = (ImageView) findViewById(R.id.card_logo3);

        cardNumber1 = (TextView) findViewById(R.id.card_number1);
        cardNumber2 = (TextView) findViewById(R.id.card_number2);
        cardNumber3 = (TextView) findViewById(R.id.card_number3);

        fintraxRadio1 = (RadioButton) findViewById(R.id.rb_fintrax_buy1);
        fintraxRadio2 = (RadioButton) findViewById(R.id.rb_fintrax_buy2);

        pciLogo = (ImageView) findViewById(R.id.iv_logo_pci);
        brandVisa = (ImageView) findViewById(R.id.iv_brand_visa);
        brandMastercard = (ImageView) findViewById(R.id.iv_brand_mastercard);
        brandDinersclub = (ImageView) findViewById(R.id.iv_brand_dinersclub);
        brandAmex = (ImageView) findViewById(R.id.iv_brand_amex);
        brandUnionpay = (ImageView) findViewById(R.id.iv_brand_unionpay);
        brandPagoEfectivoVisa = (ImageView) findViewById(R.id.iv_brand_pagoefectivo_visa);
        brandPagoEfectivoMastercard = (ImageView) findViewById(R.id.iv_brand_pagoefectivo_mastercard);
        brandPagoEfectivoDinersclub = (ImageView) findViewById(R.id.iv_brand_pagoefectivo_dinersclub);
        brandPagoEfectivoAmex = (ImageView) findViewById(R.id.iv_brand_pagoefectivo_amex);
        brandPagoEfectivoUnionpay = (ImageView) findViewById(R.id.iv_brand_pagoefectivo_unionpay);

        fintraxBuy1.setOnClickListener(fintraxClickListener);
        fintraxBuy2.setOnClickListener(fintraxClickListener);

        // Only the single date input gets the DateTextWatcher. The month and year inputs open
        // pickers through their click listeners instead.
        dateInput.addTextChangedListener(new DateTextWatcher());

        payButton.setOnClickListener(payClickListener);
        pagoEfectivoBuyButton.setOnClickListener(pagoEfectivoClickListener);

        addCardButton.setOnClickListener(addCardClickListener);
        txtEsp.setOnClickListener(loginLinkClickListener);
        txtEng.setOnClickListener(loginLinkClickListener);

        dateMmInput.setOnClickListener(dateMmClickListener);
        dateYyInput.setOnClickListener(dateYyClickListener);

        nameInput2.addTextChangedListener(nameTextWatcher);
        lastNameInput.addTextChangedListener(nameTextWatcher);
        cardInput.addTextChangedListener(cardTextWatcher);

        // Each cvv input wraps the shared cvv listener in its own ShowOnTouchListener, together
        // with the input it belongs to.
        cvvInput.setOnTouchListener(new ShowOnTouchListener(cvvInput, cvvTouchListener));
        cvvInput1.setOnTouchListener(new ShowOnTouchListener(cvvInput1, cvvTouchListener));
        cvvInput2.setOnTouchListener(new ShowOnTouchListener(cvvInput2, cvvTouchListener));
        cvvInput3.setOnTouchListener(new ShowOnTouchListener(cvvInput3, cvvTouchListener));

        fixedInitialAmountInput.setOnTouchListener(new ShowOnTouchListener(fixedInitialAmountInput, fixedInitialTouchListener));
        fixedInitialRecurrenceInput.setOnTouchListener(new ShowOnTouchListener(fixedInitialRecurrenceInput, fixedInitialRecurrenceTouchListener));

        rememberInput.setOnTouchListener(new ShowOnTouchListener(rememberInput, rememberTouchListener));
        // Remember and amount limit start disabled. That keeps isFormValid from checking the
        // amount limit and lets applyLocalizedTexts set their hints.
        rememberInput.enable(false);

        amountLimitInput.setOnTouchListener(new ShowOnTouchListener(amountLimitInput, amountLimitTouchListener));
        amountLimitInput.enable(false);

        recurrenceAmountInput.setOnTouchListener(new ShowOnTouchListener(recurrenceAmountInput, recurrenceAmountTouchListener));

        //Lista de Paises Tokenization
        String[] paisesArray = getResources().getStringArray(R.array.array_country);

        // Country suggestions come from the array_country resource and, with a threshold of 1,
        // appear after the first typed character.
        ArrayAdapter<String> paisesAdapter = new ArrayAdapter<String>
                (this, android.R.layout.simple_list_item_1, paisesArray);

        countryInput2.setAdapter(paisesAdapter);
        countryInput2.setThreshold(1);

        // The screen starts in Spanish, with the Spanish link in bold, before the texts are
        // filled.
        presenter.changeLanguage(VisaNetViewAuthorizationCustom.VisaNetLanguage.SPANISH);
        Typeface currentTypeface = txtEsp.getTypeface();
        txtEsp.setTypeface(currentTypeface, Typeface.BOLD);

        applyLocalizedTexts();

        // Index 4 is the close text's action.
        txtClose.setOnClickListener(new IndexedClickListener(this, 4));

        vibrator = CastUtil.asVibrator(getSystemService(VIBRATOR_SERVICE));

    }

    @Override
    public void onGetJWTSuccess() {
        // Once the JWT is ready, the session token request is built from the stored parameters and
        // sent.
        presenter.actionGetSessionToken(getSessionTokenRequest());
    }

    @Override
    public void onGetMerchant(MerchantResponse merchantResponse) {
        // The merchant answer feeds straight into onActivityReady.
        onActivityReady(merchantResponse);
    }

    @Override
    public void onPayPagoEfectivoSuccess(PagoEfectivoResponse resource) {

        // A cash-payment success ends the screen like a card authorization, with the response as
        // JSON under keySuccess.
        Intent data = new Intent();
        data.putExtra("keySuccess", GsonInstrumentation.toJson(new Gson(), resource));
        setResult(RESULT_OK, data);

        payButton.setClickable(true);

        finish();

    }

    @Override
    public void onQueryBinCurrencyConversionError(String currencyCode, String amount) {

        // When the BIN lookup points to currency conversion, the flag is reset, conversion is
        // requested, installments are hidden, and the country row is offered.
        isQueryBinSuccess = false;

        presenter.actionCurrencyConversion(currencyCode, amount);

        rowInstallments.setVisibility(View.GONE);
        rowLabelInstallments.setVisibility(View.GONE);

        showCountry();

    }

    @Override
    public void onQueryBinError() {
        // A failed BIN lookup drops the bank messages, hides installments, and shows the country
        // rows if a card number has been typed.
        isQueryBinSuccess = false;
        bankMessages = null;
        rowMessage.setVisibility(View.GONE);
        rowInstallments.setVisibility(View.GONE);
        rowLabelInstallments.setVisibility(View.GONE);
        showCountry();
    }

    @Override
    public void onQueryBinSuccess(final QueryBinResponse binResponse) {

        // The BIN response is stored on the presenter first, because the message check below reads
        // its MCC list back through presenter.getQueryBin().
        presenter.setQueryBin(binResponse);

        isQueryBinSuccess = true;

        // The country rows are hidden whenever the BIN is known.
        rowLabelCountry.setVisibility(View.GONE);
        rowCountry.setVisibility(View.GONE);

        //Only Show Installments when no recurrence or when the recurrence has an initial charge
        if (!presenter.getMerchant().isRecurrencyEnabled() || !VisaNetParameters.getRecurrence(getContext())
                || RecurrenceType.parse(VisaNetParameters.getRecurrenceType(getContext())) == RecurrenceType.FIXED_INITIAL
                || RecurrenceType.parse(VisaNetParameters.getRecurrenceType(getContext())) == RecurrenceType.VARIABLE_INITIAL) {
            // Installments show only when both the merchant and the BIN allow them, and the picker
            // is built from the BIN's list.
            if (presenter.getMerchant().isInstallments()) {

                if (binResponse.isHasInstallments()) {
                    rowInstallments.setVisibility(View.VISIBLE);
                    rowLabelInstallments.setVisibility(View.VISIBLE);

                    final List<Integer> installments = binResponse.getInstallments();
                    installmentInput.setOnClickListener(new InstallmentClickListener(this,installments));

                } else {
                    rowInstallments.setVisibility(View.GONE);
                    rowLabelInstallments.setVisibility(View.GONE);
                }

                    // The installments label is shown only when the custom input style is on with
                    // labels enabled. Every other case hides it.
                    if (presenter.getCustom() != null) {
                        if (presenter.getCustom().isInputCustom()) {
                            if (!presenter.getCustom().isInputLabel()) {
                                rowLabelInstallments.setVisibility(View.GONE);
                            }
                        } else {
                            rowLabelInstallments.setVisibility(View.GONE);
                        }

                    } else {
                        rowLabelInstallments.setVisibility(View.GONE);
                    }
            } else {
                rowLabelInstallments.setVisibility(View.GONE);
            }
        }

        Messages messages = binResponse.getMessages();
        if (messages != null) {
            bankMessages = messages;
            if(messages.getEn() != null || messages.getEs() != null){

                String mcc = presenter.getMerchant().getMcc();
                List<String> mccList = presenter.getQueryBin().getMccList();

                // The bank message shows when the merchant's MCC is in the BIN's list or the list
                // contains "*". For example, with MCC "5411" and list ["*"], the message is shown.
                if(mccList.contains(mcc) || mccList.contains("*")){

                    rowMessage.setVisibility(View.VISIBLE);
                    String language = Locale.getDefault().getLanguage();
                    Log.i("VisaNetAuthorizationAct", "getDisplayLanguage: " + language);
                    String message = "";

                    // English is chosen only for language "en", and Spanish for every other
                    // language. If the chosen text is null, the row still shows but with empty
                    // text.
                    if(language.equals("en")){

                        if(messages.getEn() != null)
                            message = messages.getEn();

                    }else{

                        if(messages.getEs() != null)
                            message = messages.getEs();

                    }

                    bankMessage.setText(UiHelper.fromHtml(message));

                } else {
                    rowMessage.setVisibility(View.GONE);
                }

            }else {
                Log.i("VisaNetAuthorizationAct", "onQueryBinSuccess: EL MENSAJE ES NULO ++++");
                rowMessage.setVisibility(View.GONE);
            }
        } else {
            Log.i("VisaNetAuthorizationAct", "onQueryBinSuccess: Without Message");
            rowMessage.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRemoveByToken(String resource) {

        // Sets a success result with the raw response but does not finish. The result holds until
        // a later setResult replaces it or the screen closes.
        Logger.debug(resource);

        Intent data = new Intent();
        data.putExtra("keySuccess", resource);
        setResult(RESULT_OK, data);

        payButton.setClickable(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onRetrieveList(RetrieveListResponse petition) {

        // Only response code 0 is handled. Any other code leaves the saved-card rows untouched.
        if (petition.getResponseCode() == 0) {

            // Only the first trash icon gets the active image, and the other two get the disabled
            // one.
            cardTrash1.setImageResource(R.drawable.ic_trash);
            cardTrash2.setImageResource(R.drawable.ic_trash_disable);
            cardTrash3.setImageResource(R.drawable.ic_trash_disable);

            List<CardRetrieve> cards = petition.getCards();
            switch (cards.size()) {
                // An empty list falls back to the new-card form. A list with more than three cards
                // matches no case, so no rows are filled.
                case 0:
                    addCardButton.performClick();
                    break;
                case 1:
                    rowCardTokenization1.setVisibility(View.VISIBLE);

                    // The one-card case does not set the number here. The firstCard block below
                    // fills it.
                    firstCard = cards.get(0);
                    selectedCard = firstCard;
                    cardLogo1.setImageResource(UiHelper.getCardLogoResId(cards.get(0).getBrand()));

                    break;
                case 2:
                    rowCardTokenization1.setVisibility(View.VISIBLE);
                    rowCardTokenization2.setVisibility(View.VISIBLE);

                    cardLogo1.setImageResource(UiHelper.getCardLogoResId(cards.get(0).getBrand()));
                    cardLogo2.setImageResource(UiHelper.getCardLogoResId(cards.get(1).getBrand()));

                    cardNumber1.setText(cards.get(0).getCardNumber());
                    cardNumber2.setText(cards.get(1).getCardNumber());

                    firstCard = cards.get(0);
                    secondCard = cards.get(1);
                    selectedCard = firstCard;
                    break;
                case 3:
                    rowCardTokenization1.setVisibility(View.VISIBLE);
                    rowCardTokenization2.setVisibility(View.VISIBLE);
                    rowCardTokenization3.setVisibility(View.VISIBLE);

                    cardLogo1.setImageResource(UiHelper.getCardLogoResId(cards.get(0).getBrand()));
                    cardLogo2.setImageResource(UiHelper.getCardLogoResId(cards.get(1).getBrand()));
                    cardLogo3.setImageResource(UiHelper.getCardLogoResId(cards.get(2).getBrand()));

                    cardNumber1.setText(cards.get(0).getCardNumber());
                    cardNumber2.setText(cards.get(1).getCardNumber());
                    cardNumber3.setText(cards.get(2).getCardNumber());

                    firstCard = cards.get(0);
                    secondCard = cards.get(1);
                    thirdCard = cards.get(2);
                    selectedCard = firstCard;
                    break;
            }

            // The first card becomes the checked radio. If it allows installments, the
            // installments row is shown and a BIN query is sent with the card's bin as text.
            if (firstCard != null) {

                cardNumber1.setText(firstCard.getCardNumber());

                if (firstCard.isHasInstallments()) {
                    rowInstallments.setVisibility(View.VISIBLE);
                    presenter.actionQueryBin("" + firstCard.getBin());
                }

                cardRadio1.setChecked(true);

            }
        }
    }

    @Override
    public void onRetrieveListError() {
        // When the saved cards cannot be fetched, the screen falls back to the new-card form.
        addCardButton.performClick();
    }

    /**
     * Reads every label, hint and button text again from resources, so it reflects the language in
     * force when it is called. onFindViews runs it once, after the default language is set.
     */
    public final void applyLocalizedTexts() {

        securityMessage.setText(UiHelper.fromHtml(getResources().getString(R.string.visanet_msg_security)));

        txtClose.setText(getString(R.string.cancel));
        cardLabel.setText(getString(R.string.visanet_hint_card));
        dateLabel.setText(getString(R.string.visanet_hint_date));
        cvvLabel.setText(getString(R.string.visanet_hint_cvv));
        nameLabel.setText(getString(R.string.visanet_hint_name));

        labelLastName.setText(getString(R.string.visanet_hint_last_name));
        labelEmail.setText(getString(R.string.visanet_hint_email));
        labelPhone.setText(getString(R.string.visanet_hint_phone));
        labelInstallments.setText(getString(R.string.visanet_hint_installments));
        labelCountry.setText(getString(R.string.visanet_label_country));

        payNowLabel.setText(getString(R.string.visanet_hint_pay_now));
        labelPay.setText(getString(R.string.suscribe_to));

        //Fintrax
        fintraxContent2.setText(getString(R.string.fintrax_content2));
        fintraxText11.setText(getString(R.string.fintrax_content_title));

        cardInput.setHint(R.string.visanet_hint_card);
        dateInput.setHint(R.string.visanet_hint_mmyy);
        dateYyInput.setHint(R.string.visanet_hint_yy);
        cvvInput.setHint(R.string.visanet_hint_cvv);
        nameInput2.setHint(R.string.visanet_hint_name);

        lastNameInput.setHint(R.string.visanet_hint_last_name);
        emailInput2.setHint(R.string.visanet_hint_email);
        phoneInput.setHint(R.string.visanet_hint_phone);

        if (installmentInput.getVisibility() == View.VISIBLE) {
            // A no-installments choice in either language is reset to the one-installment string.
            if (installmentInput.getText().toString().equals("Sin Cuotas") || installmentInput.getText().toString().equals("No Installments")) {
                installmentInput.setText(R.string.visa_menu_one_installment);
            } else {
                // Other choices swap the words "Installments" and "Cuotas" to match the resource
                // locale's language. For example, "3 Cuotas" becomes "3 Installments" in English.
                String installmentText = installmentInput.getText().toString();
                String language = getResources().getConfiguration().locale.getLanguage();


                if(language.equals("es_ES") || language.equals("es") || language.equals("ES")){

                    installmentText = installmentText.replace("Installments", "Cuotas");

                }else if(language.equals("en_EN") || language.equals("en") || language.equals("EN")){

                    installmentText = installmentText.replace("Cuotas", "Installments");

                }

                installmentInput.setText(installmentText);
            }
        }

        // The remember and amount-limit hints are set only while those fields are disabled.
        if (!rememberInput.isEnable()) {
            rememberInput.setHint(R.string.visanet_hint_remember);
        }

        if (!amountLimitInput.isEnable()) {
            amountLimitInput.setHint(R.string.visanet_hint_amount_limit);
        }

        countryInput2.setHint(R.string.visanet_hint_country);
        cityInput2.setHint(R.string.visanet_hint_city);

        addCardButton.setText(R.string.visanet_text_new_card);

        RecurrenceFrequency frequency = RecurrenceFrequency.parse(VisaNetParameters.getRecurrenceFrequency(getContext()));

        // The frequency hints match onActivityViewMerchant. An unknown frequency only logs and
        // leaves the hints as they are.
        switch (frequency) {
            case MONTHLY:

                frequencyInput.setHint(getString(R.string.visanet_frequency_monthly));
                frequencyChargeInput.setHint(getString(R.string.visanet_hint_monthly_charge));

                break;
            case QUARTERLY:

                frequencyInput.setHint(getString(R.string.visanet_frequency_quaterly));
                frequencyChargeInput.setHint(getString(R.string.visanet_hint_quarterly_charge));

                break;
            case BIANNUAL:

                frequencyInput.setHint(getString(R.string.visanet_frequency_biannual));
                frequencyChargeInput.setHint(getString(R.string.visanet_hint_biannual_charge));

                break;
            case ANNUAL:

                frequencyInput.setHint(getString(R.string.visanet_frequency_annual));
                frequencyChargeInput.setHint(getString(R.string.visanet_hint_annual_charge));

                break;

            default:

                Logger.debug("NO DEFINIDO");

                break;
        }

        cardPaymentRadio.setText(getString(R.string.pe_tarjeta_cd));
        cashPaymentRadio.setText(getString(R.string.pe_transferencia));
        labelPaymentMethod.setText(getString(R.string.visanet_label_payment_method));

        labelPeQuestion.setText(getString(R.string.form_pagoefectivo_text1));
        labelPeText3.setText(UiHelper.fromHtml(getResources().getString(R.string.form_pagoefectivo_text3)));
        labelPeText4.setText(UiHelper.fromHtml(getResources().getString(R.string.form_pagoefectivo_text4)));
        labelPeEmail.setText(getString(R.string.label_pe_email));
        emailPagoEfectivoInput.setHint(R.string.visanet_hint_email);

        // The hours text is redone only once onActivityReady has stored a positive value, so
        // before that the layout's text stays.
        if(cashExpirationHours > 0) {

            String pe2 = getString(R.string.form_pagoefectivo_text2);
            pe2 = pe2.replace("{hours}", "" + cashExpirationHours);

            labelPeText2.setText(pe2);
        }

    }

    /**
     * Returns true without checking anything when the cvv is not visible. For card numbers of 13,
     * 15, 16 or 19 digits, any non-empty cvv up to 4 characters passes. Any other length needs
     * exactly 3, so a 14-digit card with "12" fails.
     */
    public final boolean isCvvValid(String cardNumber) {
        if (cvvInput.getVisibility() == View.VISIBLE) {

            if (cardNumber.length() == 15 || cardNumber.length() == 13 || cardNumber.length() == 16 || cardNumber.length() == 19) {

                if (cvvInput.getText().toString().isEmpty() || cvvInput.length() > 4) {
                    cvvInput.showError(true, vibrator, 200);
                    return false;
                } else {
                    cvvInput.showError(false);
                }

            } else {

                if (cvvInput.getText().toString().isEmpty() || cvvInput.length() != 3) {
                    cvvInput.showError(true, vibrator, 200);
                    return false;
                } else {
                    cvvInput.showError(false);
                }

            }
        }

        return true;
    }

    /**
     * The country rows appear only once some card number text has been entered. Otherwise they
     * stay as they are.
     */
    public void showCountry() {

        if (!cardInput.getText().toString().equals("")) {
            rowLabelCountry.setVisibility(View.VISIBLE);
            rowCountry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the full disclaimer text in a dialog whose single button only dismisses it.
     */
    public void showDisclaimer(View view){

        new AlertDialog.Builder(getContext()).
                setMessage(getString(R.string.full_disclaimer)).setPositiveButton("Entendido", new DismissClickListener()).show();

    }
}
