package secret;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * The installment field: a click lists the counts the card's BIN allows (first "one installment"),
 * and the pick fills the field; the count is kept as the field's tag (0 for a single payment).
 */
public final class InstallmentClickListener implements View.OnClickListener {

    public final VisaNetAuthorizationActivity activity;
    public final List<Integer> installments;

    public InstallmentClickListener(VisaNetAuthorizationActivity activity, List<Integer> installments) {
        this.activity = activity;
        this.installments = installments;
    }

    @Override
    public final void onClick(View view) {
        final int size = installments == null ? 0 : installments.size();
        final String[] items = new String[size + 1];
        items[0] = activity.getString(R.string.visa_menu_one_installment);
        for (int i = 0; i < size; i++) {
            items[i + 1] = installments.get(i) + " Cuotas";
        }
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    activity.installmentInput.setText(items[which]);
                    activity.installmentInput.setTag(which == 0 ? 0 : installments.get(which - 1));
                })
                .show();
    }
}
