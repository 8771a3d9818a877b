package lib.visanet.com.pe.visanetlib.presentation.presenter;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;

/**
 * Callbacks every VisaNet screen offers its presenters: progress, errors and the access-token,
 * session-token and merchant steps.
 */
public interface VisaNetBaseView {

    Context getContext();

    void showProgressIndicator();

    void hideProgressIndicator();

    void hideSoftKeyboard();

    void onError(String message);

    void onGetJWTSuccess();

    void onGetSessionTokenSuccess(SessionTokenResponse response);

    void onGetMerchant(MerchantResponse merchant);

    /**
     * The custom is a VisaNetViewAuthorizationCustom or a VisaNetViewValidateCustom, depending on
     * the screen.
     */
    void onActivityViewMerchant(MerchantResponse merchant, Object custom);
}
