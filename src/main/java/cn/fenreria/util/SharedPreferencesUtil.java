package cn.fenreria.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import cn.fenreria.app.MyApplication;

/**
 * Small values kept in a SharedPreferences file ("app_config" unless named).
 */
public class SharedPreferencesUtil {

    private static final String DEFAULT_FILE = "app_config";
    private static final Map<String, SharedPreferencesUtil> INSTANCES = new HashMap<>();

    private final SharedPreferences sharedPreferences;

    private SharedPreferencesUtil(String fileName) {
        sharedPreferences = MyApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance() {
        return getInstance(DEFAULT_FILE);
    }

    public static synchronized SharedPreferencesUtil getInstance(String fileName) {
        SharedPreferencesUtil instance = INSTANCES.get(fileName);
        if (instance == null) {
            instance = new SharedPreferencesUtil(fileName);
            INSTANCES.put(fileName, instance);
        }
        return instance;
    }

    /**
     * Stores a String, boolean, int, long or float (anything else as its text).
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public boolean contain(String key) {
        return sharedPreferences.contains(key);
    }
}
