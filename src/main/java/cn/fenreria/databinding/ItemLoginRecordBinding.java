/*
 * Binds the item_login_record layout, a LinearLayout root holding three TextViews, into typed
 * fields. Either inflate overload builds the view tree and hands it to bind, which finds each
 * child by ID and fills the immutable holder. Callers then read the fields and use getRoot as the
 * item view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemLoginRecordBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, typed LinearLayout because bind casts the root to
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviceNameTv;

    @NonNull
    public final TextView ipGeoTv;

    @NonNull
    public final TextView timeTv;

    private ItemLoginRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceNameTv,
            @NonNull TextView ipGeoTv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.deviceNameTv = deviceNameTv;
        this.ipGeoTv = ipGeoTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoginRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply its layout params, while attachToRoot is held
        // false so the view is added at most once, by addView below; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_login_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginRecordBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so after a break the error names the first child not found:
        // with device_name_tv and ip_geo_tv present but time_tv absent, the message ends in
        // id/time_tv.
        int id;
        missingId: {
            id = R.id.device_name_tv;
            TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameTv == null) {
                break missingId;
            }

            id = R.id.ip_geo_tv;
            TextView ipGeoTv = ViewBindings.findChildViewById(rootView, id);
            if (ipGeoTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a LinearLayout fails
            // this cast with ClassCastException.
            return new ItemLoginRecordBinding((LinearLayout) rootView, deviceNameTv, ipGeoTv,
                    timeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
