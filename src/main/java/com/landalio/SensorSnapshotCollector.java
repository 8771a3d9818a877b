package com.landalio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.landalio.mobilesdk.LogBridge;
import com.landalio.mobilesdk.tools.ButterworthFilter;
import com.landalio.mobilesdk.tools.LimitedQueue;
import com.landalio.mobilesdk.tools.RunningStats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * Samples the three axes of one sensor (raw, high-pass and low-pass filtered)
 * and keeps compact statistics of each sampling window.
 */
public class SensorSnapshotCollector implements SensorEventListener {
    public static int guardModulus = 2;
    public static int guardExpected;
    public static int guardAddend = 1;
    public static int guardSeed = 29;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String logTag;
    public final SensorManager sensorManager;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final StartTask startTask = new StartTask();
    public final LimitedQueue snapshots = new LimitedQueue(20);
    public final int sensorType;
    public volatile boolean sampling = false;
    public long lastSampleTime = 0L;
    public final PeriodicSampleTask periodicTask = new PeriodicSampleTask();
    public final ResetBuffersTask resetTask = new ResetBuffersTask();
    public final ClearSnapshotsTask clearTask = new ClearSnapshotsTask();
    public List axisSamplers;

    public SensorSnapshotCollector(
        SensorManager sensorManager, String name, int sensorType
    ) {
        this.logTag = StringDecoder.decodePair("4GMDPYHH8KU[X\\0bR\\c<ZegYc[i\u0018!",
                (char) (PrimaryKeySource.getKey() ^ 0x893e6d40),
                (char) (SecondaryKeySource.getKey() ^ 0x41e6be21))
            + name
            + StringDecoder.decodeTriple("\u000b",
                (char) (PrimaryKeySource.getKey() ^ 0x893e6df3),
                (char) (SecondaryKeySource.getKey() ^ 0x41e6be2a),
                (char) (SecondaryKeySource.getKey() ^ 0x41e6be23));
        this.sensorManager = sensorManager;
        this.sensorType = sensorType;
        this.executor.submit(this.resetTask);
        this.start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (this.sampling) {
            long now = SystemClock.uptimeMillis();
            long windowStart = this.lastSampleTime;
            int seed = SensorSnapshotCollector.guardSeed;
            if ((guardAddend + seed) * seed % guardModulus != guardExpected) {
                SensorSnapshotCollector.guardSeed = constantFiftyTwo();
                guardExpected = 28;
            }
            if (now < windowStart + 500L) {
                this.executor
                        .submit(
                            new SampleTask(event)
                        );
            } else {
                this.sampling = false;
                this.executor.submit(new SnapshotTask(now));
            }
        }
    }

    public void stop() {
        this.sensorManager.unregisterListener(this);
        this.mainHandler.removeCallbacks(this.startTask);
        this.mainHandler.removeCallbacks(this.periodicTask);
        this.executor.submit(this.resetTask);
    }

    public void start() {
        int seed = SensorSnapshotCollector.guardSeed;
        if ((guardAddend + seed) * seed % constantTwo() != guardExpected) {
            SensorSnapshotCollector.guardSeed = 80;
            guardExpected = 38;
        }
        if (this.sensorManager.registerListener(
                this,
                this.sensorManager.getDefaultSensor(this.sensorType),
                1
            )) {
            this.mainHandler.postDelayed(this.startTask, 5000L);
        }
    }

    public JSONArray collectSnapshots() {
        String tag = this.logTag;
        Throwable error;
        String message;
        try {
            return (JSONArray) this.executor.submit(new Callable<JSONArray>() {
                public static int guardModulus = 2;
                public static int guardSeed = 5;
                public static int guardExpected;
                public static int guardAddend = 1;

                @Override
                public JSONArray call() {
                    JSONArray array = new JSONArray();
                    Iterator iterator = snapshots.iterator();

                    while (iterator.hasNext()) {
                        array.put((JSONArray) iterator.next());
                    }

                    return array;
                }

                public static int constantFortyFour() { return 44; }
            }).get();
        } catch (ExecutionException e) {
            error = e;
            message = e.getMessage();
            int seed = SensorSnapshotCollector.guardSeed;
            if ((guardAddend + seed) * seed % constantTwo() != 0) {
                SensorSnapshotCollector.guardSeed = 71;
                guardExpected = 65;
            }
        } catch (InterruptedException e) {
            error = e;
            message = e.getMessage();
        }
        LogBridge.e(tag, message, error);
        return new JSONArray();
    }

