/*
 * Handles taps on the three saved-card radios by reading and writing the authorization activity's
 * fields directly, so the activity's slots, radios, trash icons and CVV rows must be set before a
 * click arrives. A tap on a filled slot makes it the selected card and syncs the three rows to it.
 * With installments, the card's BIN goes to the presenter's BIN query.
 */
package secret;

import android.view.View;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * Radio of a saved-card row: selects that card, checks only its radio, enables only its trash
 * icon and shows only its CVV row.
 */
public final class CardRadioClickListener implements View.OnClickListener {

    public final VisaNetAuthorizationActivity activity;

    public CardRadioClickListener(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VisaNetAuthorizationActivity a = activity;
        // Any view other than the first two radios maps to slot 2, so the listener should only be
        // set on the three card radios.
        int index = view == a.cardRadio1 ? 0 : view == a.cardRadio2 ? 1 : 2;
        CardRetrieve card = index == 0 ? a.firstCard : index == 1 ? a.secondCard : a.thirdCard;
        // A tap on an empty slot changes nothing: selection, radios, icons and rows stay as they
        // were.
        if (card == null) return;
        a.selectedCard = card;
        a.cardRadio1.setChecked(index == 0);
        a.cardRadio2.setChecked(index == 1);
        a.cardRadio3.setChecked(index == 2);
        a.cardTrash1.setImageResource(index == 0 ? R.drawable.ic_trash : R.drawable.ic_trash_disable);
        a.cardTrash2.setImageResource(index == 1 ? R.drawable.ic_trash : R.drawable.ic_trash_disable);
        a.cardTrash3.setImageResource(index == 2 ? R.drawable.ic_trash : R.drawable.ic_trash_disable);
        // Without a merchant or without CVV2, the CVV rows keep whatever visibility they already
        // had.
        if (a.presenter.getMerchant() != null && a.presenter.getMerchant().isCvv2Required()) {
            a.rowCardCvv1.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            a.rowCardCvv2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            a.rowCardCvv3.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        }
        if (card.isHasInstallments()) {
            a.rowInstallments.setVisibility(View.VISIBLE);
            // The BIN is turned into a string by concatenation before the lookup.
            a.presenter.actionQueryBin("" + card.getBin());
        } else {
            a.rowInstallments.setVisibility(View.GONE);
        }
    }
}
