/*
 * Built with a saved card and its list position. A confirm click closes the dialog and passes the
 * card's token id to the activity's presenter for removal.
 */
package secret;

import android.content.DialogInterface;

import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetAuthorizationActivity;

/**
 * Confirm button of the delete-card dialog: removes the saved card at [position] by its token.
 */
public final class DeleteCardClickListener implements DialogInterface.OnClickListener {

    public final int position;
    public final CardRetrieve card;
    public final VisaNetAuthorizationActivity activity;

    public DeleteCardClickListener(int position, CardRetrieve card, VisaNetAuthorizationActivity activity) {
        this.position = position;
        this.card = card;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the removal is requested, so it is already closed while
        // the presenter handles the request.
        dialog.dismiss();
        activity.presenter.actionRemoveByToken(card.getTokenId());
    }
}
