/*
 * Maps each plugin kind to a class name and decides at runtime which plugins can be used. It does
 * this by checking, through ReflectionUtil.getClass, whether those classes can be found. A plugin
 * counts as available only when its own class is found and every class listed for its dependencies
 * is found too. createPlugin instantiates a found class through its no-argument constructor. All
 * lookups run under one static lock, and the methods nest: availablePlugins calls
 * isPluginAvailable, which calls dependenciesPresent, and each takes the same lock again, which
 * Java monitors allow because they are reentrant.
 */
package ixrerex.core;

import com.ixrerex.core.util.ReflectionUtil;

import java.util.ArrayList;

public class PluginRegistry {

    /**
     * Kinds of plugin; a constant may name dependencies whose classes must also be present, as
     * FACE_IPROOV needs IPROOV and DATADOG needs DATADOG.
     */
    public enum PluginType {
        MRZ,
        NFC,
        BARCODE,
        BARCODE_NATIVE,
        LINEFINDER,
        DOCFINDER,
        MANUAL,
        FACE_MANUAL,
        FACE_IPROOV(PluginDependency.IPROOV),
        DATADOG(PluginDependency.DATADOG),
        SARDINE,
        EMULATOR;

        /**
         * Constants declared without arguments get a zero-length array from the varargs
         * constructor, and isPluginAvailable then skips the dependency check.
         */
        public final PluginDependency[] dependencies;

        PluginType(PluginDependency... deps) {
            dependencies = deps;
        }

        /**
         * Builds a new array on each call, listing the constants in declaration order.
         */
        public static PluginType[] all() {
            return new PluginType[] {
                    MRZ,
                    NFC,
                    BARCODE,
                    BARCODE_NATIVE,
                    LINEFINDER,
                    DOCFINDER,
                    MANUAL,
                    FACE_MANUAL,
                    FACE_IPROOV,
                    DATADOG,
                    SARDINE,
                    EMULATOR
            };
        }
    }
    public enum PluginDependency {
        IPROOV,
        DATADOG;

        public static PluginDependency[] all() {
            return new PluginDependency[] {
                    IPROOV,
                    DATADOG
            };
        }
    }

    /**
     * Fully qualified class names looked up by reflection; they are public and mutable, so
     * changing one alters which class every later lookup and createPlugin use.
     */
    public static String linefinderPlugin = "com.ixrerex.core.extraction.linefinder.LineFinderPlugin";
    public static String docFinderPlugin = "com.ixrerex.core.extraction.docfinder.DocFinderPlugin";
    public static String mrzPlugin = "com.ixrerex.core.extraction.mrz.MrzPlugin";
    public static String nfcPlugin = "com.ixrerex.core.extraction.nfc.NfcPlugin";
    public static String barcodePlugin = "com.ixrerex.core.extraction.barcode.BarcodePlugin";
    public static String barcodeVisionPlugin = "com.ixrerex.core.extraction.barcode.vision.BarcodeVisionPlugin";
    public static String faceManualPlugin = "com.ixrerex.core.extraction.facemanual.FaceManualPlugin";
    public static String iproovPlugin = "com.ixrerex.iproov.IproovPlugin";
    public static String iproovSdk = "com.iproov.sdk.IProov";
    public static String dataDogPlugin = "com.ixrerex.datadog.DataDogPlugin";
    public static String dataDogSdk = "com.datadog.android.Datadog";
    public static String deviceRiskPlugin = "com.ixrerex.devicerisk.DeviceRiskPlugin";
    public static String emulatorPlugin = "com.ixrerex.emulator.EmulatorPlugin";

    /**
     * Shared by every lookup here so that reflection checks and instantiation never run
     * concurrently with one another.
     */
    public static final Object lock = new Object();

    /**
     * Every constant has a case, so the result is non-null for any non-null argument; a null
     * argument throws NullPointerException at the switch.
     */
    public static String pluginClassName(PluginType plugin) {
        String className = null;
        switch (plugin) {
            case MRZ:
                className = mrzPlugin;
                break;
            case NFC:
                className = nfcPlugin;
                break;
            case BARCODE:
                className = barcodePlugin;
                break;
            case BARCODE_NATIVE:
                className = barcodeVisionPlugin;
                break;
            case LINEFINDER:
                className = linefinderPlugin;
                break;
            case DOCFINDER:
                className = docFinderPlugin;
                break;
            case MANUAL:
                className = "com.ixrerex.core.extraction.manual.ManualPicturePlugin";
                break;
            case FACE_IPROOV:
                className = iproovPlugin;
                break;
            case FACE_MANUAL:
                className = faceManualPlugin;
                break;
            case DATADOG:
                className = dataDogPlugin;
                break;
            case SARDINE:
                className = deviceRiskPlugin;
                break;
            case EMULATOR:
                className = emulatorPlugin;
                break;
        }
        return className;
    }

