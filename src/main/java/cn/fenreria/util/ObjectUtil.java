package cn.fenreria.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Null checks and field copying.
 */
public class ObjectUtil {

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Copies every non-static field that source and target share by name and type (of their
     * classes and superclasses) from source to target. The target comes first, as its caller
     * copies the list's query into a new request.
     */
    public static void copyFields(Object target, Object source) {
        if (source == null || target == null) {
            return;
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                Field targetField = findField(target.getClass(), field.getName());
                if (targetField == null || !targetField.getType().isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    targetField.setAccessible(true);
                    targetField.set(target, field.get(source));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    return field;
                }
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
