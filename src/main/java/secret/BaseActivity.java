package secret;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetBaseActivityPresenter;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetBaseView;

/**
 * Base of the card-validation form: sets the layout, lets the form set itself up and find its
 * views, then asks for the security token (the form goes on from onGetJWTSuccess). It also shows
 * the progress dialog and hides the keyboard for the presenters.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The security-token step, reporting to this form.
     */
    private VisaNetBaseActivityPresenter basePresenter;
    private ProgressDialog progressDialog;

    public abstract int getLayoutResource();

    public abstract void onFindViews();

    /**
     * Runs after the layout is set and before the views are found.
     */
    public abstract void onActivityCreated();

    public static void startActivityForResultWithAnimation(Activity activity, Intent intent, int requestCode) {
        ActivityNavigator.startActivityForResultWithAnimation(activity, intent, requestCode);
    }

    public static void startActivityForResultWithAnimation(Fragment fragment, Intent intent, int requestCode) {
        ActivityNavigator.startActivityForResultWithAnimation(fragment, intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        onActivityCreated();
        onFindViews();
        basePresenter = new VisaNetBaseActivityPresenter((VisaNetBaseView) this);
        basePresenter.actionGetJWT();
    }

    /**
     * The validation form opens no payment session, so a session token needs no further step.
     */
    public void onGetSessionTokenSuccess(SessionTokenResponse response) {
    }

    public void showProgressIndicator() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        if (!isFinishing() && !progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgressIndicator() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) return;
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        hideProgressIndicator();
        if (basePresenter != null) basePresenter.cancel();
        super.onDestroy();
    }
}
