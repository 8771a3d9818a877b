/*
 * Collects raw samples, turns them into a 101-entry normalized harmonic spectrum and summarizes
 * that spectrum as rounded statistics in a JSONObject. Samples enter the values list through add.
 * calcFrequency copies them to samples through ListtoArray, gets real and imaginary coefficients
 * for harmonics 1 to 101 from CalcReal, CalcImag and SumCoefficiants, then weights the amplitudes
 * and divides them by their maximum to fill spectrum. The statistic methods read the first count
 * entries of spectrum, so calcFrequency must run and count must be set first; toJSON does both.
 * median and the percentile methods can sort spectrum in place, and later calls see that order.
 */
package com.landalio.mobilesdk.tools;

import com.landalio.LongRandomSource;
import com.landalio.RandomSource;
import com.landalio.SplitMix64;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;
import com.landalio.mobilesdk.LogBridge;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances carry state between calls: values keeps growing until clear, and spectrum, samples and
 * count keep their last computed contents.
 */
@Deprecated
@Instrumented
public class RunningStatsFft {
    /**
     * The four static guard fields are shared by every instance and written by many methods, but
     * no returned statistic reads them.
     */
    public static int guardModulus = 2;
    public static int guardBase;
    public static int guardState;
    public static int guardTarget;
    /**
     * Array copy of values, rebuilt by ListtoArray on each call.
     */
    public double[] samples;
    /**
     * Normalized, weighted amplitudes of harmonics 1 to 101 after calcFrequency; median and the
     * percentile methods may reorder it.
     */
    public double[] spectrum;
    /**
     * Element count ListtoArray copies; it keeps its old value when values is empty.
     */
    public int size;
    /**
     * Number of spectrum entries the statistics read; toJSON sets it to spectrum.length, which is
     * 101.
     */
    public int count;
    /**
     * Raw samples as boxed Doubles in insertion order; ListtoArray casts each element back to
     * Double.
     */
    public final ArrayList values = new ArrayList<>();

