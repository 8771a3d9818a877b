/*
 * Maps enum ordinals to small case numbers so switch statements keep working even if the enums'
 * constants are reordered or removed.
 */
package secret;

import com.google.android.gms.internal.measurement.zzfc;
import com.google.android.gms.internal.measurement.zzs;

/** Switch lookup tables for measurement enums. */
public abstract class SwitchMaps {
  /**
   * Sized by the enum's constant count; any slot not set below stays 0, which matches no case
   * number.
   */
  public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze = new int[zzfc.zza.zze.values().length];
  public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzs;

  static {
    try {
      // AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA and AD_PERSONALIZATION get 1 to 4 in that
      // order; a NoSuchFieldError for a missing constant is swallowed so the remaining entries
      // still load.
      $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze[zzfc.zza.zze.AD_STORAGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze[zzfc.zza.zze.ANALYTICS_STORAGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze[zzfc.zza.zze.AD_USER_DATA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$zzfc$zza$zze[zzfc.zza.zze.AD_PERSONALIZATION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    // Built the same way for zzs, with DEBUG, ERROR, WARN and VERBOSE mapped to 1 through 4.
    $SwitchMap$com$google$android$gms$internal$measurement$zzs = new int[zzs.values().length];
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.DEBUG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.WARN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$zzs[zzs.VERBOSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
