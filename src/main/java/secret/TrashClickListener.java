package secret;

import android.view.View;

import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * Trash icon of a saved-card row: asks to delete that row's card. Only the selected card's icon
 * is enabled, so a click on another row's icon does nothing.
 */
public final class TrashClickListener implements View.OnClickListener {

    public final VisaNetAuthorizationActivity activity;

    public TrashClickListener(VisaNetAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int position;
        CardRetrieve card;
        if (view == activity.cardTrash1) {
            position = 0;
            card = activity.firstCard;
        } else if (view == activity.cardTrash2) {
            position = 1;
            card = activity.secondCard;
        } else {
            position = 2;
            card = activity.thirdCard;
        }
        if (card == null || card != activity.selectedCard) return;
        VisaNetAuthorizationActivity.showDeleteCardDialog(position, card, activity);
    }
}
