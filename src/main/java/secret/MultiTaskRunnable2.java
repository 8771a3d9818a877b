/*
 * Runs one of many unrelated jobs from a single Runnable class, choosing the job by the integer
 * taskType and reading its inputs from the three untyped fields target, firstArg and secondArg.
 * run() switches on taskType to a private helper or an inline block, and that code casts the
 * fields to the types the job expects. The jobs include decoding bitmaps into futures, replaying
 * lifecycle callbacks, handling install campaigns and analytics events, reading and writing
 * resource files, copying and verifying split files under a file lock, pacing crash report sends
 * and building socket message packets. Instances share no state with each other, but type 3 chains
 * into type 2: it posts a new instance to a Handler, so the callable runs on the current thread
 * and the consumer runs on the Handler's thread.
 */
package secret;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.util.Consumer;

import com.google.android.gms.analytics.zzr;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.gtm.zzay;
import com.google.android.gms.internal.gtm.zzbs;
import com.google.android.gms.internal.gtm.zzbz;
import com.google.android.gms.internal.gtm.zzcv;
import com.google.android.gms.internal.gtm.zzew;
import com.google.android.gms.internal.gtm.zzfu;
import com.google.android.gms.internal.gtm.zzho;
import com.google.android.gms.internal.gtm.zzjh;
import com.google.android.gms.internal.gtm.zzpk;
import com.google.android.gms.internal.gtm.zzqa;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbb;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzfk;
import com.google.android.gms.measurement.internal.zzgl;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzgp;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzii;
import com.google.android.gms.measurement.internal.zzkp;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.measurement.internal.zzmz;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.play.core.splitcompat.zze;
import com.google.android.play.core.splitinstall.internal.zzai;
import com.google.android.play.core.splitinstall.internal.zzak;
import com.google.android.play.core.splitinstall.internal.zzam;
import com.google.android.play.core.splitinstall.internal.zzbr;
import com.google.android.play.core.splitinstall.zzf;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.messaging.EnhancedIntentService;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import io.socket.engineio.client.Socket;
import io.socket.engineio.parser.Packet;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

