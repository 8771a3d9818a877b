/*
 * Accumulates a stream of numbers into running statistics and reports them as JSON. Each add call
 * updates count, mean, min, max and the second, third and fourth central moment sums in one pass.
 * It also keeps every raw value, so median, percentiles, histogram and mode can be computed later.
 * Double inputs go to values, while long inputs go to longValues and a frequency map, and each
 * reader picks one of these buffers rather than merging them. toJSON and toCompactJSON call the
 * statistic methods in a fixed order and pass each result through fix_format, so NaN or infinite
 * results become 0. median sorts the buffer in place, and the later percentile calls, which skip
 * sorting, rely on that.
 */
package com.landalio.mobilesdk.tools;

import com.landalio.kgggkkk;
import com.landalio.kgkgkkk;
import com.landalio.kkggkkk;
import com.landalio.kkkkgkk;
import com.landalio.kkkkkgg;
import com.landalio.mobilesdk.LogBridge;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one-pass moment sums next to the full sample, so memory grows with every value added.
 */
@Deprecated
@Instrumented
public class RunningStats {

    /**
     * Number of values added through either add overload, which is the n used by every moment
     * formula.
     */
    public long count;
    public double mean;
    /**
     * Sum of squared deviations from the mean, not the variance; variance() divides it by count
     * minus one.
     */
    public double secondMoment;
    public double thirdMoment;
    public double fourthMoment;
    /**
     * Starts at Double.MAX_VALUE and maxValue at -Double.MAX_VALUE, so the first add replaces
     * both.
     */
    public double minValue;
    public double maxValue;
    /**
     * Boxed Double inputs from add(double) only; the histogram, the percentiles and the preferred
     * branch of median read from here.
     */
    public ArrayList values;
    public ArrayList longValues;
    /**
     * Maps each long input to a Long occurrence count, which mode and toJSON use instead of a
     * histogram.
     */
    public HashMap longCounts;
    /**
     * Double.MIN_VALUE and Double.MAX_VALUE act as sentinels meaning no fixed limit; histogram
     * then falls back to the observed min and max.
     */
    public final double lowerLimit;
    public final double upperLimit;
    public int bins = 20;


    /**
     * default constructor
     */
    public RunningStats() {
        // Sentinel values, so histogram bins span the observed range of the data.
        lowerLimit = Double.MIN_VALUE;
        upperLimit = Double.MAX_VALUE;
        clear();
    }

    /**
     * constructor
     *
     * @param bins  number of bins for histogram
     * @param lower lower limit for histogram
     * @param upper upper limit for histogram
     */
    public RunningStats(int bins, double lower, double upper) {
        this.bins = bins;
        this.lowerLimit = lower;
        this.upperLimit = upper;
        // clear() must run so the buffers exist before any add; bins is set first and clear()
        // leaves it unchanged.
        clear();
    }

    /**
     * Constructor that sets values
     *
     * @param mean
     * @param secondMoment
     * @param thirdMoment
     * @param fourthMoment
     * @param count
     */
    public RunningStats(double mean, double secondMoment, double thirdMoment, double fourthMoment, long count) {
        lowerLimit = Double.MIN_VALUE;
        upperLimit = Double.MAX_VALUE;
        // clear() runs before the assignments, or it would reset them to zero. Min, max and the
        // raw buffers stay empty, so median, percentiles and histogram report nothing for an
        // instance built this way.
        clear();
        this.mean = mean;
        this.secondMoment = secondMoment;
        this.thirdMoment = thirdMoment;
        this.fourthMoment = fourthMoment;
        this.count = count;
    }


    /**
     * reset all counters, moments and data buffers.
     */
    public void clear() {
        values = new ArrayList();
        longValues = new ArrayList();
        longCounts = new HashMap();
        // The chained assignment converts 0 to each field's type, long for count and double for
        // the moments.
        mean = secondMoment = thirdMoment = fourthMoment = count = 0;
        minValue = Double.MAX_VALUE;
        maxValue = -Double.MAX_VALUE;
    }


