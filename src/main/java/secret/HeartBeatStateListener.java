/*
 * Listens for Firebase app background-state changes and registers a heartbeat through a
 * DefaultHeartBeatController taken from the app each time the app returns to the foreground.
 */
package secret;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class HeartBeatStateListener implements FirebaseApp.BackgroundStateChangeListener {

    public final FirebaseApp app;

    public HeartBeatStateListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        FirebaseApp firebaseApp = this.app;
        // Only the foreground case does real work: firebaseApp.h.get() is cast to
        // DefaultHeartBeatController and a heartbeat is registered. The background branch changes
        // no state.
        if (inBackground) {
            String str = FirebaseApp.DEFAULT_APP_NAME;
            firebaseApp.getClass();
        } else {
            ((DefaultHeartBeatController) firebaseApp.h.get()).registerHeartBeat();
        }
    }
}