    /**
     * Both dependency constants have a case, so the result is non-null for any non-null argument.
     */
    public static String dependencyClassName(PluginDependency lib) {
        String className = null;
        switch (lib) {
            case IPROOV:
                className = iproovSdk;
                break;
            case DATADOG:
                className = dataDogSdk;
                break;
        }
        return className;
    }

    /**
     * Returns names of available kinds from MRZ through SARDINE in declaration order; if only the
     * MRZ and NFC classes are found, the result is [MRZ, NFC].
     */
    public static ArrayList<String> availablePlugins() {
        ArrayList<String> plugins;
        synchronized (lock) {
            plugins = new ArrayList<>();

            if (isPluginAvailable(PluginType.MRZ)) {
                plugins.add(PluginType.MRZ.name());
            }
            if (isPluginAvailable(PluginType.NFC)) {
                plugins.add(PluginType.NFC.name());
            }
            if (isPluginAvailable(PluginType.BARCODE)) {
                plugins.add(PluginType.BARCODE.name());
            }
            if (isPluginAvailable(PluginType.BARCODE_NATIVE)) {
                plugins.add(PluginType.BARCODE_NATIVE.name());
            }
            if (isPluginAvailable(PluginType.LINEFINDER)) {
                plugins.add(PluginType.LINEFINDER.name());
            }
            if (isPluginAvailable(PluginType.DOCFINDER)) {
                plugins.add(PluginType.DOCFINDER.name());
            }
            if (isPluginAvailable(PluginType.MANUAL)) {
                plugins.add(PluginType.MANUAL.name());
            }
            if (isPluginAvailable(PluginType.FACE_MANUAL)) {
                plugins.add(PluginType.FACE_MANUAL.name());
            }
            if (isPluginAvailable(PluginType.FACE_IPROOV)) {
                plugins.add(PluginType.FACE_IPROOV.name());
            }
            if (isPluginAvailable(PluginType.DATADOG)) {
                plugins.add(PluginType.DATADOG.name());
            }
            if (isPluginAvailable(PluginType.SARDINE)) {
                plugins.add(PluginType.SARDINE.name());
            }
        }

        return plugins;
    }

    /**
     * Returns true when every listed dependency class is found, and true for an empty list. The &=
     * does not short-circuit, so each dependency is looked up: with IPROOV found and DATADOG
     * missing, the result goes true and then false.
     */
    public static boolean dependenciesPresent(PluginDependency... deps) {
        boolean present = true;
        synchronized (lock) {
            for (PluginDependency lib : deps) {
                present &= (ReflectionUtil.getClass(dependencyClassName(lib)) != null);
            }
        }
        return present;
    }

    /**
     * Returns a new instance, or null when the class is not found or instantiation throws
     * anything, since every Throwable is swallowed. The cast to T is unchecked, so a wrong T
     * surfaces as a ClassCastException at the caller.
     */
    public static <T extends Plugin> T createPlugin(PluginType plugin) {
        Plugin inst = null;

        synchronized (lock) {
            Class pluginClass = ReflectionUtil.getClass(pluginClassName(plugin));
            if (pluginClass != null) {
                try {
                    inst = (Plugin) pluginClass.newInstance();
                } catch (Throwable ignored) {
                }
            }
        }

        return (T) inst;
    }

    /**
     * For kinds with dependencies, such as FACE_IPROOV, the dependency classes must be found as
     * well as the plugin's own class.
     */
    public static boolean isPluginAvailable(PluginType plugin) {
        boolean available;

        synchronized (lock) {
            available = (ReflectionUtil.getClass(pluginClassName(plugin)) != null);
            PluginDependency[] deps = plugin.dependencies;
            if (deps.length != 0) {
                available &= dependenciesPresent(deps);
            }
        }

        return available;
    }
}
