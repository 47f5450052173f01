package cn.fenreria.util;

import java.lang.reflect.Field;

/**
 * Reads and writes fields by name, private ones and inherited ones included.
 */
public class ReflectUtil {

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /**
     * The value of the field, or null when the object has no such field.
     */
    public static Object getFieldValue(Object obj, String fieldName) {
        if (obj == null || fieldName == null) {
            return null;
        }
        Field field = findField(obj.getClass(), fieldName);
        if (field == null) {
            return null;
        }
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /**
     * Sets the field; does nothing when the object has no such field.
     */
    public static void setFieldValue(Object obj, String fieldName, Object value) {
        if (obj == null || fieldName == null) {
            return;
        }
        Field field = findField(obj.getClass(), fieldName);
        if (field == null) {
            return;
        }
        try {
            field.set(obj, value);
        } catch (IllegalAccessException ignored) {
        }
    }
}
