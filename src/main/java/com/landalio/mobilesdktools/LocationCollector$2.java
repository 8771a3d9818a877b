package com.landalio.mobilesdktools;

import android.location.Address;
import android.location.Location;

import com.landalio.SplitMix64;
import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;
import com.landalio.mobilesdk.LogBridge;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationCollector$2 implements Runnable {

	public final LocationCollector collector;
	public final Location location;
	public final JSONObject locationObject;

	public LocationCollector$2(LocationCollector collector, Location location, JSONObject locationObject) {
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
			LocationCollector.getCollectedLocations(collector).add(locationObject);
		}
	}

}
