/*
 * Declares, without any logic, the widget references of a payment form built on BaseVisaNetForm:
 * image views, buttons, radio buttons, text labels, table rows, three table layouts and VisaNet
 * input fields. No constructor or method here sets them, so each stays null until assigned
 * elsewhere, and code that reads them must run after that assignment.
 */
package secret;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetAutoCompleteInputField;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetInputField;

public abstract class VisaNetFormLayout extends BaseVisaNetForm
{
    /**
     * Every field is public and mutable, so any class can read or replace a widget reference
     * directly.
     */
    public ImageView cardBrandLogo;
    public Button cancelButton;
    public RadioButton payLaterRadio;
    public RadioButton saveCardRadio;
    public RadioButton optionSRadio;
    public RadioButton optionTRadio;
    public RadioButton optionURadio;
    public Button retryButton;
    public Button submitButton;
    public ImageView iconV;
    public ImageView iconW;
    public ImageView iconX;
    public ImageView iconY;
    public ImageView iconZ;
    public TextView phoneLabel;
    public TextView documentLabel;
    public TextView holderLabel;
    public TextView totalLabel;
    public TextView subtotalLabel;
    public TextView taxLabel;
    public TextView shippingLabel;
    public TextView discountLabel;
    public TextView feeLabel;
    /**
     * Table rows; nothing in this class adds them to any of the table layouts declared below.
     */
    public TableRow cardBrandRow;
    public TableRow holderRow;
    public TableRow documentRow;
    public TableRow securityCodeRow;
    public TableRow optionTRow;
    public TableRow optionSRow;
    public TableRow optionURow;
    public TableRow iconVRow;
    public TableRow iconWRow;
    public TableRow iconXRow;
    public TableRow iconYRow;
    public TableRow iconZRow;
    /**
     * Rows come in pairs that share a letter and end in 0 or 1; this class links no row to
     * another.
     */
    public TableRow formRowL0;
    public TableRow formRowL1;
    public TableRow formRowM0;
    public TableRow formRowM1;
    public TableRow formRowN0;
    public TableRow formRowN1;
    public TableRow formRowO0;
    public TableRow formRowO1;
    public TableRow formRowP0;
    public TableRow formRowP1;
    public TableRow formRowQ0;
    public TableRow formRowQ1;
    public TableRow formRowR0;
    public TableRow formRowR1;
    public TableLayout itemsTable;
    public TableLayout summaryTable;
    public TableLayout detailsTable;
    /**
     * Input fields of the form; all are VisaNetInputField except autoCompleteInput, which is the
     * autocomplete variant.
     */
    public VisaNetInputField lastInput;
    public VisaNetAutoCompleteInputField autoCompleteInput;
    public VisaNetInputField extraInput;
    public VisaNetInputField streetInput;
    public VisaNetInputField houseNumberInput;
    public VisaNetInputField districtInput;
    public VisaNetInputField stateInput;
    public VisaNetInputField countryInput;
    public VisaNetInputField zipInput;
    public VisaNetInputField cityInput;
    public VisaNetInputField addressInput;
    public VisaNetInputField emailInput;
    public VisaNetInputField surnameInput;
    public VisaNetInputField nameInput;
    public VisaNetInputField notesInput;
    public VisaNetInputField referenceInput;
    public VisaNetInputField expiryInput;
    public VisaNetInputField cardNumberInput;
    public VisaNetInputField amountInput;
}
