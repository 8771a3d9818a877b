/*
 * Runs one of three background jobs chosen by kind when call() is invoked, with the job's subject
 * held in target. Kind 0 works on a Glide DiskLruCache under that cache's lock. Kind 1 runs a
 * synchronous local dispatch through the c field of a zzbs. Any other kind downloads an image from
 * an ImageDownload's URL and decodes it to a Bitmap. Each branch casts target without checking, so
 * kind and target type must match or a ClassCastException is thrown.
 */
package secret;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.google.android.gms.analytics.zzr;
import com.google.android.gms.internal.firebase_messaging.zzg;
import com.google.android.gms.internal.firebase_messaging.zzo;
import com.google.android.gms.internal.gtm.zzbs;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {

    /**
     * Selects the branch in call(): 0, 1, or any other value for the image download.
     */
    public final int kind;

    public final Object target;

    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {

        switch (kind) {
            case 0:
                // Locking on the cache instance makes this work exclusive with any other code that
                // synchronizes on the same object.
                synchronized ((DiskLruCache) target) {
                    // When field i is null the branch does nothing and returns null.
                    if (((DiskLruCache) target).i == null) {
                        return null;
                    } else {
                        ((DiskLruCache) target).m();
                        // m() runs first on the non-null path; k() runs and field k is reset to 0
                        // only when g() returns true.
                        if (((DiskLruCache) target).g()) {
                            ((DiskLruCache) target).k();
                            ((DiskLruCache) target).k = 0;
                        }
                        return null;
                    }
                }

            case 1:
                com.google.android.gms.internal.gtm.b dispatcher = ((zzbs) target).c;
                zzr.zzh();
                dispatcher.zzV();
                dispatcher.zzE("Sync dispatching local hits");
                // Field l is read before the dispatch calls so that a change made by them can be
                // seen afterward and trigger f.a().
                long j = dispatcher.l;
                dispatcher.zzw();
                dispatcher.zzi();
                try {
                    dispatcher.d();
                    dispatcher.zzA().zzi();
                    dispatcher.c();
                    if (dispatcher.l != j) {
                        dispatcher.f.a();
                    }
                } catch (Exception e) {
                    // c() is called again here because a throw from d() or zzA().zzi() skips the
                    // c() call inside the try; the task still returns null.
                    dispatcher.zzJ("Sync local dispatch failed", e);
                    dispatcher.c();
                }
                return null;

            default:
                ImageDownload request = (ImageDownload) target;
                String valueOf = String.valueOf(request.url);
                Log.i("FirebaseMessaging", "Starting download of: " + valueOf);
                URLConnection openConnection = URLConnectionInstrumentation.openConnection(request.url.openConnection());
                // getContentLength returns -1 when the length is unknown, which passes this check;
                // a declared length of 2000000 fails here before any body is read.
                if (openConnection.getContentLength() > 1048576) {
                    throw new IOException("Content-Length exceeds max size of 1048576");
                }
                InputStream inputStream = openConnection.getInputStream();
                byte[] bytes;
                try {
                    // The stream is stored on the request before reading starts.
                    request.stream = inputStream;
                    // The cap given to zzg.zzb is 1048577, one byte above the limit checked after
                    // the read.
                    bytes = zzg.zza(zzg.zzb(inputStream, 1048577L));
                } catch (Throwable th) {
                    // On a read failure the stream is closed, any close failure is passed with the
                    // original to zzo.zza, and the original is rethrown.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable th2) {
                            zzo.zza(th, th2);
                        }
                    }
                    throw th;
                }
                // On success the stream is closed here, after the try.
                if (inputStream != null) {
                    inputStream.close();
                }
                // Level 2 is Log.VERBOSE; the message is built only when that level is enabled.
                if (Log.isLoggable("FirebaseMessaging", 2)) {
                    String valueOf2 = String.valueOf(request.url);
                    StringBuilder sb = new StringBuilder(valueOf2.length() + 34);
                    sb.append("Downloaded ");
                    sb.append(bytes.length);
                    sb.append(" bytes from ");
                    sb.append(valueOf2);
                    Log.v("FirebaseMessaging", sb.toString());
                }
                // A body of exactly 1048576 bytes is decoded; anything longer skips decoding and
                // reaches the size exception at the end.
                if (bytes.length <= 1048576) {
                    Bitmap decodeByteArray = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
                    // decodeByteArray returns null for data it cannot decode, which becomes an
                    // IOException naming the URL.
                    if (decodeByteArray == null) {
                        String valueOf3 = String.valueOf(request.url);
                        throw new IOException(ViewHelpers.concat(new StringBuilder(valueOf3.length() + 24), "Failed to decode image: ", valueOf3));
                    }
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        String valueOf4 = String.valueOf(request.url);
                        StringBuilder sb2 = new StringBuilder(valueOf4.length() + 31);
                        sb2.append("Successfully downloaded image: ");
                        sb2.append(valueOf4);
                        Log.d("FirebaseMessaging", sb2.toString());
                    }
                    return decodeByteArray;
                }
                throw new IOException("Image exceeds max size of 1048576");
        }
    }
}