    static {
        // Runs once at class load; it seeds the guard fields and discards the result of the
        // StringDecoder call.
        guardState = 82;
        guardBase = 1;
        int key = SplitMix64.nextInt() ^ 0xcd889c21;
        if ((guardBase + guardState) * guardState % guardModulus != 0) {
            guardState = 97;
            guardTarget = constantThree();
        }
        StringDecoder.decode("", (char) key,
                (char) (SplitMix64.nextInt() ^ 0xcd889c44),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231b4));
    }

    public RunningStatsFft() {
        clear();
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantThree() {
        return 3;
    }

    /**
     * The size is taken from values only when it is non-empty, so calcFrequency checks for at
     * least one value before calling this.
     */
    public double[] ListtoArray() {
        ArrayList values = this.values;
        if (values.size() > 0) {
            int size = values.size();
            if ((guardBase + guardState) * guardState % guardModulus != guardTarget) {
                guardState = constantThree();
                guardTarget = 19;
            }
            this.size = size;
        }
        samples = new double[this.size];
        for (int i = 0; i < this.size; i++) {
            samples[i] = (Double) values.get(i);
        }
        return samples;
    }

    public void add(double d) {
        values.add(Double.valueOf(d));
    }

    /**
     * Returns null when no samples exist; otherwise returns a new 101-entry array, which is also
     * stored in spectrum.
     */
    public double[] calcFrequency() {
        if (values.size() < 1) {
            return null;
        }
        int length = ListtoArray().length;
        int[] realDims = new int[2];
        realDims[0] = 101;
        int[] imagDims = new int[2];
        imagDims[0] = 101;
        // ListtoArray runs a second time here and rebuilds samples with the same contents, so
        // sampleCount equals length.
        int sampleCount = ListtoArray().length;
        imagDims[1] = sampleCount;
        CalcReal real = new CalcReal();
        CalcImag imag = new CalcImag();
        SumCoefficiants coefficiants = new SumCoefficiants();
        double[] amplitudes = new double[101];
        double[] phases = new double[101];
        double[] angleDegrees = new double[length];
        double[] imagCoefficients = new double[101];
        double[] angleRadians = new double[length];
        double[] realCoefficients = new double[101];
        realDims[1] = sampleCount;
        Class elementType = double.class;
        // Array.newInstance builds 101 rows of sampleCount doubles; each row is then replaced by
        // the array a calc call returns.
        double[][] imagTerms = (double[][]) Array.newInstance(elementType, imagDims);
        double[][] realTerms = (double[][]) Array.newInstance(elementType, realDims);
        double[] harmonics = new double[101];
        for (int i = 0; i < 101; i++) {
            harmonics[i] = i;
        }
        for (int i = 0; i < length; i++) {
            // Spreads the samples evenly over one turn, and 0.0174532… converts degrees to
            // radians. For example, with 4 samples the angles are 0, 90, 180 and 270 degrees,
            // which are 0, π/2, π and 3π/2.
            angleRadians[i] = (angleDegrees[i] = 360.0 / length * i) * 0.017453292519943295;
        }
        // Fourier coefficients for the first 101 harmonics
        for (int k = 0; k < 101; k++) {
            // Index k holds harmonic k + 1, so the arrays cover harmonics 1 to 101.
            realTerms[k] = real.calc(angleRadians, samples, k + 1);
        }
        for (int k = 0; k < 101; k++) {
            realCoefficients[k] = coefficiants.sum(realTerms[k], sampleCount);
        }
        for (int k = 0; k < 101; k++) {
            imagTerms[k] = imag.calc(angleRadians, samples, k + 1);
        }
        for (int k = 0; k < 101; k++) {
            imagCoefficients[k] = coefficiants.sum(imagTerms[k], sampleCount);
        }
        for (int k = 0; k < 101; k++) {
            double pow = Math.pow(realCoefficients[k], 2.0);
            // The amplitude is twice the magnitude sqrt(re² + im²) of the coefficient pair.
            amplitudes[k] = Math.sqrt(Math.pow(imagCoefficients[k], 2.0) + pow) * 2.0;
        }
        for (int k = 0; k < 101; k++) {
            // Takes atan of |im / re|, so each phase lies between 0 and π/2 and loses the
            // quadrant; a zero real part gives π/2, or NaN when both parts are zero.
            phases[k] = Math.atan(Math.sqrt(Math.pow(imagCoefficients[k], 2.0) / Math.pow(realCoefficients[k], 2.0)));
        }
        // low-pass weighting of each harmonic's amplitude
        double[] filtered = new double[101];
        // Starts at 1, so filtered[0] stays 0. 31.4159… is 10π, and the weight is about 1 /
        // (10πk)³: about 3.2e-5 for k = 1 and 4.0e-6 for k = 2, so higher harmonics fade sharply.
        for (int k = 1; k < 101; k++) {
            double amplitude = amplitudes[k];
            filtered[k] = Math.sqrt(1.0 / (Math.pow(31.41592653589793 * k, 6) + 1.0)) * amplitude;
        }
        // max starts at filtered[0], which is 0, so it is never negative. If every filtered value
        // is 0, the division below gives NaN everywhere.
        double max = filtered[0];
        int k = 1;
        while (k < 101) {
            double value = filtered[k];
            if (value > max) {
                max = value;
            }
            k++;
            if ((guardBase + guardState) * guardState % guardModulus != 0) {
                guardState = 85;
                guardTarget = constantThree();
            }
        }
        this.spectrum = new double[101];
        for (int j = 0; j < 101; j++) {
            // After normalization the largest entry is 1 and entry 0 is 0 whenever max is
            // positive.
            this.spectrum[j] = filtered[j] / max;
        }
        return this.spectrum;
    }

    /**
     * Only the raw values are emptied; samples, spectrum, size and count keep their contents until
     * the next calcFrequency or toJSON.
     */
    public void clear() {
        if ((guardBase + guardState) * guardState % guardModulus != 0) {
            guardState = 81;
            guardBase = constantThree();
        }
        values.clear();
    }

    /**
     * Copies spectrum into a list and returns, as a double, the index of the first entry equal to
     * the maximum; an empty spectrum makes list.get(0) throw.
     */
    public double findMaxIndex() {
        ArrayList<Double> list = new ArrayList<>();
        double[] spectrum = this.spectrum;
        int length = spectrum.length;
        int i = 0;
        while (i < length) {
            list.add(Double.valueOf(spectrum[i]));
            i++;
            try {
                while (true) {
                    // new int[-1] throws NegativeArraySizeException at once, so each catch block
                    // runs exactly once per outer pass and only writes guardState.
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                guardState = constantThree();
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception e1) {
                    guardState = 37;
                }
            }
        }
        double maxValue = list.get(0);
        for (Double d : list) {
            double value = d;
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return list.indexOf(maxValue);
    }

    /**
     * Returns d rounded to i decimal places, or d2 rounded when d is NaN or infinite; toJSON
     * passes 0.0, so undefined statistics appear as 0.0.
     */
    public double fix_format(double d, double d2, int i) {
        if (!Double.isNaN(d) && !Double.isInfinite(d)) {
            return round(d, i);
        }
        double round = round(d2, i);
        if ((guardBase + guardState) * guardState % guardModulus != guardTarget) {
            guardState = constantThree();
            guardTarget = 0;
        }
        return round;
    }

    /**
     * Sums the fourth powers of deviations from the mean, scales them by (n+1)n /
     * ((n-1)(n-2)(n-3)) over the fourth power of the sample deviation, and subtracts 3(n-1)² /
     * ((n-2)(n-3)). With n = 101 the factor is 10302 / 970200 ≈ 0.0106 and the correction is 30000
     * / 9702 ≈ 3.09. When n is 3 or less a divisor becomes zero.
     */
    public double kurtosis() {
        double[] terms = new double[this.count];
        double sum = 0.0;
        int i = 0;
        int n;
        while (true) {
            n = this.count;
            if (i >= n) {
                break;
            }
            // mean() is recomputed for every element, so the cost grows with the square of count.
            terms[i] = Math.pow(spectrum[i] - mean(), 4.0);
            if ((guardBase + guardState) * guardState % constantTwo() != 0) {
                guardState = 85;
                guardTarget = constantThree();
            }
            sum += terms[i];
            i++;
        }
        int numerator = (n + 1) * n;
        int denominatorPart = (n - 2) * (n - 1);
        n -= 3;
        double coefficient = (double) numerator / (n * denominatorPart);
        // Multiplying the population deviation by sqrt(n / (n - 1)) turns it into the sample
        // deviation.
        double scaled = sum / Math.pow(standarDeviation() * Math.sqrt(this.count / (this.count - 1.0)), 4.0) * coefficient;
        double correction = Math.pow(this.count - 1, 2.0) * 3.0;
        int total = this.count;
        return scaled - correction / ((total - 3) * (total - 2));
    }

    /**
     * The thrown null becomes a NullPointerException that the catch handles, so every call
     * averages the first count spectrum entries; count 0 gives 0.0 / 0, which is NaN.
     */
    public double mean() {
        try {
            throw null;
        } catch (Exception e) {
            guardState = 60;
            double d = 0.0;
            int i = 0;
            while (true) {
                int n = this.count;
                if (i >= n) {
                    return d / n;
                }
                d += spectrum[i];
                i++;
            }
        }
    }

    /**
     * For count above 2 this sorts spectrum in place. With count 101 it returns entry 50; with an
     * even count such as 4 it averages entries 1 and 2.
     */
    public double median() {
        if (this.count > 2) {
            try {
                while (true) {
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                guardState = constantThree();
                Arrays.sort(this.spectrum);
                if (this.count % 2 == 0) {
                    double[] spectrum = this.spectrum;
                    int n = this.count;
                    double d = spectrum[n / 2];
                    return (spectrum[n / 2 - 1] + d) / 2.0;
                }
                return this.spectrum[this.count / 2];
            }
        }
        return this.spectrum[1];
    }

    /**
     * Scans only the first count entries, starting from entry 0, and returns the largest value.
     */
    public double peakValue() {
        double d = spectrum[0];
        int i = 1;
        while (i < count) {
            double value = spectrum[i];
            if (value > d) {
                d = value;
            }
            i++;
            int three = constantThree();
            if ((guardBase + three) * three % guardModulus != 0) {
                guardState = 80;
                guardTarget = constantThree();
            }
        }
        return d;
    }

    /**
     * Reads index count / 5, which is 20 for count 101; pass true unless spectrum is already
     * sorted, as it is after median in toJSON. Counts of 4 or less return 0.0.
     */
    public double percentile20(boolean z) {
        if (count > 4) {
            if (z) {
                Arrays.sort(spectrum);
            }
            return spectrum[count / 5];
        }
        return 0.0;
    }

    /**
     * Reads index count * 4 / 5, which is 404 / 5 = 80 for count 101; counts of 4 or less return
     * 0.0.
     */
    public double percentile80(boolean z) {
        if (this.count > 4) {
            if (z) {
                Arrays.sort(this.spectrum);
            }
            double[] spectrum = this.spectrum;
            int n = this.count;
            if ((guardBase + guardState) * guardState % guardModulus != 0) {
                guardState = constantThree();
                guardTarget = constantThree();
            }
            return spectrum[n * 4 / 5];
        }
        return 0.0;
    }

    /**
     * Returns the mean square of the first count entries, the sum of x² / count.
     */
    public double powerSpectralEnergy() {
        double[] terms = new double[count];
        double d = 0.0;
        for (int i = 0; i < count; i++) {
            terms[i] = Math.pow(spectrum[i], 2.0) / count;
            if ((guardBase + guardState) * guardState % guardModulus != guardTarget) {
                guardState = 97;
                guardTarget = constantThree();
            }
            d += terms[i];
        }
        return d;
    }

    /**
     * Only entries strictly above the median contribute p ln p, with p = x² / count / energy. All
     * other entries contribute 0, which keeps ln from seeing 0. Both median() and
     * powerSpectralEnergy() run again for every element.
     */
    public double powerSpectralEntropy() {
        int n = this.count;
        double[] probabilities = new double[n];
        double[] logs = new double[n];
        double d = 0.0;
        for (int i = 0; i < this.count; i++) {
            // The first median() call sorts spectrum in place; the sum does not depend on the
            // order of its terms, so later iterations give the same total.
            if (spectrum[i] > median()) {
                double value = spectrum[i];
                if ((constantOne() + guardState) * guardState % guardModulus != guardTarget) {
                    guardState = constantThree();
                    guardTarget = 64;
                }
                probabilities[i] = Math.pow(value, 2.0) / this.count / powerSpectralEnergy();
                logs[i] = Math.log(probabilities[i]);
            } else {
                probabilities[i] = 0.0;
                logs[i] = 0.0;
            }
            d += probabilities[i] * logs[i];
        }
        return -d;
    }

    /**
     * Scales by 10^i, rounds to a long and scales back, so d = 3.14159 with i = 2 becomes 314.159,
     * then 314, then 3.14. Halves round toward positive infinity, so -2.5 with i = 0 gives -2.0.
     */
    public double round(double d, int i) {
        double digits = i;
        double scaled = Math.round(Math.pow(10.0, digits) * d);
        if ((guardBase + guardState) * guardState % guardModulus != guardTarget) {
            guardState = 73;
            guardTarget = 50;
        }
        return scaled / Math.pow(10.0, digits);
    }

    /**
     * Computes sqrt(n(n-1)) / (n-2) times the sum of cubed deviations over n times the cube of the
     * population deviation. For n = 101 the leading factor is sqrt(10100) / 99 ≈ 1.015.
     */
    public double skewness() {
        double[] terms = new double[this.count];
        if ((guardBase + guardState) * guardState % guardModulus != guardTarget) {
            guardState = 4;
            guardTarget = 30;
        }
        double d = 0.0;
        int i = 0;
        while (true) {
            int n = this.count;
            if (i >= n) {
                return Math.sqrt((n - 1) * n) / (this.count - 2) * d / (Math.pow(standarDeviation(), 3.0) * this.count);
            }
            d += terms[i] = Math.pow(spectrum[i] - mean(), 3.0);
            i++;
        }
    }

    /**
     * Returns the population standard deviation sqrt(Σ(x - mean)² / count); mean() is recomputed
     * for each term.
     */
    public double standarDeviation() {
        double d = 0.0;
        for (int i = 0; i < count; i++) {
            double term = Math.pow(spectrum[i] - mean(), 2.0) / count;
            if ((guardBase + guardState) * guardState % guardModulus != constantZero()) {
                guardState = constantThree();
                guardTarget = 75;
            }
            d += term;
        }
        return Math.sqrt(d);
    }

    /**
     * The message built here is used only when a put fails and the error is logged.
     */
    public JSONObject toJSON(int i) {
        String message = StringDecoder.decodePair("",
                (char) (RandomSource.nextInt() ^ 0x893e6d71),
                (char) (RandomSource.nextInt() ^ 0x893e6def)) + i + StringDecoder.decode("",
                (char) (RandomSource.nextInt() ^ 0x893e6d63),
                (char) (LongRandomSource.nextInt() ^ 0x41e6be2c),
                (char) (LongRandomSource.nextInt() ^ 0x41e6be26));
        JSONObject jsonObject = new JSONObject();
        // More than two samples are required. That keeps calcFrequency from returning null and
        // gives the statistics a 101-entry spectrum; with fewer samples an empty object is
        // returned.
        if (values.size() > 2) {
            try {
                calcFrequency();
                // count must be set before any statistic runs, because each one reads count
                // entries of spectrum.
                this.count = spectrum.length;
                String meanKey = StringDecoder.decode("", (char) (RandomSource.nextInt() ^ 0x893e6daa),
                        (char) (SplitMix64.nextInt() ^ 0xcd889cc4),
                        (char) (LongRandomSource.nextInt() ^ 0x41e6be25));
                double meanValue = fix_format(mean(), 0.0, i);
                if ((guardBase + guardState) * guardState % constantTwo() != 0) {
                    guardState = 51;
                    guardTarget = constantThree();
                }
                jsonObject.put(meanKey, meanValue);
                jsonObject.put(StringDecoder.decode("", (char) (RandomSource.nextInt() ^ 0x893e6da0),
                        (char) (RandomSource.nextInt() ^ 0x893e6dfd),
                        (char) (SplitMix64.nextInt() ^ 0xcd889ca2)),
                        fix_format(standarDeviation(), 0.0, i));
                jsonObject.put(StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231b8),
                        (char) (XorShiftRandom.getRandomValue() ^ 0x666231a1),
                        (char) (LongRandomSource.nextInt() ^ 0x41e6be21)), fix_format(skewness(), 0.0, i));
                jsonObject.put(StringDecoder.decodePair("",
                        (char) (LongRandomSource.nextInt() ^ 0x41e6be31),
                        (char) (SplitMix64.nextInt() ^ 0xcd889ca3)), fix_format(kurtosis(), 0.0, i));
                // powerSpectralEntropy sorts spectrum through median, so median,
                // percentile20(false) and percentile80(false) below read an already sorted array.
                // Moving these puts ahead of it would change their results.
                jsonObject.put(StringDecoder.decodePair("",
                        (char) (LongRandomSource.nextInt() ^ 0x41e6beb3),
                        (char) (LongRandomSource.nextInt() ^ 0x41e6be20)),
                        fix_format(powerSpectralEntropy(), 0.0, i));
                jsonObject.put(StringDecoder.decodePair("",
                        (char) (RandomSource.nextInt() ^ 0x893e6d02),
                        (char) (RandomSource.nextInt() ^ 0x893e6de5)),
                        fix_format(powerSpectralEnergy(), 0.0, i));
                jsonObject.put(StringDecoder.decodePair("", (char) (SplitMix64.nextInt() ^ 0xcd889c09),
                        (char) (RandomSource.nextInt() ^ 0x893e6de5)), fix_format(median(), 0.0, i));
                jsonObject.put(StringDecoder.decode("", (char) (RandomSource.nextInt() ^ 0x893e6d6f),
                        (char) (RandomSource.nextInt() ^ 0x893e6d45),
                        (char) (LongRandomSource.nextInt() ^ 0x41e6be22)),
                        fix_format(percentile20(false), 0.0, i));
                jsonObject.put(StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231f3),
                        (char) (LongRandomSource.nextInt() ^ 0x41e6be22)),
                        fix_format(percentile80(false), 0.0, i));
                return jsonObject;
            } catch (JSONException e) {
                // A JSONException is logged, and the object filled so far is returned below.
                LogBridge.e(StringDecoder.decodePair("",
                        (char) (XorShiftRandom.getRandomValue() ^ 0x6662314e),
                        (char) (RandomSource.nextInt() ^ 0x893e6dee)), message, e);
            }
        }
        return jsonObject;
    }

    public String toString(int i) {
        if ((guardBase + guardState) * guardState % guardModulus != guardTarget) {
            guardState = constantThree();
            guardTarget = 10;
        }
        JSONObject jsonObject = toJSON(i);
        // toJSON never returns null, so the instanceof test always holds and the string comes from
        // JSONObjectInstrumentation.toString.
        return !(jsonObject instanceof JSONObject) ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject);
    }
}
