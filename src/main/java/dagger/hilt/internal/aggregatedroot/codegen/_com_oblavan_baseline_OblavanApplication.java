package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Records com.oblavan.baseline.OblavanApplication, annotated with HiltAndroidApp, as the
 * aggregated root. Every name here must match that class.
 */
@AggregatedRoot(
    root = "com.oblavan.baseline.OblavanApplication",
    rootPackage = "com.oblavan.baseline",
    originatingRoot = "com.oblavan.baseline.OblavanApplication",
    originatingRootPackage = "com.oblavan.baseline",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "OblavanApplication",
    originatingRootSimpleNames = "OblavanApplication")
public class _com_oblavan_baseline_OblavanApplication {}
