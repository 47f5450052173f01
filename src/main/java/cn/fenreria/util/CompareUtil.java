/*
 * Compares Comparable values with nulls allowed and their order chosen by the caller.
 */
package cn.fenreria.util;

public class CompareUtil {

    public static <T extends Comparable<? super T>> int compare(T a, T b) {
        return compare(a, b, false);
    }

    /**
     * Same reference, including both null, gives 0. With nullGreater false, compare(null, "a")
     * gives -1; with true, it gives 1.
     */
    public static <T extends Comparable<? super T>> int compare(T a, T b, boolean nullGreater) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return nullGreater ? 1 : -1;
        }
        if (b == null) {
            return nullGreater ? -1 : 1;
        }

        return a.compareTo(b);
    }

}
