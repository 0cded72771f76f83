/*
 * Single-instance entry point for two cloud requests. Each builds a Flowable from the shared
 * ApiClient, moves it onto the io scheduler, subscribes a callback that wraps the caller's Logger,
 * and adds that callback to client so that cancelAll reaches it. Results reach the caller only
 * through the Logger.
 */
package app.cloud;

import app.api.ApiClient;
import app.base.log.Logger;
import app.base.scheduler.SchedulerProvider;
import app.model.CloudItem;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public enum CloudManager implements CloudService {
    INSTANCE;

    /**
     * upload item data
     */
    public void uploadEncryptedData(Logger<Integer> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("cloudID", "");
        map.put("encryptedData", "");
        map.put("iv", "");
        // The body map holds the keys cloudID, encryptedData and iv and is sent to reportUsedStep.
        // The Flowable is raw, so its element type is not checked here.
        Flowable observable = ApiClient.getInstance().getApi().reportUsedStep(map)
                .compose(SchedulerProvider.io());
        CloudIntCallback internalCallback = new CloudIntCallback(this, callback);
        observable.subscribeWith(internalCallback);
        // Adding the subscriber to client after subscribing lets cancelAll drop it later.
        client.add(internalCallback);
    }


    /**
     * download item data
     */
    public void fetchCloudItem(int id, final Logger<CloudItem> callback) {
        // Sends id to uploadStep; CloudDataCallback delivers the reply to the caller as a
        // CloudItem.
        Flowable observable =
                ApiClient.getInstance().getApi().uploadStep(id)
                        .compose(SchedulerProvider.io());
        CloudDataCallback internalCallback = new CloudDataCallback(this, callback);
        observable.subscribeWith(internalCallback);
        client.add(internalCallback);
    }


    public void cancelAll() {
        // client is reached through the Api interface, so this clears every subscriber added to
        // that same field, including those added by other managers.
        client.clear();
    }

}
