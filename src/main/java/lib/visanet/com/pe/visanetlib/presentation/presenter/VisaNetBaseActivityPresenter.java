/*
 * A shared presenter base that builds REST clients for security, merchant configuration and
 * session token calls, and starts JWT and merchant requests. Each action shows the progress
 * indicator and then passes the call a BaseResponseHandler tagged with a mode number identifying
 * which reply it handles. cancel stops the three clients created in the constructor.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetConfigurationAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateSessionTokenAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetSecurityAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetSecurityKeysAPI;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizConfigurationRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizCreateSessionTokenRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.retrofit.NiubizSecurityRestImpl;

import secret.BaseResponseHandler;

public class VisaNetBaseActivityPresenter {
    public final VisaNetBaseView view;
    /**
     * This is read from the view once, in the constructor, so the view must already return a
     * usable Context when the presenter is built.
     */
    public final Context context;

    protected VisaNetSecurityAPI visaNetSecurityAPI;
    protected VisaNetConfigurationAPI visaNetConfigurationAPI;
    protected VisaNetSecurityKeysAPI visaNetSecurityKeysAPI;
    protected VisaNetCreateSessionTokenAPI visaNetCreateSessionTokenAPI;
    protected MerchantResponse merchant;

    public VisaNetBaseActivityPresenter(VisaNetBaseView view) {
        this.view = view;
        this.context = view.getContext();
        visaNetSecurityAPI = new NiubizSecurityRestImpl();
        visaNetConfigurationAPI = new NiubizConfigurationRestImpl(context);
        visaNetCreateSessionTokenAPI = new NiubizCreateSessionTokenRestImpl(context);
    }

    public void setMerchant(MerchantResponse merchant) {
        this.merchant = merchant;
    }

    /**
     * Stops pending requests on the security, configuration and session token clients.
     */
    public void cancel(){
        this.visaNetSecurityAPI.cancel();
        this.visaNetConfigurationAPI.cancel();
        this.visaNetCreateSessionTokenAPI.cancel();
    }

    /**
     * Shows the progress indicator before the security request; hiding it is left to the response
     * path.
     */
    public void actionGetJWT() {
        this.view.showProgressIndicator();
        // mode 0: security (JWT) response
        visaNetSecurityAPI.security(context, new BaseResponseHandler(this, 0));
    }

    /**
     * Follows the same pattern as actionGetJWT, but takes the Context from the view at call time
     * instead of the cached context field.
     */
    public void actionGetMerchantData(){
        VisaNetBaseView activity = this.view;
        activity.showProgressIndicator();
        // mode 1: merchant configuration response
        visaNetConfigurationAPI.configurationMerchant(activity.getContext(), new BaseResponseHandler(this, 1));
    }
}
