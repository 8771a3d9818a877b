/*
 * Runs a card-entry screen that another screen opens for a result. startVisaNet puts the amount,
 * and optionally a customization object, into the intent; onActivityCreated hands both to a
 * VisaNetValidateActivityPresenter, and the presenter reports back through the View callbacks
 * below. Once a JWT is obtained, the presenter is asked for merchant data. When that data arrives,
 * the merchant is set, customization is applied and the amount is checked. onFindViews binds the
 * form widgets and attaches listeners built around this activity, and validateForm checks those
 * widgets in a fixed order. The screen ends through onError or onValidateSuccess, and each returns
 * an intent with a single string extra.
 */
package lib.visanet.com.pe.visanetlib.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewValidateCustom;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetValidateActivityPresenter;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetInputField;
import lib.visanet.com.pe.visanetlib.util.input.DateTextWatcher;
import lib.visanet.com.pe.visanetlib.util.Logger;
import lib.visanet.com.pe.visanetlib.util.CastUtil;

import secret.BaseActivity;
import secret.ValidateClickListener;
import secret.FieldTextWatcher;
import secret.DocumentTypeClickListener;
import secret.DateMonthClickListener;
import secret.DateYearClickListener;

@Instrumented
public class VisaNetValidateActivity extends BaseActivity implements  VisaNetValidateActivityPresenter.View  {

    /**
     * Entry point for a fragment. The fragment must be attached, because its activity is the
     * context for the intent. The request is started through the fragment, not its activity, and
     * no "custom" extra is added here.
     */
    public static void startVisaNet(Fragment fragment, double amount){
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent(activity, VisaNetValidateActivity.class);
        intent.putExtra("amount", amount);
        // Both entry points use the same request code, so the caller can't tell them apart by the
        // code alone. The result itself carries either "keySuccess" or "keyError".
        startActivityForResultWithAnimation(fragment, intent, 58939);
    }

