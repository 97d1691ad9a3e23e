// Stand-in for the Baidu location SDK (not served; a device service): a location fix. The stand-in
// LocationClient never makes one, so no listener ever receives it.
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
