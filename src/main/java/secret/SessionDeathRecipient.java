/*
 * When the binder it is registered on dies, asks the owner of the stored CustomTabsServiceStub to
 * clean up the session for the token captured at construction.
 */
package secret;

import android.os.IBinder;

import androidx.browser.customtabs.CustomTabsSessionToken;

public final class SessionDeathRecipient implements IBinder.DeathRecipient {
    public final CustomTabsServiceStub service;
    public final CustomTabsSessionToken token;

    public SessionDeathRecipient(CustomTabsServiceStub serviceStub, CustomTabsSessionToken sessionToken) {
        this.service = serviceStub;
        this.token = sessionToken;
    }

    @Override
    public final void binderDied() {
        this.service.owner.cleanUpSession(this.token);
    }
}
