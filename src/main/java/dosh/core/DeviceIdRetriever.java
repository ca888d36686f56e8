package dosh.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id of this install of the SDK: a random UUID made on first use and kept in the app's
 * shared preferences.
 */
public class DeviceIdRetriever {
    private static final String PREFERENCES = "dosh_device";
    private static final String KEY = "device_id";

    private final Context context;

    public DeviceIdRetriever(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized String getId() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
