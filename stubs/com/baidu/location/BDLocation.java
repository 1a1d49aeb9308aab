package com.baidu.location;

import java.util.List;

/**
 * Stand-in for the Baidu location SDK's BDLocation (com.baidu.location): one position fix, with
 * the address parts and nearby places when the client's option asked for them (null otherwise).
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String district;
    private final String street;
    private final List<Poi> poiList;

    BDLocation(double latitude, double longitude, String city, String district, String street, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.district = district;
        this.street = street;
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
