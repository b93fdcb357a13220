package com.example.administrator.yituiguang.activity;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;

/**
 * Logs each result from the location client and copies the coordinates and a city string into
 * RegisterActivity. Both exit paths end by calling locationClient.c().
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

        // A null result or the code 167 skips all copying, so longitude, latitude and city keep
        // their earlier values.
        if (location == null || location.k() == 167) {
            // This is the same call made at the end, so the early exit finishes the same way as a
            // full pass.
            registerActivity.locationClient.c();
            return;
        }

        // The buffer only feeds the debug log. The activity fields are set separately on the next
        // lines.
        StringBuffer sb = new StringBuffer(256);
        sb.append("time : ");
        registerActivity.longitude=location.d()+"";
        registerActivity.latitude=location.e()+"";
        // The three parts are joined with hyphens, as in "A-B-C". A null part appears as "null"
        // through string concatenation.
        registerActivity.city=location.r()+"-"+location.s()+"-"+location.w();
        sb.append(location.c());
        sb.append("\nlocType : ");// 定位类型
        sb.append(location.k());
        sb.append("\nlocType description : ");// *****对应的定位类型说明*****
        sb.append(location.l());
        sb.append("\nlatitude : ");// 纬度
        sb.append(location.d());
        sb.append("\nlontitude : ");// 经度
        sb.append(location.e());
        sb.append("\nradius : ");// 半径
        sb.append(location.h());
        sb.append("\nCountryCode : ");// 国家码
        sb.append(location.v());
        sb.append("\nCountry : ");// 国家名称
        sb.append(location.u());
        sb.append("\ncitycode : ");// 城市编码
        sb.append(location.t());
        sb.append("\ncity : ");// 城市
        sb.append(location.s());
        sb.append("\nDistrict : ");// 区
        sb.append(location.w());
        sb.append("\nStreet : ");// 街道
        sb.append(location.x());
        sb.append("\naddr : ");// 地址信息
        sb.append(location.q());
        sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
        sb.append(location.b());
        sb.append("\nDirection(not all devices have value): ");
        sb.append(location.n());// 方向
        sb.append("\nlocationdescribe: ");
        sb.append(location.y());// 位置语义化信息
        sb.append("\nPoi: ");// POI信息
        // Checked for null and empty before looping, so a result without entries adds nothing
        // after "Poi: ".
        if (location.a() != null && !location.a().isEmpty()) {
            for (int i = 0; i < location.a().size(); i++) {
                sb.append(((Poi) location.a().get(i)).c() + ";");
            }
        }
        // Only the listed codes add an extra section. Any other code logs just the common fields.
        if (location.k() == 61) {// GPS定位结果
            sb.append("\nspeed : ");// 速度 单位：km/h
            sb.append(location.g());
            sb.append("\nsatellite : ");// 卫星数量
            sb.append(location.m());
            sb.append("\nheight : ");// 海拔高度 单位：米
            sb.append(location.f());
            sb.append("\ngps status : ");// *****gps质量判断*****
            sb.append(location.D());
            sb.append("\ndescribe : ");
            sb.append("gps定位成功");
        } else if (location.k() == 161) {// 网络定位结果
            if (location.j()) {
                sb.append("\nheight : ");
                sb.append(location.f());// 单位：米
            }
            sb.append("\noperationers : ");// 运营商信息
            sb.append(location.F());
            sb.append("\ndescribe : ");
            sb.append("网络定位成功");
        } else if (location.k() == 66) {// 离线定位结果
            sb.append("\ndescribe : ");
            sb.append("离线定位成功，离线定位结果也是有效的");
        } else if (location.k() == 167) {
            sb.append("\ndescribe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
        } else if (location.k() == 63) {
            sb.append("\ndescribe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (location.k() == 62) {
            sb.append("\ndescribe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        Log.d("定位", sb.toString());
        registerActivity.locationClient.c();
    }
}
