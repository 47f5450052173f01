/*
 * Orders objects by a list of named fields, read in turn through ReflectUtil, where the first
 * field that settles the order decides the result. A null object, or a null field value on one
 * side only, is placed by the isNullGreater flag. Field values are compared with CompareUtil only
 * when both are Numbers. Non-numeric values, fields whose reading throws, and fields null on both
 * sides all count as equal, so the next field is tried. With no fields given, any two non-null
 * objects compare equal.
 */
package cn.fenreria.util.comparator;

import cn.fenreria.util.CompareUtil;
import cn.fenreria.util.ReflectUtil;

import java.io.Serializable;
import java.util.Comparator;

public class PropertyComparator<T> implements Comparator<T>, Serializable {
    private final String[] propertys;
    private final boolean isNullGreater;

    /**
     * Defaults isNullGreater to true, so nulls sort after non-null values.
     */
    public PropertyComparator(String... propertys) {
        this(true, propertys);
    }

    public PropertyComparator(boolean isNullGreater, String... propertys) {
        this.propertys = propertys;
        this.isNullGreater = isNullGreater;
    }

    @Override
    public int compare(T o1, T o2) {
        if (o1 == o2) {
            return 0;
        } else {
            int result;
            if (o1 == null) {
                result = -1;
                // With isNullGreater set, a null o1 ranks above o2 and returns 1; otherwise it
                // returns -1.
                return this.isNullGreater ? 1 : result;
            } else if (o2 == null) {
                result = -1;
                // Mirror of the o1 case: a null o2 yields -1 when nulls are greater, else 1.
                return !this.isNullGreater ? 1 : result;
            } else if (this.propertys != null && this.propertys.length > 0) {
                int r = 0;
                String[] props = this.propertys;
                int length = props.length;

                for(int i = 0; i < length; ++i) {
                    String property = props[i];

                    Object property1;
                    Object property2;
                    try {
                        property1 = ReflectUtil.getFieldValue(o1, property);
                        property2 = ReflectUtil.getFieldValue(o2, property);
                        // Null on both sides leaves the order to the next property; a null field value
                        // on one side decides the order at once, and later properties are not read.
                        if (property1 == null && property2 == null) {
                            continue;
                        }

                        if (property1 == null) {
                            result = -1;
                            return this.isNullGreater ? 1 : result;
                        }

                        if (property2 == null) {
                            result = -1;
                            return !this.isNullGreater ? 1 : result;
                        }

                        if (property1 instanceof Number && property2 instanceof Number) {
                            // A non-zero result from the numeric comparison is final, and the
                            // remaining properties are not read.
                            r = CompareUtil.compare((Comparable)property1, (Comparable)property2, this.isNullGreater);
                            if (r != 0) {
                                return r;
                            }
                            continue;
                        }
                    } catch (Exception e) {
                        // A property that cannot be read on either object counts as equal, and the
                        // next property is tried.
                        r = 0;
                        continue;
                    }

                    // only numeric properties take part in the comparison
                    r = 0;
                }

                // Every path that sets r to non-zero has already returned, so reaching here means
                // no property decided and r is 0.
                return r;
            } else {
                return 0;
            }
        }
    }
}
