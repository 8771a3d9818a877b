/*
 * Holds an intent together with the lifecycle fragment that will launch it. When zaa is called,
 * the fragment starts the intent for a result with request code 2, and a null intent makes the
 * call do nothing.
 */
package secret;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.zag;

public final class ActivityResultStarter extends zag {
    public final Intent intent;
    public final LifecycleFragment fragment;

    public ActivityResultStarter(LifecycleFragment lifecycleFragment, Intent intent) {
        super();
        this.intent = intent;
        this.fragment = lifecycleFragment;
    }

    @Override // com.google.android.gms.common.internal.zag
    public final void zaa() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, 2);
        }
    }
}
