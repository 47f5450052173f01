/*
 * Binds the activity_forget_password_accounts layout. bind finds the account radio group, the
 * complete button, the phone row and the included toolbar, then keeps them as final fields next to
 * the LinearLayout root. inflate only creates the tree and relies on bind for the lookups, so a
 * returned object always has every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * ActivityForgetPasswordAccounts的ViewBinding类
 */
public final class ActivityForgetPasswordAccountsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup accountRadiogroup;

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final LinearLayout phoneLl;

    /**
     * Wraps the toolbar include. Its children are looked up by ToolbarLayoutBinding.bind, which
     * runs only after the toolbar view itself has been found.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    private ActivityForgetPasswordAccountsBinding(@NonNull LinearLayout rootView,
                                                  @NonNull RadioGroup accountRadiogroup,
                                                  @NonNull Button completeBtn,
                                                  @NonNull LinearLayout phoneLl,
                                                  @NonNull ToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.accountRadiogroup = accountRadiogroup;
        this.completeBtn = completeBtn;
        this.phoneLl = phoneLl;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root carries no layout params from a container and
        // is not attached; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordAccountsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The parent, when present, only supplies layout params here; the addView below does the
        // attaching, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forget_password_accounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordAccountsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order account_radiogroup, complete_btn, phone_ll, toolbar. For
        // example, if the radio group and button exist but phone_ll does not, id still holds
        // R.id.phone_ll at the break, and the exception names that resource.
        missingId: {
            id = R.id.account_radiogroup;
            RadioGroup accountRadiogroup = ViewBindings.findChildViewById(rootView, id);
            if (accountRadiogroup == null) {
                break missingId;
            }

            id = R.id.complete_btn;
            Button completeBtn = ViewBindings.findChildViewById(rootView, id);
            if (completeBtn == null) {
                break missingId;
            }

            id = R.id.phone_ll;
            LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
            if (phoneLl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This runs after the null check, so the nested bind always receives a non-null view;
            // any exception it throws passes straight out of this method.
            ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

            return new ActivityForgetPasswordAccountsBinding((LinearLayout) rootView, accountRadiogroup,
                    completeBtn, phoneLl, binding_toolbar);
        }
        // Reached only through a break. getResourceName turns the stored int ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
