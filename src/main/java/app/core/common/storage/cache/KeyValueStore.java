package app.core.common.storage.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable values kept in SharedPreferences. The int argument callers pass names the store
 * group: each group is its own preferences file, and get(key) reads group 1.
 */
public class KeyValueStore {

    public final Context context;

    public KeyValueStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static KeyValueStore getInstance(Context context) {
        return new KeyValueStore(context);
    }

    public static KeyValueStore create(Context context) {
        return getInstance(context);
    }

    public SharedPreferences prefs(int group) {
        return context.getSharedPreferences("kv_store_" + group, Context.MODE_PRIVATE);
    }

    public void put(String key, Serializable value, int group) {
        SharedPreferences.Editor editor = prefs(group).edit();
        if (value == null) {
            editor.remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when the key is absent or its value can no longer be read.
     */
    public Object get(String key, int group) {
        String text = prefs(group).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object get(String key) {
        return get(key, 1);
    }
}
