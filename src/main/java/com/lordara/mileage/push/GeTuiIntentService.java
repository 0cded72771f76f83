/*
 * Handles the push SDK's service callbacks. A transmit message's payload bytes are turned into a
 * string and parsed by Jackson into a HashMap, using a PushServiceType built from this service as
 * the type to read. That map goes to PushHelper.showNotification. If parsing throws IOException,
 * the stack trace is printed and no notification is shown. Every other callback only logs.
 */
package com.lordara.mileage.push;

import android.content.Context;

import app.push.PushHelper;
import app.push.PushServiceType;
import com.orhanobut.logger.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.IOException;
import java.util.HashMap;

/**
 * Receives the push SDK's callbacks. Only transmit messages lead to a notification. Each other
 * callback just builds a tag-prefixed string and passes it to Logger.d.
 */
public class GeTuiIntentService extends GTIntentService {

    /**
     * Prefix put in front of every log line this service writes.
     */
    public static final String TAG = "GeTuiIntentService";
    @Override
    public void onReceiveServicePid(Context context, int i) {
        Logger.d((Object) (TAG + "  onReceiveServicePid: " + i));
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        Logger.d((Object) (TAG + "  onReceiveClientId: " + s));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // new String(byte[]) decodes with the platform default charset.
        String data = new String(gtTransmitMessage.getPayload());
        Logger.d((Object) (TAG + "  onReceiveMessageData: " + gtTransmitMessage.getTaskId()));
        ObjectMapper mapper = new ObjectMapper();
        try {
            // Malformed JSON makes Jackson throw a JsonProcessingException, a subclass of
            // IOException, so the catch below skips the notification.
            HashMap map = (HashMap) mapper.readValue(data, new PushServiceType(this));
            PushHelper.showNotification(this, map);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        // Logs the boolean as the word online or offline instead of true or false.
        Logger.d((Object) (TAG + "  onReceiveOnlineState: " + (b ? "online" : "offline")));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.d((Object) (TAG + "  onReceiveCommandResult: " + gtCmdMessage));
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        //远程通知消息
        Logger.d((Object) (TAG + "  onNotificationMessageArrived: " + gtNotificationMessage.getContent()));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        //远程通知消息
        Logger.d((Object) (TAG + "  onNotificationMessageClicked: " + gtNotificationMessage.getContent()));
    }
}
