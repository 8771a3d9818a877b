/*
 * Collects per-element key timing samples and turns them into one nested JSON array.
 * registerTarget adds a TargetTimings entry, keyed by an element-name hash, and a KeyState press
 * counter for it. registerEvent then appends one BasicTimingData per key event to that target, and
 * for some target types it replaces the raw key code with an assigned index. getJSONTiming writes
 * a header row, then one row per target holding one sub-array per sample; the append* helpers add
 * the feature rows and share one FilteredValues tally per target. Each feature row and each tally
 * is gated by a lookup in ignoreFeatureSet, and the clear* methods each reset a different part of
 * this state.
 */
package com.landalio.mobilebuttonsdk;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.landalio.KeyState;
import com.landalio.StringDecoder;
import com.landalio.StringKeySource;
import com.landalio.StringMaskSource;
import com.landalio.StringSaltSource;
import com.landalio.StringSeedSource;
import com.landalio.mobilebuttonsdk.BehavioTimingFormat.TargetTimings.BasicTimingData;
import com.landalio.mobilesdk.LogBridge;
import com.landalio.mobilesdk.format.FilteredValues;
import com.landalio.mobilesdk.tools.Statistics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ComposeLayoutHelper;

/**
 * This class is used to format key timing data.
 */
@Deprecated
@SuppressLint("UseSparseArrays")
public class BehavioTimingFormat {
	/**
	 * Event type ids. registerEvent treats id 1 as the event that bumps the press counter and
	 * drops the key's stored index.
	 */
	public static final int TYPE_KEY_DOWN = 0;
	public static final int TYPE_KEY_UP = 1;

	// State of the consistency checks spread through this class; it does not affect the produced data.
	public static int checkModulus = 2;
	public static int checkOffset = 1;
	public static int checkValue;
	public static int checkExpected;

	/**
	 * These five constants are all assigned once, in the static initializer, from StringDecoder
	 * output.
	 */
	public static final String TAG;
	public static final String TARGET_TYPE_NORMAL;
	public static final String TARGET_TYPE_ANONYMOUS;
	public static final String TARGET_TYPE_MASKED;
	public static final String VERSION;

	/**
	 * Written as the third element of the header row by getJSONTiming. It starts as the one-entry
	 * object from buildDefaultHeader, clearCustomHeaderVariables replaces it with a fresh one, and
	 * clearData leaves it untouched.
	 */
	public JSONObject customHeaders = buildDefaultHeader();
	/**
	 * Chooses between numeric ids and decoded names for every feature label and missing-sensor
	 * entry. It is read on each getJSONTiming call, so changing it affects only output built
	 * afterwards.
	 */
	public boolean compactFormat = false;
	/**
	 * When set, getJSONTiming skips appendAccelerometerFeatures for every sample, so rows 4 to 7
	 * and their tallies never appear. The header then lists the missing sensor as id 4 or its
	 * name.
	 */
	public boolean noAccSensor = false;
	/**
	 * When set, getJSONTiming skips appendGyroscopeFeatures, so rows 8 to 11 and their tallies
	 * never appear. The header then lists the missing sensor as id 8 or its name.
	 */
	public boolean noGyroSensor = false;

	/**
	 * Maps element-name hash to TargetTimings. SparseArray keeps its keys sorted, so getJSONTiming
	 * writes target rows in ascending hash order, not in registration order.
	 */
	public SparseArray targets = new SparseArray<>();
	/**
	 * Element ids accepted so far by registerTarget. A second registration with the same id is
	 * refused even when the hash is different.
	 */
	public HashSet registeredTargets = new HashSet<>();

	/**
	 * Decoded feature names checked before each row is written and before each tally is bumped. It
	 * is empty by default, so nothing is suppressed.
	 */
	public HashSet<String> ignoreFeatureSet = new HashSet<>();
	/**
	 * KeyState per element-name hash, created with a count of 0 by registerTarget. registerEvent
	 * raises the count, and registerCharacterDeleteEvent lowers it but never below zero.
	 */
	public HashMap integrityCounters = new HashMap<>();

	static {
		checkValue = 22;
		int value = checkValue;
		if ((checkOffset + value) * value % checkModulus != checkExpected) {
			checkValue = returnThirtyFour();
			checkExpected = 55;
		}
		// The tag and the type names are built from characters taken from the seed, key, salt and
		// mask sources, so their values depend on what those sources return when the class is
		// initialized.
		TAG = StringDecoder.decodePair("",
				(char) (StringSeedSource.getSeed() ^ 0x41e6bee7),
				(char) (StringKeySource.getKey() ^ 0x893e6dee));
		TARGET_TYPE_NORMAL = StringDecoder.decodePair("", (char) (StringSaltSource.getSalt() ^ 0x66623164),
				(char) (StringMaskSource.getMask() ^ 0xcd889ca7));
		TARGET_TYPE_ANONYMOUS = StringDecoder.decodeTriple("", (char) (StringSeedSource.getSeed() ^ 0x41e6be5a),
				(char) (StringMaskSource.getMask() ^ 0xcd889c98),
				(char) (StringMaskSource.getMask() ^ 0xcd889ca1));
		TARGET_TYPE_MASKED = StringDecoder.decodeTriple("", (char) (StringSaltSource.getSalt() ^ 0x666231a1),
				(char) (StringMaskSource.getMask() ^ 0xcd889c8f),
				(char) (0xcd889ca7 ^ StringMaskSource.getMask()));
		VERSION = StringDecoder.decodePair("", (char) (StringKeySource.getKey() ^ 0x893e6d3e),
				(char) (StringSeedSource.getSeed() ^ 0x41e6be26));
	}

	/**
	 * Clears only the data integrity values, not the timing data.
	 */
	public void clearDataIntegrity() {
		// Zeroes pressCount on every KeyState but keeps the entries, so getFieldName still
		// resolves every registered hash afterwards.
		Iterator iterator = integrityCounters.values().iterator();
		while (iterator.hasNext()) {
			((KeyState) iterator.next()).pressCount = 0;
			int value = checkValue;
			if ((checkOffset + value) * value % checkModulus != checkExpected) {
				checkValue = returnThirtyFour();
				checkExpected = 47;
			}
		}
	}

	/**
	 * Clears the data integrity values for a specific target, not the timing data.
	 * @param target int
	 */
	public void clearDataIntegrity(int target) {
		// A hash with no counter is a no-op. The timing samples of the target stay as they are.
		KeyState counter = (KeyState) integrityCounters.get(target);
		if (counter != null) {
			int value = checkValue;
			if ((returnOne() + value) * checkValue % checkModulus != checkExpected) {
				checkValue = returnThirtyFour();
				checkExpected = 62;
			}
			counter.pressCount = 0;
		}
	}

	/**
	 * Uses BigDecimal.valueOf, which starts from the shortest decimal text of the double, so
	 * 0.12345 rounds half up to 0.1235 without binary error. NaN and infinities come back as 0.0,
	 * which the callers then count as a zero variance or value.
	 */
	public static double roundTo4Places(double number) {
		if (!Double.isNaN(number) && !Double.isInfinite(number)) {
			double doubleValue = BigDecimal.valueOf(number).setScale(4, RoundingMode.HALF_UP).doubleValue();
			int value = checkValue;
			if ((checkOffset + value) * value % checkModulus != 0) {
				checkValue = 29;
				checkExpected = returnThirtyFour();
			}
			return doubleValue;
		}
		return 0.0;
	}

	public static int returnOne() {
		return 1;
	}

	public static int returnTwo() {
		return 2;
	}

	public static int returnThirtyFour() {
		return 34;
	}

