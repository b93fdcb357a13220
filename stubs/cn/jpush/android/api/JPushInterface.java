// Stand-in for the JPush SDK (a push service, not served): aliases are acknowledged at once; a push arrives through receivePush.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    /**
     * This is an empty body, so nothing registers with the push service, unlike JPush's init.
     */
    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }

    /** Where a push from the server comes in: it is posted as the notification broadcast in the app's package. */
    public static void receivePush(Context context, String alert) {
        context.sendBroadcast(new Intent(ACTION_NOTIFICATION_RECEIVED).setPackage(context.getPackageName()).putExtra(EXTRA_ALERT, alert));
    }
}