    /**
     * add a new value to the running stats
     *
     * @param y     value to add
     */
    public void add(double y) {
        // Stores the raw value but not in longCounts, so mode() ignores doubles whenever any long
        // was added.
        values.add(y);
        if (y < minValue) minValue = y;
        if (y > maxValue) maxValue = y;
        double delta = 0, deltaN = 0, deltaN2 = 0, term1 = 0;

        // The previous count is needed because the moment increments depend on both n-1 and n.
        long olderN = count;
        ++count;

        delta = y - mean;
        deltaN = delta / count;
        deltaN2 = deltaN * deltaN;
        // Example adding 2 then 4: the first add gives mean 2 and term1 0. The second gives olderN
        // 1, count 2, delta 2, deltaN 1, term1 2 and mean 3, so secondMoment becomes 2 and
        // variance 2/(2-1)=2.
        term1 = delta * deltaN * olderN;
        mean = mean + deltaN;
        // Update order matters: the fourth-moment step reads the old second and third sums, and
        // the third reads the old second, so these three lines must run from highest order down.
        fourthMoment += term1 * deltaN2 * (count * count - 3 * count + 3) + 6 * deltaN2 * secondMoment - 4 * deltaN * thirdMoment;
        thirdMoment += term1 * deltaN * (olderN - 1) - 3 * deltaN * secondMoment;
        secondMoment += term1;
    }

    /**
     * add a new value to the running stats
     *
     * @param x     value to add
     */
    public void add(long x) {
        // Same moment update as add(double), but the value goes to longValues and longCounts
        // instead of values.
        longValues.add(x);
        Long frequency = (Long) longCounts.get(x);
        if (frequency == null)
            longCounts.put(x, 1L);
        else
            longCounts.put(x, frequency + 1L);

        // Widening to double lets longs share min, max and the moment sums with double inputs.
        double y = x;
        if (y < minValue) minValue = y;
        if (y > maxValue) maxValue = y;
        double delta = 0, deltaN = 0, deltaN2 = 0, term1 = 0;

        long olderN = count;
        ++count;

        delta = y - mean;
        deltaN = delta / count;
        deltaN2 = deltaN * deltaN;
        term1 = delta * deltaN * olderN;
        mean = mean + deltaN;
        fourthMoment += term1 * deltaN2 * (count * count - 3 * count + 3) + 6 * deltaN2 * secondMoment - 4 * deltaN * thirdMoment;
        thirdMoment += term1 * deltaN * (olderN - 1) - 3 * deltaN * secondMoment;
        secondMoment += term1;
    }

    /**
     * @return the count of data points
     */
    public long amount() {
        return count;
    }

    /**
     * calculates the mean
     *
     * @return mean value
     */
    public double mean() {
        return mean;
    }

    /**
     * calculates the variance
     *
     * @return variance
     */
    public double variance() {
        // Sample variance with n-1. One value gives 0/0 = NaN, and no values gives -0.0.
        return secondMoment / (count - 1.0);
    }

    /**
     * calculates the median
     *
     * @return median value
     */
    public double median() {
        // Needs at least three values and returns the element at size/2 after an in-place sort, so
        // four values give the third smallest rather than an average. Doubles take priority over
        // longs here, while mode() checks longs first.
        if (values.size() > 2) {
            Collections.sort(values);
            return (double) values.get(values.size() / 2);
        } else if (longValues.size() > 2) {
            Collections.sort(longValues);
            return (double) (long) (Long) longValues.get(longValues.size() / 2);
        }
        return 0.0D;
    }

    /**
     * calculates the mode
     *
     * @return mode value
     */
    public double mode() {
        // Longs win over doubles. With no data the result is 0.0.
        double result = 0.0D;
        if (longValues.size() > 0)
            return (double) modeOfLongCounts(longCounts);
        if (values.size() > 0)
            return modeOfDoubleCounts(histogram());
        return result;
    }


