package cn.fenreria.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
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
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : GSON.toJsonTree(bean).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // A number keeps the field's own type, so an int goes out as 1, not 1.0.
            map.put(entry.getKey(), value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()
                    ? value.getAsNumber() : GSON.fromJson(value, Object.class));
        }
        return map;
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
