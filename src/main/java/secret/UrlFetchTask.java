/*
 * Fetches one URL over HTTP and reports the outcome to service. run opens the connection and reads
 * the status, headers and body. It then disconnects and passes service.zzl().zzb a zzkd holding
 * whatever was read, plus any IOException. The constructor rejects an empty label and a null URL
 * or callback before any fetch.
 */
package secret;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcd;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzkd;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class UrlFetchTask implements Runnable {
  public final zzkc service;
  public final URL url;
  public final zzhh callback;
  public final String label;

  public UrlFetchTask(zzkc service, String label, URL url, zzhh callback) {
    this.service = service;
    Preconditions.checkNotEmpty(label);
    Preconditions.checkNotNull(url);
    Preconditions.checkNotNull(callback);
    this.url = url;
    this.callback = callback;
    this.label = label;
  }

  @Override
  public final void run() {
    zzkc service = this.service;
    service.zzr();
    int code = 0;
    HttpURLConnection conn = null;
    IOException ioException = null;
    byte[] body = null;
    Map<String, List<String>> headers = null;
    try {
      URL url = this.url;
      // The connection comes from zzcd with the "client-measurement" label; anything other than an
      // HttpURLConnection counts as an I/O failure.
      URLConnection urlConn = zzcd.zza().zza(url, "client-measurement");
      if (!(urlConn instanceof HttpURLConnection)) {
        throw new IOException("Failed to obtain HTTP connection");
      } else {
        conn = (HttpURLConnection)urlConn;
        conn.setDefaultUseCaches(false);
        // Timeouts are in milliseconds (60 s to connect, 61 s to read); redirects are not
        // followed, so a 3xx status is reported as it is.
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(61000);
        conn.setInstanceFollowRedirects(false);
        conn.setDoInput(true);
        code = conn.getResponseCode();
        headers = conn.getHeaderFields();
        body = zzkc.a(conn);
      }
    } catch (IOException e) {
      // code stays 0 and headers stays null when the failure comes before they are read; the
      // exception is reported and not rethrown.
      ioException = e;
      if (conn != null) {
        conn.disconnect();
      }

      service.zzl().zzb(
          new zzkd(this, code, ioException, null, headers));
      return;
    } catch (Throwable t) {
      if (conn != null) {
        conn.disconnect();
      }

      service.zzl().zzb(
          new zzkd(this, code, null, null, headers));
      throw t;
    }
    conn.disconnect();
    service.zzl().zzb(
        new zzkd(this, code, null, body, headers));
  }
}
