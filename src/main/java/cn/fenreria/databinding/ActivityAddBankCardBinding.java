/*
 * Binds the activity_add_bank_card layout, whose root is a LinearLayout, to five child views, one
 * of them a SmartRefreshLayout from an external refresh library. Both inflate overloads lead into
 * bind, which looks the five ids up under the root in field order. It builds the binding only when
 * all five are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddBankCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearTextView;

    @NonNull
    public final EditText editView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView supportCount;

    private ActivityAddBankCardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView clearTextView, @NonNull EditText editView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView supportCount) {
        this.rootView = rootView;
        this.clearTextView = clearTextView;
        this.editView = editView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.supportCount = supportCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent, when given, only supplies layout params,
        // and attaching is done by hand just after.
        View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // The id variable is overwritten before each lookup, so whichever lookup returns null
            // leaves its own id behind for the message after the block.
            id = R.id.clearTextView;
            ImageView clearTextView = ViewBindings.findChildViewById(rootView, id);
            if (clearTextView == null) {
                break missingId;
            }

            id = R.id.editView;
            EditText editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // Typed as SmartRefreshLayout, so the view in the layout must be that class or a
            // subclass, or the assignment throws ClassCastException.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.supportCount;
            TextView supportCount = ViewBindings.findChildViewById(rootView, id);
            if (supportCount == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast to LinearLayout still
            // throws ClassCastException if the layout root is another type.
            return new ActivityAddBankCardBinding((LinearLayout) rootView, clearTextView, editView,
                    recyclerView, smartRefreshLayout, supportCount);
        }
        // If, say, smartRefreshLayout is missing, id here is R.id.smartRefreshLayout and the
        // message ends in its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
