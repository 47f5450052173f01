/*
 * Stand-in for the unserved Matisse library (com.zhihu.matisse): a rule that may turn down a
 * picked file of the types it constrains.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /** The types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** null accepts the item. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Runs filter for an item of mimeType when this filter constrains that type; used by Matisse. */
    public final IncapableCause check(Context context, String mimeType, Item item) {
        Set<MimeType> types = constraintTypes();
        if (types != null) {
            for (MimeType type : types) {
                if (type.toString().equals(mimeType)) {
                    return filter(context, item);
                }
            }
        }
        return null;
    }
}
