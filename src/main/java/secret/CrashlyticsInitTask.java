/*
 * Runs one of two Crashlytics marker checks as a Callable, chosen by the mode fixed at
 * construction. Mode 0 deletes the initialization marker file held by the core and reports whether
 * that deletion succeeded. Any other mode reports whether the previous run crashed. It does so by
 * consuming a crash marker file or, when there is none, by asking whether crash data exists for
 * the session id the controller returns. call() only delegates to executeTask(), so its Boolean
 * result is the Callable's value.
 */
package secret;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.util.concurrent.Callable;

public final class CrashlyticsInitTask implements Callable
{
    public final int mode;
    public final CrashlyticsCore core;
    
    public CrashlyticsInitTask(final CrashlyticsCore core, final int mode) {
        this.mode = mode;
        this.core = core;
    }
    
    public final Boolean executeTask() {
        switch (this.mode) {
            default: {
                final com.google.firebase.crashlytics.internal.common.c controller = this.core.h;
                final CrashlyticsMarker crashMarker = controller.c;
                // Starts as true, so both a found marker and found session crash data yield true;
                // only the else branch can clear it.
                boolean crashed = true;
                // The marker is deleted once seen, so a second call in this mode finds no marker
                // and falls back to the session-data check.
                if (((FileStore) crashMarker.fileStore).getCommonFile((String) crashMarker.markerName).exists()) {
                    Logger.getLogger().v("Found previous crash marker.");
                    ((FileStore) crashMarker.fileStore).getCommonFile((String) crashMarker.markerName).delete();
                }
                else {
                    final String sessionId = controller.f();
                    // A null session id counts as no crash, and crash data is then never queried.
                    if (sessionId == null || !controller.j.hasCrashDataForSession(sessionId)) {
                        crashed = false;
                    }
                }
                return crashed;
            }
            case 0: {
                try {
                    final CrashlyticsMarker marker = this.core.e;
                    boolean delete;
                    // A false from delete(), for example when the file is already gone, is logged
                    // as a warning and returned as is; an exception from the file store is logged
                    // and also yields false.
                    if (((FileStore) marker.fileStore).getCommonFile((String) marker.markerName).delete()) {
                        delete = true;
                    }
                    else {
                        delete = false;
                    }
                    if (!delete) {
                        Logger.getLogger().w("Initialization marker file was not properly removed.");
                    }
                    Boolean b2 = delete;
                    return b2;
                }
                catch (Exception ex) {
                    Logger.getLogger().e("Problem encountered deleting Crashlytics initialization marker.", ex);
                    return Boolean.FALSE;
                }
            }
        }
    }
    
    @Override
    public final Object call() {
        switch (this.mode) {
            default: {
                return this.executeTask();
            }
            case 0: {
                return this.executeTask();
            }
        }
    }
}
