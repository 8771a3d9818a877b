/*
 * Starts a split install as a task body. Module names and language names become bundles in one
 * list, which is sent with the package name and default options to the bound service. Before that
 * call, the listener gets zzb(2), and a copy of what listener.zza() returns goes into the options
 * under event_timestamps. An InstallCallback built from the session, the completion source and the
 * value 7 receives the service's answer. A RemoteException is instead logged and fails the
 * completion source.
 */
package secret;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.splitinstall.internal.zzbo;
import com.google.android.play.core.splitinstall.internal.zzn;
import com.google.android.play.core.splitinstall.internal.zzv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StartInstallTask extends zzv {
    public final zzn listener;
    public final Collection languages;
    public final Collection moduleNames;
    public final SplitInstallSession parentSession;
    public final TaskCompletionSource completionSource;

    /**
     * The first TaskCompletionSource goes to the zzv superclass; the second, completionSource, is
     * the one this task's callback and error path complete.
     */
    public StartInstallTask(final SplitInstallSession parentSession, final TaskCompletionSource taskCompletionSource, final List moduleNames, final ArrayList languages, final zzn listener, final TaskCompletionSource completionSource) {
        super(taskCompletionSource);
        this.parentSession = parentSession;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.listener = listener;
        this.completionSource = completionSource;
    }

    @Override
    public final void zzc() {
        final TaskCompletionSource completionSource = this.completionSource;
        final zzn listener = this.listener;
        final SplitInstallSession parentSession = this.parentSession;
        // Module bundles come first and language bundles follow, all sent in a single service
        // call.
        final ArrayList allModules = SplitInstallSession.moduleBundles(this.moduleNames);
        allModules.addAll(SplitInstallSession.languageBundles(this.languages));
        try {
            listener.zzb(2);
            final IInterface service = parentSession.service.zze();
            final Bundle options = SplitInstallSession.defaultOptions();
            options.putParcelableArrayList("event_timestamps", new ArrayList<>(listener.zza()));
            ((zzbo) service).zzj(parentSession.packageName, allModules, options, new InstallCallback(parentSession, completionSource, 7));
        }
        catch (RemoteException ex) {
            SplitInstallSession.logger.zzc(ex, "startInstall(%s,%s)", this.moduleNames, this.languages);
            // The RemoteException is wrapped in a RuntimeException, and trySetException leaves an
            // already completed task unchanged.
            completionSource.trySetException(new RuntimeException(ex));
        }
    }
}