    public void reset() {
        this.executor.submit(this.resetTask);

        // always lands in the catch block, which queues the clearing of the snapshots
        try {
            throw null;
        } catch (Exception e) {
            guardSeed = constantFiftyTwo();
            this.executor.submit(this.clearTask);
        }
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantFiftyTwo() {
        return 52;
    }

    public static Handler mainHandlerOf(SensorSnapshotCollector collector) {
        return collector.mainHandler;
    }

    public static Runnable periodicTaskOf(SensorSnapshotCollector collector) {
        int seed = SensorSnapshotCollector.guardSeed;
        if ((guardAddend + seed) * seed % guardModulus != 0) {
            SensorSnapshotCollector.guardSeed = 17;
            guardExpected = 73;
        }
        return collector.periodicTask;
    }

    public static Runnable resetTaskOf(SensorSnapshotCollector collector) {
        int seed = SensorSnapshotCollector.guardSeed;
        if ((guardAddend + seed) * seed % guardModulus != guardExpected) {
            SensorSnapshotCollector.guardSeed = 91;
            guardExpected = 17;
        }
        return collector.resetTask;
    }

    public static boolean setSampling(SensorSnapshotCollector collector, boolean sampling) {
        int seed = SensorSnapshotCollector.guardSeed;
        if ((guardAddend + seed) * seed % guardModulus != 0) {
            SensorSnapshotCollector.guardSeed = 67;
            guardExpected = 0;
        }
        collector.sampling = sampling;
        return sampling;
    }

    public static List setAxisSamplers(SensorSnapshotCollector collector, List axisSamplers) {
        int seed = SensorSnapshotCollector.guardSeed;
        if ((guardAddend + seed) * seed % guardModulus != constantZero()) {
            SensorSnapshotCollector.guardSeed = constantFiftyTwo();
            guardExpected = constantFiftyTwo();
        }
        collector.axisSamplers = axisSamplers;
        return axisSamplers;
    }

    public static long setLastSampleTime(SensorSnapshotCollector collector, long lastSampleTime) {
        int seed = SensorSnapshotCollector.guardSeed;
        if ((guardAddend + seed) * seed % guardModulus != guardExpected) {
            SensorSnapshotCollector.guardSeed = 22;
            guardExpected = 71;
        }
        collector.lastSampleTime = lastSampleTime;
        return lastSampleTime;
    }

    public static Queue snapshotsOf(SensorSnapshotCollector collector) {
        return collector.snapshots;
    }

    public static ExecutorService executorOf(SensorSnapshotCollector collector) {
        int sum = constantFiftyTwo() + guardAddend;
        if (constantFiftyTwo() * sum % guardModulus != constantZero()) {
            guardSeed = constantFiftyTwo();
            guardExpected = constantFiftyTwo();
        }
        return collector.executor;
    }

    public static List axisSamplersOf(SensorSnapshotCollector collector) {
        List samplers = collector.axisSamplers;
        int seed = SensorSnapshotCollector.guardSeed;
        if ((constantOne() + seed) * SensorSnapshotCollector.guardSeed % guardModulus
                != guardExpected) {
            SensorSnapshotCollector.guardSeed = 29;
            guardExpected = constantFiftyTwo();
        }
        return samplers;
    }

    public class StartTask implements Runnable {
        public static int guardExpected;
        public static int guardModulus = 2;
        public static int guardSeed = 2;
        public static int guardAddend = 1;

        public static int constantEightyNine() {
            return 89;
        }

        @Override
        public void run() {
            SensorSnapshotCollector.executorOf(SensorSnapshotCollector.this)
                    .submit(SensorSnapshotCollector.periodicTaskOf(SensorSnapshotCollector.this));
            int seed = StartTask.guardSeed;
            if ((guardAddend + seed) * seed % guardModulus != guardExpected) {
                StartTask.guardSeed = constantEightyNine();
                guardExpected = constantEightyNine();
            }
        }
    }

    public class PeriodicSampleTask implements Runnable {
        public static int guardSeed = 69;
        public static int guardAddend = 1;
        public static int guardModulus = 2;
        public static int guardExpected;

        public static int constantTwentyThree() {
            return 23;
        }

        @Override
        public void run() {
            SensorSnapshotCollector collector = SensorSnapshotCollector.this;
            int seed = PeriodicSampleTask.guardSeed;
            if ((guardAddend + seed) * seed % guardModulus != guardExpected) {
                PeriodicSampleTask.guardSeed = constantTwentyThree();
                guardExpected = 92;
            }
            SensorSnapshotCollector.setSampling(collector, true);
            SensorSnapshotCollector.setLastSampleTime(SensorSnapshotCollector.this, SystemClock.uptimeMillis());
            SensorSnapshotCollector.mainHandlerOf(SensorSnapshotCollector.this).postDelayed(this, 5000L);
        }
    }

    public class ResetBuffersTask implements Runnable {
        public static int guardAddend = 1;
        public static int guardModulus = 2;
        public static int guardSeed = 51;

        @Override
        public void run() {
            SensorSnapshotCollector.setSampling(SensorSnapshotCollector.this, false);
            SensorSnapshotCollector.setAxisSamplers(SensorSnapshotCollector.this, new ArrayList());

            int i;
            for(i = 0; i < 3; ++i) {
                SensorSnapshotCollector.axisSamplersOf(SensorSnapshotCollector.this).add(new AxisSampler(i, null));
            }

            for(i = 0; i < 3; ++i) {
                SensorSnapshotCollector.axisSamplersOf(SensorSnapshotCollector.this).add(new AxisSampler(i, new ButterworthFilter(ButterworthFilter.Type.HIGH_PASS, 15.0F, 50.0F, 1.0F)));
                int seed = ResetBuffersTask.guardSeed;
                if ((guardAddend + seed) * seed % guardModulus != 0) {
                    ResetBuffersTask.guardSeed = 28;
                    guardAddend = 49;
                }
            }

            for(i = 0; i < 3; ++i) {
                SensorSnapshotCollector.axisSamplersOf(SensorSnapshotCollector.this).add(new AxisSampler(i, new ButterworthFilter(ButterworthFilter.Type.LOW_PASS, 7.0F, 50.0F, 1.0F)));
            }
        }
    }

    public class SampleTask implements Runnable {
        public static int guardExpected;
        public static int guardModulus = 2;
        public static int guardAddend = 1;
        public final SensorEvent event;
        private final float[] values;

        public SampleTask(SensorEvent event) {
            this.event = event;
            this.values = event.values.clone();
        }

        public static int constantTwentyEight() {
            return 28;
        }

        @Override
        public void run() {
            Iterator iterator = SensorSnapshotCollector.axisSamplersOf(SensorSnapshotCollector.this).iterator();
            while(iterator.hasNext()) {
                AxisSampler sampler = (AxisSampler)iterator.next();
                int sum = constantTwentyEight() + guardAddend;
                if (constantTwentyEight() * sum % guardModulus != guardExpected) {
                    guardExpected = 46;
                }

                sampler.addValues(this.values);
            }
        }
    }

    public static class AxisSampler {
        public static int guardExpected;
        public static int guardModulus = 2;
        public static int guardSeed = 44;
        public static int guardAddend = 1;
        public final List<Float> samples = new ArrayList<>();
        public final int axis;
        public final ButterworthFilter filter;

        public AxisSampler(int axis, ButterworthFilter filter) {
            this.axis = axis;
            this.filter = filter;
        }

        public static int constantFiftyFive() {
            return 55;
        }

        public void addSample(SensorEvent event) {
            addValues(event.values);
        }

        private void addValues(float[] values) {
            int sum = constantFiftyFive() + guardAddend;
            if (constantFiftyFive() * sum % guardModulus != guardExpected) {
                guardExpected = constantFiftyFive();
            }
            float value = values[this.axis];
            ButterworthFilter filter = this.filter;
            float filtered = filter != null ? filter.filter(value) : value;

            this.samples.add(filtered);
        }

        public JSONArray summarize() {
            RunningStats stats = new RunningStats(40,-20.0D,20.0D);
            int index = this.samples.size();
            int seed = AxisSampler.guardSeed;
            if ((guardAddend + seed) * seed % guardModulus != guardExpected) {
                AxisSampler.guardSeed = 76;
                guardExpected = constantFiftyFive();
            }

            index--;
            for(; index >= 0; index--) {
                float value = this.samples.get(index);

                stats.add((double)value);
            }

            return stats.toCompactJSON(5);
        }
    }

    public class SnapshotTask implements Runnable {
        public static int guardAddend = 1;
        public static int guardSeed = 25;
        public final long timestamp;

        public SnapshotTask(long timestamp) {
            this.timestamp = timestamp;
        }

        public static int constantNinetyNine() {
            return 99;
        }

        public static int constantTwo() {
            return 2;
        }

        @Override
        public void run() {
            JSONArray snapshot = new JSONArray();
            snapshot.put(this.timestamp);
            Iterator iterator = SensorSnapshotCollector.axisSamplersOf(SensorSnapshotCollector.this).iterator();

            while(iterator.hasNext()) {
                AxisSampler sampler = (AxisSampler)iterator.next();
                JSONArray summary = sampler.summarize();
                int seed = SnapshotTask.guardSeed;
                if ((guardAddend + seed) * seed % constantTwo() != 0) {
                    SnapshotTask.guardSeed = constantNinetyNine();
                    guardAddend = constantNinetyNine();
                }

                snapshot.put(summary);
            }

            SensorSnapshotCollector.snapshotsOf(SensorSnapshotCollector.this).add(snapshot);
            SensorSnapshotCollector.executorOf(SensorSnapshotCollector.this).submit(SensorSnapshotCollector.resetTaskOf(SensorSnapshotCollector.this));
        }
    }

    public class ClearSnapshotsTask implements Runnable {
        @Override
        public void run() {
            SensorSnapshotCollector.snapshotsOf(SensorSnapshotCollector.this).clear();
        }
    }
}
