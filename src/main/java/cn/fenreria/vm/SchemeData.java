/*
 * Groups scheme ids and SchemeInfo objects, each held in an int-keyed sparse array, with an
 * isOnlyUpdate flag.
 */
package cn.fenreria.vm;

import android.util.SparseArray;
import android.util.SparseIntArray;

import cn.fenreria.entity.result.SchemeInfo;

public class SchemeData {
    public final SparseIntArray schemeIds = new SparseIntArray();
    public final SparseArray<SchemeInfo> schemes = new SparseArray<>();
    public boolean isOnlyUpdate;
}
