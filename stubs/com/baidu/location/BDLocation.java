// Stand-in for the Baidu location SDK's fix (a device location service, not served): a network fix of a fixed position.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BDLocation {
    public static final int TypeNetWorkLocation = 161;

    private final double latitude, longitude;
    private final String province, city, district;
    private final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());

    BDLocation(double latitude, double longitude, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /**
     * Street and city code are always null here, even with the address asked for, whereas Baidu's
     * SDK fills them from the fix.
     */
    public int getLocType() { return TypeNetWorkLocation; }
    public String getLocTypeDescription() { return "NetWork location successful!"; }
    public String getTime() { return time; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    /**
     * The radius is fixed at 40 here, where Baidu reports the fix's real accuracy.
     */
    public float getRadius() { return 40f; }
    public String getCountryCode() { return city == null ? null : "0"; }
    public String getCountry() { return city == null ? null : "中国"; }
    public String getProvince() { return province; }
    public String getCityCode() { return null; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return null; }
    public String getAddrStr() { return city == null ? null : "中国" + province + (city.equals(province) ? "" : city) + district; }
    public int getUserIndoorState() { return -1; }
    public float getDirection() { return -1f; }
    public String getLocationDescribe() { return null; }
    public List<Poi> getPoiList() { return new ArrayList<>(); }
    public float getSpeed() { return 0f; }
    public int getSatelliteNumber() { return 0; }
    public double getAltitude() { return 0; }
    public int getGpsAccuracyStatus() { return 0; }
    public boolean hasAltitude() { return false; }
    public int getOperators() { return 0; }
}
