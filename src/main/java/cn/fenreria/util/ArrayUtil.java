package cn.fenreria.util;

/**
 * Null-safe array checks.
 */
public class ArrayUtil {

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
