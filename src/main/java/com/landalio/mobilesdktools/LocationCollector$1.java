package com.landalio.mobilesdktools;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationCollector$1 extends LocationCallback {

	public final LocationCollector collector;

	public LocationCollector$1(LocationCollector collector) {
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
