/*
 * Holds typed references to every view that the activity_order_seller_details layout must contain,
 * all resolved once from an inflated tree. Callers either call inflate, which builds the tree from
 * the layout resource and can add it to a parent, or pass an existing root to bind, and both paths
 * end in bind. bind looks up each id in a fixed order and passes four of the found views to other
 * binding classes. On the first absent id it throws a NullPointerException naming that id. On
 * success the private constructor stores the results in final fields, so an instance is a fixed
 * snapshot of the views found at bind time.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot; every other field is
 * filled once by bind and never reassigned.
 */
public final class ActivityOrderSellerDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; it is typed
     * LinearLayout because bind casts the root to that type before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button applySettleBtn;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final LinearLayout bottomLlIgb;

    @NonNull
    public final TextView buyerJoinSteamTimeTv;

    @NonNull
    public final TextView buyerSteamIdTv;

    @NonNull
    public final LinearLayout contentLl;

    /**
     * A binding object rather than a view: bind finds the view with id contentOrderDetail and
     * stores only the result of OrderSellerDetailShopBinding.bind on it, so the found view is not
     * kept as a field of its own here.
     */
    @NonNull
    public final OrderSellerDetailShopBinding contentOrderDetail;

    @NonNull
    public final RoundButton deleteBtn;

    @NonNull
    public final CircleImageView deliverySteamAvatarIv;

    @NonNull
    public final TextView deliverySteamInfoTv;

    @NonNull
    public final LinearLayout deliverySteamLayout;

    @NonNull
    public final LinearLayout deliveryTimeLayout;

    @NonNull
    public final TextView deliveryTimeTv;

    @NonNull
    public final WebView hintTv;

    @NonNull
    public final Button igbDeleteBtn;

    @NonNull
    public final Button igbResponseOffer;

    @NonNull
    public final Button igbSendOffer;

    @NonNull
    public final Button igbSteamOffer;

    /**
     * Also a binding object, built by ItemCustomerHelpBinding.bind from the view with id
     * itemCustomerHelp.
     */
    @NonNull
    public final ItemCustomerHelpBinding itemCustomerHelp;

    @NonNull
    public final LinearLayout layoutHint;

    @NonNull
    public final FrameLayout leaseIncomeLayout;

    @NonNull
    public final TextView leaseIncomeTv;

    @NonNull
    public final LinearLayout leaseLayout;

    @NonNull
    public final TextView leaseOrderCopyTv;

    @NonNull
    public final TextView leaseOrderIdTv;

    @NonNull
    public final TextView leaseOrderViewTv;

    @NonNull
    public final LinearLayout orderDetailBuyerInfoLl;

    /**
     * Binding object built by OrderDetailTopBinding.bind from the view with id orderDetailTop, not
     * the view itself.
     */
    @NonNull
    public final OrderDetailTopBinding orderDetailTop;

    @NonNull
    public final RecyclerView orderRecyclerView;

    @NonNull
    public final RoundButton payPenaltyBtn;

    @NonNull
    public final RoundButton payedPenaltyBtn;

    @NonNull
    public final SmartRefreshLayout refreshOrder;

    @NonNull
    public final RoundButton sellerCancelBtn;

    @NonNull
    public final TextView sellerCheckProfileTv;

    @NonNull
    public final RoundButton sellerDeliverBtn;

    @NonNull
    public final RoundButton sellerMsgBtn;

    @NonNull
    public final LinearLayout sellerPenaltyAmountLayout;

    @NonNull
    public final TextView sellerPenaltyAmountTv;

    @NonNull
    public final RoundButton sellerRemindBtn;

    @NonNull
    public final RoundButton sellerRemindSecondsBtn;

    @NonNull
    public final RoundButton sellerSteamBtn;

    /**
     * Binding object built by ToolbarOrderLayoutBinding.bind from the view with id toolbarLayout;
     * it is the last value bind resolves.
     */
    @NonNull
    public final ToolbarOrderLayoutBinding toolbarLayout;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The arguments are positional and many share a type, such as the TextView and RoundButton
     * ones, so swapping two in the call from bind would still compile but would bind the wrong
     * views.
     */
    private ActivityOrderSellerDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button applySettleBtn,
            @NonNull LinearLayout bottomLl, @NonNull LinearLayout bottomLlIgb,
            @NonNull TextView buyerJoinSteamTimeTv, @NonNull TextView buyerSteamIdTv,
            @NonNull LinearLayout contentLl, @NonNull OrderSellerDetailShopBinding contentOrderDetail,
            @NonNull RoundButton deleteBtn, @NonNull CircleImageView deliverySteamAvatarIv,
            @NonNull TextView deliverySteamInfoTv, @NonNull LinearLayout deliverySteamLayout,
            @NonNull LinearLayout deliveryTimeLayout, @NonNull TextView deliveryTimeTv, @NonNull WebView hintTv,
            @NonNull Button igbDeleteBtn, @NonNull Button igbResponseOffer, @NonNull Button igbSendOffer,
            @NonNull Button igbSteamOffer, @NonNull ItemCustomerHelpBinding itemCustomerHelp,
            @NonNull LinearLayout layoutHint, @NonNull FrameLayout leaseIncomeLayout,
            @NonNull TextView leaseIncomeTv, @NonNull LinearLayout leaseLayout,
            @NonNull TextView leaseOrderCopyTv, @NonNull TextView leaseOrderIdTv,
            @NonNull TextView leaseOrderViewTv, @NonNull LinearLayout orderDetailBuyerInfoLl,
            @NonNull OrderDetailTopBinding orderDetailTop, @NonNull RecyclerView orderRecyclerView,
            @NonNull RoundButton payPenaltyBtn, @NonNull RoundButton payedPenaltyBtn,
            @NonNull SmartRefreshLayout refreshOrder, @NonNull RoundButton sellerCancelBtn,
            @NonNull TextView sellerCheckProfileTv, @NonNull RoundButton sellerDeliverBtn,
            @NonNull RoundButton sellerMsgBtn, @NonNull LinearLayout sellerPenaltyAmountLayout,
            @NonNull TextView sellerPenaltyAmountTv, @NonNull RoundButton sellerRemindBtn,
            @NonNull RoundButton sellerRemindSecondsBtn, @NonNull RoundButton sellerSteamBtn,
            @NonNull ToolbarOrderLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.applySettleBtn = applySettleBtn;
        this.bottomLl = bottomLl;
        this.bottomLlIgb = bottomLlIgb;
        this.buyerJoinSteamTimeTv = buyerJoinSteamTimeTv;
        this.buyerSteamIdTv = buyerSteamIdTv;
        this.contentLl = contentLl;
        this.contentOrderDetail = contentOrderDetail;
        this.deleteBtn = deleteBtn;
        this.deliverySteamAvatarIv = deliverySteamAvatarIv;
        this.deliverySteamInfoTv = deliverySteamInfoTv;
        this.deliverySteamLayout = deliverySteamLayout;
        this.deliveryTimeLayout = deliveryTimeLayout;
        this.deliveryTimeTv = deliveryTimeTv;
        this.hintTv = hintTv;
        this.igbDeleteBtn = igbDeleteBtn;
        this.igbResponseOffer = igbResponseOffer;
        this.igbSendOffer = igbSendOffer;
        this.igbSteamOffer = igbSteamOffer;
        this.itemCustomerHelp = itemCustomerHelp;
        this.layoutHint = layoutHint;
        this.leaseIncomeLayout = leaseIncomeLayout;
        this.leaseIncomeTv = leaseIncomeTv;
        this.leaseLayout = leaseLayout;
        this.leaseOrderCopyTv = leaseOrderCopyTv;
        this.leaseOrderIdTv = leaseOrderIdTv;
        this.leaseOrderViewTv = leaseOrderViewTv;
        this.orderDetailBuyerInfoLl = orderDetailBuyerInfoLl;
        this.orderDetailTop = orderDetailTop;
        this.orderRecyclerView = orderRecyclerView;
        this.payPenaltyBtn = payPenaltyBtn;
        this.payedPenaltyBtn = payedPenaltyBtn;
        this.refreshOrder = refreshOrder;
        this.sellerCancelBtn = sellerCancelBtn;
        this.sellerCheckProfileTv = sellerCheckProfileTv;
        this.sellerDeliverBtn = sellerDeliverBtn;
        this.sellerMsgBtn = sellerMsgBtn;
        this.sellerPenaltyAmountLayout = sellerPenaltyAmountLayout;
        this.sellerPenaltyAmountTv = sellerPenaltyAmountTv;
        this.sellerRemindBtn = sellerRemindBtn;
        this.sellerRemindSecondsBtn = sellerRemindSecondsBtn;
        this.sellerSteamBtn = sellerSteamBtn;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Returns the same root that was passed to bind or created by inflate, typed as LinearLayout
     * rather than plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. The tree comes back
     * detached, and with a null parent the inflater does not build layout parameters for the root
     * from the layout's own layout_ attributes.
     */
    @NonNull
    public static ActivityOrderSellerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must not be null when attachToParent is true, or parent.addView throws
     * a NullPointerException. A null parent is allowed when attachToParent is false.
     */
    @NonNull
    public static ActivityOrderSellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned View is the layout's own root and not parent.
        // parent still supplies layout parameters for the root when it is given, and the attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.activity_order_seller_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout missing any required id fails with the same
        // exception as a direct call to bind.
        return bind(root);
    }

    /**
     * Returns a binding only when every required id is found under rootView; the first missing id
     * stops the search. rootView must be the layout's LinearLayout root, because it is cast to
     * that type when the binding is built.
     */
    @NonNull
    public static ActivityOrderSellerDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every break in this labeled block jumps past the return to the code after the block.
        // That code is therefore reached only when a lookup came back null, and id then still
        // holds the id that failed.
        missingId: {
            // findChildViewById is generic, so assigning its result to a Button adds a cast. A
            // view with this id but of another class throws ClassCastException here instead of
            // producing the missing-view message.
            id = R.id.applySettleBtn;
            Button applySettleBtn = ViewBindings.findChildViewById(rootView, id);
            if (applySettleBtn == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.bottom_ll_igb;
            LinearLayout bottomLlIgb = ViewBindings.findChildViewById(rootView, id);
            if (bottomLlIgb == null) {
                break missingId;
            }

            id = R.id.buyer_join_steam_time_tv;
            TextView buyerJoinSteamTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (buyerJoinSteamTimeTv == null) {
                break missingId;
            }

            id = R.id.buyer_steamId_tv;
            TextView buyerSteamIdTv = ViewBindings.findChildViewById(rootView, id);
            if (buyerSteamIdTv == null) {
                break missingId;
            }

            id = R.id.content_ll;
            LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            id = R.id.contentOrderDetail;
            // Kept as a plain View because it is only handed to the nested binding's bind; any
            // view class carrying this id passes the null check.
            View contentOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (contentOrderDetail == null) {
                break missingId;
            }
            // The nested bind runs before the lookups below it. An exception it throws leaves this
            // method at once, even when every later id is present.
            OrderSellerDetailShopBinding binding_contentOrderDetail = OrderSellerDetailShopBinding.bind(contentOrderDetail);

            // Worked case: if delete_btn is absent but every earlier view exists, the earlier
            // checks pass and this lookup returns null. The break then leaves the block with id
            // equal to R.id.delete_btn, none of the later lookups run, and the exception names
            // delete_btn.
            id = R.id.delete_btn;
            RoundButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.deliverySteamAvatarIv;
            CircleImageView deliverySteamAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (deliverySteamAvatarIv == null) {
                break missingId;
            }

            id = R.id.deliverySteamInfoTv;
            TextView deliverySteamInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (deliverySteamInfoTv == null) {
                break missingId;
            }

            id = R.id.deliverySteamLayout;
            LinearLayout deliverySteamLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliverySteamLayout == null) {
                break missingId;
            }

            id = R.id.delivery_time_layout;
            LinearLayout deliveryTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeLayout == null) {
                break missingId;
            }

            id = R.id.delivery_time_tv;
            TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTimeTv == null) {
                break missingId;
            }

            id = R.id.hint_tv;
            // The declared type is WebView, so the view carrying hint_tv must be a WebView or a
            // subclass of it, or the assignment throws ClassCastException.
            WebView hintTv = ViewBindings.findChildViewById(rootView, id);
            if (hintTv == null) {
                break missingId;
            }

            id = R.id.igb_delete_btn;
            Button igbDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (igbDeleteBtn == null) {
                break missingId;
            }

            id = R.id.igb_response_offer;
            Button igbResponseOffer = ViewBindings.findChildViewById(rootView, id);
            if (igbResponseOffer == null) {
                break missingId;
            }

            id = R.id.igb_send_offer;
            Button igbSendOffer = ViewBindings.findChildViewById(rootView, id);
            if (igbSendOffer == null) {
                break missingId;
            }

            id = R.id.igb_steam_offer;
            Button igbSteamOffer = ViewBindings.findChildViewById(rootView, id);
            if (igbSteamOffer == null) {
                break missingId;
            }

            id = R.id.itemCustomerHelp;
            View itemCustomerHelp = ViewBindings.findChildViewById(rootView, id);
            if (itemCustomerHelp == null) {
                break missingId;
            }
            // As with contentOrderDetail, only the binding built from the found view is passed to
            // the constructor.
            ItemCustomerHelpBinding binding_itemCustomerHelp = ItemCustomerHelpBinding.bind(itemCustomerHelp);

            id = R.id.layout_hint;
            LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
            if (layoutHint == null) {
                break missingId;
            }

            id = R.id.leaseIncomeLayout;
            FrameLayout leaseIncomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (leaseIncomeLayout == null) {
                break missingId;
            }

            id = R.id.leaseIncomeTv;
            TextView leaseIncomeTv = ViewBindings.findChildViewById(rootView, id);
            if (leaseIncomeTv == null) {
                break missingId;
            }

            id = R.id.leaseLayout;
            LinearLayout leaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (leaseLayout == null) {
                break missingId;
            }

            id = R.id.leaseOrderCopyTv;
            TextView leaseOrderCopyTv = ViewBindings.findChildViewById(rootView, id);
            if (leaseOrderCopyTv == null) {
                break missingId;
            }

            id = R.id.leaseOrderIdTv;
            TextView leaseOrderIdTv = ViewBindings.findChildViewById(rootView, id);
            if (leaseOrderIdTv == null) {
                break missingId;
            }

            id = R.id.leaseOrderViewTv;
            TextView leaseOrderViewTv = ViewBindings.findChildViewById(rootView, id);
            if (leaseOrderViewTv == null) {
                break missingId;
            }

            id = R.id.order_detail_buyer_info_ll;
            LinearLayout orderDetailBuyerInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailBuyerInfoLl == null) {
                break missingId;
            }

            id = R.id.orderDetailTop;
            View orderDetailTop = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailTop == null) {
                break missingId;
            }
            // Third view passed on to another binding class; any failure inside
            // OrderDetailTopBinding.bind ends this method before order_recyclerView is looked up.
            OrderDetailTopBinding binding_orderDetailTop = OrderDetailTopBinding.bind(orderDetailTop);

            id = R.id.order_recyclerView;
            RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (orderRecyclerView == null) {
                break missingId;
            }

            id = R.id.payPenaltyBtn;
            RoundButton payPenaltyBtn = ViewBindings.findChildViewById(rootView, id);
            if (payPenaltyBtn == null) {
                break missingId;
            }

            // payedPenaltyBtn is required independently of payPenaltyBtn, so the layout must carry
            // both ids for bind to succeed.
            id = R.id.payedPenaltyBtn;
            RoundButton payedPenaltyBtn = ViewBindings.findChildViewById(rootView, id);
            if (payedPenaltyBtn == null) {
                break missingId;
            }

            id = R.id.refresh_order;
            // The SmartRefreshLayout type also comes only from the declared variable, so a plain
            // layout given this id would fail the implicit cast.
            SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
            if (refreshOrder == null) {
                break missingId;
            }

            id = R.id.seller_cancel_btn;
            RoundButton sellerCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (sellerCancelBtn == null) {
                break missingId;
            }

            id = R.id.seller_check_profile_tv;
            TextView sellerCheckProfileTv = ViewBindings.findChildViewById(rootView, id);
            if (sellerCheckProfileTv == null) {
                break missingId;
            }

            id = R.id.seller_deliver_btn;
            RoundButton sellerDeliverBtn = ViewBindings.findChildViewById(rootView, id);
            if (sellerDeliverBtn == null) {
                break missingId;
            }

            id = R.id.seller_msg_btn;
            RoundButton sellerMsgBtn = ViewBindings.findChildViewById(rootView, id);
            if (sellerMsgBtn == null) {
                break missingId;
            }

            id = R.id.sellerPenaltyAmountLayout;
            LinearLayout sellerPenaltyAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (sellerPenaltyAmountLayout == null) {
                break missingId;
            }

            id = R.id.sellerPenaltyAmountTv;
            TextView sellerPenaltyAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (sellerPenaltyAmountTv == null) {
                break missingId;
            }

            id = R.id.seller_remind_btn;
            RoundButton sellerRemindBtn = ViewBindings.findChildViewById(rootView, id);
            if (sellerRemindBtn == null) {
                break missingId;
            }

            id = R.id.seller_remind_seconds_btn;
            RoundButton sellerRemindSecondsBtn = ViewBindings.findChildViewById(rootView, id);
            if (sellerRemindSecondsBtn == null) {
                break missingId;
            }

            id = R.id.seller_steam_btn;
            RoundButton sellerSteamBtn = ViewBindings.findChildViewById(rootView, id);
            if (sellerSteamBtn == null) {
                break missingId;
            }

            // Last lookup. Because the checks run in declaration order and stop at the first null,
            // only the earliest absent id is ever reported. Adding that view back can then reveal
            // the next missing one on a later run.
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs only after every plain view lookup above has succeeded, so a failure here comes
            // from the toolbar sub-layout and not from this layout.
            ToolbarOrderLayoutBinding binding_toolbarLayout = ToolbarOrderLayoutBinding.bind(toolbarLayout);

            // Reached only when every check above passed. The cast requires the root itself to be
            // a LinearLayout, and a different root type throws ClassCastException after all the
            // lookups have already succeeded.
            return new ActivityOrderSellerDetailsBinding((LinearLayout) rootView, applySettleBtn, bottomLl,
                    bottomLlIgb, buyerJoinSteamTimeTv, buyerSteamIdTv, contentLl,
                    binding_contentOrderDetail, deleteBtn, deliverySteamAvatarIv, deliverySteamInfoTv,
                    deliverySteamLayout, deliveryTimeLayout, deliveryTimeTv, hintTv, igbDeleteBtn,
                    igbResponseOffer, igbSendOffer, igbSteamOffer, binding_itemCustomerHelp, layoutHint,
                    leaseIncomeLayout, leaseIncomeTv, leaseLayout, leaseOrderCopyTv, leaseOrderIdTv,
                    leaseOrderViewTv, orderDetailBuyerInfoLl, binding_orderDetailTop, orderRecyclerView,
                    payPenaltyBtn, payedPenaltyBtn, refreshOrder, sellerCancelBtn, sellerCheckProfileTv,
                    sellerDeliverBtn, sellerMsgBtn, sellerPenaltyAmountLayout, sellerPenaltyAmountTv,
                    sellerRemindBtn, sellerRemindSecondsBtn, sellerSteamBtn, binding_toolbarLayout);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form, so the message names the view, for example an entry ending in id/delete_btn.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps bind's @NonNull return; a caller never
        // receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
