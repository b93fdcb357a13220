// Stand-in for the Baidu location SDK's listener (a device location service, not served).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
