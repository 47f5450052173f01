/*
 * Collects the order-details dialog's eight action buttons, five for the buyer and three for the
 * seller, plus seven plain Views into one object rooted at a LinearLayout. inflate creates the
 * layout and passes its root to bind. bind resolves all fifteen children by ID, the buttons first
 * and then the Views, and builds the binding only when every lookup succeeds. A single missing
 * child aborts with a NullPointerException naming it, so a partly filled instance can never exist.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for the layout file "dialog_order_details.xml".
 */
@SuppressWarnings("unused")
public final class DialogOrderDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buyerAppealBtn;

    @NonNull
    public final Button buyerCancelBtn;

    @NonNull
    public final Button buyerConfirmBtn;

    @NonNull
    public final Button buyerFetchBtn;

    @NonNull
    public final Button buyerSendBtn;

    @NonNull
    public final Button sellerCancelBtn;

    @NonNull
    public final Button sellerConfirmBtn;

    @NonNull
    public final Button sellerDeliverBtn;

    /**
     * Held as a plain View, so bind does not cast it and any widget type with this ID is accepted.
     */
    @NonNull
    public final View view1;

    /**
     * Like view1, this field and the five view_ fields after it are untyped Views; only their
     * presence is checked.
     */
    @NonNull
    public final View viewBuyerAppeal;

    @NonNull
    public final View viewBuyerCancel;

    @NonNull
    public final View viewBuyerConfirm;

    @NonNull
    public final View viewBuyerSend;

    @NonNull
    public final View viewSellerConfirm;

    @NonNull
    public final View viewSellerDeliver;

    /**
     * The constructor takes sixteen parameters, eight of them Buttons and seven plain Views.
     * Because many share a type, the call in bind must keep this exact order, or fields would
     * silently point at the wrong widgets.
     */
    private DialogOrderDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button buyerAppealBtn,
            @NonNull Button buyerCancelBtn,
            @NonNull Button buyerConfirmBtn,
            @NonNull Button buyerFetchBtn,
            @NonNull Button buyerSendBtn,
            @NonNull Button sellerCancelBtn,
            @NonNull Button sellerConfirmBtn,
            @NonNull Button sellerDeliverBtn,
            @NonNull View view1,
            @NonNull View viewBuyerAppeal,
            @NonNull View viewBuyerCancel,
            @NonNull View viewBuyerConfirm,
            @NonNull View viewBuyerSend,
            @NonNull View viewSellerConfirm,
            @NonNull View viewSellerDeliver
    ) {
        this.rootView = rootView;
        this.buyerAppealBtn = buyerAppealBtn;
        this.buyerCancelBtn = buyerCancelBtn;
        this.buyerConfirmBtn = buyerConfirmBtn;
        this.buyerFetchBtn = buyerFetchBtn;
        this.buyerSendBtn = buyerSendBtn;
        this.sellerCancelBtn = sellerCancelBtn;
        this.sellerConfirmBtn = sellerConfirmBtn;
        this.sellerDeliverBtn = sellerDeliverBtn;
        this.view1 = view1;
        this.viewBuyerAppeal = viewBuyerAppeal;
        this.viewBuyerCancel = viewBuyerCancel;
        this.viewBuyerConfirm = viewBuyerConfirm;
        this.viewBuyerSend = viewBuyerSend;
        this.viewSellerConfirm = viewSellerConfirm;
        this.viewSellerDeliver = viewSellerDeliver;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the dialog root, which bind needs;
        // parent still shapes the root's layout params when it is non-null.
        View root = inflater.inflate(R.layout.dialog_order_details, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Fifteen lookups run in the order of the fields. For example, if buyer_send_btn is
        // absent, the four buttons already found are dropped, no later ID is searched, and the
        // error names buyer_send_btn.
        missingId: {
            id = R.id.buyer_appeal_btn;
            Button buyerAppealBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buyerAppealBtn == null) {
                break missingId;
            }

            id = R.id.buyer_cancel_btn;
            Button buyerCancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buyerCancelBtn == null) {
                break missingId;
            }

            id = R.id.buyer_confirm_btn;
            Button buyerConfirmBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buyerConfirmBtn == null) {
                break missingId;
            }

            id = R.id.buyer_fetch_btn;
            Button buyerFetchBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buyerFetchBtn == null) {
                break missingId;
            }

            id = R.id.buyer_send_btn;
            Button buyerSendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buyerSendBtn == null) {
                break missingId;
            }

            id = R.id.seller_cancel_btn;
            Button sellerCancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (sellerCancelBtn == null) {
                break missingId;
            }

            id = R.id.seller_confirm_btn;
            Button sellerConfirmBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (sellerConfirmBtn == null) {
                break missingId;
            }

            id = R.id.seller_deliver_btn;
            Button sellerDeliverBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (sellerDeliverBtn == null) {
                break missingId;
            }

            id = R.id.view1;
            // From here on the results are used without a cast, so a lookup can fail only by
            // returning null, never by a type mismatch.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_buyer_appeal;
            View viewBuyerAppeal = ViewBindings.findChildViewById(rootView, id);
            if (viewBuyerAppeal == null) {
                break missingId;
            }

            id = R.id.view_buyer_cancel;
            View viewBuyerCancel = ViewBindings.findChildViewById(rootView, id);
            if (viewBuyerCancel == null) {
                break missingId;
            }

            id = R.id.view_buyer_confirm;
            View viewBuyerConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewBuyerConfirm == null) {
                break missingId;
            }

            id = R.id.view_buyer_send;
            View viewBuyerSend = ViewBindings.findChildViewById(rootView, id);
            if (viewBuyerSend == null) {
                break missingId;
            }

            id = R.id.view_seller_confirm;
            View viewSellerConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewSellerConfirm == null) {
                break missingId;
            }

            id = R.id.view_seller_deliver;
            View viewSellerDeliver = ViewBindings.findChildViewById(rootView, id);
            if (viewSellerDeliver == null) {
                break missingId;
            }

            // The argument list mirrors the constructor's order: root, the eight buttons, then the
            // seven Views.
            return new DialogOrderDetailsBinding((LinearLayout) rootView, buyerAppealBtn,
                    buyerCancelBtn, buyerConfirmBtn, buyerFetchBtn, buyerSendBtn, sellerCancelBtn,
                    sellerConfirmBtn, sellerDeliverBtn, view1, viewBuyerAppeal, viewBuyerCancel,
                    viewBuyerConfirm, viewBuyerSend, viewSellerConfirm, viewSellerDeliver);
        }
        // id still holds the ID of the lookup that broke out of the block, so this names exactly
        // one missing view even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
