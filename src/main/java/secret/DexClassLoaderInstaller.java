/*
 * Implements several unrelated callback interfaces in one class, and the int mode decides which
 * branch several methods take. Its largest part installs dex files and native library directories
 * into a ClassLoader at run time by reflecting on the loader's pathList object. Existing elements
 * are read, new ones are built through makeDexElements or makePathElements, and the results are
 * written back, with shared list updates held under a lock on zzn.class. Other members compute
 * fade and fit values for transitions, map an int through one of several lookups, build a
 * one-thread executor and check byte ranges for valid UTF-8.
 */
package secret;

import android.graphics.RectF;
import android.util.Log;

import com.google.android.gms.internal.gtm.zzaby;
import com.google.android.gms.internal.gtm.zzaq;
import com.google.android.gms.internal.gtm.zzat;
import com.google.android.gms.internal.gtm.zzr;
import com.google.android.gms.internal.gtm.zzuv;
import com.google.android.gms.internal.gtm.zzvi;
import com.google.android.gms.internal.gtm.zzvo;
import com.google.android.gms.internal.gtm.zzvu;
import com.google.android.gms.internal.gtm.zzwi;
import com.google.android.gms.internal.gtm.zzwo;
import com.google.android.gms.internal.gtm.zzxx;
import com.google.android.gms.internal.gtm.zzxy;
import com.google.android.gms.internal.gtm.zzyb;
import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.internal.measurement.zzjb;
import com.google.android.play.core.splitinstall.internal.zzan;
import com.google.android.play.core.splitinstall.internal.zzar;
import com.google.android.play.core.splitinstall.internal.zzas;
import com.google.android.play.core.splitinstall.internal.zzbh;
import com.google.android.play.core.splitinstall.internal.zzbi;
import com.google.android.play.core.splitinstall.internal.zzbj;
import com.google.android.play.core.splitinstall.internal.zzbk;
import com.google.android.play.core.splitinstall.zzn;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DexClassLoaderInstaller implements zzyb, zzxy, zzci, zzjb, com.google.android.gms.stats.zzd, SplitTrackable, SplitObserver, SplitHandler, SplitListener, zzas, zzan, zzar {
    // Selects which of the implemented behaviours this instance provides
    public int mode;

    /**
     * Mode 15 matches no listed case, so every switch here takes its default branch.
     */
    public DexClassLoaderInstaller() {
        this.mode = 15;
    }

    public DexClassLoaderInstaller(final int mode) {
        this.mode = mode;
    }

    /**
     * The argument is ignored; this always builds mode 13, which also falls to every default
     * branch.
     */
    public DexClassLoaderInstaller(final Object o) {
        this(13);
    }

    @Override
    public final boolean shouldMaskStart(final ArcBounds arcBounds) {
        // Equal heights give false, so only a strictly taller start is masked.
        return arcBounds.startHeight > arcBounds.endHeight;
    }

    @Override
    public final void applyMask(final RectF rectF, final float fraction, final ArcBounds arcBounds) {
        // Moves the bottom edge up by fraction times the height gap; fraction 0.5 with heights 100
        // and 60 lowers bottom by 20.
        rectF.bottom -= fraction * Math.abs(arcBounds.endHeight - arcBounds.startHeight);
    }

    @Override
    public final boolean shouldMaskStartBounds(final ArcBounds arcBounds) {
        return arcBounds.startHeight > arcBounds.endHeight;
    }

    @Override
    public final ColorStop evaluateFade(final float fraction, final float start, final float end) {
        // Mode 21 keeps the first value at 255, passes 0 and 255 as the second value's endpoints
        // and flags the stop true; other modes cross-fade, passing 255 and 0 for the first value
        // and 0 and 255 for the second, flagged false.
        switch (this.mode) {
            case 21: {
                return new ColorStop(255, ArgbInterpolator.lerpInt(0, start, end, 255, fraction), true);
            }
            default: {
                return new ColorStop(ArgbInterpolator.lerpInt(255, start, end, 0, fraction), ArgbInterpolator.lerpInt(0, start, end, 255, fraction), false);
            }
        }
    }

    @Override
    public final ColorStop evaluateFadeMode(final float fraction, final float start, final float end) {
        // Same shape as evaluateFade but through HsvInterpolator, with mode 18 picking the
        // one-sided variant.
        switch (this.mode) {
            case 18: {
                return new ColorStop(255, HsvInterpolator.lerpInt(0, start, end, 255, fraction), true);
            }
            default: {
                return new ColorStop(HsvInterpolator.lerpInt(255, start, end, 0, fraction), HsvInterpolator.lerpInt(0, start, end, 255, fraction), false);
            }
        }
    }

    @Override
    public final ArcBounds evaluateFit(final float fraction, final float start, final float end, final float startWidth, final float startHeight, final float endWidth, final float endHeight) {
        // Both boxes are scaled to one common width from lerpFloat, and each height is scaled by
        // its own width ratio so aspect ratios hold. For example, widths 100 and 200 with a common
        // width of 150 give scales 1.5 and 0.75, so heights 40 and 80 both become 60. A zero
        // startWidth or endWidth makes that scale infinite or NaN.
        final float width = ArgbInterpolator.lerpFloat(startWidth, endWidth, start, end, fraction, true);
        final float startScale = width / startWidth;
        final float endScale = width / endWidth;
        return new ArcBounds(startScale, endScale, width, startScale * startHeight, width, endScale * endHeight);
    }

    @Override
    public final ArcBounds evaluateFitMode(final float fraction, final float start, final float end, final float startWidth, final float startHeight, final float endWidth, final float endHeight) {
        // Differs from evaluateFit only in taking the common width from HsvInterpolator.lerpFloat.
        final float width = HsvInterpolator.lerpFloat(startWidth, endWidth, start, end, fraction, true);
        final float startScale = width / startWidth;
        final float endScale = width / endWidth;
        return new ArcBounds(startScale, endScale, width, startScale * startHeight, width, endScale * endHeight);
    }

    @Override
    public final void applyBoundsMask(final RectF rectF, final float fraction, final ArcBounds arcBounds) {
        rectF.bottom -= fraction * Math.abs(arcBounds.endHeight - arcBounds.startHeight);
    }

    @Override
    public final zzxx zza(final int number) {
        // Each listed mode sends the number to a different class's lookup; mode 1 calls zzc
        // instead of zzb, and every unlisted mode falls to zzwo.
        switch (this.mode) {
            case 11: {
                return zzwi.zzb(number);
            }
            case 9: {
                return zzvu.zzb(number);
            }
            case 8: {
                return zzvo.zzb(number);
            }
            case 7: {
                return zzvi.zzb(number);
            }
            case 6: {
                return zzuv.zzb(number);
            }
            case 5: {
                return zzr.zzb(number);
            }
            case 3: {
                return zzat.zzb(number);
            }
            case 1: {
                return zzaby.zzc(number);
            }
            default: {
                return zzwo.zzb(number);
            }
        }
    }

    @Override
    public final Object zzb(final Object o) {
        switch (this.mode) {
            case 2: {
                // A null lookup result is replaced by ESCAPE_HTML, so mode 2 never returns null;
                // other modes throw a NullPointerException.
                final zzaq value = zzaq.zzb((int)o);
                if (value == null) {
                    return zzaq.ESCAPE_HTML;
                }
                return value;
            }
            default: {
                throw null;
            }
        }
    }

    @Override
    public final boolean zzb(final ClassLoader loader, final File optimizedDirectory, final File dexFile, final boolean skipOptimizationCheck) {
        // Mode 25 builds elements with a mode 24 factory, which reaches makeDexElements; other
        // modes go through installDexWithPathElements and makePathElements. Both paths use a mode
        // 25 DexLoaderStrategy for the optimization check.
        switch (this.mode) {
            case 25: {
                return installDex(loader, optimizedDirectory, dexFile, skipOptimizationCheck, new DexClassLoaderInstaller(24), "zip", new DexLoaderStrategy(25));
            }
            default: {
                return installDexWithPathElements(loader, optimizedDirectory, dexFile, skipOptimizationCheck);
            }
        }
    }

    @Override
    public final void zza(final ClassLoader loader, final Set libraries) {
        // Mode 25 writes into a File array field named nativeLibraryDirectories; other modes
        // update it as a List and also rebuild nativeLibraryPathElements.
        switch (this.mode) {
            case 25: {
                addNativeLibraryDirectories(loader, libraries);
                return;
            }
            default: {
                addNativeLibraryPathElements(loader, libraries, new DexLoaderStrategy(27));
                return;
            }
        }
    }

    @Override
    public final boolean zza(final Object pathList, final File dexFile, final File optimizedDirectory) {
        try {
            // Calls the static DexFile.isDexOptNeeded reflectively on the dex path. The file
            // counts as ready only when no optimization is needed, and a missing DexFile class
            // counts as not ready.
            final Boolean dexOptNeeded = (Boolean) zzbk.zzf(Class.forName("dalvik.system.DexFile"), "isDexOptNeeded", Boolean.class, String.class, dexFile.getPath());
            return !dexOptNeeded;
        } catch (final ClassNotFoundException e) {
            Log.e("SplitCompat", "Unexpected missing dalvik.system.DexFile.");
            return false;
        }
    }

    @Override
    public final Object[] zza(final Object pathList, final ArrayList files, final File optimizedDirectory, final ArrayList suppressedExceptions) {
        // Mode 24 calls makeDexElements with ArrayList parameter types, and other modes call
        // makePathElements with List types. Callers inspect the IOExceptions left in
        // suppressedExceptions after the call returns.
        switch (this.mode) {
            case 24: {
                return (Object[]) zzbk.zze(pathList, "makeDexElements", Object[].class, ArrayList.class, files, File.class, optimizedDirectory, ArrayList.class, suppressedExceptions);
            }
            default: {
                return (Object[]) zzbk.zze(pathList, "makePathElements", Object[].class, List.class, files, File.class, optimizedDirectory, List.class, suppressedExceptions);
            }
        }
    }

    @Override
    public final ExecutorService zza(final ThreadFactory factory, final int threads) {
        // One core and one maximum thread over an unbounded queue, so tasks run one at a time in
        // submission order. Core thread timeout lets the pool shrink to no threads after 60 idle
        // seconds, and the unconfigurable wrapper keeps callers from casting back to change these
        // settings.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    public static void addNativeLibraryPathElements(final ClassLoader loader, final Set libraries, final DexLoaderStrategy strategy) {
        // An empty set returns before any reflection takes place.
        if (libraries.isEmpty()) {
            return;
        }
        // Each library is reduced to its parent folder, so several libraries in one folder add it
        // only once.
        final HashSet directories = new HashSet<>();
        for (final File file : (Set<File>) libraries) {
            directories.add(file.getParentFile());
        }
        final Object pathList = zzbk.zzb(loader, "pathList", Object.class).zzc();
        final zzbj libraryDirectories = zzbk.zzb(pathList, "nativeLibraryDirectories", List.class);
        // Reading, merging and writing back the directory list all happen under one lock on
        // zzn.class, the same lock the other writers here take. The list is copied, extended and
        // then stored whole.
        synchronized (zzn.class) {
            final ArrayList current = new ArrayList<>((Collection) libraryDirectories.zzc());
            // After this step, directories holds only folders not yet listed, and these alone are
            // appended and passed to the element build below.
            directories.removeAll(current);
            current.addAll(directories);
            libraryDirectories.zze(current);
        }
        final ArrayList suppressed = new ArrayList<>();
        // Path elements are built only for the newly added folders, with no optimized directory.
        final Object[] elements = strategy.zza(pathList, new ArrayList(directories), null, suppressed);
        // Any collected IOException is attached through a reflectively invoked addSuppressed to
        // one zzbh, which is thrown. By then nativeLibraryDirectories has already been updated,
        // and that update stays.
        if (!suppressed.isEmpty()) {
            final zzbh error = new zzbh("Error in makePathElements");
            final int size = suppressed.size();
            for (int index = 0; index < size; index++) {
                final Object[] arguments = {(IOException) suppressed.get(index)};
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, arguments);
                } catch (final Exception ignored) {
                }
            }
            throw error;
        }
        synchronized (zzn.class) {
            // The built elements are stored through the nativeLibraryPathElements accessor, again
            // under the zzn.class lock.
            zzbk.zza(pathList, "nativeLibraryPathElements", Object.class).zzb(Arrays.asList(elements));
        }
    }

    public static void addNativeLibraryDirectories(final ClassLoader loader, final Set libraries) {
        if (libraries.isEmpty()) {
            return;
        }
        final HashSet directories = new HashSet<>();
        for (final File file : (Set<File>) libraries) {
            Log.d("Splitcompat", "Adding native library parent directory: ".concat(String.valueOf(file.getParentFile().getAbsolutePath())));
            directories.add(file.getParentFile());
        }
        // Here nativeLibraryDirectories is read as a File array, unlike the List form used by
        // addNativeLibraryPathElements.
        final zzbi libraryDirectories = zzbk.zza(zzbk.zzb(loader, "pathList", Object.class).zzc(), "nativeLibraryDirectories", File.class);
        // Folders already in the array are dropped before the write, so only unseen ones are
        // passed on.
        directories.removeAll(Arrays.asList((File[]) libraryDirectories.zzc()));
        synchronized (zzn.class) {
            Log.d("Splitcompat", "Adding directories " + directories.size());
            libraryDirectories.zzb(directories);
        }
    }

    /**
     * The mode 26 factory reaches makePathElements, and zip names the field read from each
     * existing element.
     */
    public static boolean installDexWithPathElements(final ClassLoader loader, final File optimizedDirectory, final File dexFile, final boolean skipOptimizationCheck) {
        return installDex(loader, optimizedDirectory, dexFile, skipOptimizationCheck, new DexClassLoaderInstaller(26), "zip", new DexLoaderStrategy(25));
    }

    /**
     * Returns true when dexFile is already loaded or was added. Returns false when the
     * optimization check fails, and throws zzbh when element creation reports IOExceptions.
     */
    public static boolean installDex(final ClassLoader loader, final File optimizedDirectory, final File dexFile, final boolean skipOptimizationCheck, final DexClassLoaderInstaller elementFactory, final String fileFieldName, final zzar optimizationCheck) {
        final ArrayList suppressed = new ArrayList<>();
        final Object pathList = zzbk.zzb(loader, "pathList", Object.class).zzc();
        final zzbi dexElements = zzbk.zza(pathList, "dexElements", Object.class);
        final List elements = Arrays.asList((Object[]) dexElements.zzc());
        final ArrayList loadedFiles = new ArrayList<>();
        // Each existing element's file is read through the field named fileFieldName, so an
        // already loaded dex file can be spotted.
        for (final Object element : elements) {
            loadedFiles.add((File) zzbk.zzb(element, fileFieldName, File.class).zzc());
        }
        // Already on the class path
        if (loadedFiles.contains(dexFile)) {
            return true;
        }
        // skipOptimizationCheck bypasses the strategy; otherwise a failed check logs and returns
        // before the loader is changed.
        if (!skipOptimizationCheck && !optimizationCheck.zza(pathList, dexFile, optimizedDirectory)) {
            Log.w("SplitCompat", "Should be optimized ".concat(String.valueOf(dexFile.getPath())));
            return false;
        }
        // The element is built from a one-file list, and dexElements is updated before any
        // collected IOException is examined.
        dexElements.zza(Arrays.asList(elementFactory.zza(pathList, new ArrayList(Collections.singleton(dexFile)), optimizedDirectory, suppressed)));
        if (!suppressed.isEmpty()) {
            final zzbh error = new zzbh("DexPathList.makeDexElement failed");
            final int size = suppressed.size();
            for (int index = 0; index < size; index++) {
                final Object[] arguments = new Object[1];
                final IOException exception = (IOException) suppressed.get(index);
                arguments[0] = exception;
                Log.e("SplitCompat", "DexPathList.makeDexElement failed", exception);
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, arguments);
                } catch (final Exception ignored) {
                }
            }
            // Failures are recorded in dexElementsSuppressedExceptions as well as on the thrown
            // error, and the dexElements update above is not undone.
            zzbk.zza(pathList, "dexElementsSuppressedExceptions", IOException.class).zza(suppressed);
            throw error;
        }
        return true;
    }

    // Checks whether bytes[index, limit) form well-formed UTF-8
    public final boolean isValidUtf8(int index, final int limit, final byte[] bytes) {
        // Bytes are signed, so any value of 0 or more is a one-byte character and this loop skips
        // the ASCII run quickly.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index < limit) {
            while (index < limit) {
                final int next = index + 1;
                int lead = bytes[index];
                if (lead < 0) {
                    // A lead below -32 (0xE0) starts a two-byte form. A lead below -62 (0xC2) is
                    // an overlong form or a stray continuation byte and fails. A two-byte lead in
                    // the last position leaves lead nonzero, which returns false.
                    if (lead < -32) {
                        if (next < limit) {
                            if (lead >= -62) {
                                index += 2;
                                // Continuation bytes run from -128 to -65 (0x80 to 0xBF), so
                                // anything above -65 ends the check with false.
                                if (bytes[next] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                    } else if (lead < -16) {
                        if (next < limit - 1) {
                            final int third = index + 2;
                            final byte second = bytes[next];
                            // A lead of -32 (0xE0) needs a second byte of at least -96 (0xA0) to
                            // reject overlong forms. A lead of -19 (0xED) needs one below -96 to
                            // reject surrogates.
                            if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                index += 3;
                                if (bytes[third] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                        // A three-byte form cut off by limit is passed to
                        // Utf8Util.incompleteState. Only a result of 0 breaks out to return true;
                        // any other result returns false.
                        lead = Utf8Util.incompleteState(next, limit, bytes);
                    } else {
                        if (next < limit - 2) {
                            final int third = index + 2;
                            int second = bytes[next];
                            if (second <= -65) {
                                second += 112;
                                // Lead and second byte combine so that overlong forms and values
                                // past U+10FFFF set bits above bit 29. With lead F0, a second byte
                                // of 0x90 gives 0 and passes, while 0x8F gives -1 and fails. With
                                // lead F4, 0x8F passes but 0x90 gives 1 and fails.
                                if (second + (lead << 28) >> 30 == 0) {
                                    final int fourth = index + 3;
                                    if (bytes[third] <= -65) {
                                        index += 4;
                                        if (bytes[fourth] > -65) {
                                            return false;
                                        }
                                        continue;
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                        lead = Utf8Util.incompleteState(next, limit, bytes);
                    }
                    if (lead == 0) {
                        break;
                    }
                    return false;
                }
                // A non-negative byte between multibyte characters advances by one.
                index = next;
            }
        }
        return true;
    }
}
