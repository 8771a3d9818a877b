/*
 * Each click shows the fixed list of document types as a dialog. The tapped entry is written into
 * the activity's document-type field, and that field's error is cleared.
 */
package secret;

import android.app.AlertDialog;
import android.view.View;

import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetValidateActivity;

/**
 * The document-type field: a click lists the identity documents accepted and the pick fills the
 * field.
 */
public final class DocumentTypeClickListener implements View.OnClickListener {

    /**
     * The dialog shows rows in this order, and which indexes this same array, so the list and the
     * chosen value always agree.
     */
    private static final String[] TYPES = {"DNI", "CE", "PASAPORTE", "RUC"};

    public final VisaNetValidateActivity activity;

    public DocumentTypeClickListener(VisaNetValidateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setItems(TYPES, (dialog, which) -> {
                    // which is the tapped row, for example 2 gives PASAPORTE.
                    activity.documentTypeField.setText(TYPES[which]);
                    activity.documentTypeField.showError(false);
                })
                .show();
    }
}
