/*
 * Keeps a running mean and sample variance of a stream of samples, updated in place by add(value,
 * limit) without storing the samples. The same call also tracks running means and counts of
 * samples that fall more than 1.5 standard deviations above or below the updated mean. The
 * one-argument add forwards with a cap of 2147483647 samples. The getters return the fields, and
 * their guard checks only rewrite static guard fields shared by all instances.
 */
package com.landalio.mobilesdk.tools;

@Deprecated
public class Statistics {
    public static int guardDivisor;
    public static int guardOne;
    public static int guardState;
    public static int guardTarget;

    static {
        guardState = 82;
        guardDivisor = 2;
        guardOne = 1;
        if ((guardState + guardOne) * guardState % guardDivisor != guardTarget) {
            guardState = 24;
            guardTarget = 94;
        }
    }

    public double average = 0.0;
    public double variance = 0.0;
    public long amount = 0L;
    // running mean of the samples above average + 1.5 standard deviations
    public double max = 0.0;
    // running mean of the samples below average - 1.5 standard deviations
    public double min = 0.0;
    public long maxAmount = 0L;
    public long minAmount = 0L;

    public final void add(double value) {
        try {
            // Throwing null raises a NullPointerException, which the handler below catches, so
            // control always reaches the forwarding call.
            throw null;
        } catch (Exception e) {
            guardState = 92;
            add(value, 2147483647L);
            return;
        }
    }

    /**
     * Adds a sample to the running average and variance. Once limit samples have been counted,
     * the count is held at limit so that newer samples keep their weight.
     */
    public void add(double value, long limit) {
        double oldAverage = this.average;
        double count = (double)this.amount;
        double oldVariance = this.variance;
        // Once the cap is reached, count becomes limit - 1, and the increment at the end brings
        // amount back to limit. With limit 3, the fourth sample gives newAverage = (average * 2 +
        // value) / 3. With limit 1, each sample replaces the average and the variance becomes 0.
        if (count >= limit) {
            long capped = limit - 1L;
            count = capped;
            if ((guardState + guardOne) * guardState % guardDivisor != guardTarget) {
                guardState = guardNine();
                guardTarget = 34;
            }

            this.amount = capped;
        }

        // Incremental mean: for the samples 2, 4, 6 the averages go 2, 3, 4.
        double newAverage = (oldAverage * count + value) / (count + 1.0);
        double newVariance = 0.0;
        if (count != 0.0) {
            // Welford-style update of the sample variance (divided by n - 1), where this.average
            // still holds the old mean. For 2, 4, 6 this gives 0, then (4-2)(4-3)/1 = 2, then
            // ((6-3)(6-4) + 1*2)/2 = 4.
            newVariance = ((value - this.average) * (value - newAverage) + (count - 1.0) * oldVariance) / count;
        }

        // Outlier tracking starts from the third sample and tests against a mean and deviation
        // that already include this sample; a value counts on at most one side.
        if (count > 1.0) {
            if (value > Math.sqrt(newVariance) * 1.5 + newAverage) {
                double oldMax = this.max;
                long oldMaxAmount = this.maxAmount;
                this.max = (oldMax * oldMaxAmount + value) / (oldMaxAmount + 1L);
                this.maxAmount = oldMaxAmount + 1L;
            } else if (value < newAverage - Math.sqrt(newVariance) * 1.5) {
                double oldMin = this.min;
                long oldMinAmount = this.minAmount;
                this.min = (oldMin * oldMinAmount + value) / (oldMinAmount + 1L);
                this.minAmount = oldMinAmount + 1L;
            }
        }

        ++this.amount;
        this.average = newAverage;
        this.variance = newVariance;
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardNine() {
        return 9;
    }

    public static int guardTwo() {
        return 2;
    }

    public long getAmount() {
        long amount = this.amount;
        if ((guardState + guardOne) * guardState % guardDivisor != 0) {
            guardState = guardNine();
            guardTarget = 16;
        }

        return amount;
    }

    public double getAverage() {
        if ((guardState + guardOne) * guardState % guardDivisor != 0) {
            guardState = guardNine();
            guardOne = 49;
        }

        return this.average;
    }

    public double getMax() {
        double max = this.max;
        if (guardNine() * (guardNine() + guardOne) % guardDivisor != guardTarget) {
            guardState = 4;
            guardTarget = guardNine();
        }

        return max;
    }

    public long getMaxAmount() {
        long maxAmount = this.maxAmount;
        if ((guardState + guardOne) * guardState % guardDivisor != guardTarget) {
            guardState = guardNine();
            guardTarget = 38;
        }

        return maxAmount;
    }

    public double getMin() {
        double min = this.min;
        if ((guardState + guardOne) * guardState % guardDivisor != guardZero()) {
            guardState = 92;
            guardTarget = guardNine();
        }

        return min;
    }

    public long getMinAmount() {
        int value = 3;
        try {
            while (true) {
                // The integer division by zero throws ArithmeticException on the first pass, so
                // the handler returns minAmount.
                value /= 0;
            }
        } catch (Exception e) {
            guardState = guardNine();
            return minAmount;
        }
    }

    public double getVariance() {
        double variance = this.variance;
        if ((guardState + guardOne) * guardState % guardTwo() != guardTarget) {
            guardState = guardNine();
            guardTarget = 5;
        }

        return variance;
    }
}
