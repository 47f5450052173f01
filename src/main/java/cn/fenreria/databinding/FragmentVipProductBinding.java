/*
 * Binds the fragment_vip_product layout, whose LinearLayout root holds an included layout plus a
 * RelativeLayout and a TextView. The included layout is reached through a nested
 * CommonSmartRefreshLayoutBinding. bind looks up commonLayout first and binds it with that class's
 * own bind before it checks the other two ids. Any missing id here ends in a NullPointerException
 * naming it. Callers reach the included views through commonLayout's fields rather than directly
 * on this class.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentVipProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding built from the view found under R.id.commonLayout, not the view itself.
     */
    @NonNull
    public final CommonSmartRefreshLayoutBinding commonLayout;

    @NonNull
    public final RelativeLayout warningLayout;

    @NonNull
    public final TextView warningTv;

    private FragmentVipProductBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSmartRefreshLayoutBinding commonLayout, @NonNull RelativeLayout warningLayout,
            @NonNull TextView warningTv) {
        this.rootView = rootView;
        this.commonLayout = commonLayout;
        this.warningLayout = warningLayout;
        this.warningTv = warningTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vip_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.commonLayout;
            // Looked up as a plain View because it is passed straight to
            // CommonSmartRefreshLayoutBinding.bind and is not stored.
            View commonLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonLayout == null) {
                break missingId;
            }
            // Runs before warningLayout is checked, so any exception thrown while binding the
            // included layout surfaces first, even when warningLayout is also missing.
            CommonSmartRefreshLayoutBinding binding_commonLayout = CommonSmartRefreshLayoutBinding.bind(commonLayout);

            id = R.id.warningLayout;
            RelativeLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningLayout == null) {
                break missingId;
            }

            id = R.id.warningTv;
            TextView warningTv = ViewBindings.findChildViewById(rootView, id);
            if (warningTv == null) {
                break missingId;
            }

            return new FragmentVipProductBinding((LinearLayout) rootView, binding_commonLayout, warningLayout,
                    warningTv);
        }
        // Reached only by a break, with id naming the missing view; for example, an absent
        // warningTv leaves id at R.id.warningTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