    /**
     * Returns the key with the highest count. The strict comparison keeps the first entry found on
     * a tie, so tied keys resolve by HashMap iteration order. An empty map gives 0.
     */
    public static long modeOfLongCounts(HashMap counts) {
        long maxCount = 0L;
        long result = 0;
        Iterator iterator = counts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if ((Long) entry.getValue() > maxCount) {
                maxCount = (Long) entry.getValue();
                result = (Long) entry.getKey();
            }
        }
        return result;
    }


    /**
     * Same selection over histogram output, so the result is the upper edge of the fullest bin,
     * not an input value.
     */
    public static double modeOfDoubleCounts(HashMap counts) {
        long maxCount = 0L;
        double result = 0.0D;
        Iterator iterator = counts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if ((Long) entry.getValue() > maxCount) {
                maxCount = (Long) entry.getValue();
                result = (Double) entry.getKey();
            }
        }
        return result;
    }

    /**
     * calculates the percentile 20 value - experimental
     *
     * @return percentile 20 value
     */
    public double percentile20(boolean sortData) {
        // Needs at least five doubles and reads index size/5, so 10 values give index 2. With
        // sortData false the buffer must already be sorted, as it is after median().
        if (values.size() > 4) {
            if (sortData) {
                Collections.sort(values);
            }
            return (double) values.get(values.size() / 5);
        }
        return 0.0D;
    }

    /**
     * calculates the percentile 80 value - experimental
     *
     * @return percentile 80 value
     */
    public double percentile80(boolean sortData) {
        if (values.size() > 4) {
            if (sortData) {
                Collections.sort(values);
            }
            // Index (4*size)/5, so 10 values give index 8. longValues are never used here.
            return (double) values.get((4 * values.size()) / 5);
        }
        return 0.0D;
    }

    /**
     * calculates the standard deviation
     *
     * @return standard deviation
     */
    public double standardDeviation() {
        return Math.sqrt(variance());
    }


    /**
     * calculates the third standardized moment (skewness)
     *
     * @return skewness
     */
    public double skewness() {
        // Uses sqrt(n)*M3/M2^1.5. Constant data makes the denominator zero and the result NaN.
        return (Math.sqrt(count) * thirdMoment) / Math.pow(secondMoment, 1.5);
    }

    /**
     * calculates kurtosis
     *
     * @return kurtosis
     */
    public double kurtosis() {
        // Subtracting 3 gives excess kurtosis, so normally distributed data gives about 0.
        return (count * fourthMoment) / (secondMoment * secondMoment) - 3;
    }

    /**
     * calculates t-welch test result
     *
     * @return T-welch test result
     */
    public double welchTest(RunningStats ds) {
        // Welch t statistic: the difference of means over the square root of the summed
        // variance/count terms. Either side with fewer than two values makes it NaN.
        return (mean() - ds.mean()) / Math.sqrt(variance() / amount() + ds.variance() / ds.amount());
    }

    /**
     * rounding method
     *
     * @param value value
     * @param precision to keep
     * @return formatted number
     */
    public double round(double value, int precision) {
        int scale = precision;
        // Example: round(3.14159, 2) scales to 314.159, Math.round gives 314, and dividing by 100
        // gives 3.14.
        return Math.round(value * Math.pow(10, scale)) / Math.pow(10, scale);
    }

    /**
     * helper method for creating fixed formatted numbers, this method ensures that
     * the result is a valid finite number
     *
     * @param val numeric value to round
     * @param formatted fallback value used when val is NaN or infinite
     * @param precision up to this many digits should remain.
     * @return rounded number
     */
    public double fix_format(double val, double formatted, int precision) {
        if (Double.isNaN(val) || Double.isInfinite(val)) {
            // Every caller in this class passes 0 as the fallback, so NaN or infinite statistics
            // come out as 0.
            return round(formatted, precision);
        }
        return round(val, precision);
    }

    /**
     * changes the number of bins in the histogram
     *
     * @param bins bins in histogram
     */
    public void setBins(int bins) {
        // Affects only later histogram calls; moments and buffers are untouched.
        this.bins = bins;
    }

    /**
     * preforms a histogram
     *
     * @return a hashmap where key = bin, value = counts
     */
    public final HashMap histogram() {
        HashMap hash = new HashMap();
        double lower = minValue;
        double upper = maxValue;
        // Limits apply independently, so a constructor can fix one end and leave the other to the
        // data.
        if (upperLimit != Double.MAX_VALUE)
            upper = upperLimit;
        if (lowerLimit != Double.MIN_VALUE)
            lower = lowerLimit;
        // Example: min 0, max 10 and 20 bins give binSize 0.5; 3.2 lands in index 6 under key 3.5,
        // and 10 maps to index 20, clamped to 19 under key 10.
        double binSize = (upper - lower) / bins;
        for (Double value : (ArrayList<Double>) values) {
            // Out-of-range values are clamped into the first or last bin rather than dropped. When
            // all values are equal, binSize is 0, the division yields NaN, and the cast turns that
            // into index 0.
            int index = (int) ((value - lower) / binSize);
            if (index < 0) index = 0;
            else if (index >= bins)
                index = bins - 1;
            // The bin's upper edge becomes the key. It is recomputed the same way for each value,
            // so equal indices share one Double key.
            Double bin = lower + (index + 1) * binSize;
            Long count = (Long) hash.get(bin);
            if (count == null)
                hash.put(bin, 1L);
            else
                hash.put(bin, count + 1L);
        }
        return hash;
    }

    public JSONObject toJSON(int precision) {
        // Built before the amount check and embeds precision; it is used only as the log message
        // if a JSON put fails.
        String errorMessage = kkkkkgg.aaaaaa0061("", (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889c36),
                (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889c42),
                (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889ca0)) + precision + kkkkkgg.aaaaaa0061("",
                (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889cc0),
                (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be80),
                (char) (kkkkgkk.gg00670067g00670067() ^ 0x666231b7));
        JSONObject obj = new JSONObject();
        // With no values the object is returned empty.
        if (amount() > 0) {
            try {
                obj.put(kkkkkgg.aaaaaa0061("", (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6bee4),
                        (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be92),
                        (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be24)), fix_format(mean(), 0, precision));
                obj.put(kkkkkgg.aa0061006100610061a("", (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6bec6),
                        (char) (kkkkgkk.gg00670067g00670067() ^ 0x666231b2)),
                        fix_format(standardDeviation(), 0, precision));
                obj.put(kkkkkgg.aaaaaa0061("", (char) (kgkgkkk.g0067006700670067g0067() ^ 0x893e6dd6),
                        (char) (kkkkgkk.gg00670067g00670067() ^ 0x6662314b),
                        (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be27)), fix_format(amount(), 0, precision));
                obj.put(kkkkkgg.aaaaaa0061("", (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6befd),
                        (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be07),
                        (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be25)), fix_format(skewness(), 0, precision));
                obj.put(kkkkkgg.aa0061006100610061a("", (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be4d),
                        (char) (kkkkgkk.gg00670067g00670067() ^ 0x666231b2)), fix_format(kurtosis(), 0, precision));
                obj.put(kkkkkgg.aaaaaa0061("", (char) (kgkgkkk.g0067006700670067g0067() ^ 0x893e6d43),
                        (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889c3a),
                        (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889ca5)), fix_format(minValue, 0, precision));
                obj.put(kkkkkgg.aa0061006100610061a("", (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be3c),
                        (char) (kkkkgkk.gg00670067g00670067() ^ 0x666231b8)), fix_format(maxValue, 0, precision));
                // median() sorts values here, which the following percentile calls rely on since
                // they pass false.
                obj.put(kkkkkgg.aa0061006100610061a("", (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889caf),
                        (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889ca2)), fix_format(median(), 0, precision));
                obj.put(kkkkkgg.aaaaaa0061("", (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be7c),
                        (char) (kgkgkkk.g0067006700670067g0067() ^ 0x893e6d58),
                        (char) (kgkgkkk.g0067006700670067g0067() ^ 0x893e6ded)),
                        fix_format(percentile20(false), 0, precision));
                obj.put(kkkkkgg.aa0061006100610061a("", (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889c51),
                        (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889ca1)),
                        fix_format(percentile80(false), 0, precision));

                // Double data takes priority: the histogram mode and bins are written only when
                // values is non-empty, and the long branch runs only otherwise.
                if (values.size() > 0) {
                    HashMap hash = histogram();
                    obj.put(kkkkkgg.aaaaaa0061("", (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889cf1),
                            (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be51),
                            (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889ca0)),
                            fix_format(modeOfDoubleCounts(hash), 0, precision));
                    JSONArray list = new JSONArray();
                    for (Iterator iterator = hash.entrySet().iterator(); iterator.hasNext(); ) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        JSONArray tmp = new JSONArray();
                        // Each histogram entry becomes a pair [rounded bin upper edge, count], in
                        // HashMap iteration order.
                        tmp.put(fix_format((double) (Double) entry.getKey(), 0, precision));
                        tmp.put((Long) entry.getValue());
                        list.put(tmp);
                    }
                    obj.put(kkkkkgg.aa0061006100610061a("",
                            (char) (kgkgkkk.g0067006700670067g0067() ^ 0x893e6d5e),
                            (char) (kgkgkkk.g0067006700670067g0067() ^ 0x893e6dee)), list);
                } else if (longValues.size() > 0) {
                    obj.put(kkkkkgg.aaaaaa0061("", (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6bec8),
                            (char) (kgkgkkk.g0067006700670067g0067() ^ 0x893e6db1),
                            (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889ca5)),
                            fix_format((double) modeOfLongCounts(longCounts), 0, precision));
                    JSONArray list = new JSONArray();
                    for (Iterator iterator = longCounts.entrySet().iterator(); iterator.hasNext(); ) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        JSONArray tmp = new JSONArray();
                        // Long pairs hold the exact value and its frequency, without rounding.
                        tmp.put((Long) entry.getKey());
                        tmp.put((Long) entry.getValue());
                        list.put(tmp);
                    }
                    obj.put(kkkkkgg.aa0061006100610061a("",
                            (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889c83),
                            (char) (kkkkgkk.gg00670067g00670067() ^ 0x666231b8)), list);
                }
            } catch (JSONException e) {
                // A failure is logged and the partly filled object is still returned below.
                LogBridge.e(kkkkkgg.aa0061006100610061a("",
                        (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6beb3),
                        (char) (kkkkgkk.gg00670067g00670067() ^ 0x666231b3)), errorMessage, e);
            }
        }
        return obj;
    }


    public String toString(int precision) {
        // Serialises through the New Relic instrumentation helper rather than calling
        // JSONObject.toString directly.
        return JSONObjectInstrumentation.toString(this.toJSON(precision));
    }


    public JSONArray toCompactJSON(int precision) {
        String errorMessage = kkkkkgg.aaaaaa0061("", (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889c5f),
                (char) (kkkkgkk.gg00670067g00670067() ^ 0x6662311c),
                (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be25)) + precision + kkkkkgg.aa0061006100610061a("",
                (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be0b),
                (char) (kgkgkkk.g0067006700670067g0067() ^ 0x893e6ded));
        JSONArray obj = new JSONArray();
        // Fewer than two values give an empty array, since variance and the moments beyond the
        // mean are undefined then.
        if (amount() < 2) return obj;
        try {
            // Positional format with nine numbers in a fixed order: mean, standard deviation, min,
            // max, skewness, kurtosis, median, 20th and 80th percentile. Readers depend on this
            // order, and unlike toJSON no count or histogram is included.
            obj.put(fix_format(mean(), 0, precision))  // m (mean)
                    .put(fix_format(standardDeviation(), 0, precision)) // sd (standard deviation)
                    .put(fix_format(minValue, 0, precision)) //min
                    .put(fix_format(maxValue, 0, precision)) //max
                    .put(fix_format(skewness(), 0, precision)) //s
                    .put(fix_format(kurtosis(), 0, precision)) //k
                    .put(fix_format(median(), 0, precision))
                    .put(fix_format(percentile20(false), 0, precision)) // 20
                    .put(fix_format(percentile80(false), 0, precision)) // 80
            ;
        } catch (JSONException e) {
            LogBridge.e(kkkkkgg.aa0061006100610061a("", (char) (kgggkkk.g0067g0067g00670067() ^ 0xcd889c72),
                    (char) (kkggkkk.g00670067gg00670067() ^ 0x41e6be20)), errorMessage, e);
            // Discards any partial array, so callers see either all nine entries or none.
            return new JSONArray();
        }

        return obj;
    }
}
