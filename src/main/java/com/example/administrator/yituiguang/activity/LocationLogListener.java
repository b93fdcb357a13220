/*
 * Handles the location fix for the registration screen. A null fix or type 167 ends the client at
 * once, and RegisterActivity's fields keep their earlier values. Otherwise the fields are written
 * first, then a debug text is built in a StringBuffer, with extra lines that depend on the
 * location type. The text is logged under the "定位" tag, and the client is stopped so that it sends
 * no more fixes until it is started again.
 */
package com.example.administrator.yituiguang.activity;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;

/**
 * Logs each result from the location client and copies the coordinates and a city string into
 * RegisterActivity. Both exit paths end by calling locationClient.stop().
 */
class LocationLogListener implements BDLocationListener {

    final RegisterActivity registerActivity;

    LocationLogListener(RegisterActivity registerActivity){
        this.registerActivity = registerActivity;
    }
    /**
     * 定位SDK监听函数
     */
    @Override
    public void onReceiveLocation(BDLocation location) {

        // This early return skips writing longitude, latitude and city, so the registration screen
        // keeps whatever those fields held before.
        if (location == null || location.getLocType() == 167) {
            registerActivity.locationClient.stop();
            return;
        }

        StringBuffer sb = new StringBuffer(256);
        sb.append("time : ");
        // Coordinates are stored as text by joining them to an empty string, e.g. a longitude of
        // 116.4 becomes "116.4".
        registerActivity.longitude=location.getLongitude()+"";
        registerActivity.latitude=location.getLatitude()+"";
        // Joins province, city and district with hyphens, e.g. "A-B-C". Because this is string
        // joining, a null part appears as the text "null".
        registerActivity.city=location.getProvince()+"-"+location.getCity()+"-"+location.getDistrict();
        sb.append(location.getTime());
        sb.append("\nlocType : ");// 定位类型
        sb.append(location.getLocType());
        sb.append("\nlocType description : ");// *****对应的定位类型说明*****
        sb.append(location.getLocTypeDescription());
        sb.append("\nlatitude : ");// 纬度
        sb.append(location.getLatitude());
        sb.append("\nlontitude : ");// 经度
        sb.append(location.getLongitude());
        sb.append("\nradius : ");// 半径
        sb.append(location.getRadius());
        sb.append("\nCountryCode : ");// 国家码
        sb.append(location.getCountryCode());
        sb.append("\nCountry : ");// 国家名称
        sb.append(location.getCountry());
        sb.append("\ncitycode : ");// 城市编码
        sb.append(location.getCityCode());
        sb.append("\ncity : ");// 城市
        sb.append(location.getCity());
        sb.append("\nDistrict : ");// 区
        sb.append(location.getDistrict());
        sb.append("\nStreet : ");// 街道
        sb.append(location.getStreet());
        sb.append("\naddr : ");// 地址信息
        sb.append(location.getAddrStr());
        sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
        sb.append(location.getUserIndoorState());
        sb.append("\nDirection(not all devices have value): ");
        sb.append(location.getDirection());// 方向
        sb.append("\nlocationdescribe: ");
        sb.append(location.getLocationDescribe());// 位置语义化信息
        sb.append("\nPoi: ");// POI信息
        // Each POI name is followed by ";", so two POIs give "name1;name2;". A null or empty POI
        // list adds nothing after the "Poi: " label.
        if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
            for (int i = 0; i < location.getPoiList().size(); i++) {
                sb.append(((Poi) location.getPoiList().get(i)).getName() + ";");
            }
        }
        // Only one of these branches runs, chosen by getLocType, and it adds type-specific lines.
        // For any other type, the text ends after the POI line.
        if (location.getLocType() == 61) {// GPS定位结果
            sb.append("\nspeed : ");// 速度 单位：km/h
            sb.append(location.getSpeed());
            sb.append("\nsatellite : ");// 卫星数量
            sb.append(location.getSatelliteNumber());
            sb.append("\nheight : ");// 海拔高度 单位：米
            sb.append(location.getAltitude());
            sb.append("\ngps status : ");// *****gps质量判断*****
            sb.append(location.getGpsAccuracyStatus());
            sb.append("\ndescribe : ");
            sb.append("gps定位成功");
        } else if (location.getLocType() == 161) {// 网络定位结果
            if (location.hasAltitude()) {
                sb.append("\nheight : ");
                sb.append(location.getAltitude());// 单位：米
            }
            sb.append("\noperationers : ");// 运营商信息
            sb.append(location.getOperators());
            sb.append("\ndescribe : ");
            sb.append("网络定位成功");
        } else if (location.getLocType() == 66) {// 离线定位结果
            sb.append("\ndescribe : ");
            sb.append("离线定位成功，离线定位结果也是有效的");
        } else if (location.getLocType() == 167) {
            sb.append("\ndescribe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.getLocType() == 63) {
            sb.append("\ndescribe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.getLocType() == 62) {
            sb.append("\ndescribe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        Log.d("定位", sb.toString());
        // Stopping here, as in the early return, means each start of locationClient leads to one
        // handled fix.
        registerActivity.locationClient.stop();
    }
}