	/**
	 * Each call builds a new object holding one decoded key mapped to a decoded three-character
	 * value. If the put throws a JSONException, the error is logged and the object comes back
	 * empty.
	 */
	public static JSONObject buildDefaultHeader() {
		JSONObject object = new JSONObject();
		String key = StringDecoder.decodePair("",
				(char) (StringSeedSource.getSeed() ^ 0x41e6be8e),
				(char) (StringKeySource.getKey() ^ 0x893e6dea));
		char first = (char) (StringSaltSource.getSalt() ^ 0x666231ca);
		char second = (char) (StringSeedSource.getSeed() ^ 0x41e6be48);
		int keyValue = StringKeySource.getKey();
		char third = (char) (keyValue ^ 0x893e6ded);
		int value = checkValue;
		if ((checkOffset + value) * value % checkModulus != checkExpected) {
			checkValue = 60;
			checkExpected = returnThirtyFour();
		}
		try {
			object.put(key, StringDecoder.decodeTriple("", first, second, third));
		} catch (JSONException e) {
			LogBridge.e(StringDecoder.decodePair("",
					(char) (StringKeySource.getKey() ^ 0x893e6d11),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be25)), e.getMessage(), e);
		}
		return object;
	}

	/**
	 * Writes feature rows 4 to 7 (average, variance, max, min) from three statistics:
	 * press-to-release, press-other and max-press. Each row is a label followed by the three
	 * values in that order, and a missing row is recorded in the FilteredValues tallies of the
	 * target instead.
	 */
	public final void appendAccelerometerFeatures(BasicTimingData data, JSONArray array, FilteredValues values) {
		if (BasicTimingData.getPress2ReleaseStats(data).getAmount() > 0L
				&& BasicTimingData.getPressOtherStats(data).getAmount() > 0L) {
			long amount = BasicTimingData.getMaxPressStats(data).getAmount();
			int value = checkValue;
			if ((checkOffset + value) * value % checkModulus != checkExpected) {
				checkValue = returnThirtyFour();
				checkExpected = returnThirtyFour();
			}
			// The max-press amount and the ignore lookup for the average row are checked here,
			// separately from the first two amounts. When either check fails, control falls
			// through to the tally at the end of the method.
			if (amount > 0L && !ignoreFeatureSet.contains(StringDecoder.decodePair("",
					(char) (StringSeedSource.getSeed() ^ 0x41e6bef0),
					(char) (StringMaskSource.getMask() ^ 0xcd889ca7)))) {
				// addNestedArray hands back the new row already attached to the sample row, so
				// values put into it go straight into the output.
				JSONArray averageRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					averageRow.put(4);
				} else {
					averageRow.put(StringDecoder.decodeTriple("", (char) (StringSaltSource.getSalt() ^ 0x66623148),
							(char) (StringKeySource.getKey() ^ 0x893e6d1c),
							(char) (StringSaltSource.getSalt() ^ 0x666231b6)));
				}
				try {
					averageRow.put(roundTo4Places(BasicTimingData.getPress2ReleaseStats(data).getAverage()));
					averageRow.put(roundTo4Places(BasicTimingData.getPressOtherStats(data).getAverage()));
					averageRow.put(roundTo4Places(BasicTimingData.getMaxPressStats(data).getAverage()));
				} catch (JSONException e) {}
				// Variances are rounded before they are compared, so a variance of 0.00004 becomes
				// 0.0 and is counted as a zero instead of being written.
				double firstVariance = roundTo4Places(BasicTimingData.getPress2ReleaseStats(data).getVariance());
				double secondVariance = roundTo4Places(BasicTimingData.getPressOtherStats(data).getVariance());
				double thirdVariance = roundTo4Places(BasicTimingData.getMaxPressStats(data).getVariance());
				if (!ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
						(char) (StringSeedSource.getSeed() ^ 0x41e6be1e),
						(char) (StringKeySource.getKey() ^ 0x893e6dae),
						(char) (StringSeedSource.getSeed() ^ 0x41e6be25)))
						&& firstVariance > 0.0 && secondVariance > 0.0 && thirdVariance > 0.0) {
					JSONArray varianceRow = ComposeLayoutHelper.addNestedArray(array);
					if (compactFormat) {
						varianceRow.put(5);
					} else {
						varianceRow.put(StringDecoder.decodePair("",
								(char) (StringSaltSource.getSalt() ^ 0x666231c2),
								(char) (StringKeySource.getKey() ^ 0x893e6dec)));
					}
					try {
						varianceRow.put(firstVariance);
						varianceRow.put(secondVariance);
						varianceRow.put(thirdVariance);
					} catch (JSONException e) {}
				} else if (!ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
						(char) (StringSeedSource.getSeed() ^ 0x41e6bed7),
						(char) (StringMaskSource.getMask() ^ 0xcd889ce8),
						(char) (0xcd889ca7 ^ StringMaskSource.getMask())))
						&& (firstVariance == 0.0 || secondVariance == 0.0 || thirdVariance == 0.0)) {
					values.getFilteredValuesZeroValue()[5]++;
				}
				// The max row needs a positive getMaxAmount on all three statistics. If any of
				// them is zero and the name is not ignored, slot 6 of the no-value tally is bumped
				// instead.
				if (BasicTimingData.getPress2ReleaseStats(data).getMaxAmount() > 0L
						&& BasicTimingData.getPressOtherStats(data).getMaxAmount() > 0L
						&& BasicTimingData.getMaxPressStats(data).getMaxAmount() > 0L
						&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
						(char) (StringKeySource.getKey() ^ 0x893e6d28),
						(char) (StringKeySource.getKey() ^ 0x893e6dec)))) {
					JSONArray maxRow = ComposeLayoutHelper.addNestedArray(array);
					if (compactFormat) {
						maxRow.put(6);
					} else {
						maxRow.put(StringDecoder.decodePair("",
								(char) (StringKeySource.getKey() ^ 0x893e6d1e),
								(char) (StringSaltSource.getSalt() ^ 0x666231b4)));
					}
					Statistics statistics = BasicTimingData.getPress2ReleaseStats(data);
					try {
						maxRow.put(roundTo4Places(statistics.getMax()));
						maxRow.put(roundTo4Places(BasicTimingData.getPressOtherStats(data).getMax()));
						maxRow.put(roundTo4Places(BasicTimingData.getMaxPressStats(data).getMax()));
					} catch (JSONException e) {}
				} else if ((BasicTimingData.getPress2ReleaseStats(data).getMaxAmount() == 0L
						|| BasicTimingData.getPressOtherStats(data).getMaxAmount() == 0L
						|| BasicTimingData.getMaxPressStats(data).getMaxAmount() == 0L)
						&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
						(char) (StringSaltSource.getSalt() ^ 0x66623115),
						(char) (StringSeedSource.getSeed() ^ 0x41e6be2a),
						(char) (StringKeySource.getKey() ^ 0x893e6dea)))) {
					values.getFilteredValuesNoValue()[6]++;
				}
				// The min branch is inverted. When any min amount is zero or below, or the min
				// name is ignored, no min row is written. A tally follows only when some amount is
				// exactly zero: with amounts of -1, 2 and 3, the method returns and counts
				// nothing.
				if (BasicTimingData.getPress2ReleaseStats(data).getMinAmount() <= 0L
						|| BasicTimingData.getPressOtherStats(data).getMinAmount() <= 0L
						|| BasicTimingData.getMaxPressStats(data).getMinAmount() <= 0L
						|| ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
						(char) (StringKeySource.getKey() ^ 0x893e6d6d),
						(char) (StringKeySource.getKey() ^ 0x893e6d34),
						(char) (StringKeySource.getKey() ^ 0x893e6dee)))) {
					if (BasicTimingData.getPress2ReleaseStats(data).getMinAmount() != 0L
							&& BasicTimingData.getPressOtherStats(data).getMinAmount() != 0L
							&& BasicTimingData.getMaxPressStats(data).getMinAmount() != 0L
							|| ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
							(char) (StringKeySource.getKey() ^ 0x893e6d63),
							(char) (StringMaskSource.getMask() ^ 0xcd889c5c),
							(char) (0x893e6dec ^ StringKeySource.getKey())))) {
						return;
					}
					values.getFilteredValuesNoValue()[7]++;
					return;
				}
				// Reached only when all three min amounts are positive and the min name is not
				// ignored.
				JSONArray minRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					minRow.put(7);
				} else {
					int nextValue = checkValue;
					if ((returnOne() + nextValue) * nextValue % returnTwo() != 0) {
						checkValue = returnThirtyFour();
						checkExpected = returnThirtyFour();
					}
					minRow.put(StringDecoder.decodeTriple("",
							(char) (StringKeySource.getKey() ^ 0x893e6dfc),
							(char) (StringMaskSource.getMask() ^ 0xcd889c35),
							(char) (StringSeedSource.getSeed() ^ 0x41e6be22)));
				}
				try {
					minRow.put(roundTo4Places(BasicTimingData.getPress2ReleaseStats(data).getMin()));
					minRow.put(roundTo4Places(BasicTimingData.getPressOtherStats(data).getMin()));
					minRow.put(roundTo4Places(BasicTimingData.getMaxPressStats(data).getMin()));
				} catch (JSONException e) {}
				return;
			}
		}
		// Reached when the first two amounts are not both positive, or the max-press amount is
		// zero, or the average name is ignored. Only a zero amount leads to a tally, and then all
		// four slots 4 to 7 are bumped because none of those rows was written.
		if ((BasicTimingData.getPress2ReleaseStats(data).getAmount() == 0L
				|| BasicTimingData.getPressOtherStats(data).getAmount() == 0L
				|| BasicTimingData.getMaxPressStats(data).getAmount() == 0L)
				&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
				(char) (StringSaltSource.getSalt() ^ 0x6662316a),
				(char) (StringKeySource.getKey() ^ 0x893e6de8)))) {
			values.getFilteredValuesNoValue()[4]++;
			values.getFilteredValuesNoValue()[5]++;
			values.getFilteredValuesNoValue()[6]++;
			values.getFilteredValuesNoValue()[7]++;
		}
	}

	/**
	 * Writes rows 13 to 16 from the single accelerometer-stdev statistic, following the same
	 * average, variance, max and min pattern with one value per row.
	 */
	public final void appendStdevFeatures(BasicTimingData data, JSONArray array, FilteredValues values) {
		if (BasicTimingData.getAccelerometerStdevStats(data).getAmount() > 0L
				&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
				(char) (StringSeedSource.getSeed() ^ 0x41e6be20),
				(char) (StringSeedSource.getSeed() ^ 0x41e6be2b),
				(char) (StringMaskSource.getMask() ^ 0xcd889ca6)))) {
			JSONArray averageRow = ComposeLayoutHelper.addNestedArray(array);
			if (compactFormat) {
				averageRow.put(13);
			} else {
				averageRow.put(StringDecoder.decodePair("", (char) (StringMaskSource.getMask() ^ 0xcd889c19),
						(char) (StringMaskSource.getMask() ^ 0xcd889ca3)));
			}
			try {
				averageRow.put(roundTo4Places(BasicTimingData.getAccelerometerStdevStats(data).getAverage()));
			} catch (JSONException e) {}
			double variance = roundTo4Places(BasicTimingData.getAccelerometerStdevStats(data).getVariance());
			// The variance is rounded to four places first, so a value that rounds to 0.0 goes to
			// zero-value slot 14 instead of producing a row.
			if (variance > 0.0 && !ignoreFeatureSet.contains(StringDecoder.decodePair("",
					(char) (StringKeySource.getKey() ^ 0x893e6df0),
					(char) (StringMaskSource.getMask() ^ 0xcd889ca2)))) {
				JSONArray varianceRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					varianceRow.put(14);
				} else {
					varianceRow.put(StringDecoder.decodePair("",
							(char) (StringSeedSource.getSeed() ^ 0x41e6bee5),
							(char) (StringSaltSource.getSalt() ^ 0x666231b2)));
				}
				try {
					varianceRow.put(variance);
				} catch (JSONException e) {}
			} else if (variance == 0.0 && !ignoreFeatureSet.contains(StringDecoder.decodePair("",
					(char) (StringSeedSource.getSeed() ^ 0x41e6befb),
					(char) (StringKeySource.getKey() ^ 0x893e6dea)))) {
				values.getFilteredValuesZeroValue()[14]++;
			}
			if (BasicTimingData.getAccelerometerStdevStats(data).getMaxAmount() > 0L
					&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
					(char) (StringSaltSource.getSalt() ^ 0x66623138),
					(char) (StringMaskSource.getMask() ^ 0xcd889ca5)))) {
				JSONArray maxRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					maxRow.put(15);
				} else {
					maxRow.put(StringDecoder.decodeTriple("", (char) (StringSaltSource.getSalt() ^ 0x666231cc),
							(char) (StringMaskSource.getMask() ^ 0xcd889cf4),
							(char) (StringSeedSource.getSeed() ^ 0x41e6be21)));
				}
				try {
					maxRow.put(roundTo4Places(BasicTimingData.getAccelerometerStdevStats(data).getMax()));
				} catch (JSONException e) {}
			} else if (BasicTimingData.getAccelerometerStdevStats(data).getMaxAmount() == 0L
					&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
					(char) (StringKeySource.getKey() ^ 0x893e6dbd),
					(char) (StringKeySource.getKey() ^ 0x893e6d02),
					(char) (StringMaskSource.getMask() ^ 0xcd889ca1)))) {
				values.getFilteredValuesNoValue()[15]++;
			}
			// Once the min row is written the method returns. Otherwise the no-value tally for
			// slot 16 applies only when the min amount is exactly zero.
			if (BasicTimingData.getAccelerometerStdevStats(data).getMinAmount() > 0L
					&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
					(char) (StringMaskSource.getMask() ^ 0xcd889c20),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be5f),
					(char) (StringSaltSource.getSalt() ^ 0x666231b5)))) {
				JSONArray minRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					minRow.put(16);
				} else {
					minRow.put(StringDecoder.decodeTriple("",
							(char) (StringMaskSource.getMask() ^ 0xcd889c1f),
							(char) (StringSaltSource.getSalt() ^ 0x666231ad),
							(char) (0x41e6be21 ^ StringSeedSource.getSeed())));
				}
				try {
					minRow.put(roundTo4Places(BasicTimingData.getAccelerometerStdevStats(data).getMin()));
				} catch (JSONException e) {}
				return;
			}
			if (BasicTimingData.getAccelerometerStdevStats(data).getMinAmount() == 0L
					&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
					(char) (StringMaskSource.getMask() ^ 0xcd889c62),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be21)))) {
				values.getFilteredValuesNoValue()[16]++;
			}
			return;
		}
		// No average row was written. A zero amount bumps all four no-value slots, 13 to 16, but a
		// positive amount whose name is ignored writes and counts nothing.
		if (BasicTimingData.getAccelerometerStdevStats(data).getAmount() == 0L
				&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
				(char) (StringKeySource.getKey() ^ 0x893e6da4),
				(char) (StringMaskSource.getMask() ^ 0xcd889c8d),
				(char) (StringMaskSource.getMask() ^ 0xcd889ca7)))) {
			values.getFilteredValuesNoValue()[13]++;
			values.getFilteredValuesNoValue()[14]++;
			values.getFilteredValuesNoValue()[15]++;
			// Slot 16 is incremented through the array reference held locally instead of through
			// another getter call.
			int[] filteredValuesNoValue = values.getFilteredValuesNoValue();
			int count = filteredValuesNoValue[16];
			int check = returnThirtyFour();
			if ((checkOffset + check) * check % checkModulus != 0) {
				int nextCheck = returnThirtyFour();
				checkValue = nextCheck;
				checkExpected = 66;
				if ((checkOffset + nextCheck) * nextCheck % checkModulus != 66) {
					checkValue = returnThirtyFour();
					checkExpected = returnThirtyFour();
				}
			}
			count++;
			filteredValuesNoValue[16] = count;
		}
	}

	/**
	 * Resets the custom header variables to the default header.
	 */
	public void clearCustomHeaderVariables() {
		JSONObject object = buildDefaultHeader();
		int value = checkValue;
		if ((checkOffset + value) * value % checkModulus != 0) {
			checkValue = returnThirtyFour();
			checkOffset = returnThirtyFour();
		}
		// Replaces the reference instead of editing it, so arrays already returned by
		// getJSONTiming keep the header object they were built with.
		customHeaders = object;
	}

	/**
	 * Clears all collected data, including the target information. Does not clear custom header variables.
	 */
	public void clearData() {
		// New containers are created instead of the old ones being cleared. Until registerTarget
		// runs again, registerEvent logs and drops every event.
		targets = new SparseArray<>();
		registeredTargets = new HashSet<>();
		integrityCounters = new HashMap<>();
	}

	/**
	 * Clears timing data but does not clear target information or header data.
	 */
	public void clearTimingData() {
		int value = checkValue;
		if ((returnOne() + value) * value % checkModulus != 0) {
			checkValue = 39;
			checkOffset = 12;
		}
		// Gives every target an empty sample list, a character count of zero and no stored key
		// indices, so index assignment in registerEvent starts over. Targets, press counters and
		// headers are kept.
		for (int i = 0; i < targets.size(); i++) {
			TargetTimings target = (TargetTimings) targets.valueAt(i);
			target.samples = new ArrayList<>();
			target.characterCount = 0;
			target.keyIndices.clear();
		}
	}

	/**
	 * Writes rows 17 to 20 from the single accelerometer-max statistic: average, variance, max and
	 * min, one value per row.
	 */
	public final void appendMaxStatsFeatures(BasicTimingData data, JSONArray array, FilteredValues values) {
		if (BasicTimingData.getAccelerometerMaxStats(data).getAmount() > 0L) {
			HashSet<String> ignoreFeatureSet = this.ignoreFeatureSet;
			char first = (char) (StringSaltSource.getSalt() ^ 0x666231f6);
			int keyValue = StringKeySource.getKey();
			int value = checkValue;
			if ((checkOffset + value) * value % checkModulus != 0) {
				checkValue = 70;
				checkExpected = 82;
			}
			// If the average name is ignored while the amount is positive, the final tally check
			// fails as well, so this statistic leaves no trace in the output.
			if (!ignoreFeatureSet.contains(StringDecoder.decodePair("", first,
					(char) (keyValue ^ 0x893e6dea)))) {
				JSONArray averageRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					averageRow.put(17);
				} else {
					averageRow.put(StringDecoder.decodePair("",
							(char) (StringSaltSource.getSalt() ^ 0x66623158),
							(char) (StringSeedSource.getSeed() ^ 0x41e6be26)));
				}
				int sum = returnThirtyFour() + checkOffset;
				if (returnThirtyFour() * sum % checkModulus != checkExpected) {
					checkValue = returnThirtyFour();
					checkExpected = returnThirtyFour();
				}
				try {
					averageRow.put(roundTo4Places(BasicTimingData.getAccelerometerMaxStats(data).getAverage()));
				} catch (JSONException e) {}
				double variance = roundTo4Places(BasicTimingData.getAccelerometerMaxStats(data).getVariance());
				if (variance > 0.0 && !this.ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
						(char) (StringMaskSource.getMask() ^ 0xcd889c4f),
						(char) (StringKeySource.getKey() ^ 0x893e6d1f),
						(char) (StringSaltSource.getSalt() ^ 0x666231b1)))) {
					JSONArray varianceRow = ComposeLayoutHelper.addNestedArray(array);
					if (compactFormat) {
						varianceRow.put(18);
					} else {
						varianceRow.put(StringDecoder.decodeTriple("",
								(char) (StringMaskSource.getMask() ^ 0xcd889ca4),
								(char) (StringMaskSource.getMask() ^ 0xcd889c7a),
								(char) (StringSeedSource.getSeed() ^ 0x41e6be23)));
					}
					try {
						varianceRow.put(variance);
					} catch (JSONException e) {}
				} else if (variance == 0.0 && !this.ignoreFeatureSet.contains(StringDecoder.decodePair("",
						(char) (StringMaskSource.getMask() ^ 0xcd889cb9),
						(char) (StringKeySource.getKey() ^ 0x893e6deb)))) {
					values.getFilteredValuesZeroValue()[18]++;
				}
				if (BasicTimingData.getAccelerometerMaxStats(data).getMaxAmount() > 0L
						&& !this.ignoreFeatureSet.contains(StringDecoder.decodePair("",
						(char) (StringSeedSource.getSeed() ^ 0x41e6be7f),
						(char) (StringSeedSource.getSeed() ^ 0x41e6be26)))) {
					JSONArray maxRow = ComposeLayoutHelper.addNestedArray(array);
					if (compactFormat) {
						maxRow.put(19);
					} else {
						maxRow.put(StringDecoder.decodePair("",
								(char) (StringSaltSource.getSalt() ^ 0x66623145),
								(char) (StringSaltSource.getSalt() ^ 0x666231b2)));
					}
					try {
						maxRow.put(roundTo4Places(BasicTimingData.getAccelerometerMaxStats(data).getMax()));
					} catch (JSONException e) {}
				} else if (BasicTimingData.getAccelerometerMaxStats(data).getMaxAmount() == 0L
						&& !this.ignoreFeatureSet.contains(StringDecoder.decodePair("",
						(char) (StringSeedSource.getSeed() ^ 0x41e6be3a),
						(char) (StringMaskSource.getMask() ^ 0xcd889ca3)))) {
					values.getFilteredValuesNoValue()[19]++;
				}
				// As in the other helpers, no min row is written when the min amount is not
				// positive or the min name is ignored. Only an amount of exactly zero bumps
				// no-value slot 20.
				if (BasicTimingData.getAccelerometerMaxStats(data).getMinAmount() <= 0L
						|| this.ignoreFeatureSet.contains(StringDecoder.decodePair("",
						(char) (StringMaskSource.getMask() ^ 0xcd889cad),
						(char) (StringMaskSource.getMask() ^ 0xcd889ca0)))) {
					if (BasicTimingData.getAccelerometerMaxStats(data).getMinAmount() == 0L
							&& !this.ignoreFeatureSet.contains(StringDecoder.decodePair("",
							(char) (StringKeySource.getKey() ^ 0x893e6dbc),
							(char) (StringSaltSource.getSalt() ^ 0x666231b0)))) {
						values.getFilteredValuesNoValue()[20]++;
					}
					return;
				}
				JSONArray minRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					minRow.put(20);
				} else {
					minRow.put(StringDecoder.decodeTriple("", (char) (StringSeedSource.getSeed() ^ 0x41e6be33),
							(char) (StringSeedSource.getSeed() ^ 0x41e6beb1),
							(char) (StringMaskSource.getMask() ^ 0xcd889ca2)));
				}
				try {
					minRow.put(roundTo4Places(BasicTimingData.getAccelerometerMaxStats(data).getMin()));
				} catch (JSONException e) {}
				return;
			}
		}
		// All four slots, 17 to 20, are tallied when the statistic has no samples at all.
		if (BasicTimingData.getAccelerometerMaxStats(data).getAmount() == 0L
				&& !this.ignoreFeatureSet.contains(StringDecoder.decodePair("",
				(char) (StringMaskSource.getMask() ^ 0xcd889cce),
				(char) (StringMaskSource.getMask() ^ 0xcd889ca9)))) {
			values.getFilteredValuesNoValue()[17]++;
			values.getFilteredValuesNoValue()[18]++;
			values.getFilteredValuesNoValue()[19]++;
			values.getFilteredValuesNoValue()[20]++;
		}
	}

	/**
	 * Writes rows 8 to 11 from three statistics: press-to-press, press-overlap and
	 * accelerometer-average. Unlike appendAccelerometerFeatures, all three amounts and the ignore
	 * lookup are tested in one condition, so any failure goes to the else branch.
	 */
	public final void appendGyroscopeFeatures(BasicTimingData data, JSONArray array, FilteredValues values) {
		if (BasicTimingData.getPress2PressStats(data).getAmount() > 0L
				&& BasicTimingData.getPressOverlapStats(data).getAmount() > 0L
				&& BasicTimingData.getAccelerometerAvgStats(data).getAmount() > 0L
				&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
				(char) (StringSeedSource.getSeed() ^ 0x41e6bedd),
				(char) (StringKeySource.getKey() ^ 0x893e6dd4),
				(char) (StringSeedSource.getSeed() ^ 0x41e6be26)))) {
			JSONArray averageRow = ComposeLayoutHelper.addNestedArray(array);
			if (compactFormat) {
				averageRow.put(8);
			} else {
				averageRow.put(StringDecoder.decodePair("",
						(char) (StringKeySource.getKey() ^ 0x893e6d6e),
						(char) (StringKeySource.getKey() ^ 0x893e6ded)));
			}
			try {
				averageRow.put(roundTo4Places(BasicTimingData.getPress2PressStats(data).getAverage()));
				averageRow.put(roundTo4Places(BasicTimingData.getPressOverlapStats(data).getAverage()));
				averageRow.put(roundTo4Places(BasicTimingData.getAccelerometerAvgStats(data).getAverage()));
				int value = checkValue;
				if ((checkOffset + value) * value % checkModulus != 0) {
					checkValue = returnThirtyFour();
					checkExpected = 80;
				}
			} catch (JSONException e) {}
			double firstVariance = roundTo4Places(BasicTimingData.getPress2PressStats(data).getVariance());
			double variance = BasicTimingData.getPressOverlapStats(data).getVariance();
			int value = checkValue;
			if ((returnOne() + value) * checkValue % checkModulus != checkExpected) {
				checkValue = 79;
				checkExpected = returnThirtyFour();
			}
			// All three variances are rounded before the comparison that follows, as in the other
			// helpers.
			double secondVariance = roundTo4Places(variance);
			double thirdVariance = roundTo4Places(BasicTimingData.getAccelerometerAvgStats(data).getVariance());
			if (!ignoreFeatureSet.contains(StringDecoder.decodePair("",
					(char) (StringSaltSource.getSalt() ^ 0x66623173),
					(char) (StringMaskSource.getMask() ^ 0xcd889ca9)))
					&& firstVariance > 0.0 && secondVariance > 0.0 && thirdVariance > 0.0) {
				JSONArray varianceRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					varianceRow.put(9);
				} else {
					varianceRow.put(StringDecoder.decodePair("",
							(char) (StringKeySource.getKey() ^ 0x893e6d95),
							(char) (StringSeedSource.getSeed() ^ 0x41e6be22)));
				}
				try {
					varianceRow.put(firstVariance);
					varianceRow.put(secondVariance);
					varianceRow.put(thirdVariance);
				} catch (JSONException e) {}
			} else if (!ignoreFeatureSet.contains(StringDecoder.decodePair("",
					(char) (StringMaskSource.getMask() ^ 0xcd889c25),
					(char) (StringKeySource.getKey() ^ 0x893e6de4)))
					&& (firstVariance == 0.0 || secondVariance == 0.0 || thirdVariance == 0.0)) {
				values.getFilteredValuesZeroValue()[9]++;
			}
			// The max row needs all three max amounts to be positive. If any one of them is zero,
			// slot 10 of the no-value tally is bumped instead.
			if (BasicTimingData.getPress2PressStats(data).getMaxAmount() > 0L
					&& BasicTimingData.getPressOverlapStats(data).getMaxAmount() > 0L
					&& BasicTimingData.getAccelerometerAvgStats(data).getMaxAmount() > 0L
					&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
					(char) (StringKeySource.getKey() ^ 0x893e6db6),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be0e),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be24)))) {
				JSONArray maxRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					maxRow.put(10);
				} else {
					maxRow.put(StringDecoder.decodePair("", (char) (StringSaltSource.getSalt() ^ 0x66623162),
							(char) (StringMaskSource.getMask() ^ 0xcd889ca0)));
				}
				try {
					maxRow.put(roundTo4Places(BasicTimingData.getPress2PressStats(data).getMax()));
					maxRow.put(roundTo4Places(BasicTimingData.getPressOverlapStats(data).getMax()));
					maxRow.put(roundTo4Places(BasicTimingData.getAccelerometerAvgStats(data).getMax()));
				} catch (JSONException e) {}
			} else if ((BasicTimingData.getPress2PressStats(data).getMaxAmount() == 0L
					|| BasicTimingData.getPressOverlapStats(data).getMaxAmount() == 0L
					|| BasicTimingData.getAccelerometerAvgStats(data).getMaxAmount() == 0L)
					&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
					(char) (StringSaltSource.getSalt() ^ 0x66623187),
					(char) (StringMaskSource.getMask() ^ 0xcd889cca),
					(char) (StringSaltSource.getSalt() ^ 0x666231b3)))) {
				values.getFilteredValuesNoValue()[10]++;
			}
			// The min row needs all three min amounts to be positive. If any one of them is zero,
			// slot 11 is tallied instead.
			if (BasicTimingData.getPress2PressStats(data).getMinAmount() > 0L
					&& BasicTimingData.getPressOverlapStats(data).getMinAmount() > 0L
					&& BasicTimingData.getAccelerometerAvgStats(data).getMinAmount() > 0L
					&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
					(char) (StringSeedSource.getSeed() ^ 0x41e6be2a),
					(char) (StringSaltSource.getSalt() ^ 0x666231b4)))) {
				JSONArray minRow = ComposeLayoutHelper.addNestedArray(array);
				if (compactFormat) {
					minRow.put(11);
				} else {
					minRow.put(StringDecoder.decodeTriple("", (char) (StringSeedSource.getSeed() ^ 0x41e6bed4),
							(char) (StringSaltSource.getSalt() ^ 0x666231a3),
							(char) (StringMaskSource.getMask() ^ 0xcd889ca6)));
				}
				try {
					minRow.put(roundTo4Places(BasicTimingData.getPress2PressStats(data).getMin()));
					minRow.put(roundTo4Places(BasicTimingData.getPressOverlapStats(data).getMin()));
					minRow.put(roundTo4Places(BasicTimingData.getAccelerometerAvgStats(data).getMin()));
				} catch (JSONException e) {}
			} else if ((BasicTimingData.getPress2PressStats(data).getMinAmount() == 0L
					|| BasicTimingData.getPressOverlapStats(data).getMinAmount() == 0L
					|| BasicTimingData.getAccelerometerAvgStats(data).getMinAmount() == 0L)
					&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
					(char) (StringSaltSource.getSalt() ^ 0x666231ec),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be4d),
					(char) (StringSaltSource.getSalt() ^ 0x666231b2)))) {
				values.getFilteredValuesNoValue()[11]++;
			}
		} else if ((BasicTimingData.getPress2PressStats(data).getAmount() == 0L
				|| BasicTimingData.getPressOverlapStats(data).getAmount() == 0L
				|| BasicTimingData.getAccelerometerAvgStats(data).getAmount() == 0L)
				&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
				(char) (StringKeySource.getKey() ^ 0x893e6dc2),
				(char) (StringKeySource.getKey() ^ 0x893e6d85),
				(char) (StringSeedSource.getSeed() ^ 0x41e6be25)))) {
			values.getFilteredValuesNoValue()[8]++;
			values.getFilteredValuesNoValue()[9]++;
			values.getFilteredValuesNoValue()[10]++;
			values.getFilteredValuesNoValue()[11]++;
		}
	}

	/**
	 * Returns the field name of the KeyState, which registerTarget set to the element id. Returns
	 * null for a hash that was never registered or that was removed by clearData.
	 */
	public String getFieldName(int i) {
		if (integrityCounters.containsKey(i)) {
			String fieldName = ((KeyState) integrityCounters.get(i)).fieldName;
			int value = checkValue;
			if ((checkOffset + value) * value % checkModulus != 0) {
				checkValue = returnThirtyFour();
				checkExpected = returnThirtyFour();
			}
			return fieldName;
		}
		return null;
	}

	/**
	 * The result holds the header [label, label, customHeaders, config], then one row per target
	 * with samples, then requests, then the two sensor arrays when they are non-null. The header
	 * keeps a reference to config, so keys added to config later in the loop still show up in the
	 * header.
	 */
	public JSONArray getJSONTiming(JSONArray requests, JSONArray bbcSensorFormat, JSONArray bbcSensorRandom) {
		JSONArray result = new JSONArray();
		JSONArray header = new JSONArray();
		header.put(StringDecoder.decodePair("", (char) (StringKeySource.getKey() ^ 0x893e6d2d),
				(char) (StringMaskSource.getMask() ^ 0xcd889ca0)));
		int value = checkValue;
		if ((checkOffset + value) * value % checkModulus != checkExpected) {
			checkValue = 22;
			checkExpected = 42;
		}
		header.put(StringDecoder.decodePair("",
				(char) (StringKeySource.getKey() ^ 0x893e6dc8),
				(char) (StringSeedSource.getSeed() ^ 0x41e6be22)));
		header.put(customHeaders);
		JSONObject config = new JSONObject();
		JSONArray sensorFilters = new JSONArray();
		JSONArray missingSensors = new JSONArray();
		// The missing-sensor ids 4 and 8 match the ids of the first row written by
		// appendAccelerometerFeatures and appendGyroscopeFeatures.
		if (noAccSensor) {
			if (compactFormat) {
				missingSensors.put(4);
			} else {
				missingSensors.put(StringDecoder.decodePair("",
						(char) (StringSaltSource.getSalt() ^ 0x666231a5),
						(char) (StringSaltSource.getSalt() ^ 0x666231b2)));
			}
		}
		if (noGyroSensor) {
			if (compactFormat) {
				missingSensors.put(8);
			} else {
				missingSensors.put(StringDecoder.decodePair("", (char) (StringMaskSource.getMask() ^ 0xcd889c67),
						(char) (StringSaltSource.getSalt() ^ 0x666231b2)));
			}
		}
		// The missing-sensor key is added to config only when at least one sensor flag is set.
		if (missingSensors.length() > 0) {
			int nextValue = checkValue;
			if ((checkOffset + nextValue) * nextValue % checkModulus != 0) {
				checkValue = 56;
				checkExpected = returnThirtyFour();
			}
			try {
				config.put(StringDecoder.decodePair("", (char) (StringMaskSource.getMask() ^ 0xcd889c96),
						(char) (StringSaltSource.getSalt() ^ 0x666231b2)), missingSensors);
			} catch (JSONException e) {
				LogBridge.e(StringDecoder.decodePair("",
						(char) (StringSeedSource.getSeed() ^ 0x41e6beea),
						(char) (StringSaltSource.getSalt() ^ 0x666231b6)), e.getMessage(), e);
			}
		}
		header.put(config);
		result.put(header);
		int size = targets.size();
		for (int i = 0; i < size; i++) {
			TargetTimings target = (TargetTimings) targets.valueAt(i);
			// A target with no samples produces no row and no filter entry.
			if (target.samples.size() > 0) {
				// Target row layout: target type, target id, then the array of sample rows, which
				// is filled in during the loop below.
				JSONArray targetRow = ComposeLayoutHelper.addNestedArray(result);
				targetRow.put(TargetTimings.getTargetType2(target));
				targetRow.put(TargetTimings.getTargetId(target));
				JSONArray sampleRows = new JSONArray();
				targetRow.put(sampleRows);
				// The filter row repeats the type and id of the target. The tally array is
				// appended to it after all the samples have been processed.
				JSONArray filterRow = new JSONArray();
				filterRow.put(TargetTimings.getTargetType2(target));
				filterRow.put(TargetTimings.getTargetId(target));
				// A fresh FilteredValues for each target, so its tallies add up over that target's
				// samples only.
				FilteredValues values = new FilteredValues();
				for (BasicTimingData data : target.samples) {
					// Each sample row holds the event type, the stored key code (possibly an index
					// assigned by registerEvent) and the timestamp, followed by feature sub-rows.
					// Their order is ratio, key stats, stdev, max stats, accelerometer, gyroscope.
					JSONArray sampleRow = ComposeLayoutHelper.addNestedArray(sampleRows);
					sampleRow.put(BasicTimingData.getEventType(data));
					sampleRow.put(BasicTimingData.getKeyCode(data));
					sampleRow.put(BasicTimingData.getTimestamp(data));
					int sampleValue = checkValue;
					if ((checkOffset + sampleValue) * sampleValue % checkModulus != 0) {
						checkValue = returnThirtyFour();
						checkExpected = 46;
					}
					// The ratio row (id 12) is written when the down or the up ratio is positive.
					// Its four values come from the pressRatio, releaseRatio, overlapKeyRatio and
					// otherKeyRatio that were passed to registerEvent.
					if ((BasicTimingData.getDownRatio(data) > 0.0 || BasicTimingData.getUpRatio(data) > 0.0)
							&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
							(char) (StringSaltSource.getSalt() ^ 0x66623142),
							(char) (StringSaltSource.getSalt() ^ 0x66623169),
							(char) (StringSaltSource.getSalt() ^ 0x666231b7)))) {
						JSONArray ratioRow = ComposeLayoutHelper.addNestedArray(sampleRow);
						if (compactFormat) {
							ratioRow.put(12);
						} else {
							ratioRow.put(StringDecoder.decodeTriple("",
									(char) (StringSaltSource.getSalt() ^ 0x66623150),
									(char) (StringKeySource.getKey() ^ 0x893e6df4),
									(char) (StringSaltSource.getSalt() ^ 0x666231b2)));
						}
						try {
							ratioRow.put(roundTo4Places(BasicTimingData.getDownRatio(data)));
							ratioRow.put(roundTo4Places(BasicTimingData.getUpRatio(data)));
							ratioRow.put(roundTo4Places(BasicTimingData.getHoldRatio(data)));
							ratioRow.put(roundTo4Places(BasicTimingData.getFlightRatio(data)));
						} catch (JSONException e) {}
					} else if (BasicTimingData.getDownRatio(data) == 0.0 && BasicTimingData.getUpRatio(data) == 0.0
							&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
							(char) (StringSeedSource.getSeed() ^ 0x41e6bede),
							(char) (StringKeySource.getKey() ^ 0x893e6d6d),
							(char) (StringKeySource.getKey() ^ 0x893e6de9)))) {
						values.getFilteredValuesZeroValue()[12]++;
					}
					// Rows 0 to 3 come from the release statistics only when they have samples, a
					// non-zero variance, and the press variance is exactly zero. In every other
					// case the press statistics fill the same ids, so each sample gets at most one
					// set of rows 0 to 3.
					if (BasicTimingData.getKeyUpStats(data).getAmount() > 0L
							&& BasicTimingData.getKeyUpStats(data).getVariance() != 0.0
							&& BasicTimingData.getKeyDownStats(data).getVariance() == 0.0
							&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
							(char) (StringSeedSource.getSeed() ^ 0x41e6be34),
							(char) (StringKeySource.getKey() ^ 0x893e6dea)))) {
						JSONArray averageRow = ComposeLayoutHelper.addNestedArray(sampleRow);
						if (compactFormat) {
							averageRow.put(0);
						} else {
							averageRow.put(StringDecoder.decodePair("",
									(char) (StringMaskSource.getMask() ^ 0xcd889c7b),
									(char) (StringKeySource.getKey() ^ 0x893e6def)));
						}
						try {
							averageRow.put(roundTo4Places(BasicTimingData.getKeyUpStats(data).getAverage()));
						} catch (JSONException e) {}
						// The check above used the unrounded variance, so a release variance of
						// 0.00003 picks this branch but then rounds to 0.0 and goes to zero-value
						// slot 1.
						double variance = roundTo4Places(BasicTimingData.getKeyUpStats(data).getVariance());
						if (variance > 0.0 && !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
								(char) (StringMaskSource.getMask() ^ 0xcd889c25),
								(char) (StringMaskSource.getMask() ^ 0xcd889c4f),
								(char) (StringSaltSource.getSalt() ^ 0x666231b5)))) {
							JSONArray varianceRow = ComposeLayoutHelper.addNestedArray(sampleRow);
							if (compactFormat) {
								varianceRow.put(1);
							} else {
								varianceRow.put(StringDecoder.decodePair("",
										(char) (StringMaskSource.getMask() ^ 0xcd889cbf),
										(char) (StringSeedSource.getSeed() ^ 0x41e6be26)));
							}
							try {
								varianceRow.put(variance);
							} catch (JSONException e) {}
						} else if (variance == 0.0 && !ignoreFeatureSet.contains(StringDecoder.decodePair("",
								(char) (StringSeedSource.getSeed() ^ 0x41e6beb4),
								(char) (StringKeySource.getKey() ^ 0x893e6dea)))) {
							values.getFilteredValuesZeroValue()[1]++;
						}
						if (BasicTimingData.getKeyUpStats(data).getMaxAmount() > 0L
								&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
								(char) (StringSeedSource.getSeed() ^ 0x41e6bee9),
								(char) (StringKeySource.getKey() ^ 0x893e6dea)))) {
							JSONArray maxRow = ComposeLayoutHelper.addNestedArray(sampleRow);
							if (compactFormat) {
								maxRow.put(2);
								int rowValue = checkValue;
								if ((checkOffset + rowValue) * rowValue % checkModulus != checkExpected) {
									checkValue = returnThirtyFour();
									checkExpected = 13;
								}
							} else {
								maxRow.put(StringDecoder.decodeTriple("",
										(char) (StringKeySource.getKey() ^ 0x893e6dbd),
										(char) (StringSaltSource.getSalt() ^ 0x6662313a),
										(char) (StringSeedSource.getSeed() ^ 0x41e6be21)));
								int rowValue = checkValue;
								if ((checkOffset + rowValue) * rowValue % checkModulus != checkExpected) {
									checkValue = returnThirtyFour();
									checkExpected = 77;
								}
							}
							try {
								maxRow.put(roundTo4Places(BasicTimingData.getKeyUpStats(data).getMax()));
							} catch (JSONException e) {}
						} else if (BasicTimingData.getKeyUpStats(data).getMaxAmount() == 0L
								&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
								(char) (StringKeySource.getKey() ^ 0x893e6dc6),
								(char) (StringKeySource.getKey() ^ 0x893e6d20),
								(char) (StringKeySource.getKey() ^ 0x893e6ded)))) {
							values.getFilteredValuesNoValue()[2]++;
						}
						if (BasicTimingData.getKeyUpStats(data).getMinAmount() > 0L
								&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
								(char) (StringSaltSource.getSalt() ^ 0x6662319d),
								(char) (StringSaltSource.getSalt() ^ 0x66623166),
								(char) (StringSeedSource.getSeed() ^ 0x41e6be20)))) {
							JSONArray minRow = ComposeLayoutHelper.addNestedArray(sampleRow);
							if (compactFormat) {
								minRow.put(3);
							} else {
								minRow.put(StringDecoder.decodePair("",
										(char) (StringSaltSource.getSalt() ^ 0x666231a4),
										(char) (StringKeySource.getKey() ^ 0x893e6de9)));
							}
							try {
								minRow.put(roundTo4Places(BasicTimingData.getKeyUpStats(data).getMin()));
							} catch (JSONException e) {}
						} else if (BasicTimingData.getKeyUpStats(data).getMinAmount() == 0L
								&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
								(char) (StringSeedSource.getSeed() ^ 0x41e6beac),
								(char) (StringMaskSource.getMask() ^ 0xcd889c78),
								(char) (StringMaskSource.getMask() ^ 0xcd889ca0)))) {
							values.getFilteredValuesNoValue()[3]++;
						}
					} else if (BasicTimingData.getKeyDownStats(data).getAmount() > 0L
							&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
							(char) (StringKeySource.getKey() ^ 0x893e6d80),
							(char) (StringMaskSource.getMask() ^ 0xcd889ca2)))) {
						JSONArray averageRow = ComposeLayoutHelper.addNestedArray(sampleRow);
						if (compactFormat) {
							averageRow.put(0);
						} else {
							averageRow.put(StringDecoder.decodePair("",
									(char) (StringKeySource.getKey() ^ 0x893e6dc3),
									(char) (StringKeySource.getKey() ^ 0x893e6deb)));
						}
						try {
							averageRow.put(roundTo4Places(BasicTimingData.getKeyDownStats(data).getAverage()));
						} catch (JSONException e) {}
						double variance = roundTo4Places(BasicTimingData.getKeyDownStats(data).getVariance());
						if (variance > 0.0 && !ignoreFeatureSet.contains(StringDecoder.decodePair("",
								(char) (StringSeedSource.getSeed() ^ 0x41e6be77),
								(char) (StringSeedSource.getSeed() ^ 0x41e6be23)))) {
							JSONArray varianceRow = ComposeLayoutHelper.addNestedArray(sampleRow);
							if (compactFormat) {
								varianceRow.put(1);
							} else {
								varianceRow.put(StringDecoder.decodeTriple("",
										(char) (StringSaltSource.getSalt() ^ 0x6662311e),
										(char) (StringSaltSource.getSalt() ^ 0x666231c7),
										(char) (StringSaltSource.getSalt() ^ 0x666231b1)));
							}
							try {
								varianceRow.put(variance);
							} catch (JSONException e) {}
						} else if (variance == 0.0 && !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
								(char) (StringSaltSource.getSalt() ^ 0x666231d4),
								(char) (StringMaskSource.getMask() ^ 0xcd889c83),
								(char) (StringSaltSource.getSalt() ^ 0x666231b7)))) {
							values.getFilteredValuesZeroValue()[1]++;
						}
						if (BasicTimingData.getKeyDownStats(data).getMaxAmount() > 0L
								&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
								(char) (StringSaltSource.getSalt() ^ 0x6662316d),
								(char) (StringMaskSource.getMask() ^ 0xcd889ca4)))) {
							JSONArray maxRow = ComposeLayoutHelper.addNestedArray(sampleRow);
							if (compactFormat) {
								maxRow.put(2);
							} else {
								maxRow.put(StringDecoder.decodeTriple("",
										(char) (StringSaltSource.getSalt() ^ 0x666231ff),
										(char) (StringMaskSource.getMask() ^ 0xcd889c88),
										(char) (StringKeySource.getKey() ^ 0x893e6dea)));
							}
							try {
								maxRow.put(roundTo4Places(BasicTimingData.getKeyDownStats(data).getMax()));
							} catch (JSONException e) {}
						} else if (BasicTimingData.getKeyDownStats(data).getMaxAmount() == 0L
								&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
								(char) (StringMaskSource.getMask() ^ 0xcd889c95),
								(char) (StringSaltSource.getSalt() ^ 0x666231fc),
								(char) (0x893e6deb ^ StringKeySource.getKey())))) {
							values.getFilteredValuesNoValue()[2]++;
						}
						if (BasicTimingData.getKeyDownStats(data).getMinAmount() > 0L
								&& !ignoreFeatureSet.contains(StringDecoder.decodePair("",
								(char) (StringKeySource.getKey() ^ 0x893e6dc7),
								(char) (0xcd889ca4 ^ StringMaskSource.getMask())))) {
							JSONArray minRow = ComposeLayoutHelper.addNestedArray(sampleRow);
							if (compactFormat) {
								minRow.put(3);
							} else {
								char first = (char) (StringMaskSource.getMask() ^ 0xcd889c46);
								char second = (char) (StringSeedSource.getSeed() ^ 0x41e6be7e);
								int rowValue = checkValue;
								if ((checkOffset + rowValue) * rowValue % checkModulus != 0) {
									checkValue = returnThirtyFour();
									checkExpected = 7;
								}
								minRow.put(StringDecoder.decodeTriple("", first, second,
										(char) (StringSaltSource.getSalt() ^ 0x666231b3)));
							}
							try {
								minRow.put(roundTo4Places(BasicTimingData.getKeyDownStats(data).getMin()));
							} catch (JSONException e) {}
						} else if (BasicTimingData.getKeyDownStats(data).getMinAmount() == 0L
								&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
								(char) (StringSaltSource.getSalt() ^ 0x66623158),
								(char) (StringMaskSource.getMask() ^ 0xcd889c07),
								(char) (StringMaskSource.getMask() ^ 0xcd889ca1)))) {
							values.getFilteredValuesNoValue()[3]++;
						}
					} else if (BasicTimingData.getKeyDownStats(data).getAmount() == 0L
							&& !ignoreFeatureSet.contains(StringDecoder.decodeTriple("",
							(char) (StringKeySource.getKey() ^ 0x893e6d9f),
							(char) (StringSeedSource.getSeed() ^ 0x41e6be29),
							(char) (StringKeySource.getKey() ^ 0x893e6de8)))) {
						values.getFilteredValuesNoValue()[0]++;
						values.getFilteredValuesNoValue()[1]++;
						values.getFilteredValuesNoValue()[2]++;
						int[] filteredValuesNoValue = values.getFilteredValuesNoValue();
						int rowValue = checkValue;
						if ((checkOffset + rowValue) * rowValue % returnTwo() != checkExpected) {
							checkValue = returnThirtyFour();
							checkExpected = 40;
						}
						filteredValuesNoValue[3]++;
					}
					// The two sensor helpers are skipped entirely when their sensor is flagged
					// missing, so their tallies are never touched for that target.
					appendStdevFeatures(data, sampleRow, values);
					appendMaxStatsFeatures(data, sampleRow, values);
					if (!noAccSensor) {
						appendAccelerometerFeatures(data, sampleRow, values);
					}
					if (!noGyroSensor) {
						appendGyroscopeFeatures(data, sampleRow, values);
					}
				}
				// The outer sample check already makes this count positive. It is passed to
				// FilteredValues together with the label mode.
				int sampleCount = target.samples.size();
				if (sampleCount > 0) {
					JSONArray filteredValuesArray = values.getFilteredValuesArray(sampleCount, compactFormat);
					try {
						// The first two entries of the returned array are read as arrays. The
						// filter row is recorded only when either of them has entries.
						if (filteredValuesArray.getJSONArray(0).length() > 0
								|| filteredValuesArray.getJSONArray(1).length() > 0) {
							filterRow.put(filteredValuesArray);
							sensorFilters.put(filterRow);
							// The same sensorFilters array is put again under the same key for
							// each target that needs it, so after the loop config lists every
							// target with a tally.
							config.put(StringDecoder.decodePair("",
									(char) (StringMaskSource.getMask() ^ 0xcd889ce2),
									(char) (StringKeySource.getKey() ^ 0x893e6dec)), sensorFilters);
						}
					} catch (JSONException e) {
						LogBridge.e(StringDecoder.decodeTriple("",
								(char) (StringSaltSource.getSalt() ^ 0x6662313d),
								(char) (StringSaltSource.getSalt() ^ 0x6662316a),
								(char) (StringSeedSource.getSeed() ^ 0x41e6be21)), e.getMessage(), e);
					}
				}
			}
		}
		// requests is always appended after the target rows. The two sensor arrays are appended
		// only when they are non-null.
		result.put(requests);
		if (bbcSensorFormat != null) {
			result.put(bbcSensorFormat);
		}
		if (bbcSensorRandom != null) {
			result.put(bbcSensorRandom);
		}
		return result;
	}

	/**
	 * Returns the type string given to registerTarget for this hash, or null when the hash has no
	 * target. Each throw null raises a NullPointerException, which the enclosing catch handles.
	 */
	public String getTargetType(int i) {
		// Control passes through the caught NullPointerExceptions.
		try {
			throw null;
		} catch (Exception e) {
			checkValue = 80;
			try {
				throw null;
			} catch (Exception inner) {
				checkValue = 47;
				if (targets.get(i) != null) {
					return TargetTimings.getTargetType2((TargetTimings) targets.get(i));
				}
				return null;
			}
		}
	}

	/**
	 * Lowers the press count only while it is above zero, so the count never goes negative. An
	 * unknown hash is ignored.
	 */
	public void registerCharacterDeleteEvent(int elementNameHash) {
		KeyState counter = (KeyState) integrityCounters.get(elementNameHash);
		if (counter != null && counter.pressCount > 0) {
			int value = checkValue;
			if ((checkOffset + value) * value % checkModulus != 0) {
				checkValue = returnThirtyFour();
				checkExpected = 8;
			}
			counter.pressCount--;
		}
	}

	/**
	 * Appends one sample to the target registered under elementNameHash. For two target types, the
	 * key code is replaced by an index taken from keyIndices or assigned from numericCode or the
	 * character count. The four ratio arguments and the statistics are stored in the order the
	 * BasicTimingData constructor expects.
	 */
	public void registerEvent(int elementNameHash, int eventTypeId, int code, long currentTime, double pressRatio,
			double releaseRatio, double overlapKeyRatio, double otherKeyRatio, Statistics pressStats,
			Statistics releaseStats, Statistics press2ReleaseStats, Statistics press2PressStats,
			Statistics pressOtherStats, Statistics pressOverlapStats, Statistics maxPressStats,
			Statistics accelerometerAvgStats, Statistics accelerometerStdevStats, Statistics accelerometerMaxStats,
			int numericCode) {
		// Codes 127 and -5 never raise the press counter, even for event type 1.
		if (eventTypeId == 1 && code != 127 && code != -5) {
			KeyState counter = (KeyState) integrityCounters.get(elementNameHash);
			if (counter != null) {
				counter.pressCount++;
			}
		}
		// An unknown hash logs a warning and drops the event. The message differs depending on
		// whether any target exists, and appends the hash when one does. A press counter exists
		// only for a registered target, so no count was changed above in this case.
		TargetTimings target = (TargetTimings) targets.get(elementNameHash);
		if (target == null) {
			String message = targets.size() <= 0
					? StringDecoder.decodePair("",
					(char) (StringMaskSource.getMask() ^ 0xcd889c44),
					(char) (StringSaltSource.getSalt() ^ 0x666231b6))
					: StringDecoder.decodePair("",
					(char) (StringMaskSource.getMask() ^ 0xcd889c83),
					(char) (StringMaskSource.getMask() ^ 0xcd889ca8)) + elementNameHash;
			LogBridge.w(StringDecoder.decodeTriple("",
					(char) (StringKeySource.getKey() ^ 0x893e6d92),
					(char) (StringMaskSource.getMask() ^ 0xcd889c5d),
					(char) (StringSaltSource.getSalt() ^ 0x666231b4)), message);
			return;
		}
		char first = (char) (StringSaltSource.getSalt() ^ 0x66623198);
		int value = checkValue;
		if ((checkOffset + value) * value % returnTwo() != 0) {
			checkValue = 47;
			checkExpected = returnThirtyFour();
		}
		// Only targets whose type matches one of these two decoded names have their key codes
		// remapped. For all other targets the raw code is stored.
		if (StringDecoder.decodeTriple("", first, (char) (StringKeySource.getKey() ^ 0x893e6d27),
				(char) (StringSeedSource.getSeed() ^ 0x41e6be25))
				.equals(TargetTimings.getTargetType2(target))
				|| StringDecoder.decodePair("", (char) (StringMaskSource.getMask() ^ 0xcd889c79),
				(char) (StringSeedSource.getSeed() ^ 0x41e6be2a))
				.equals(TargetTimings.getTargetType2(target))) {
			int unsetEventType = -1;
			int index;
			try {
				// For a code with no stored index, get returns null, intValue throws a
				// NullPointerException, and the catch assigns an index. Example: numericCode -1
				// and characterCount 3, a type-0 event for code 65 gets index 3 and the count
				// becomes 4; the next type-1 event for 65 reuses index 3 and removes the entry.
				index = target.keyIndices.get(code).intValue();
				if (eventTypeId == 1) {
					target.keyIndices.remove(Integer.valueOf(code));
				}
			} catch (NullPointerException e) {
				// A key code seen for the first time gets its index assigned here.
				index = numericCode;
				if (numericCode == -1) {
					index = target.characterCount;
				}
				// For this type, codes below 32 keep their own value, 127 and -5 map to 127, and
				// any other code becomes minus (index + 1). For example, index 3 becomes -4.
				if (StringDecoder.decodePair("", (char) (StringKeySource.getKey() ^ 0x893e6d88),
						(char) (StringSaltSource.getSalt() ^ 0x666231b0))
						.equals(TargetTimings.getTargetType2(target))) {
					if (code != 127 && code != -5) {
						if (code < 32) {
							index = code;
						} else {
							index++;
							index *= -1;
						}
					} else {
						index = 127;
					}
				}
				target.keyIndices.put(code, index);
				// Code 127 lowers the count with no floor, code -5 resets it to zero, and any
				// other new code raises it by one. The count is updated only when an index is
				// assigned, not when a stored one is reused.
				if (code == 127) {
					target.characterCount = target.characterCount - 1;
				} else if (code == -5) {
					target.characterCount = 0;
				} else {
					target.characterCount = target.characterCount + 1;
				}
			}
			// For this decoded type, events with code 127 or -5 change their event type: 0 becomes
			// -1 and any other value becomes -2. All other events keep their event type.
			eventTypeId = StringDecoder.decodePair("", (char) (StringKeySource.getKey() ^ 0x893e6de8),
					(char) (StringKeySource.getKey() ^ 0x893e6de5))
					.equals(TargetTimings.getTargetType2(target)) && (code == 127 || code == -5)
					? eventTypeId != 0 ? -2 : unsetEventType : eventTypeId;
			// From here on the sample stores the assigned index instead of the raw key code.
			code = index;
		}
		BasicTimingData data = new BasicTimingData(eventTypeId, code, currentTime, pressRatio, releaseRatio,
				overlapKeyRatio, otherKeyRatio, pressStats, releaseStats, press2ReleaseStats, press2PressStats,
				pressOtherStats, pressOverlapStats, maxPressStats, accelerometerAvgStats, accelerometerStdevStats,
				accelerometerMaxStats);
		// Samples are kept in call order, and getJSONTiming writes them in that same order.
		target.samples.add(data);
	}

	/**
	 * Refuses, with a warning, an element id that was already seen, a type outside the three
	 * decoded names, or a hash that is already in use. The id is added to registeredTargets before
	 * the other two checks, so a refused type or hash still uses up the id and a later retry is
	 * refused as a duplicate.
	 */
	public void registerTarget(String elementId, String type, int elementNameHash) {
		if (!registeredTargets.add(elementId)) {
			LogBridge.w(StringDecoder.decodeTriple("",
					(char) (StringKeySource.getKey() ^ 0x893e6da7),
					(char) (StringKeySource.getKey() ^ 0x893e6d91),
					(char) (StringMaskSource.getMask() ^ 0xcd889ca2)),
					StringDecoder.decodeTriple("",
					(char) (StringSaltSource.getSalt() ^ 0x66623173),
					(char) (StringKeySource.getKey() ^ 0x893e6d17),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be20)) + elementId);
			return;
		}
		if (!type.equals(StringDecoder.decodeTriple("", (char) (StringMaskSource.getMask() ^ 0xcd889c9b),
				(char) (StringSeedSource.getSeed() ^ 0x41e6bed4),
				(char) (StringSeedSource.getSeed() ^ 0x41e6be27)))
				&& !type.equals(StringDecoder.decodeTriple("",
				(char) (StringMaskSource.getMask() ^ 0xcd889cee),
				(char) (StringMaskSource.getMask() ^ 0xcd889c2f),
				(char) (StringSaltSource.getSalt() ^ 0x666231b5)))
				&& !type.equals(StringDecoder.decodePair("",
				(char) (StringSaltSource.getSalt() ^ 0x666231ca),
				(char) (StringMaskSource.getMask() ^ 0xcd889ca0)))) {
			LogBridge.w(StringDecoder.decodePair("",
					(char) (StringSaltSource.getSalt() ^ 0x66623148),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be22)),
					StringDecoder.decodePair("",
					(char) (StringSaltSource.getSalt() ^ 0x666231b4),
					(char) (StringMaskSource.getMask() ^ 0xcd889ca3)) + type);
			return;
		}
		if (targets.get(elementNameHash) != null) {
			LogBridge.w(StringDecoder.decodeTriple("",
					(char) (StringSaltSource.getSalt() ^ 0x666231cd),
					(char) (StringMaskSource.getMask() ^ 0xcd889c95),
					(char) (StringSeedSource.getSeed() ^ 0x41e6be24)),
					StringDecoder.decodePair("",
					(char) (StringMaskSource.getMask() ^ 0xcd889cbc),
					(char) (StringSaltSource.getSalt() ^ 0x666231b8)) + elementNameHash);
			return;
		}
		// The target and its KeyState, with the element id as field name and a count of 0, are
		// added together. This keeps getFieldName and the press counters in step with targets.
		targets.append(elementNameHash, new TargetTimings(elementId, type));
		integrityCounters.put(elementNameHash, new KeyState(elementId, 0));
	}

	/**
	 * Selects how feature labels are written.
	 *
	 * @param compact <code>true</code> to write numeric feature ids, <code>false</code> to write feature names
	 */
	public void useCompactSensorFormat(boolean compact) {
		int value = checkValue;
		if ((checkOffset + value) * value % returnTwo() != 0) {
			checkValue = 61;
			checkOffset = 77;
		}
		this.compactFormat = compact;
	}

	/**
	 * Per-element holder of samples and key-index state. Equality and hashing use only targetId.
	 */
	public static class TargetTimings {
		public static int targetCheckModulus = 2;
		public static int targetCheckValue = 70;
		public static int targetCheckExpected;
		public static int targetCheckOffset = 1;
		/**
		 * A running count used as the default key index. A code of 127 lowers it even at zero, so
		 * it can become -1.
		 */
		public int characterCount = 0;
		/**
		 * Maps a raw key code to its assigned index. An entry lives from the first event for that
		 * code until an event of type 1 removes it.
		 */
		public HashMap<Integer, Integer> keyIndices = new HashMap<>();
		public final String targetId;
		public final String targetType;
		/**
		 * clearTimingData replaces this list rather than clearing it, so any list already obtained
		 * from it keeps its samples.
		 */
		public List<BasicTimingData> samples;

		public TargetTimings(String targetId, String targetType) {
			this.targetId = targetId;
			this.targetType = targetType;
			samples = new ArrayList<>();
		}

		public static int returnFiftyFive() {
			return 55;
		}

		public static String getTargetId(TargetTimings target) {
			int value = targetCheckValue;
			if ((targetCheckOffset + value) * value % targetCheckModulus != 0) {
				targetCheckValue = returnFiftyFive();
				targetCheckExpected = 11;
			}
			return target.targetId;
		}

		public static String getTargetType2(TargetTimings target) {
			String targetType = target.targetType;
			int value = targetCheckValue;
			if ((targetCheckOffset + value) * value % targetCheckModulus != targetCheckExpected) {
				targetCheckValue = 61;
				targetCheckExpected = returnFiftyFive();
			}
			return targetType;
		}

		@Override
		public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (!(o instanceof TargetTimings)) {
				return false;
			}
			String otherId = ((TargetTimings) o).targetId;
			return this.targetId.equals(otherId);
		}

		@Override
		public int hashCode() {
			return targetId.hashCode();
		}

		/**
		 * Immutable record of one registered event. The static getters return the fields;
		 * getKeyDownStats returns pressStats and getKeyUpStats returns releaseStats.
		 */
		public static class BasicTimingData {
			public static int sampleCheckExpected;
			public static int sampleCheckModulus = 2;
			public static int sampleCheckValue = 23;
			public static int sampleCheckOffset = 1;
			public final int eventType;
			public final int keyCode;
			public final long timestamp;
			public final double downRatio;
			public final double upRatio;
			public final double holdRatio;
			public final double flightRatio;
			public final Statistics pressStats;
			public final Statistics releaseStats;
			public final Statistics press2ReleaseStats;
			public final Statistics press2PressStats;
			public final Statistics pressOtherStats;
			public final Statistics pressOverlapStats;
			public final Statistics maxPressStats;
			public final Statistics accelerometerAvgStats;
			public final Statistics accelerometerStdevStats;
			public final Statistics accelerometerMaxStats;

			public BasicTimingData(int eventType, int keyCode, long timestamp, double downRatio, double upRatio,
					double holdRatio, double flightRatio, Statistics pressStats, Statistics releaseStats,
					Statistics press2ReleaseStats, Statistics press2PressStats, Statistics pressOtherStats,
					Statistics pressOverlapStats, Statistics maxPressStats, Statistics accelerometerAvgStats,
					Statistics accelerometerStdevStats, Statistics accelerometerMaxStats) {
				this.eventType = eventType;
				this.keyCode = keyCode;
				this.timestamp = timestamp;
				this.downRatio = downRatio;
				this.upRatio = upRatio;
				this.holdRatio = holdRatio;
				this.flightRatio = flightRatio;
				this.pressStats = pressStats;
				this.releaseStats = releaseStats;
				this.press2ReleaseStats = press2ReleaseStats;
				this.press2PressStats = press2PressStats;
				this.pressOtherStats = pressOtherStats;
				this.pressOverlapStats = pressOverlapStats;
				this.maxPressStats = maxPressStats;
				this.accelerometerAvgStats = accelerometerAvgStats;
				this.accelerometerStdevStats = accelerometerStdevStats;
				this.accelerometerMaxStats = accelerometerMaxStats;
			}

			public static int constantTwo() {
				return 2;
			}

			public static int constantZero() {
				return 0;
			}

			public static int constantSeventyOne() {
				return 71;
			}

			public static int constantOne() {
				return 1;
			}

			public static double getHoldRatio(BasicTimingData data) {
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != 0) {
					sampleCheckValue = 34;
					sampleCheckExpected = constantSeventyOne();
				}
				return data.holdRatio;
			}

			public static Statistics getPress2PressStats(BasicTimingData data) {
				Statistics stats = data.press2PressStats;
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != sampleCheckExpected) {
					sampleCheckValue = 28;
					sampleCheckExpected = constantSeventyOne();
				}
				return stats;
			}

			public static int getKeyCode(BasicTimingData data) {
				int keyCode = data.keyCode;
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != 0) {
					sampleCheckValue = constantSeventyOne();
					sampleCheckExpected = constantSeventyOne();
				}
				return keyCode;
			}

			public static Statistics getAccelerometerMaxStats(BasicTimingData data) {
				return data.accelerometerMaxStats;
			}

			public static double getDownRatio(BasicTimingData data) {
				return data.downRatio;
			}

			public static Statistics getPressOtherStats(BasicTimingData data) {
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != sampleCheckExpected) {
					sampleCheckValue = 37;
					sampleCheckExpected = constantSeventyOne();
				}
				return data.pressOtherStats;
			}

			public static Statistics getAccelerometerAvgStats(BasicTimingData data) {
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != constantZero()) {
					sampleCheckValue = constantSeventyOne();
					sampleCheckExpected = 54;
				}
				return data.accelerometerAvgStats;
			}

			/**
			 * The key-up rows in getJSONTiming come from releaseStats, which this getter returns.
			 */
			public static Statistics getKeyUpStats(BasicTimingData data) {
				Statistics stats = data.releaseStats;
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != sampleCheckExpected) {
					sampleCheckValue = 82;
					sampleCheckExpected = constantSeventyOne();
				}
				return stats;
			}

			/**
			 * The key-down rows, and the variance test that decides which branch runs, use
			 * pressStats through this getter.
			 */
			public static Statistics getKeyDownStats(BasicTimingData data) {
				Statistics stats = data.pressStats;
				int value = sampleCheckValue;
				if ((constantOne() + value) * sampleCheckValue % sampleCheckModulus != sampleCheckExpected) {
					sampleCheckValue = constantSeventyOne();
					sampleCheckExpected = 67;
				}
				return stats;
			}

			public static double getUpRatio(BasicTimingData data) {
				return data.upRatio;
			}

			public static Statistics getMaxPressStats(BasicTimingData data) {
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != sampleCheckExpected) {
					sampleCheckValue = constantSeventyOne();
					sampleCheckExpected = 77;
				}
				return data.maxPressStats;
			}

			public static int getEventType(BasicTimingData data) {
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != sampleCheckExpected) {
					sampleCheckValue = 62;
					sampleCheckExpected = 6;
				}
				return data.eventType;
			}

			public static Statistics getAccelerometerStdevStats(BasicTimingData data) {
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % constantTwo() != 0) {
					sampleCheckValue = constantSeventyOne();
					sampleCheckExpected = 0;
				}
				return data.accelerometerStdevStats;
			}

			public static long getTimestamp(BasicTimingData data) {
				return data.timestamp;
			}

			public static Statistics getPress2ReleaseStats(BasicTimingData data) {
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != sampleCheckExpected) {
					sampleCheckValue = 17;
					sampleCheckExpected = constantSeventyOne();
				}
				return data.press2ReleaseStats;
			}

			public static Statistics getPressOverlapStats(BasicTimingData data) {
				int value = sampleCheckValue;
				if ((sampleCheckOffset + value) * value % sampleCheckModulus != sampleCheckExpected) {
					sampleCheckValue = constantSeventyOne();
					sampleCheckExpected = constantSeventyOne();
				}
				return data.pressOverlapStats;
			}

			public static double getFlightRatio(BasicTimingData data) {
				double flightRatio = data.flightRatio;
				int value = sampleCheckValue;
				if ((constantOne() + value) * sampleCheckValue % sampleCheckModulus != constantZero()) {
					sampleCheckValue = 23;
					sampleCheckExpected = 15;
				}
				return flightRatio;
			}
		}
	}
}
