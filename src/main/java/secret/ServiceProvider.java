/*
 * Interface supplying an Android Context, a Clock, and instances of the measurement types zzae,
 * zzfr and zzgy.
 */
package secret;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzgy;

public interface ServiceProvider {

    Context zza();

    Clock zzb();

    zzae zzd();

    zzfr zzj();

    zzgy zzl();
}
