// Stand-in for the Baidu location SDK's client (a device location service, not served): start() reports one fix of the
// fixed position in the JVM properties location.latitude, location.longitude, location.province, location.city, location.district.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Each start posts exactly one fix, while Baidu's client keeps reporting at the option's scan
     * span when one is set.
     */
    public void start() {
        started = true;
        final BDLocation location = new BDLocation(
                Double.parseDouble(System.getProperty("location.latitude", "39.9042")),
                Double.parseDouble(System.getProperty("location.longitude", "116.4074")),
                option.needAddress ? System.getProperty("location.province", "北京市") : null,
                option.needAddress ? System.getProperty("location.city", "北京市") : null,
                option.needAddress ? System.getProperty("location.district", "东城区") : null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            for (BDLocationListener l : listeners) l.onReceiveLocation(location);
        });
    }

    public void stop() {
        started = false;
    }
}
