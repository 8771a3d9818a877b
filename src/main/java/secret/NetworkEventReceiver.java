/*
 * Implements many broadcast handlers in one BroadcastReceiver: kind picks the branch onReceive
 * runs, and target holds the object that branch casts to and calls. Typed constructors fix the
 * kind for their target (12, 5, 4, 2 or 3), while the generic ones accept any kind. Kinds 10 and
 * 11 listen for connectivity changes through registerConnectivityReceiver. Once their
 * BackgroundSyncTask reports a connection, they start a background sync, unregister themselves and
 * clear target. Kind 2 turns the active network into a numeric type for a NetworkTypeObserver.
 * Kinds outside 0 to 12 forward airplane-mode and connectivity broadcasts to a dispatcher's
 * handler as messages 10 and 9.
 */
package secret;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

import com.google.android.play.core.appupdate.internal.zzl;
import com.google.android.play.core.splitinstall.internal.zzs;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.client.android.InactivityTimer;

public final class NetworkEventReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Selects the onReceive branch; values 0 through 12 have their own case and any other value
     * takes the default branch.
     */
    public int kind;
    /**
     * Its runtime type must match the cast made by the selected kind, or onReceive throws
     * ClassCastException; kinds 10 and 11 set it to null after starting a sync.
     */
    public Object target;

    public NetworkEventReceiver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the (kind, target) constructor with the argument order swapped.
     */
    public NetworkEventReceiver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The extra argument is accepted but not stored.
     */
    public NetworkEventReceiver(final Object target, final int kind, final int extra) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12 handles battery-change broadcasts for the timer.
     */
    public NetworkEventReceiver(final InactivityTimer inactivityTimer) {
        this(inactivityTimer, 12);
    }

    public NetworkEventReceiver(final RequirementsWatcher requirementsWatcher) {
        this(requirementsWatcher, 5);
    }

    public NetworkEventReceiver(final AudioCapabilitiesReceiver audioCapabilitiesReceiver) {
        this(audioCapabilitiesReceiver, 4);
    }

    /**
     * Kind 2 reports the classified network type to this observer.
     */
    public NetworkEventReceiver(final NetworkTypeObserver networkTypeObserver) {
        this(networkTypeObserver, 2);
    }

    public NetworkEventReceiver(final BroadcastHost targetClass) {
        this(targetClass, 3);
    }

    /**
     * Registers for connectivity broadcasts using the context of the target, which must be a
     * BackgroundSyncTask or the cast throws. Kind 10 and every other kind differ only in the log
     * tag.
     */
    public final void registerConnectivityReceiver() {
        final int kind = this.kind;
        String tag;
        if (kind != 10) {
            if (Log.isLoggable(tag = "FirebaseMessaging", Log.DEBUG)) {
                Log.d(tag, "Connectivity change received registered");
            }
            final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            ((BackgroundSyncTask)this.target).getContext().registerReceiver(this, intentFilter);
        }
        else {
            final InstanceIdStore store = FirebaseInstanceId.j;
            if (Log.isLoggable(tag = "FirebaseInstanceId", Log.DEBUG)) {
                Log.d(tag, "Connectivity change received registered");
            }
            final IntentFilter intentFilter2 = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            ((BackgroundSyncTask)this.target).getContext().registerReceiver(this, intentFilter2);
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (this.kind) {
            default: {
                // Null intents are ignored. Airplane mode posts message 10 only when the state
                // extra is present, with arg1 set to 1 for on and 0 for off.
                if (intent != null) {
                    final String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        if (intent.hasExtra("state")) {
                            final NetworkDispatcher dispatcher = (NetworkDispatcher) this.target;
                            final boolean boolExtra = intent.getBooleanExtra("state", false);
                            final Handler handler = dispatcher.handler;
                            handler.sendMessage(
                                handler.obtainMessage(
                                    10, boolExtra ? 1 : 0, 0));
                        }
                    }
                    else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        final StringBuilder sb = SharedBuilders.builder;
                        // Message 9 carries the active NetworkInfo, which is null when no network
                        // is active.
                        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        final NetworkDispatcher dispatcher2 = (NetworkDispatcher) this.target;
                        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        final Handler handler2 = dispatcher2.handler;
                        handler2.sendMessage(handler2.obtainMessage(9, activeNetworkInfo));
                    }
                }
                return;
            }
            case 12: {
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // The plugged extra is 0 on battery and positive on a charger, and a missing
                    // extra gives -1, so both 0 and -1 count as unplugged. The posted runnable
                    // receives true when unplugged.
                    final boolean pluggedIn = intent.getIntExtra("plugged", -1) > 0;
                    final Handler handler = ((InactivityTimer) this.target).d;
                    handler.post(new StateUpdateRunnable(this, !pluggedIn, 5));
                }
                return;
            }
            case 11: {
                final BackgroundSyncTask syncTask = (BackgroundSyncTask) this.target;
                // While the task is absent or not connected, the broadcast is ignored and the
                // receiver stays registered for the next one. The null check also covers a
                // broadcast that arrives after target was cleared.
                if (syncTask == null || !syncTask.isConnected()) {
                    break;
                }
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                final BackgroundSyncTask task = (BackgroundSyncTask) this.target;
                FirebaseMessaging.b(0L, task);
                ((BackgroundSyncTask) this.target).getContext().unregisterReceiver(this);
                // Target is cleared only after unregistering, because unregistering reads the
                // context through target.
                this.target = null;
                return;
            }
            case 10: {
                final BackgroundSyncTask syncTask2 = (BackgroundSyncTask) this.target;
                // Same flow as kind 11, but the sync is started through FirebaseInstanceId with a
                // zero first argument.
                if (syncTask2 == null || !syncTask2.isConnected()) {
                    break;
                }
                final InstanceIdStore store = FirebaseInstanceId.j;
                if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                    Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
                }
                final BackgroundSyncTask task2 = (BackgroundSyncTask) this.target;
                FirebaseInstanceId.d(0L, task2);
                ((BackgroundSyncTask) this.target).getContext().unregisterReceiver(this);
                this.target = null;
                return;
            }
            // Kinds 9, 8 and 7 pass the context and intent unchanged to their target.
            case 9: {
                ((zzs) this.target).zza(context, intent);
                return;
            }
            case 8: {
                ((com.google.android.play.core.assetpacks.internal.n) this.target).c(context, intent);
                return;
            }
            case 7: {
                ((zzl) this.target).zza(context, intent);
                return;
            }
            case 6: {
                MiscHelpers.checkNotNull(this.target);
                throw null;
            }
            case 5: {
                // isInitialStickyBroadcast is true for the cached sticky broadcast delivered at
                // registration, so only later changes reach the watcher.
                if (!this.isInitialStickyBroadcast()) {
                    ((RequirementsWatcher) this.target).a();
                }
                return;
            }
            case 4: {
                // Skips the same initial sticky broadcast. Otherwise it builds capabilities from
                // the intent and the receiver's i and h fields, then hands them back to the
                // receiver.
                if (!this.isInitialStickyBroadcast()) {
                    final AudioCapabilitiesReceiver audioCapabilitiesReceiver = (AudioCapabilitiesReceiver) this.target;
                    audioCapabilitiesReceiver.a(AudioCapabilities.c(context, intent, audioCapabilitiesReceiver.i, audioCapabilitiesReceiver.h));
                }
                return;
            }
            case 3: {
                final BroadcastHost host = (BroadcastHost) this.target;
                // The host's work is deferred by posting a DeferredTaskRunnable with code 5 to the
                // host's handler.
                host.handler.post(new DeferredTaskRunnable(host, 5));
                return;
            }
            case 2: {
                int networkType;
                // Breaking out of noManager sets type 0, which happens when there is no
                // ConnectivityManager or reading the active network throws SecurityException.
                // Breaking out of resolved keeps the value already assigned.
                resolved: {
                    final ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService("connectivity");
                    noManager: {
                        if (connectivityManager2 == null) {
                            break noManager;
                        }
                        final NetworkInfo activeNetworkInfo2;
                        try {
                            activeNetworkInfo2 = connectivityManager2.getActiveNetworkInfo();
                        }
                        catch (final SecurityException ex) {
                            break noManager;
                        }
                        // Not connected
                        networkType = 1;
                        if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnected()) {
                            // Connectivity types 0, 4 and 5 (TYPE_MOBILE and its DUN and HIPRI
                            // variants) fall through to the subtype switch. Type 1 gives 2, type 6
                            // gives 5, type 9 gives 7, and any other connected type gives 8.
                            final int type = activeNetworkInfo2.getType();
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    else {
                                        networkType = 5;
                                        break resolved;
                                    }
                                }
                            }
                            // Mobile connection: classify by subtype
                            switch (activeNetworkInfo2.getSubtype()) {
                                case 1:
                                case 2: {
                                    networkType = 3;
                                    break resolved;
                                }
                                case 13: {
                                    networkType = 5;
                                    break resolved;
                                }
                                case 18: {
                                    networkType = 2;
                                    break resolved;
                                }
                                case 20: {
                                    networkType = ((Util.SDK_INT >= 29) ? 9 : 0);
                                    break resolved;
                                }
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17: {
                                    networkType = 4;
                                    break resolved;
                                }
                                default: {
                                    networkType = 6;
                                    break resolved;
                                }
                            }
                        }
                        // Reached only when there is no active network or it is not connected,
                        // keeping the value 1.
                        break resolved;
                    }
                    networkType = 0;
                }
                // On API 31 and later, type 5 goes to a telephony callback instead of being
                // reported here. Other results, and type 5 on older releases, go straight to the
                // observer.
                if (Util.SDK_INT >= 31 && networkType == 5) {
                    final NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) this.target;
                    try {
                        // Registering the callback delivers the current display info, which refines the type
                        final TelephonyManager telephonyManager = Assertions.checkNotNull((TelephonyManager) context.getSystemService("phone"));
                        final NetworkTypeCallback callback = new NetworkTypeCallback(networkTypeObserver);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    }
                    catch (final RuntimeException ex2) {
                        // A missing phone service, which makes checkNotNull throw, or a failed
                        // registration reports type 5 without refinement.
                        NetworkTypeObserver.a(networkTypeObserver, 5);
                    }
                }
                else {
                    NetworkTypeObserver.a((NetworkTypeObserver) this.target, networkType);
                }
                return;
            }
            case 1: {
                // A failed send, such as one on a cancelled sender, is swallowed, so the broadcast
                // still completes normally.
                try {
                    ((IntentSender) this.target).sendIntent(context, 0, null, null, null);
                }
                catch (final IntentSender.SendIntentException ex3) {}
                return;
            }
            case 0: {
                final DelegateBroadcastHandler broadcastHandler = (DelegateBroadcastHandler) this.target;
                final int c = broadcastHandler.kind;
                final androidx.appcompat.app.e delegate = broadcastHandler.delegate;
                // Both branches call f(true, true) on the delegate, so the handler's kind does not
                // change the outcome.
                switch (c) {
                    case 0: {
                        delegate.f(true, true);
                        break;
                    }
                    default: {
                        delegate.f(true, true);
                        break;
                    }
                }
                return;
            }
        }
    }
}