// 多任务Runnable 2
public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Each job gives these three fields its own runtime types and roles. A value that does not
     * match what its case casts it to fails with ClassCastException only when run() reaches that
     * cast. For example, type 24 keeps the service in firstArg and the TaskCompletionSource in
     * target.
     */
    public final Object target; // 目标对象
    public final Object firstArg; // 第一个参数
    public final Object secondArg; // 第二个参数
    /**
     * The switch in run() reads this once. It is public and not final, so changing it before run()
     * sends the instance to a different job, whose casts must still fit the stored fields. Any
     * value outside 0 to 25 goes to the default case.
     */
    public int taskType; // 任务类型标记

    // 构造器（任意类型参数）
    public MultiTaskRunnable2(int taskType, Object target, Object firstArg, Object secondArg) {
        // Stores the arguments unchanged with no checks, so a type that does not match its
        // arguments only shows up later in run().
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // 加载容器的任务（类型 10）
    public MultiTaskRunnable2(zzjh target, String firstArg, String secondArg) {
        // Fixes the job to loadContainer. That job reads firstArg and secondArg as Strings and
        // reads target as the zzjh whose k field decides whether loading starts.
        taskType = 10;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The argument order differs from the first constructor. The type number comes last here and
     * secondArg must be a Parcelable, so callers must not assume the (type, target, first, second)
     * layout.
     */
    public MultiTaskRunnable2(Object firstArg, Parcelable secondArg, Object target, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.target = target;
    }

    // 发送崩溃报告的任务（类型 23），同时配有一个 TaskCompletionSource
    public MultiTaskRunnable2(ForcedSenderTask target, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId, TaskCompletionSource taskCompletionSource) {
        // Delegates with the report in firstArg and the TaskCompletionSource in secondArg, which
        // is the layout case 23 casts back.
        this(23, target, crashlyticsReportWithSessionId, taskCompletionSource);
    }

    /**
     * Type 0. When MediaBrowserCompat.b is set, it logs the connected component and binder and
     * then checks the connection's browser field. Otherwise it calls checkCurrent with the
     * callback name.
     */
    private void handleServiceConnected() {
        if (MediaBrowserCompat.b) {
            final ComponentName componentName = (ComponentName) firstArg;
            final IBinder binder = (IBinder) secondArg;
            Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + componentName + " binder=" + binder);
            MediaServiceConnection mediaServiceConnection = (MediaServiceConnection) target;
            BundleFactory.checkNotNull(mediaServiceConnection.browser);
            throw null;
        } else {
            ((MediaServiceConnection) target).checkCurrent("onServiceConnected");
            throw null;
        }
    }

    /**
     * Type 1 completes the ResolvableFuture in target in each branch below, with either the
     * decoded Bitmap or an exception.
     */
    private void decodeBitmapFromUri() {
        try {
            ContentResolver resolver = (ContentResolver) firstArg;
            Uri uri = (Uri) secondArg;
            ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r"); // 只读打开
            // A null descriptor becomes a FileNotFoundException. A FileNotFoundException thrown by
            // openFileDescriptor is an IOException and lands in the catch below, so both cases
            // reach the future as an exception.
            if (fd == null) {
                ((ResolvableFuture) target).setException(new FileNotFoundException());
                return;
            }

            // The descriptor is closed before the bitmap is checked. A failing close therefore
            // sends its IOException to the future even when decoding succeeded.
            Bitmap bmp = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
            fd.close(); // 关闭资源
            // decodeFileDescriptor returns null rather than throwing when the bytes cannot be
            // decoded, so null is turned into an explicit IOException.
            if (bmp == null) {
                ((ResolvableFuture) target).setException(new IOException("File could not be decoded."));
            } else {
                ((ResolvableFuture) target).set(bmp);
            }
        } catch (IOException e) {
            ((ResolvableFuture) target).setException(e);
        }
    }

    /**
     * Type 3 runs the Callable on the current thread, then posts a type 2 task to the Handler so
     * the Consumer receives the result on the Handler's thread.
     */
    private void runCallableAndPost() {
        Object result = null;
        try {
            Callable callable = (Callable) firstArg;
            // Because any Exception from call() leaves result null, the consumer cannot tell a
            // failed call from a callable that returned null.
            result = callable.call();
        } catch (Exception ignored) {
        } // 吞掉 call() 抛出的异常，结果保持为 null

        Consumer consumer = (Consumer) secondArg;
        Handler handler = (Handler) target;
        // The constructor order is (type, target, firstArg, secondArg). The new task therefore
        // holds this as target, the consumer as firstArg and the result as secondArg, which is
        // exactly what acceptConsumer reads.
        handler.post(new MultiTaskRunnable2(2, this, consumer, result));
    }

    // 在 Handler 线程中把结果交给消费者
    private void acceptConsumer() {
        // Type 2 relies on the layout built by runCallableAndPost. secondArg may be null when the
        // callable failed, and accept receives it as is.
        Consumer consumer = (Consumer) firstArg;
        consumer.accept(secondArg);
    }

    // 对每个已连接的浏览器发送子项变更通知
    private void notifyAllBrowsers() {
        // Type 4 visits every key of target's d.e map, looks up the value stored for that binder,
        // and passes it to b together with the String in firstArg and the Bundle in secondArg. An
        // empty map makes this a no-op.
        androidx.media.m owner = (androidx.media.m) target;
        for (IBinder keyBinder : (Set<IBinder>) owner.d.e.keySet()) {
            androidx.media.m handlerOwner = (androidx.media.m) target;
            androidx.media.h record = (androidx.media.h) handlerOwner.d.e.get(keyBinder);
            handlerOwner.b(record, (String) firstArg, (Bundle) secondArg);
        }
    }

    // 按已到达的生命周期状态依次补发回调
    private final void dispatchLifecycleEvents() {
        // Type 6 replays the callbacks in creation order up to the stage held in the host's b
        // field. For example, b = 3 calls onCreate, onStart and onResume but not onStop or
        // onDestroy. A value of 0 or below calls nothing.
        com.google.android.gms.common.api.internal.zzb lifecycleHost = (com.google.android.gms.common.api.internal.zzb) target;
        // onCreate receives the Bundle stored in c under the key in secondArg, or null when the
        // host's c is null.
        if (lifecycleHost.b > 0) {
            ((LifecycleCallback) firstArg).onCreate(lifecycleHost.c != null ? lifecycleHost.c.getBundle((String) secondArg) : null);
        }
        // b is read again from target for each stage instead of being cached, so each comparison
        // sees the field's current value.
        if (((com.google.android.gms.common.api.internal.zzb) target).b >= 2) {
            ((LifecycleCallback) firstArg).onStart();
        }
        if (((com.google.android.gms.common.api.internal.zzb) target).b >= 3) {
            ((LifecycleCallback) firstArg).onResume();
        }
        if (((com.google.android.gms.common.api.internal.zzb) target).b >= 4) {
            ((LifecycleCallback) firstArg).onStop();
        }
        if (((com.google.android.gms.common.api.internal.zzb) target).b >= 5) {
            ((LifecycleCallback) firstArg).onDestroy();
        }
    }

    /**
     * Type 7 does the same staged replay as dispatchLifecycleEvents for a zzd host instead of a
     * zzb host. The thresholds 1, 2, 3, 4 and 5 must stay the same in both methods.
     */
    private final void dispatchLifecycleEventsAlt() {
        com.google.android.gms.common.api.internal.zzd lifecycleHost = (com.google.android.gms.common.api.internal.zzd) target;
        if (lifecycleHost.b > 0) {
            ((LifecycleCallback) firstArg).onCreate(lifecycleHost.c != null ? lifecycleHost.c.getBundle((String) secondArg) : null);
        }

        if (((com.google.android.gms.common.api.internal.zzd) target).b >= 2) {
            ((LifecycleCallback) firstArg).onStart();
        }

        if (((com.google.android.gms.common.api.internal.zzd) target).b >= 3) {
            ((LifecycleCallback) firstArg).onResume();
        }

        if (((com.google.android.gms.common.api.internal.zzd) target).b >= 4) {
            ((LifecycleCallback) firstArg).onStop();
        }

        if (((com.google.android.gms.common.api.internal.zzd) target).b >= 5) {
            ((LifecycleCallback) firstArg).onDestroy();
        }
    }

    // 从磁盘加载位图，并在主线程中交付结果
    private final void loadBitmapFromDisk() {
        // Type 8. bitmap stays null when there is no descriptor or when decoding runs out of
        // memory. That null is still passed to the posted object below.
        Bitmap bitmap = null;

        // The method blocks on a latch later, so it must run on a worker thread. The assert fails
        // fast when it is called on the main thread.
        Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread"); // 禁止在主线程中执行

        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) secondArg;
        if (parcelFileDescriptor != null) {
            try {
                // OutOfMemoryError is caught only around decoding. It is logged with the uri, and
                // the descriptor is still closed afterwards.
                bitmap = BitmapFactoryInstrumentation.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor()); // 解码位图
            } catch (OutOfMemoryError e) {
                Log.e("ImageManager", "OOM while loading bitmap for uri: ".concat(String.valueOf(firstArg)), e);
            }

            // 关闭
            try {
                ((ParcelFileDescriptor) secondArg).close();
            } catch (IOException e) {
                Log.e("ImageManager", "closed failed", e);
            }
        }

        // A count of one means await returns after a single countDown. The latch is handed only to
        // the object posted below.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        ImageManager imageManager = (ImageManager) target;

        // The manager, uri, bitmap and latch go to imageManager.b together. This thread then
        // blocks until the posted work counts the latch down.
        imageManager.b.post(new com.google.android.gms.common.images.b(imageManager, (Uri) firstArg, bitmap, countDownLatch));
        try {
            countDownLatch.await(); // 等待主线程处理完成
        } catch (InterruptedException e) {
            // On interruption the method logs the uri and returns without waiting any longer for
            // the posted work.
            Log.w("ImageManager", "Latch interrupted while posting ".concat(String.valueOf(firstArg)));
        }
    }

    /**
     * Type 9 stores the first install campaign and passes it to service.h for each stored
     * property. At the end it runs the Runnable in secondArg, unless an exception escapes first. A
     * campaign is dropped if it does not parse, if it equals the stored one, if a different one is
     * already stored, or if the window from zzf() has elapsed.
     */
    private final void processInstallCampaign() {
        ArrayList arrayList;
        Cursor cursor = null;

        com.google.android.gms.internal.gtm.b service = ((zzbs) target).c;
        String str = (String) firstArg;
        service.getClass();

        // checkNotEmpty throws on a null or empty string, so no empty campaign reaches parsing or
        // storage.
        Preconditions.checkNotEmpty(str); // 检查非空

        zzr.zzh();
        service.zzw();

        // A null result from zzfu.zzb ends this campaign. The raw string is passed along with the
        // message, and the method moves on to secondArg.
        zzay campaign = zzfu.zzb(service.zzz(), str);
        if (campaign == null) {
            service.zzR("Parsing failed. Ignoring invalid campaign data", str);
        } else {
            // The stored campaign string decides the branch. A value equal to str is a duplicate,
            // and a different non-empty value keeps the first campaign. Only an empty or null
            // value lets str be stored.
            String previousCampaign = service.zzA().zzg();

            if (str.equals(previousCampaign)) {
                service.zzQ("Ignoring duplicate install campaign");
            } else if (!TextUtils.isEmpty(previousCampaign)) {
                service.zzK("Ignoring multiple install campaigns. original, new", previousCampaign, str);
            } else {
                // The string is stored before the timing check. A late campaign therefore still
                // takes the slot, and later campaigns go to the duplicate or multiple branches.
                service.zzA().zzh(str);

                TimeWindow campaignWindow = service.zzA().zzf();
                service.zzw();
                if (campaignWindow.hasElapsed(zzcv.zzc())) {
                    service.zzR("Campaign received too late, ignoring", campaign);
                } else {
                    service.zzF("Received installation campaign", campaign);
                    HitStore hitStore = service.d;
                    hitStore.zzV();
                    zzr.zzh();

                    SQLiteDatabase database = hitStore.getDatabase();
                    try {

                        String[] columns = new String[5];
                        columns[0] = "cid";
                        columns[1] = "tid";
                        columns[2] = "adid";
                        columns[3] = "hits_count";
                        columns[4] = "params";

                        hitStore.zzw();

                        // intValue is both the row limit for the query, passed as a String because
                        // SQLiteDatabase.query takes LIMIT that way, and the threshold for the
                        // warning below.
                        int intValue = (Integer) zzew.zzh.zzb();

                        String valueOf = String.valueOf(intValue);
                        // app_uid is matched against the literal "0" given as the only selection
                        // argument.
                        String[] selectionArgs = {"0"};

                        if (!(database instanceof SQLiteDatabase)) {
                            cursor = database.query("properties", columns, "app_uid=?", selectionArgs, null, null, null, valueOf);
                        } else {
                            cursor = SQLiteInstrumentation.query(database, "properties", columns, "app_uid=?", selectionArgs, null, null, null, valueOf);
                        }

                        arrayList = new ArrayList();
                        if (cursor.moveToFirst()) {
                            do {
                                String string = cursor.getString(0);
                                String string2 = cursor.getString(1);
                                boolean hasAdid = true;
                                // The adid column is read as an int, and any non-zero value counts
                                // as true.
                                if (cursor.getInt(2) == 0) {
                                    hasAdid = false;
                                }
                                // hits_count is read with getInt and widened to long for zzbz.
                                long hitsCount = cursor.getInt(3);
                                Map params = hitStore.parseParams(cursor.getString(4));
                                // Rows with an empty cid or tid are passed to zzS and skipped, so
                                // the list can hold fewer entries than the rows read.
                                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2)) {
                                    arrayList.add(new zzbz(0, string, string2, hasAdid, hitsCount, params));
                                } else {
                                    hitStore.zzS("Read property with empty client id or tracker id", string, string2);
                                }
                            } while (cursor.moveToNext());
                        }

                        // Because the query returns at most intValue rows, the size can reach the
                        // limit but never pass it, and reaching it means more rows may exist than
                        // were read. For example, with a limit of 20, twenty valid rows trigger
                        // the message and nineteen do not.
                        if (arrayList.size() >= intValue) {
                            hitStore.zzQ("Sending hits to too many properties. Campaign report might be incorrect");
                        }
                    } catch (SQLiteException e) {
                        hitStore.zzJ("Error loading hits from the database", e);
                        // The exception is rethrown after being reported. The finally block still
                        // closes the cursor, but the secondArg Runnable at the end of the method
                        // is not run.
                        throw e;
                    } finally {
                        // cursor is still null here when getDatabase or the query threw before
                        // assigning it.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Each property read above receives the parsed campaign through service.h. An
                    // empty list sends nothing.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        zzbz property = (zzbz) it.next();
                        service.h(property, campaign);
                    }
                }
            }
        }
        ((Runnable) secondArg).run();
    }

    // 开始加载容器
    private final void loadContainer() {
        String str = (String) firstArg;
        String str2 = (String) secondArg;
        zzho.zzd("Starting to load container " + str + ".");
        zzjh container = (zzjh) target;
        // Only a container whose k is 1 starts loading. Any other value leads to the warning and
        // no load.
        if (container.k == 1) { // 尚未开始加载
            // k moves to 2 before zc is called, so a later type 10 task for the same container
            // takes the warning branch.
            container.k = 2;
            // firstArg and secondArg are forwarded to zzc unchanged, with null as the third
            // argument.
            container.c.zzc(str, str2, null, new ContainerLoadListener(container));
        } else {
            Diagnostics.warn(container.a, "Unexpected state - container loading already initiated.");
        }
    }

    // 从磁盘读取已保存的资源文件
    private final void loadSavedResource() {
        zzho.zzd("Starting to load a saved resource file from Disk.");

        // Type 11 opens the file that resourceStore.a maps the name to and gives the stream to
        // zzqa.b. The result goes to the callback's zzc. If the file is missing, the callback's
        // zzb(0, 1) is called instead.
        zzpk callback = (zzpk) secondArg;
        zzqa resourceStore = (zzqa) target;
        String str = (String) firstArg;

        try {
            FileInputStream fileInputStream = new FileInputStream(resourceStore.a(str));
            callback.zzc(zzqa.b(fileInputStream));
        } catch (FileNotFoundException e) {
            zzho.zza("Saved resource not found: ".concat("resource_".concat(String.valueOf(str))));
            callback.zzb(0, 1);
        }
    }

    // 将资源写入磁盘
    private final void saveResourceToDisk() {
        // Type 12 writes the byte array in secondArg to the file resolved from the name in
        // firstArg. If the write throws an IOException, the file is deleted so a partial write
        // does not remain.
        File file;
        String str = (String) this.firstArg;
        file = ((zzqa) this.target).a(str);
        byte[] bArr = (byte[]) this.secondArg;
        try {
            // FileOutputStream creates or truncates the file. If the file cannot be opened, the
            // FileNotFoundException catch at the end skips writing entirely.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bArr);
            } catch (IOException e) {
                zzho.zza("Error writing resource to disk. Removing resource from disk");
                file.delete();
            } catch (Throwable th) {
                // For any Throwable other than IOException, the stream is closed before the
                // Throwable is rethrown, so the file descriptor is still released.
                try {
                    fileOutputStream.close();
                    zzho.zzd("Resource " + str + " saved on Disk.");
                } catch (IOException e2) {
                    zzho.zza("Error closing stream for writing resource to disk");
                }
                throw th;
            }
            // This close runs after a successful write and also after the IOException branch. A
            // close failure is reported and not rethrown.
            try {
                fileOutputStream.close();
                zzho.zzd("Resource " + str + " saved on Disk.");
            } catch (IOException e3) {
                zzho.zza("Error closing stream for writing resource to disk");
            }
        } catch (FileNotFoundException e4) {
            zzho.zza("Error opening resource file for writing");
        }
    }

    /**
     * Type 13 asks the referrer service in firstArg for a response, using the package name taken
     * from the request in target. A null service, a null response and any Exception from zza are
     * each passed to host.zzj() rather than thrown.
     */
    private final void handleInstallReferrer() {
        zzby referrerService = (zzby) this.firstArg;
        zzgl request = (zzgl) this.target;
        zzgm client = request.b;
        String packageName = request.a;

        zzhf host = client.a;
        host.zzl().zzt();

        if (referrerService != null) {
            // The request bundle holds a single key, package_name, set to request.a.
            Bundle bundleOf = BundleFactory.bundleOf("package_name", packageName);
            try {
                if (referrerService.zza(bundleOf) == null) {
                    host.zzj().zzg().zza("Install Referrer Service returned a null response");
                }
            } catch (Exception e) {
                host.zzj().zzg().zza("Exception occurred while retrieving the Install Referrer", e.getMessage());
            }
        } else {
            host.zzj().zzu().zza("Attempting to use Install Referrer Service while it is not initialized");
        }
        client.a.zzl().zzt();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Type 14 calls G() on the handler's a first, then routes firstArg by whether zzc.zza() is
     * null. Null goes to h and anything else goes to x, both with the zzo in secondArg.
     */
    private final void routeEvent() {
        ((zzhj) this.target).a.G();

        if (((zzad) this.firstArg).zzc.zza() == null) {
            ((zzhj) this.target).a.h((zzad) this.firstArg, (zzo) this.secondArg);
        } else {
            ((zzhj) this.target).a.x((zzad) this.firstArg, (zzo) this.secondArg);
        }
    }

    @Override
    public final void run() {
        // Each case casts the three fields to its own types. Every value outside 0 to 25 lands in
        // default.
        switch (this.taskType) {
            case 0: {
                handleServiceConnected();
                return;
            }
            case 1: {
                decodeBitmapFromUri();
                return;
            }
            case 2: {
                acceptConsumer();
                return;
            }
            case 3: {
                runCallableAndPost();
                return;
            }
            case 4: {
                notifyAllBrowsers();
                return;
            }
            case 5: {
                BundleFactory.checkNotNull(this.target);
                throw null;
            }
            case 6: {
                dispatchLifecycleEvents();
                return;
            }
            case 7: {
                dispatchLifecycleEventsAlt();
                return;
            }
            case 8: {
                loadBitmapFromDisk();
                return;
            }
            case 9: {
                processInstallCampaign();
                return;
            }
            case 10: {
                loadContainer();
                return;
            }
            case 11: {
                loadSavedResource();
                return;
            }
            case 12: {
                saveResourceToDisk();
                return;
            }
            case 13: {
                handleInstallReferrer();
                throw null;
            }
            case 14: {
                routeEvent();
                return;
            }
            // Type 15, like type 14, calls G() first. Then j receives the zzbg in firstArg and the
            // String in secondArg.
            case 15: {
                ((zzhj) this.target).a.G();
                ((zzhj) this.target).a.j((zzbg) this.firstArg, (String) this.secondArg);
                return;
            }
            case 16: {
                // Type 16 may replace the event before forwarding it. A _cmp event whose _cis
                // parameter is "referrer broadcast" or "referrer API" becomes _cmpx, keeping its
                // other fields. Every path below then forwards at least once through
                // eventHandler.d.
                final zzhj eventHandler = (zzhj) this.target;
                zzbg event = (zzbg) this.firstArg;

                eventHandler.getClass();

                if ("_cmp".equals(event.zza)) { // event.zza 是事件名
                    zzbb eventParams = event.zzb;
                    // The _cis lookup runs only when zzb is non-null and its zza() is non-zero.
                    if (eventParams != null && eventParams.zza() != 0) {
                        String string = event.zzb.a.getString("_cis");
                        // 来自 referrer 的 _cmp 事件改名为 _cmpx
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            eventHandler.a.zzj().zzn().zza("Event has been filtered ", event.toString());
                            // A new zzbg named _cmpx is built, and zzb, zzc and zzd are carried
                            // over unchanged.
                            event = new zzbg("_cmpx", event.zzb, event.zzc, event.zzd);
                        }
                    }
                }
                final zzo appInfo = (zzo) this.secondArg;
                final zzmp service = eventHandler.a;
                String appId = appInfo.zza;
                // zzl(appId) decides whether the EES path runs. When it returns false, the event
                // is forwarded unchanged in the final else.
                if (service.zzi().zzl(appId)) {

                    service.zzj().zzp().zza("EES config found for", appId);
                    zzgp configStore = service.zzi();
                    String str = appInfo.zza;
                    // An empty app id skips the lookup in configStore.h and yields null, which
                    // sends the event down the not-loaded branch.
                    com.google.android.gms.internal.measurement.zzb engine = TextUtils.isEmpty(str)
                            ? null
                            : (com.google.android.gms.internal.measurement.zzb) configStore.h.get(str);
                    if (engine == null) {
                        service.zzj().zzp().zza("EES not loaded for", appInfo.zza);
                        eventHandler.d(event, appInfo);
                    } else {
                        // applied stays false when the engine throws zzc, so an engine error ends
                        // in forwarding the unchanged event.
                        boolean applied = false;
                        try {
                            zzmz converter = service.zzp();
                            Bundle bundle = event.zzb.zzb();
                            converter.getClass();
                            // The event's Bundle is turned into a HashMap through zzmz.m before
                            // the engine receives it.
                            HashMap params = zzmz.m(bundle, true);

                            String eventName = zzii.zza(event.zza);
                            // When zzii.zza returns null, the event's own name is kept.
                            if (eventName == null) {
                                eventName = event.zza;
                            }
                            com.google.android.gms.internal.measurement.zzad eesEvent = new com.google.android.gms.internal.measurement.zzad(eventName, event.zzd, params);

                            applied = engine.zza(eesEvent);
                        } catch (com.google.android.gms.internal.measurement.zzc unused) {
                            service.zzj().zzg().zza("EES error. appId, eventName", appInfo.zzb, event.zza);
                        }
                        // When the engine applied, one version of the original goes out: the
                        // edited one if zzd() is true, otherwise the unchanged event. Events from
                        // zzc() are sent in addition. For example, an engine that edits one event
                        // and creates two leads to three calls to d.
                        if (applied) {
                            if (engine.zzd()) {
                                service.zzj().zzp().zza("EES edited event", event.zza);
                                zzmz converter = service.zzp();
                                com.google.android.gms.internal.measurement.zzad editedEvent = engine.zza().zzb();
                                converter.getClass();
                                eventHandler.d(zzmz.h(editedEvent), appInfo);
                            } else {
                                eventHandler.d(event, appInfo);
                            }
                            if (engine.zzc()) {
                                for (com.google.android.gms.internal.measurement.zzad createdEvent : engine.zza().zzc()) {
                                    service.zzj().zzp().zza("EES logging created event", createdEvent.zzb());
                                    service.zzp().getClass();
                                    eventHandler.d(zzmz.h(createdEvent), appInfo);
                                }
                            }
                        } else {
                            service.zzj().zzp().zza("EES was not applied to event", event.zza);
                            eventHandler.d(event, appInfo);
                        }
                    }
                } else {
                    eventHandler.d(event, appInfo);
                }
                return;
            }
            // Type 17 calls G() first. When firstArg's zza() returns null, only its zza field goes
            // to n. Otherwise the whole zznc goes to k. Both calls take the zzo in secondArg.
            case 17: {
                ((zzhj) this.target).a.G();
                if (((zznc) this.firstArg).zza() == null) {
                    ((zzhj) this.target).a.n(((zznc) this.firstArg).zza, (zzo) this.secondArg);
                } else {
                    ((zzhj) this.target).a.k((zznc) this.firstArg, (zzo) this.secondArg);
                }
                return;
            }
            // Type 18 fetches an app instance id and, from the finally block, always passes it
            // (possibly null) to zzq().zza together with the object in secondArg. str stays null
            // when consent is denied, when c is null, when zzb throws RemoteException, or when zzb
            // returns null.
            case 18: {
                String str = null;
                try {
                    // zzh() on e() gates the whole lookup. When it is false, the stored id is
                    // cleared through h(null) and e.zza(null).
                    if (((zzkp) this.target).zzk().e().zzh()) {
                        zzfk service = ((zzkp) this.target).c;
                        if (service == null) {
                            ((zzkp) this.target).zzj().zzg().zza("Failed to get app instance id");
                        } else {
                            // checkNotNull throws NullPointerException on a null zzo. That
                            // exception escapes the RemoteException catch, but the finally block
                            // still reports null.
                            Preconditions.checkNotNull((zzo) this.firstArg);
                            str = service.zzb((zzo) this.firstArg); // 获取应用实例 id
                            // Only a non-null id is written to zzm().h and e.zza. e() is called
                            // after the fetch whether or not an id came back.
                            if (str != null) {
                                ((zzkp) this.target).zzm().h(str);
                                ((zzkp) this.target).zzk().e.zza(str);
                            }
                            ((zzkp) this.target).e();
                        }
                    } else {
                        ((zzkp) this.target).zzj().zzv().zza("Analytics storage consent denied; will not get app instance id");
                        ((zzkp) this.target).zzm().h(null);
                        ((zzkp) this.target).zzk().e.zza(null);
                    }
                } catch (RemoteException e) {
                    ((zzkp) this.target).zzj().zzg().zza("Failed to get app instance id", e);
                } finally {
                    ((zzkp) this.target).zzq().zza((com.google.android.gms.internal.measurement.zzcv) this.secondArg, str);
                }
                return;
            }
            // Type 19 does the same lookup as type 18, but the result goes into the
            // AtomicReference in firstArg, and notify wakes one thread waiting on that reference.
            // The body holds the reference's monitor because notify requires owning it. The
            // finally block notifies on every exit.
            case 19: {
                // 结果写入 AtomicReference，并唤醒等待它的线程
                synchronized (((AtomicReference) this.firstArg)) {
                    try {
                        if (((zzkp) this.target).zzk().e().zzh()) {
                            zzfk service = ((zzkp) this.target).c;
                            if (service == null) {
                                ((zzkp) this.target).zzj().zzg().zza("Failed to get app instance id");
                                // Returning here still runs the finally block, so the waiter wakes
                                // with the reference left as it was. The same happens after a
                                // RemoteException.
                                return;
                            } else {
                                Preconditions.checkNotNull((zzo) this.secondArg);
                                ((AtomicReference) this.firstArg).set(service.zzb((zzo) this.secondArg));
                                // The id is read back from the reference, so the value written to
                                // zzm() and e is the same one the waiter sees.
                                String instanceId = (String) ((AtomicReference) this.firstArg).get();
                                if (instanceId != null) {
                                    ((zzkp) this.target).zzm().h(instanceId);
                                    ((zzkp) this.target).zzk().e.zza(instanceId);
                                }
                                ((zzkp) this.target).e();
                            }
                        } else {
                            ((zzkp) this.target).zzj().zzv().zza("Analytics storage consent denied; will not get app instance id");
                            ((zzkp) this.target).zzm().h(null);
                            ((zzkp) this.target).zzk().e.zza(null);
                            ((AtomicReference) this.firstArg).set(null);
                        }
                    } catch (RemoteException e) {
                        ((zzkp) this.target).zzj().zzg().zza("Failed to get app instance id", e);
                    } finally {
                        ((AtomicReference) this.firstArg).notify();
                    }
                }
                return;
            }
            // Type 20 sends the Bundle in secondArg, with the zzo in firstArg, through c.zza. When
            // c is null, the bundle is not sent and only a message goes to zzj().zzg(). A
            // RemoteException is caught the same way.
            case 20: {
                zzkp client = (zzkp) this.target;
                zzfk service = client.c;
                if (service == null) {
                    client.zzj().zzg().zza("Failed to send default event parameters to service");
                } else {
                    try {
                        Preconditions.checkNotNull((zzo) this.firstArg);
                        service.zza((Bundle) this.secondArg, (zzo) this.firstArg);
                    } catch (RemoteException e2) {
                        ((zzkp) this.target).zzj().zzg().zza("Failed to send default event parameters to service", e2);
                    }
                }
                return;
            }
            // Type 21 recomputes the badge position for the anchor View in firstArg inside the
            // FrameLayout in secondArg.
            case 21: {
                ((BadgeDrawable) this.target).updateBadgeCoordinates((View) this.firstArg, (FrameLayout) this.secondArg);
                return;
            }
            // Type 22 installs split files for the Intents in firstArg and reports through the zzf
            // callback in secondArg. If c.zzb reports the list as already verified, only
            // SplitCompat.zzd runs. Otherwise the files are copied, verified and renamed under a
            // file lock. Results are -11 for a failed check or verification, -12 for a failed zzd,
            // -13 for copy, listing, rename or locking errors, and zza() or zzc() on success.
            case 22: {
                boolean alreadyVerified;
                try {
                    alreadyVerified = ((zzak) this.target).c.zzb((List) this.firstArg);
                } catch (Exception e12) {
                    Log.e("SplitCompat", "Error checking verified files.", e12);
                    ((zzf) this.secondArg).zzb(-11);
                    return;
                }
                if (alreadyVerified) {
                    zzak installer = (zzak) this.target;
                    zzf callback = (zzf) this.secondArg;
                    boolean emulated;
                    try {
                        // An exception and a false result both end in -12. Only true reaches
                        // zza().
                        emulated = SplitCompat.zzd(zzbr.zza(installer.a));
                    } catch (Exception e) {
                        Log.e("SplitCompat", "Error emulating splits.", e);
                        callback.zzb(-12);
                        return;
                    }
                    if (!emulated) {
                        Log.e("SplitCompat", "Emulating splits failed.");
                        callback.zzb(-12);
                    } else {
                        Log.i("SplitCompat", "Splits installed.");
                        callback.zza();
                    }
                } else {
                    zzak installer = (zzak) this.target;
                    List list = (List) this.firstArg;
                    zzf callback = (zzf) this.secondArg;
                    zzam verifier = installer.c;
                    zze storage = installer.b;
                    // num stays null when tryLock yields no lock, and then the callback is not
                    // called at all. It gets a code only when the lock was held or when opening or
                    // locking threw.
                    Integer num = null;
                    try {
                        // The lock file from storage.zzd() is opened read-write because tryLock()
                        // takes an exclusive lock, and an exclusive lock needs a writable channel.
                        FileChannel channel = new RandomAccessFile(storage.zzd(), "rw").getChannel();
                        try {
                            FileLock tryLock;
                            try {
                                // tryLock returns null instead of waiting when another program
                                // holds the lock. OverlappingFileLockException, thrown when this
                                // process already holds a lock on the file, is treated the same
                                // way.
                                tryLock = channel.tryLock(); // 锁定文件
                            } catch (OverlappingFileLockException e) {
                                tryLock = null;
                            }
                            if (tryLock != null) {
                                int h;
                                // The labeled block lets each handled failure jump with break
                                // splits straight to the assignment of num. The lock is then
                                // released through the same path that success uses.
                                splits:
                                {
                                    try {
                                        Log.i("SplitCompat", "Copying splits.");
                                        Iterator it = list.iterator();
                                        while (it.hasNext()) {
                                            Intent intent = (Intent) it.next();
                                            // split_id picks both the destination file from zze
                                            // and the zzg file that is checked before copying.
                                            String stringExtra = intent.getStringExtra("split_id");
                                            AssetFileDescriptor openAssetFileDescriptor = installer.a.getContentResolver().openAssetFileDescriptor(intent.getData(), "r");
                                            try {
                                                // For example, a 1200-byte source overwrites an
                                                // existing 1000-byte file, while an existing
                                                // 1200-byte file is left alone. In either case
                                                // nothing is copied when the zzg file for that id
                                                // exists.
                                                File splitFile = storage.zze(stringExtra);
                                                // 目标文件不存在或长度不符，且没有已验证的副本时才复制
                                                if ((splitFile.exists() && splitFile.length() != openAssetFileDescriptor.getLength() || !splitFile.exists())
                                                        && !storage.zzg(stringExtra).exists()) {
                                                    InputStream bufferedInputStream = new BufferedInputStream(openAssetFileDescriptor.createInputStream());
                                                    try {
                                                        OutputStream fileOutputStream = new FileOutputStream(splitFile);
                                                        try {
                                                            // The copy uses a 4096-byte buffer. The loop stops
                                                            // when read returns 0 or -1.
                                                            byte[] bArr = new byte[4096];
                                                            while (true) {
                                                                int read = bufferedInputStream.read(bArr);
                                                                if (read <= 0) {
                                                                    break;
                                                                }
                                                                fileOutputStream.write(bArr, 0, read);
                                                            }
                                                        } catch (Throwable th) {
                                                            try {
                                                                fileOutputStream.close();
                                                            } catch (Throwable th2) {
                                                                zzai.zza(th, th2);
                                                            }
                                                            throw th;
                                                        }
                                                        fileOutputStream.close();
                                                    } catch (Throwable th) {
                                                        try {
                                                            bufferedInputStream.close();
                                                        } catch (Throwable th2) {
                                                            zzai.zza(th, th2);
                                                        }
                                                        throw th;
                                                    }
                                                    bufferedInputStream.close();
                                                }
                                            } catch (Throwable th3) {
                                                if (openAssetFileDescriptor != null) {
                                                    try {
                                                        openAssetFileDescriptor.close();
                                                    } catch (Throwable th4) {
                                                        zzai.zza(th3, th4);
                                                    }
                                                }
                                                throw th3;
                                            }
                                            if (openAssetFileDescriptor != null) {
                                                openAssetFileDescriptor.close();
                                            }
                                        }
                                        // Any Exception while copying any split, including opening
                                        // its descriptor, ends the whole batch with -13.
                                        Log.i("SplitCompat", "Splits copied.");
                                    } catch (Exception e9) {
                                        Log.e("SplitCompat", "Error copying splits.", e9);
                                        h = -13;
                                        break splits;
                                    }
                                    File[] files;
                                    try {
                                        // The directory from zzb() is listed after copying. An
                                        // IOException from zzb() ends with -13.
                                        files = storage.zzb().listFiles();
                                    } catch (IOException e11) {
                                        Log.e("SplitCompat", "Cannot access directory for unverified splits.", e11);
                                        h = -13;
                                        break splits;
                                    }
                                    boolean verified;
                                    try {
                                        // Both verifier checks must pass, and zza runs only when
                                        // zzc returned true. An exception from either check gives
                                        // -11, the same as a plain failure.
                                        verified = verifier.zzc(files) && verifier.zza(files);
                                    } catch (Exception e10) {
                                        Log.e("SplitCompat", "Error verifying splits.", e10);
                                        h = -11;
                                        break splits;
                                    }
                                    if (!verified) {
                                        Log.e("SplitCompat", "Split verification failed.");
                                        h = -11;
                                        break splits;
                                    }
                                    try {
                                        // The directory is listed again and sorted by path. Each
                                        // file goes through zze.zzm and is then renamed to its zzf
                                        // location.
                                        File[] verifiedFiles = storage.zzb().listFiles();
                                        Arrays.sort(verifiedFiles);
                                        int length = verifiedFiles.length;
                                        // Decrementing before the test starts at the last index
                                        // and stops after index 0. An empty directory skips the
                                        // loop.
                                        while (--length >= 0) {
                                            zze.zzm(verifiedFiles[length]);
                                            File file = verifiedFiles[length];
                                            file.renameTo(storage.zzf(file));
                                        }
                                    } catch (IOException e) {
                                        Log.e("SplitCompat", "Cannot write verified split.", e);
                                        h = -13;
                                        break splits;
                                    }
                                    Log.i("SplitCompat", "Splits verified.");
                                    // h is 0 only when copying, listing, verifying and renaming
                                    // have all finished.
                                    h = 0;
                                }
                                num = h;
                                // The lock is released once the result is known. The channel is
                                // closed afterwards, on both the normal and the throwing path.
                                tryLock.release(); // 释放文件锁
                            }
                        } catch (Throwable th5) {
                            // An Exception rethrown from here reaches the catch below and becomes
                            // -13.
                            if (channel != null) {
                                try {
                                    channel.close();
                                } catch (Throwable th6) {
                                    zzai.zza(th5, th6);
                                }
                            }
                            throw th5;
                        }
                        if (channel != null) {
                            channel.close(); // 关闭通道
                        }
                    } catch (Exception e) {
                        Log.e("SplitCompat", "Error locking files.", e);
                        num = -13;
                    }
                    // A null num, which means the lock was not obtained, skips the callback.
                    if (num != null) {
                        if (num.intValue() == 0) {
                            callback.zzc();
                        } else {
                            callback.zzb(num);
                        }
                    }
                }
                return;
            }
            case 23: {
                // Type 23 sends the report and resets the dropped on-demand counter. It then
                // sleeps on this thread for a delay that grows with the backoff step, so run()
                // does not return until that delay has passed.
                final ForcedSenderTask forcedSenderTask = (ForcedSenderTask) this.target;
                forcedSenderTask.sendReport(
                        (CrashlyticsReportWithSessionId) this.firstArg,
                        (TaskCompletionSource) this.secondArg
                );
                forcedSenderTask.onDemandCounter.resetDroppedOnDemandExceptions();
                // d is the spacing in milliseconds for ratePerMinute sends per minute. For
                // example, a ratePerMinute of 10 gives 6000 ms, and a ratePerMinute of 0 makes d
                // infinite.
                double d = 60000.0d / forcedSenderTask.ratePerMinute;
                double step = forcedSenderTask.getBackoffStep();
                // 退避延迟，上限一小时
                double delay = Math.min(3600000.0d, Math.pow(forcedSenderTask.backoffBase, step) * d);
                Logger.getLogger().d("Delay for: "
                        + String.format(Locale.US, "%.2f", delay / 1000.0d)
                        + " s for report: " + ((CrashlyticsReportWithSessionId) this.firstArg).getSessionId());
                try {
                    // The double is truncated to whole milliseconds. An interrupt ends the sleep
                    // early and is otherwise ignored.
                    Thread.sleep((long) delay);
                } catch (InterruptedException unused2) {
                }
                return;
            }
            // Type 24 arranges the roles differently from other types: firstArg is the service,
            // secondArg is the Intent, and target is the TaskCompletionSource passed to the
            // lambda.
            case 24: {
                ((EnhancedIntentService) this.firstArg).
                        _lambda$processIntent$0$EnhancedIntentService(
                                (Intent) secondArg,
                                (TaskCompletionSource) target
                        );
                return;
            }
            case 25: {
                // Type 25 wraps the String in a Packet of type "message" and passes it, together
                // with the callback Runnable, to socket.h.
                final Socket socket = (Socket) target;
                final String message = (String) firstArg; // 消息
                Runnable callback = (Runnable) secondArg; // 回调函数
                socket.h(
                        new Packet<>("message", message),
                        callback
                );
                return;
            }
            // Every other type value, including negatives and numbers above 25, takes the byte[]
            // form. firstArg must then be a byte array, or the cast throws ClassCastException.
            default: {
                final Socket socket = (Socket) target;
                final byte[] message = (byte[]) firstArg; // 消息
                Runnable callback = (Runnable) secondArg; // 回调函数
                socket.h(
                        new Packet<>("message", message),
                        callback
                );
            }
        }
    }
}
