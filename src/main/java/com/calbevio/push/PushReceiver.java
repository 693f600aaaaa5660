/*
 * Handles JPush broadcast intents, choosing a branch by action. Registration and custom-message
 * actions are only logged. A received notification has its title, alert text and extras logged. An
 * opened notification is turned into an activity launch: its extras JSON is copied into a bundle
 * of url, pid, category_id, click_origin and loanName. The product web page is started when a
 * stored user id exists, and the login screen otherwise. The NotificationManager is fetched on the
 * first broadcast and kept in a field for later ones.
 */
package com.calbevio.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calbevio.ui.loan.ProductWebActivity;
import com.calbevio.ui.mine.LoginActivity;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class PushReceiver extends BroadcastReceiver {
    private NotificationManager nm;
    private static final String TAG = "DebugLog";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (nm == null ) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            LogUtils.logd(TAG,"JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtils.logd(TAG,"接受到推送下来的自定义消息");
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtils.logd("接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtils.logd("用户点击打开了通知");
            turnDetails(context, bundle);
            LogUtils.logd("用户点击打开了通知");
        } else if (!JPushInterface.EXTRA_EXTRA.equals(intent.getAction())
                && JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            LogUtils.logd("用户点击打开了通知2");
        }
    }

    /**
     * Does nothing when the extras string is null or empty. Any JSON parse error, and any
     * exception raised while starting the activity, is caught and logged, so a bad payload does
     * not crash the receiver.
     */
    private void turnDetails(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtils.logd("推动：" + extras);
        try {
            if (!TextUtils.isEmpty(extras)) {
                JSONObject json = new JSONObject(extras);
                // optString returns an empty string for a missing key, so each value put into the
                // bundle below is a string, never null.
                String url = json.optString("url");
                String pname = json.optString("name");
                String click_origin = json.optString("click_origin");
                String category_id = json.optString("category_id");
                String pid = json.optString("id");

                Intent intent = new Intent(Intent.ACTION_MAIN);
                // NEW_TASK is required because a broadcast receiver's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", url + "");
                bundle2.putString("pid", pid + "");
                bundle2.putString("category_id", category_id + "");
                bundle2.putString("click_origin", click_origin + "");
                if (!TextUtils.isEmpty(pname)) {
                    bundle2.putString("loanName", pname + "");
                } else {
                    // An absent or empty name falls back to a fixed title.
                    bundle2.putString("loanName", "产品详情");
                }
                // Logged-in users go straight to the product page, others to login first
                if (!TextUtils.isEmpty(SharedPrefsUtils.getValue("Dc_New_UserId"))){
                    intent.setClass(context, ProductWebActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                intent.putExtras(bundle2);
                context.startActivity(intent);
            }

        } catch (Exception e) {
            LogUtils.logd(TAG,"Unexpected: extras is not a valid json" + e);
        }

    }

    /**
     * Reads the notification's title, alert text and extras and only logs them.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        LogUtils.logd(TAG, "receivingNotification: " + title);

        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        LogUtils.logd(TAG, "receivingNotification: " + message);

        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtils.logd(TAG, "receivingNotification: " + extras);
    }

}
