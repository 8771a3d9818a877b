package com.landalio.mobilesdktools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.landalio.SplitMix64;
import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;
import com.landalio.mobilesdk.LogBridge;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class LocationCollector {

	public FusedLocationProviderClient fusedLocationClient;
	public final ArrayList<JSONObject> locations;
	public LocationRequest locationRequest;
	public LocationUpdateCallback locationCallback;
	public Geocoder geocoder;
	public boolean available = false;

	public LocationCollector(Context context) {
		locations = new ArrayList<>();
		locations.clear();
		checkAvailability(context);

		if (available) {
			fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
			locationRequest = new LocationRequest();
			locationRequest.setPriority(102);
			locationRequest.setInterval(30000L);
			locationRequest.setSmallestDisplacement(50f);
			locationCallback = new LocationUpdateCallback(this);
			geocoder = new Geocoder(context, Locale.ENGLISH);
		}
	}

	// Collection is only enabled when a location permission is granted and the required class is present
	private void checkAvailability(Context context) {
		if (ContextCompat.checkSelfPermission(context, StringDecoder.decodeTwoKeys("", (char) (LongRandomSource.key() ^ 0x41e6bec3), (char) (RandomSource.key() ^ 0x893e6de5))) != 0 && ContextCompat.checkSelfPermission(context, StringDecoder.decodeTwoKeys("", (char) (SplitMix64.key() ^ 0xcd889c07), (char) (XorShiftRandom.key() ^ 0x666231b4))) != 0) {
			LogBridge.i(StringDecoder.decodeTwoKeys("", (char) (XorShiftRandom.key() ^ 0x66623183), (char) (RandomSource.key() ^ 0x893e6de9)), StringDecoder.decodeThreeKeys("", (char) (LongRandomSource.key() ^ 0x41e6bec7), (char) (LongRandomSource.key() ^ 0x41e6bef4), (char) (SplitMix64.key() ^ 0xcd889ca1)));
			return;
		}
		try {
			Class.forName(StringDecoder.decodeTwoKeys("", (char) (XorShiftRandom.key() ^ 0x666231c5), (char) (LongRandomSource.key() ^ 0x41e6be27)));
		} catch (ClassNotFoundException e) {
			LogBridge.i(StringDecoder.decodeTwoKeys("", (char) (XorShiftRandom.key() ^ 0x66623153), (char) (XorShiftRandom.key() ^ 0x666231b3)), StringDecoder.decodeTwoKeys("", (char) (RandomSource.key() ^ 0x893e6d2b), (char) (LongRandomSource.key() ^ 0x41e6be2b)));
			return;
		}
		available = true;
	}

	public synchronized void clearCollectedData() {
		locations.clear();
	}

	public synchronized JSONArray getLocationArray() {
		if (available) {
			JSONArray result = new JSONArray();

			JSONArray locationsJson = new JSONArray();
			for (JSONObject location : locations) {
				locationsJson.put(location);
			}
			result.put(StringDecoder.decodeThreeKeys("", (char) (RandomSource.key() ^ 0x893e6dbe), (char) (RandomSource.key() ^ 0x893e6d64), (char) (LongRandomSource.key() ^ 0x41e6be24)));
			result.put(StringDecoder.decodeThreeKeys("", (char) (LongRandomSource.key() ^ 0x41e6be6b), (char) (LongRandomSource.key() ^ 0x41e6be21), (char) (RandomSource.key() ^ 0x893e6def)));
			result.put(locationsJson);

			return result;
		}
		return null;
	}

	public synchronized void shrinkCollectedData() {
		if (locations.isEmpty()) return;
		JSONObject locationObject = locations.get(locations.size() - 1);
		locations.clear();
		locations.add(locationObject);
	}

	@SuppressLint("MissingPermission")
	public void startLocationUpdates() {
		if (available) {
			fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
		}
	}

	public void stopLocationUpdates() {
		if (available) {
			fusedLocationClient.removeLocationUpdates(locationCallback);
		}
	}

	public static List<JSONObject> getCollectedLocations(LocationCollector collector) {
		return collector.locations;
	}

	public static Geocoder getGeocoder(LocationCollector collector) {
		return collector.geocoder;
	}

	public static void addLocationsToList(LocationCollector collector, List<Location> locationsToAdd) {
		for (Location location : locationsToAdd) {
			JSONObject locationObject = null;
			try {
				locationObject = new JSONObject();
				locationObject.put(StringDecoder.decodeThreeKeys("", (char) (XorShiftRandom.key() ^ 0x6662318e), (char) (XorShiftRandom.key() ^ 0x6662317c), (char) (LongRandomSource.key() ^ 0x41e6be25)), location.getLatitude());
				locationObject.put(StringDecoder.decodeTwoKeys("", (char) (SplitMix64.key() ^ 0xcd889c0c), (char) (XorShiftRandom.key() ^ 0x666231b0)), location.getLongitude());
				locationObject.put(StringDecoder.decodeTwoKeys("", (char) (RandomSource.key() ^ 0x893e6d4e), (char) (RandomSource.key() ^ 0x893e6dee)), location.getAltitude());
				locationObject.put(StringDecoder.decodeThreeKeys("", (char) (RandomSource.key() ^ 0x893e6df3), (char) (SplitMix64.key() ^ 0xcd889cb0), (char) (LongRandomSource.key() ^ 0x41e6be22)), location.getTime());
				if (location.isFromMockProvider()) {
					locationObject.put(StringDecoder.decodeTwoKeys("", (char) (RandomSource.key() ^ 0x893e6da7), (char) (RandomSource.key() ^ 0x893e6de5)), true);
				}
				if (Geocoder.isPresent()) {
					// The address lookup adds the object to the list when it finishes
					new Thread(new AddressLookup(collector, location, locationObject)).start();
				} else {
					synchronized (collector) {
						collector.locations.add(locationObject);
					}
				}
			} catch (JSONException exception) {
				LogBridge.e(StringDecoder.decodeTwoKeys("", (char) (SplitMix64.key() ^ 0xcd889cd6), (char) (XorShiftRandom.key() ^ 0x666231b6)), exception.getMessage(), exception);
			}
		}
	}

	public static class LocationUpdateCallback extends LocationCallback {

		public final LocationCollector collector;

		public LocationUpdateCallback(LocationCollector collector) {
			this.collector = collector;
		}

		@Override
		public void onLocationResult(LocationResult locationResult) {
			if (locationResult == null) {
				return;
			}

			LocationCollector.addLocationsToList(collector, locationResult.getLocations());
		}

	}

	public static class AddressLookup implements Runnable {

		public final LocationCollector collector;
		public final Location location;
		public final JSONObject locationObject;

		public AddressLookup(LocationCollector collector, Location location, JSONObject locationObject) {
			this.collector = collector;
			this.location = location;
			this.locationObject = locationObject;
		}

		@Override
		public void run() {
			try {
				List<Address> addressList = LocationCollector.getGeocoder(collector).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
				if (addressList != null && !addressList.isEmpty()) {
					Address address = addressList.get(0);
					locationObject.put(StringDecoder.decodeTwoKeys("", (char) (XorShiftRandom.key() ^ 0x666231fa), (char) (SplitMix64.key() ^ 0xcd889ca9)), address.getCountryName());
					locationObject.put(StringDecoder.decodeTwoKeys("", (char) (RandomSource.key() ^ 0x893e6dec), (char) (RandomSource.key() ^ 0x893e6de4)), address.getCountryCode());
					locationObject.put(StringDecoder.decodeTwoKeys("", (char) (RandomSource.key() ^ 0x893e6d6b), (char) (XorShiftRandom.key() ^ 0x666231b6)), address.getAdminArea() != null ? address.getAdminArea() : address.getSubAdminArea());
					locationObject.put(StringDecoder.decodeThreeKeys("", (char) (RandomSource.key() ^ 0x893e6d35), (char) (LongRandomSource.key() ^ 0x41e6be62), (char) (LongRandomSource.key() ^ 0x41e6be20)), address.getLocality() == null ? address.getSubLocality() : address.getLocality());
				}
			} catch (JSONException exception) {
				LogBridge.e(StringDecoder.decodeTwoKeys("", (char) (LongRandomSource.key() ^ 0x41e6bed4), (char) (XorShiftRandom.key() ^ 0x666231b5)), exception.getMessage(), exception);
			} catch (IOException e) {
				// Address lookup failed; the location is stored without it
			} finally {
				synchronized (collector) {
					LocationCollector.getCollectedLocations(collector).add(locationObject);
				}
			}
		}

	}

}
