package app.cloud;

import app.api.ApiClient;
import app.base.log.Logger;
import app.base.rx.SchedulerProvider;
import app.model.CloudItem;

import e.a.f_2;

import java.util.HashMap;
import java.util.Map;

/**
 * There is one enum instance, so uploads and fetches from anywhere share the same client.
 */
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
        f_2 observable = ApiClient.getInstance().getApi().uploadCloudData(map)
                .a(SchedulerProvider.io());
        CloudIntCallback internalCallback = new CloudIntCallback(this, callback);
        observable.c(internalCallback);
        // Adding the subscriber to client lets cancelAll's client.clear() reach it.
        client.add(internalCallback);
    }


    /**
     * download item data
     */
    public void fetchCloudItem(int id, final Logger<CloudItem> callback) {
        f_2 observable =
                ApiClient.getInstance().getApi().getCloudData(id)
                        .a(SchedulerProvider.io());
        CloudDataCallback internalCallback = new CloudDataCallback(this, callback);
        observable.c(internalCallback);
        client.add(internalCallback);
    }


    /**
     * Covers everything added by uploadEncryptedData and fetchCloudItem.
     */
    public void cancelAll() {
        client.clear();
    }

}
