/*
 * Binds the bank card row layout to typed fields. inflate loads R.layout.item_my_bank_card_mng and
 * passes the root to bind. bind looks up nine child views by ID and hands them, with the root cast
 * to LinearLayout, to the private constructor. The resulting object only holds references and sets
 * no text or images itself. If a child view is missing, bind throws a NullPointerException naming
 * that ID, so a layout edit that drops or renames one of these IDs fails at bind time rather than
 * later.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 我的银行卡单bank列表 Item
 */
public final class ItemMyBankCardMngBinding implements ViewBinding {
    /**
     * The inflated layout's top element, returned by getRoot. It is not one of the looked-up
     * children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bankIv;

    @NonNull
    public final TextView bankNameTv;

    @NonNull
    public final TextView bankNoTv;

    @NonNull
    public final ImageView errStatusIv;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView ivCaozuo;

    @NonNull
    public final LinearLayout linearAccount;

    @NonNull
    public final TextView removeBankCardTv;

    @NonNull
    public final TextView tvDefault;

    /**
     * Private, so instances come only from bind, which passes each argument only after its lookup
     * returned non-null.
     */
    private ItemMyBankCardMngBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankIv,
                                     @NonNull TextView bankNameTv, @NonNull TextView bankNoTv,
                                     @NonNull ImageView errStatusIv, @NonNull LinearLayout itemLayout,
                                     @NonNull ImageView ivCaozuo, @NonNull LinearLayout linearAccount,
                                     @NonNull TextView removeBankCardTv, @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.bankIv = bankIv;
        this.bankNameTv = bankNameTv;
        this.bankNoTv = bankNoTv;
        this.errStatusIv = errStatusIv;
        this.itemLayout = itemLayout;
        this.ivCaozuo = ivCaozuo;
        this.linearAccount = linearAccount;
        this.removeBankCardTv = removeBankCardTv;
        this.tvDefault = tvDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyBankCardMngBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyBankCardMngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent while attach stays false lets the inflater build layout params for the
        // parent's type without adding the view. Adding is done below, so bind always receives the
        // layout's own root. When attachToParent is true, parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.item_my_bank_card_mng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyBankCardMngBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up at each step. A break leaves it at the first ID not
        // found, which the code after the block reports. For example, if bankIv and bankNameTv
        // resolve but bankNoTv does not, id equals R.id.bankNoTv at the break and the lookups
        // after it never run.
        int id;
        missingId: {
            id = R.id.bankIv;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this ID.
            ImageView bankIv = ViewBindings.findChildViewById(rootView, id);
            if (bankIv == null) {
                break missingId;
            }

            id = R.id.bankNameTv;
            TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
            if (bankNameTv == null) {
                break missingId;
            }

            id = R.id.bankNoTv;
            TextView bankNoTv = ViewBindings.findChildViewById(rootView, id);
            if (bankNoTv == null) {
                break missingId;
            }

            id = R.id.errStatusIv;
            ImageView errStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (errStatusIv == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.iv_caozuo;
            ImageView ivCaozuo = ViewBindings.findChildViewById(rootView, id);
            if (ivCaozuo == null) {
                break missingId;
            }

            id = R.id.linear_account;
            LinearLayout linearAccount = ViewBindings.findChildViewById(rootView, id);
            if (linearAccount == null) {
                break missingId;
            }

            id = R.id.removeBankCardTv;
            TextView removeBankCardTv = ViewBindings.findChildViewById(rootView, id);
            if (removeBankCardTv == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast requires the layout's root to
            // be a LinearLayout; otherwise it throws ClassCastException.
            return new ItemMyBankCardMngBinding((LinearLayout) rootView, bankIv, bankNameTv, bankNoTv,
                    errStatusIv, itemLayout, ivCaozuo, linearAccount, removeBankCardTv, tvDefault);
        }
        // Reached only through a break. The numeric ID is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
