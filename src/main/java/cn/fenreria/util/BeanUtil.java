package cn.fenreria.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Converts beans to and from field maps through their JSON form (Gson names).
 */
public class BeanUtil {

    private static final Gson GSON = new Gson();

    /**
     * The bean's fields as a map of JSON names to values (nested beans become maps).
     */
    public static Map<String, Object> byJsonBeanToMap(Object bean) {
        JsonElement tree = GSON.toJsonTree(bean);
        return GSON.fromJson(tree, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /**
     * A bean of the given class filled from the map.
     */
    public static <T> T byJsonMapToBean(Map<?, ?> map, Class<T> clazz) {
        if (map == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(map), clazz);
    }
}