    /**
     * Entry point for an activity that also passes the customization object. The object travels as
     * an intent extra, and onActivityCreated reads it back with getParcelableExtra.
     */
    public static void startVisaNet(Activity activity, double amount, VisaNetViewValidateCustom custom){
        Intent intent = new Intent(activity, VisaNetValidateActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("custom", custom);
        startActivityForResultWithAnimation(activity, intent, 58939);
    }

    /**
     * These view fields are filled in onFindViews and stay null until then, so validateForm and
     * the listeners depend on that call having run.
     */
    public Toolbar toolbar;
    public Button registerButton;
    public EditText cardField;
    public VisaNetInputField dateField;
    public TextView dateMonthLabel;
    public TextView dateYearLabel;
    public EditText cvvField;
    public VisaNetInputField nameField;
    public VisaNetInputField lastNameField;
    public VisaNetInputField emailField;
    public VisaNetInputField documentTypeField;
    public VisaNetInputField documentNumberField;
    public VisaNetInputField phoneField;
    /**
     * Created in onActivityCreated. onGetJWTSuccess, onActivityReady and onDestroy call it without
     * checking for null.
     */
    public VisaNetValidateActivityPresenter presenter;

    /**
     * Shared watcher instances are built at construction time around this activity, and the second
     * argument sets the card watcher apart from the CVV one. onFindViews attaches these same
     * objects to their fields.
     */
    public final FieldTextWatcher cardWatcher = new FieldTextWatcher(this, 0);
    public final FieldTextWatcher cvvWatcher = new FieldTextWatcher(this, 1);

    public final DocumentTypeClickListener documentTypeClickListener = new DocumentTypeClickListener(this);
    public final DateMonthClickListener dateMonthClickListener = new DateMonthClickListener(this);
    public final DateYearClickListener dateYearClickListener = new DateYearClickListener(this);
    /**
     * Listener for the register button. The toolbar navigation gets a separate
     * ValidateClickListener built with 0 instead of 1.
     */
    public final ValidateClickListener registerClickListener = new ValidateClickListener(this, 1);

    // Returns false at the first visible field that is empty or has the wrong length.
    public static boolean validateForm(VisaNetValidateActivity activity) {
        // The card number must be exactly 19 characters long. A failing card field returns without
        // being marked, and a passing one only clears any error set elsewhere.
        if (activity.cardField.isShown()) {
            if (activity.cardField.getText().toString().isEmpty() || activity.cardField.length() != 19) {
                return false;
            }else {
                activity.cardField.setError(null);
            }
        }
        // The month and year labels each need exactly two characters, so a text of "07" passes and
        // "7" fails. Like the card field, they are not marked when they fail.
        if (activity.dateMonthLabel.isShown()) {
            if (activity.dateMonthLabel.getText().toString().isEmpty() || activity.dateMonthLabel.length() != 2) {
                return false;
            }else {
                activity.dateMonthLabel.setError(null);
            }
        }
        if (activity.dateYearLabel.isShown()) {
            if (activity.dateYearLabel.getText().toString().isEmpty() || activity.dateYearLabel.length() != 2) {
                return false;
            }else {
                activity.dateYearLabel.setError(null);
            }
        }
        // The CVV needs at least three characters, and no upper bound is checked here.
        if (activity.cvvField.isShown()) {
            if (activity.cvvField.getText().toString().isEmpty() || activity.cvvField.length() < 3) {
                return false;
            }else {
                activity.cvvField.setError(null);
            }
        }
        // From this field on, a failing VisaNetInputField gets the error background before the
        // method returns, and a passing one is reset to normal. Fields after the first failure
        // keep whatever background they had. The date must be exactly 5 characters long.
        if (activity.dateField.isShown()) {
            if (activity.dateField.getText().toString().isEmpty() || activity.dateField.length() != 5) {
                activity.dateField.showError(true);
                return false;
            }else {
                activity.dateField.showError(false);
            }
        }
        // The remaining fields only have to be non-empty, so no format check is done on name,
        // document, phone or email here.
        if (activity.nameField.isShown()) {
            if (activity.nameField.getText().toString().isEmpty()) {
                activity.nameField.showError(true);
                return false;
            }else {
                activity.nameField.showError(false);
            }
        }
        if (activity.lastNameField.isShown()) {
            if (activity.lastNameField.getText().toString().isEmpty()) {
                activity.lastNameField.showError(true);
                return false;
            }else {
                activity.lastNameField.showError(false);
            }
        }
        if (activity.documentTypeField.isShown()) {
            if (activity.documentTypeField.getText().toString().isEmpty()) {
                activity.documentTypeField.showError(true);
                return false;
            }else {
                activity.documentTypeField.showError(false);
            }
        }
        if (activity.documentNumberField.isShown()) {
            if (activity.documentNumberField.getText().toString().isEmpty()) {
                activity.documentNumberField.showError(true);
                return false;
            }else {
                activity.documentNumberField.showError(false);
            }
        }
        if (activity.phoneField.isShown()) {
            if (activity.phoneField.getText().toString().isEmpty()) {
                activity.phoneField.showError(true);
                return false;
            }else {
                activity.phoneField.showError(false);
            }
        }
        if (activity.emailField.isShown()) {
            if (activity.emailField.getText().toString().isEmpty()) {
                activity.emailField.showError(true);
                return false;
            }else {
                activity.emailField.showError(false);
            }
        }

        // Reached only when every shown field has passed, so hidden fields never block the result.
        return true;
    }
    
    @Override
    public int getLayoutResource() {
        return R.layout.activity_visanet_validate;
    }

    @Override
    public void onFindViews() {
        ImageView logoImageView = findViewById(R.id.logo);
        TextView cardLabel = findViewById(R.id.label_card);
        TextView dateLabel = findViewById(R.id.label_date);
        TextView cvvLabel = findViewById(R.id.label_cvv);
        TextView nameLabel = findViewById(R.id.label_name);
        TextView lastNameLabel = findViewById(R.id.label_last_name);
        TextView documentTypeLabel = findViewById(R.id.label_document_type);
        TextView documentNumberLabel = findViewById(R.id.label_document_number);
        TextView phoneLabel = findViewById(R.id.label_phone);
        TextView emailLabel = findViewById(R.id.label_email);

        cardField = findViewById(R.id.card);
        registerButton = findViewById(R.id.register);
        documentTypeField = findViewById(R.id.documentType);
        documentNumberField = findViewById(R.id.documentNumber);
        dateField = findViewById(R.id.date);
        dateMonthLabel = findViewById(R.id.date_mm);
        dateYearLabel = findViewById(R.id.date_yy);
        cvvField = findViewById(R.id.cvv);
        nameField = findViewById(R.id.name);
        lastNameField = findViewById(R.id.last_name);
        emailField = findViewById(R.id.email);
        phoneField = findViewById(R.id.phone);

        TableRow rowLogo = (TableRow)findViewById(R.id.row_logo);
        TextView showFull_v = (TextView)findViewById(R.id.logo_yape_full_1);
        TextView showFull_i = (TextView)findViewById(R.id.logo_yape_full_2);
        TextView showFull_s = (TextView)findViewById(R.id.logo_yape_full_3);

        TextView show_v = (TextView)findViewById(R.id.logo_yape_1);
        TextView show_i = (TextView)findViewById(R.id.logo_yape_2);
        TextView show_mastercard = (TextView)findViewById(R.id.logo_yape_3);

        LinearLayout logo_text= (LinearLayout)findViewById(R.id.logo_text);
        LinearLayout logo_text_full= (LinearLayout)findViewById(R.id.logo_text_full);

        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run first, or getSupportActionBar would not refer to this
        // toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is set to empty so the activity label is not shown in the toolbar.
        getSupportActionBar().setTitle("");
        // The navigation listener is created here rather than shared, and it uses 0 where the
        // register listener uses 1.
        toolbar.setNavigationOnClickListener(new ValidateClickListener(this, 0));

        // The date field gets its own new DateTextWatcher, while the card and CVV fields reuse the
        // shared watcher fields.
        dateField.addTextChangedListener(new DateTextWatcher());

        registerButton.setOnClickListener(registerClickListener);
        documentTypeField.setOnClickListener(documentTypeClickListener);
        dateMonthLabel.setOnClickListener(dateMonthClickListener);
        dateYearLabel.setOnClickListener(dateYearClickListener);
        cardField.addTextChangedListener(cardWatcher);
        cvvField.addTextChangedListener(cvvWatcher);
    }

    @Override
    public void onGetJWTSuccess() {
        // Merchant data is requested only after the JWT arrives, and the result comes back through
        // onGetMerchant.
        presenter.actionGetMerchantData();
    }

    @Override
    public void onActivityCreated() {
        presenter = new VisaNetValidateActivityPresenter(this);
        // If the amount extra is missing, the amount is 0.
        double amount = getIntent().getDoubleExtra("amount", 0);
        presenter.setAmount(amount);

        // Screens opened through the fragment overload have no "custom" extra, so
        // getParcelableExtra returns null before the cast helper runs.
        VisaNetViewValidateCustom custom = CastUtil.asValidateCustom(getIntent().getParcelableExtra("custom"));
        presenter.setCustom(custom);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // none
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(String message) {
        // The error result is RESULT_CANCELED with the message under "keyError", and finish closes
        // the screen right away.
        Intent intent = new Intent();
        intent.putExtra("keyError", message);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onGetMerchant(MerchantResponse merchant) {
        onActivityReady(merchant);
    }

    @Override
    public void onValidateSuccess(AuthorizationResponse response) {
        // The authorization response is turned into a JSON string through the New Relic Gson
        // wrapper, so the caller has to parse "keySuccess" back itself.
        String json = GsonInstrumentation.toJson(new Gson(), response);
        Intent intent = new Intent();
        intent.putExtra("keySuccess", json);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onActivityReady(MerchantResponse merchant) {
        // The merchant is stored in the presenter before customView and validateAmount run, and
        // those two run in that order.
        presenter.setMerchant(merchant);

        presenter.customView();
        presenter.validateAmount();
    }

    @Override
    public void onActivityViewMerchant(MerchantResponse merchant, Object viewCustom) {
        // This only logs the merchant when the cast yields a customization object; it changes no
        // view.
        VisaNetViewValidateCustom custom = CastUtil.asValidateCustom(viewCustom);

        if (custom != null) {
            Logger.debug(merchant.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown. The presenter must exist by this point, since it is
        // created in onActivityCreated.
        presenter.cancel();
    }
}
