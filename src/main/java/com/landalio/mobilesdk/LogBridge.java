/*
 * Forwards warning and error messages to Android's Log API, gated by the static warnEnabled and
 * errorEnabled flags. Both flags start false, and either init overload sets both to true. The w
 * and e overloads check their flag and pass the message to log, either directly or through
 * logWithLevel. log trims the tag, drops levels 2 to 4, and picks Log.w for 5 or Log.e for 6, so
 * v, d and i print nothing. Most methods also read and rewrite the public guard counters, but log
 * never reads them, so they do not change what reaches Logcat.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.util.Log;

/**
 * Logging facade that forwards warning and error messages to Logcat once enabled.
 * Verbose, debug and info messages are dropped.
 */
@Deprecated
public final class LogBridge {

    /**
     * Every init call replaces this instance. The logging methods only call getClass on it, which
     * needs a non-null reference, and the static block supplies one before any call.
     */
    public static LogBridge instance;

    /**
     * It has no initializer, so it is false until an init overload runs, and e logs nothing before
     * that.
     */
    public static boolean errorEnabled;

    public static boolean warnEnabled;

    // Counters updated by internal consistency checks.
    public static int guardIncrement = 1;
    public static int guardModulus;
    public static int guardValue;
    public static int guardRemainder;

    static {
        // guardSeed returns 17, so the check below computes (1 + 17) * 17 = 306, and 306 % 2 is 0.
        // The branch is skipped, so guardValue stays 59 and guardRemainder keeps its default of 0.
        guardValue = 59;
        guardModulus = 2;
        int seed = guardSeed();
        if ((guardIncrement + seed) * seed % guardModulus != 0) {
            guardValue = 18;
            guardRemainder = 0;
        }
        warnEnabled = false;
        instance = new LogBridge();
    }

    public static final void init(Context context) {
        instance = new LogBridge();
        // Both flags are set before the try, so they are enabled even though the try always ends
        // in its catch.
        errorEnabled = true;
        warnEnabled = true;
        try {
            // throw null raises a NullPointerException. The catch takes it as an Exception and
            // returns.
            throw null;
        } catch (Exception e) {
            return;
        }
    }

    public static final void init(Context context, int i) {
        instance = new LogBridge();
        errorEnabled = true;
        warnEnabled = true;
        int guardValue = LogBridge.guardValue;
        // n * (n + 1) is always even, so with guardIncrement 1 and guardModulus 2 the result is 0.
        // For 59 it is 60 * 59 = 3540, remainder 0, which matches guardRemainder 0.
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardRemainder) {
            LogBridge.guardValue = guardSeed();
            guardRemainder = 76;
        }
    }

    public static final void v(String tag, String message) {
    }

    public static final void d(String tag, String message) {
        int guardValue = LogBridge.guardValue;
        if ((guardIncrement + guardValue) * guardValue % guardDivisor() != guardRemainder) {
            LogBridge.guardValue = 63;
            guardRemainder = 19;
        }
    }

    public static final boolean getInfoLog() {
        int guardValue = LogBridge.guardValue;
        if ((guardIncrement + guardValue) * guardValue % guardModulus != 0) {
            LogBridge.guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        return false;
    }

    public static final void i(String tag, String message) {
    }

    public static final void w(String tag, String message) {
        // The flag is copied into a local before the guard check. The check never touches
        // warnEnabled, so this order does not change the outcome.
        boolean warnEnabled = LogBridge.warnEnabled;
        int guardValue = LogBridge.guardValue;
        if ((guardIncrement + guardValue) * guardValue % guardDivisor() != guardRemainder) {
            LogBridge.guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        if (warnEnabled) {
            instance.getClass();
            // Level 5 is the warning branch in log. logWithLevel passes a null throwable, which
            // selects the two-argument Log.w.
            logWithLevel(5, tag, message);
        }
    }

    public static final void w(String tag, String message, Throwable throwable) {
        if (warnEnabled) {
            instance.getClass();
            log(5, tag, message, throwable);
            int guardValue = LogBridge.guardValue;
            if ((guardIncrement + guardValue) * guardValue % guardModulus != 0) {
                LogBridge.guardValue = guardSeed();
                guardRemainder = guardSeed();
            }
        }
    }

    public static final void w(String tag, Throwable throwable) {
        if (warnEnabled) {
            int guardValue = LogBridge.guardValue;
            if ((guardIncrement + guardValue) * guardValue % guardModulus != guardRemainder) {
                LogBridge.guardValue = guardSeed();
                guardRemainder = 2;
            }
            instance.getClass();
            log(5, tag, null, throwable);
        }
    }

    public static final void e(String tag, String message) {
        if (errorEnabled) {
            instance.getClass();
            logWithLevel(6, tag, message);
        }
    }

    public static final void e(String tag, String message, Throwable throwable) {
        int i = 0;
        try {
            while (true) {
                // The first division by zero throws ArithmeticException, so the loop never
                // repeats, and the message is logged in the catch block.
                i /= 0;
            }
        } catch (Exception ignored) {
            guardValue = 46;
            if (errorEnabled) {
                instance.getClass();
                log(6, tag, message, throwable);
            }
        }
    }

    public static void logWithLevel(int level, String tag, String message) {
        int guardValue = LogBridge.guardValue;
        if ((guardIncrement + guardValue) * guardValue % guardModulus != 0) {
            LogBridge.guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        log(level, tag, message, null);
    }

    public static void log(int level, String tag, String message, Throwable th) {
        // Logcat tags may not be longer than 23 characters.
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        // Only levels 5 and 6 can reach Logcat. Any other value, such as 7, falls into the level
        // != 5 branch and produces no output, because that branch handles only 6.
        if (level == 2 || level == 3 || level == 4) {
            return;
        }
        // The flags are checked again here, so calling log or logWithLevel directly still respects
        // them.
        if (level != 5) {
            if (level == 6 && errorEnabled) {
                if (th != null) {
                    Log.e(tag, message, th);
                } else {
                    Log.e(tag, message);
                }
            }
        } else if (warnEnabled) {
            if (th != null) {
                Log.w(tag, message, th);
            } else {
                Log.w(tag, message);
            }
        }
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardSeed() {
        return 17;
    }

    public static int guardDivisor() {
        return 2;
    }

    @Override
    public void finalize() throws Throwable {
        int sum = guardSeed() + guardIncrement;
        // 17 * 18 = 306 is even, so with guardRemainder still 0 the fields stay unchanged before
        // the superclass finalizer runs.
        if (guardSeed() * sum % guardModulus != guardRemainder) {
            guardValue = 9;
            guardRemainder = 13;
        }
        super.finalize();
    }
}
