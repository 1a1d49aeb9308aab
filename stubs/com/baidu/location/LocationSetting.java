package com.baidu.location;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the Baidu location and map SDKs (com.baidu.*): there is no positioning
 * or place service here, so the device position, its address and the places that searches can find
 * come from system properties, read afresh on each use:
 * <ul>
 * <li>{@value #POSITION}: "latitude,longitude" of the device;</li>
 * <li>{@value #ADDRESS}: "city|district|street" of the device;</li>
 * <li>{@value #PLACES}: the known places, "name|address|latitude|longitude" separated by ";".</li>
 * </ul>
 * Unset, the device stands at one place in Beijing and that place is the only one known.
 */
public final class LocationSetting {

    public static final String POSITION = "standin.location";
    public static final String ADDRESS = "standin.location.address";
    public static final String PLACES = "standin.location.places";

    private static final String DEFAULT_POSITION = "39.915,116.404";
    private static final String DEFAULT_ADDRESS = "北京市|东城区|东长安街";
    private static final String DEFAULT_PLACES = "东长安街办公楼|北京市东城区东长安街|39.915|116.404";

    private LocationSetting() {
    }

    public static LatLng position() {
        String[] parts = System.getProperty(POSITION, DEFAULT_POSITION).split(",");
        return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }

    /** City, district and street of the device. */
    public static String[] address() {
        String[] parts = System.getProperty(ADDRESS, DEFAULT_ADDRESS).split("\\|", -1);
        return new String[]{part(parts, 0), part(parts, 1), part(parts, 2)};
    }

    public static List<PoiInfo> places() {
        List<PoiInfo> places = new ArrayList<>();
        for (String entry : System.getProperty(PLACES, DEFAULT_PLACES).split(";")) {
            String[] parts = entry.split("\\|", -1);
            if (parts.length < 4) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.name = parts[0];
            info.address = parts[1];
            info.location = new LatLng(Double.parseDouble(parts[2].trim()), Double.parseDouble(parts[3].trim()));
            places.add(info);
        }
        return places;
    }

    private static String part(String[] parts, int i) {
        return i < parts.length ? parts[i] : "";
    }
}
