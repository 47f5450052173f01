/*
 * Gathers the views of the item_rent_decoration layout into typed, final fields, so callers can
 * reach each child without calling findViewById themselves. Instances come only from bind. Both
 * inflate overloads inflate the layout and then call bind. bind walks a fixed list of ids under
 * the given root, turns the part_update child into a nested PartUpdatePriceBinding, and passes
 * every view it found to the private constructor in one call. If any id has no view, no binding is
 * built and a NullPointerException names the first id that failed. The root itself must be a
 * SimpleRoundLayout, because bind casts it to that class and getRoot returns it as that class.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.PriceItemView;
import cn.fenreria.view.SimpleRoundLayout;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

/**
 * Implements ViewBinding and narrows getRoot to SimpleRoundLayout. Every public field is final and
 * is assigned once by the private constructor, so a binding keeps pointing at the views of the
 * tree it was bound to for its whole life.
 */
public final class ItemRentDecorationBinding implements ViewBinding {


    /**
     * Private and exposed only through getRoot. It holds the very object passed to bind, only cast
     * from View, so changes made through getRoot act on the live tree.
     */
    @NonNull
    private final cn.fenreria.view.SimpleRoundLayout rootView;

    /**
     * Field names follow the layout ids. Ids with underscores, such as frame_et or linear_number,
     * are stored under camel-case names. Ids already in camel case, like this one with its leading
     * capitals, keep their exact spelling.
     */
    @NonNull
    public final LinearLayout LLContinuePriceSel;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final Switch continueLeaseCheckbox;
    @NonNull
    public final TextView continueLeaseCloseTips;
    @NonNull
    public final RadioButton continueLeaseDaySelsect1;
    @NonNull
    public final RadioButton continueLeaseDaySelsect2;
    @NonNull
    public final TextView continueLeaseTitle;
    @NonNull
    public final TextView continueLowPriceSel;
    @NonNull
    public final TextView continueManualPriceSel;
    @NonNull
    public final TextView entrustPrice;
    @NonNull
    public final LinearLayout frameEt;
    @NonNull
    public final TextView haggleView;
    @NonNull
    public final LinearLayout itemPriceDescLl;
    /**
     * Typed as TextView, not ImageView, because bind reads this id into a TextView local. Callers
     * can set text on it, but ImageView methods are not available through this field.
     */
    @NonNull
    public final TextView ivHelp;
    @NonNull
    public final ImageView ivPayWay;
    @NonNull
    public final ImageView ivPayWayFloor;
    @NonNull
    public final ImageView ivPayWaySuperLong;
    @NonNull
    public final ImageView ivPayWaySuperLongSecure;
    @NonNull
    public final ImageView ivRentLongWay;
    @NonNull
    public final LinearLayout linearMCTag;
    @NonNull
    public final LinearLayout linearNumber;
    @NonNull
    public final LinearLayout llCombineSticker;
    /**
     * A TextView, even though its prefix is shared with the container fields nearby. The type
     * comes from the local variable used for this id in bind.
     */
    @NonNull
    public final TextView llContinueChangeDesc;
    @NonNull
    public final LinearLayout llContinueDepositContent;
    @NonNull
    public final cn.fenreria.view.PriceItemView llContinueDepositPrice;
    @NonNull
    public final LinearLayout llContinueDesc1;
    /**
     * A TextView, while llContinueDesc1 above is a LinearLayout. The two are looked up
     * independently, and nothing in this class links them.
     */
    @NonNull
    public final TextView llContinueDesc2;
    @NonNull
    public final LinearLayout llContinueLease;
    @NonNull
    public final LinearLayout llContinueLeaseContent;
    @NonNull
    public final cn.fenreria.view.PriceItemView llContinueLeaseMaxDay;
    @NonNull
    public final LinearLayout llContinueLeaseMaxDayContent;
    @NonNull
    public final cn.fenreria.view.PriceItemView llContinueLongPrice;
    @NonNull
    public final LinearLayout llContinueManualPriceContent;
    @NonNull
    public final LinearLayout llContinueSecureDeposit;
    @NonNull
    public final cn.fenreria.view.PriceItemView llContinueShortPrice;
    @NonNull
    public final cn.fenreria.view.PriceItemView llDepositFloor;
    @NonNull
    public final cn.fenreria.view.PriceItemView llDepositSuperLong;
    @NonNull
    public final LinearLayout llDepositSuperLongSecure;
    @NonNull
    public final LinearLayout llEntrust;
    @NonNull
    public final cn.fenreria.view.PriceItemView llFloor;
    @NonNull
    public final cn.fenreria.view.PriceItemView llLongFloor;
    @NonNull
    public final cn.fenreria.view.PriceItemView llLongUpdate;
    @NonNull
    public final LinearLayout llNormal;
    @NonNull
    public final LinearLayout llPayFee;
    /**
     * Typed as RelativeLayout. In this class the ll prefix does not decide a field's class:
     * LinearLayout, RelativeLayout, ConstraintLayout, PriceItemView and TextView all appear under
     * it.
     */
    @NonNull
    public final RelativeLayout llPayWay;
    @NonNull
    public final LinearLayout llPayWayDesc;
    @NonNull
    public final LinearLayout llPayWayDescFloor;
    @NonNull
    public final RelativeLayout llPayWayFloor;
    @NonNull
    public final RelativeLayout llPayWaySuperLong;
    @NonNull
    public final RelativeLayout llPayWaySuperLongSecure;
    /**
     * llReRentWay and llRentWay are androidx ConstraintLayout instances, so constraint changes
     * made at runtime go through the ConstraintLayout and ConstraintSet APIs rather than
     * LinearLayout ones.
     */
    @NonNull
    public final ConstraintLayout llReRentWay;
    @NonNull
    public final ConstraintLayout llRentWay;
    @NonNull
    public final LinearLayout llSecureDeposit;
    @NonNull
    public final LinearLayout llSuperLong;
    @NonNull
    public final cn.fenreria.view.PriceItemView llSuperLongPrice;
    @NonNull
    public final cn.fenreria.view.PriceItemView llUpdate;
    @NonNull
    public final cn.fenreria.view.PriceItemView llUpdateDay;
    @NonNull
    public final cn.fenreria.view.PriceItemView llUpdateDeposit;
    /**
     * Comes from the EasySwipeMenuLayout library class. bind requires it like every other view, so
     * a layout without menu_layout cannot be bound at all.
     */
    @NonNull
    public final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout menuLayout;
    @NonNull
    public final RelativeLayout normalRentMethodRL;
    /**
     * A nested binding rather than a View. bind finds the view with id part_update and passes it
     * to PartUpdatePriceBinding.bind. Children of that part are reached as fields of partUpdate,
     * and its top view through partUpdate.getRoot().
     */
    @NonNull
    public final PartUpdatePriceBinding partUpdate;
    /**
     * An EditText, so getText returns an Editable that holds whatever the user has typed, not a
     * fixed label.
     */
    @NonNull
    public final EditText priceDescEt;
    @NonNull
    public final TextView priceDescTv;
    @NonNull
    public final TextView rentLongWay;
    @NonNull
    public final TextView rentMethodTv;
    @NonNull
    public final TextView rentNormalWay;
    @NonNull
    public final RelativeLayout right;
    /**
     * The same class as the root, but a separate descendant found by the id srLock. getRoot never
     * returns this view.
     */
    @NonNull
    public final cn.fenreria.view.SimpleRoundLayout srLock;
    @NonNull
    public final RelativeLayout superLongRentMethodRL;
    @NonNull
    public final TextView tvCombineSticker;
    @NonNull
    public final TextView tvContinueDepositRenewal;
    @NonNull
    public final TextView tvContinuePayWay;
    @NonNull
    public final TextView tvContinueSecureDeposit;
    @NonNull
    public final TextView tvContinueSecurePayWay;
    @NonNull
    public final TextView tvContinueSuperLongOrderDeposit;
    @NonNull
    public final TextView tvDiscountSelect;
    @NonNull
    public final TextView tvDiscountTitle;
    @NonNull
    public final TextView tvLock;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPayFee;
    @NonNull
    public final TextView tvPayFeeDesc;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvPayWayDefault;
    @NonNull
    public final TextView tvPayWayDefaultFloor;
    @NonNull
    public final TextView tvPayWayDesc1;
    @NonNull
    public final TextView tvPayWayDesc1Floor;
    @NonNull
    public final TextView tvPayWayDesc2;
    @NonNull
    public final TextView tvPayWayDesc2Floor;
    @NonNull
    public final TextView tvPayWayDescHint;
    @NonNull
    public final TextView tvPayWayDescHintFloor;
    @NonNull
    public final TextView tvPayWayFloor;
    @NonNull
    public final TextView tvPayWayRenewal;
    @NonNull
    public final TextView tvPayWayRenewalFloor;
    @NonNull
    public final TextView tvPayWaySuperLong;
    @NonNull
    public final TextView tvPayWaySuperLongSecure;
    @NonNull
    public final TextView tvReRentWayTag;
    @NonNull
    public final TextView tvReRentWayTitle;
    @NonNull
    public final TextView tvRentLong;
    @NonNull
    public final TextView tvSecureDeposit;
    @NonNull
    public final TextView tvSecureDepositSelect;
    @NonNull
    public final TextView tvSuperDays;
    @NonNull
    public final TextView tvSuperDeposit;
    @NonNull
    public final TextView tvSuperPriceHint;
    @NonNull
    public final TextView tvTemplate;
    @NonNull
    public final TextView tvUpdateSuperLongOrderDeposit;
    /**
     * Read from id update_day_select1. This RadioButton pair and continueLeaseDaySelsect1/2 are
     * separate views, and nothing in this class groups them or keeps their checked states
     * consistent.
     */
    @NonNull
    public final RadioButton updateDaySelect1;
    @NonNull
    public final RadioButton updateDaySelect2;

    /**
     * Holds the ViewStub itself, not the layout it inflates. Once a caller inflates it, the stub
     * leaves the hierarchy and this field still points at the detached stub. The inflated view
     * must therefore be taken from the return value of inflate, and a second inflate through this
     * field fails because the stub has no parent any more.
     */
    @NonNull
    public final ViewStub vsPreDepositStub;

    /**
     * Follows the same rule as vsPreDepositStub: it can be inflated once. bind only requires that
     * the stub itself is still in the tree when the binding is built.
     */
    @NonNull
    public final ViewStub vsPrePriceStub;

    /**
     * Private, so bind is the only way to obtain an instance. It only stores references and does
     * no lookups or null checks of its own. Every argument it receives has already passed bind's
     * null check.
     */
    private ItemRentDecorationBinding(@NonNull cn.fenreria.view.SimpleRoundLayout rootView,
                                      @NonNull LinearLayout LLContinuePriceSel, @NonNull LinearLayout content, @NonNull Switch continueLeaseCheckbox, @NonNull TextView continueLeaseCloseTips, @NonNull RadioButton continueLeaseDaySelsect1, @NonNull RadioButton continueLeaseDaySelsect2, @NonNull TextView continueLeaseTitle, @NonNull TextView continueLowPriceSel, @NonNull TextView continueManualPriceSel, @NonNull TextView entrustPrice, @NonNull LinearLayout frameEt, @NonNull TextView haggleView, @NonNull LinearLayout itemPriceDescLl, @NonNull TextView ivHelp, @NonNull ImageView ivPayWay, @NonNull ImageView ivPayWayFloor, @NonNull ImageView ivPayWaySuperLong, @NonNull ImageView ivPayWaySuperLongSecure, @NonNull ImageView ivRentLongWay, @NonNull LinearLayout linearMCTag, @NonNull LinearLayout linearNumber, @NonNull LinearLayout llCombineSticker, @NonNull TextView llContinueChangeDesc, @NonNull LinearLayout llContinueDepositContent, @NonNull cn.fenreria.view.PriceItemView llContinueDepositPrice, @NonNull LinearLayout llContinueDesc1, @NonNull TextView llContinueDesc2, @NonNull LinearLayout llContinueLease, @NonNull LinearLayout llContinueLeaseContent, @NonNull cn.fenreria.view.PriceItemView llContinueLeaseMaxDay, @NonNull LinearLayout llContinueLeaseMaxDayContent, @NonNull cn.fenreria.view.PriceItemView llContinueLongPrice, @NonNull LinearLayout llContinueManualPriceContent, @NonNull LinearLayout llContinueSecureDeposit, @NonNull cn.fenreria.view.PriceItemView llContinueShortPrice, @NonNull cn.fenreria.view.PriceItemView llDepositFloor, @NonNull cn.fenreria.view.PriceItemView llDepositSuperLong, @NonNull LinearLayout llDepositSuperLongSecure, @NonNull LinearLayout llEntrust, @NonNull cn.fenreria.view.PriceItemView llFloor, @NonNull cn.fenreria.view.PriceItemView llLongFloor, @NonNull cn.fenreria.view.PriceItemView llLongUpdate, @NonNull LinearLayout llNormal, @NonNull LinearLayout llPayFee, @NonNull RelativeLayout llPayWay, @NonNull LinearLayout llPayWayDesc, @NonNull LinearLayout llPayWayDescFloor, @NonNull RelativeLayout llPayWayFloor, @NonNull RelativeLayout llPayWaySuperLong, @NonNull RelativeLayout llPayWaySuperLongSecure, @NonNull ConstraintLayout llReRentWay, @NonNull ConstraintLayout llRentWay, @NonNull LinearLayout llSecureDeposit, @NonNull LinearLayout llSuperLong, @NonNull cn.fenreria.view.PriceItemView llSuperLongPrice, @NonNull cn.fenreria.view.PriceItemView llUpdate, @NonNull cn.fenreria.view.PriceItemView llUpdateDay, @NonNull cn.fenreria.view.PriceItemView llUpdateDeposit, @NonNull com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout menuLayout, @NonNull RelativeLayout normalRentMethodRL, @NonNull PartUpdatePriceBinding partUpdate, @NonNull EditText priceDescEt, @NonNull TextView priceDescTv, @NonNull TextView rentLongWay, @NonNull TextView rentMethodTv, @NonNull TextView rentNormalWay, @NonNull RelativeLayout right, @NonNull cn.fenreria.view.SimpleRoundLayout srLock, @NonNull RelativeLayout superLongRentMethodRL, @NonNull TextView tvCombineSticker, @NonNull TextView tvContinueDepositRenewal, @NonNull TextView tvContinuePayWay, @NonNull TextView tvContinueSecureDeposit, @NonNull TextView tvContinueSecurePayWay, @NonNull TextView tvContinueSuperLongOrderDeposit, @NonNull TextView tvDiscountSelect, @NonNull TextView tvDiscountTitle, @NonNull TextView tvLock, @NonNull TextView tvNumber, @NonNull TextView tvPayFee, @NonNull TextView tvPayFeeDesc, @NonNull TextView tvPayWay, @NonNull TextView tvPayWayDefault, @NonNull TextView tvPayWayDefaultFloor, @NonNull TextView tvPayWayDesc1, @NonNull TextView tvPayWayDesc1Floor, @NonNull TextView tvPayWayDesc2, @NonNull TextView tvPayWayDesc2Floor, @NonNull TextView tvPayWayDescHint, @NonNull TextView tvPayWayDescHintFloor, @NonNull TextView tvPayWayFloor, @NonNull TextView tvPayWayRenewal, @NonNull TextView tvPayWayRenewalFloor, @NonNull TextView tvPayWaySuperLong, @NonNull TextView tvPayWaySuperLongSecure, @NonNull TextView tvReRentWayTag, @NonNull TextView tvReRentWayTitle, @NonNull TextView tvRentLong, @NonNull TextView tvSecureDeposit, @NonNull TextView tvSecureDepositSelect, @NonNull TextView tvSuperDays, @NonNull TextView tvSuperDeposit, @NonNull TextView tvSuperPriceHint, @NonNull TextView tvTemplate, @NonNull TextView tvUpdateSuperLongOrderDeposit, @NonNull RadioButton updateDaySelect1, @NonNull RadioButton updateDaySelect2, @NonNull ViewStub vsPreDepositStub, @NonNull ViewStub vsPrePriceStub) {
        // One assignment per field. Many parameters share a type, so if the argument order in
        // bind's constructor call drifted from this parameter list, it would still compile but
        // silently store the wrong view in a field.
        this.rootView = rootView;
        this.LLContinuePriceSel = LLContinuePriceSel;
        this.content = content;
        this.continueLeaseCheckbox = continueLeaseCheckbox;
        this.continueLeaseCloseTips = continueLeaseCloseTips;
        this.continueLeaseDaySelsect1 = continueLeaseDaySelsect1;
        this.continueLeaseDaySelsect2 = continueLeaseDaySelsect2;
        this.continueLeaseTitle = continueLeaseTitle;
        this.continueLowPriceSel = continueLowPriceSel;
        this.continueManualPriceSel = continueManualPriceSel;
        this.entrustPrice = entrustPrice;
        this.frameEt = frameEt;
        this.haggleView = haggleView;
        this.itemPriceDescLl = itemPriceDescLl;
        this.ivHelp = ivHelp;
        this.ivPayWay = ivPayWay;
        this.ivPayWayFloor = ivPayWayFloor;
        this.ivPayWaySuperLong = ivPayWaySuperLong;
        this.ivPayWaySuperLongSecure = ivPayWaySuperLongSecure;
        this.ivRentLongWay = ivRentLongWay;
        this.linearMCTag = linearMCTag;
        this.linearNumber = linearNumber;
        this.llCombineSticker = llCombineSticker;
        this.llContinueChangeDesc = llContinueChangeDesc;
        this.llContinueDepositContent = llContinueDepositContent;
        this.llContinueDepositPrice = llContinueDepositPrice;
        this.llContinueDesc1 = llContinueDesc1;
        this.llContinueDesc2 = llContinueDesc2;
        this.llContinueLease = llContinueLease;
        this.llContinueLeaseContent = llContinueLeaseContent;
        this.llContinueLeaseMaxDay = llContinueLeaseMaxDay;
        this.llContinueLeaseMaxDayContent = llContinueLeaseMaxDayContent;
        this.llContinueLongPrice = llContinueLongPrice;
        this.llContinueManualPriceContent = llContinueManualPriceContent;
        this.llContinueSecureDeposit = llContinueSecureDeposit;
        this.llContinueShortPrice = llContinueShortPrice;
        this.llDepositFloor = llDepositFloor;
        this.llDepositSuperLong = llDepositSuperLong;
        this.llDepositSuperLongSecure = llDepositSuperLongSecure;
        this.llEntrust = llEntrust;
        this.llFloor = llFloor;
        this.llLongFloor = llLongFloor;
        this.llLongUpdate = llLongUpdate;
        this.llNormal = llNormal;
        this.llPayFee = llPayFee;
        this.llPayWay = llPayWay;
        this.llPayWayDesc = llPayWayDesc;
        this.llPayWayDescFloor = llPayWayDescFloor;
        this.llPayWayFloor = llPayWayFloor;
        this.llPayWaySuperLong = llPayWaySuperLong;
        this.llPayWaySuperLongSecure = llPayWaySuperLongSecure;
        this.llReRentWay = llReRentWay;
        this.llRentWay = llRentWay;
        this.llSecureDeposit = llSecureDeposit;
        this.llSuperLong = llSuperLong;
        this.llSuperLongPrice = llSuperLongPrice;
        this.llUpdate = llUpdate;
        this.llUpdateDay = llUpdateDay;
        this.llUpdateDeposit = llUpdateDeposit;
        this.menuLayout = menuLayout;
        this.normalRentMethodRL = normalRentMethodRL;
        // partUpdate receives the nested binding object built in bind, not the raw part_update
        // view.
        this.partUpdate = partUpdate;
        this.priceDescEt = priceDescEt;
        this.priceDescTv = priceDescTv;
        this.rentLongWay = rentLongWay;
        this.rentMethodTv = rentMethodTv;
        this.rentNormalWay = rentNormalWay;
        this.right = right;
        this.srLock = srLock;
        this.superLongRentMethodRL = superLongRentMethodRL;
        this.tvCombineSticker = tvCombineSticker;
        this.tvContinueDepositRenewal = tvContinueDepositRenewal;
        this.tvContinuePayWay = tvContinuePayWay;
        this.tvContinueSecureDeposit = tvContinueSecureDeposit;
        this.tvContinueSecurePayWay = tvContinueSecurePayWay;
        this.tvContinueSuperLongOrderDeposit = tvContinueSuperLongOrderDeposit;
        this.tvDiscountSelect = tvDiscountSelect;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvLock = tvLock;
        this.tvNumber = tvNumber;
        this.tvPayFee = tvPayFee;
        this.tvPayFeeDesc = tvPayFeeDesc;
        this.tvPayWay = tvPayWay;
        this.tvPayWayDefault = tvPayWayDefault;
        this.tvPayWayDefaultFloor = tvPayWayDefaultFloor;
        this.tvPayWayDesc1 = tvPayWayDesc1;
        this.tvPayWayDesc1Floor = tvPayWayDesc1Floor;
        this.tvPayWayDesc2 = tvPayWayDesc2;
        this.tvPayWayDesc2Floor = tvPayWayDesc2Floor;
        this.tvPayWayDescHint = tvPayWayDescHint;
        this.tvPayWayDescHintFloor = tvPayWayDescHintFloor;
        this.tvPayWayFloor = tvPayWayFloor;
        this.tvPayWayRenewal = tvPayWayRenewal;
        this.tvPayWayRenewalFloor = tvPayWayRenewalFloor;
        this.tvPayWaySuperLong = tvPayWaySuperLong;
        this.tvPayWaySuperLongSecure = tvPayWaySuperLongSecure;
        this.tvReRentWayTag = tvReRentWayTag;
        this.tvReRentWayTitle = tvReRentWayTitle;
        this.tvRentLong = tvRentLong;
        this.tvSecureDeposit = tvSecureDeposit;
        this.tvSecureDepositSelect = tvSecureDepositSelect;
        this.tvSuperDays = tvSuperDays;
        this.tvSuperDeposit = tvSuperDeposit;
        this.tvSuperPriceHint = tvSuperPriceHint;
        this.tvTemplate = tvTemplate;
        this.tvUpdateSuperLongOrderDeposit = tvUpdateSuperLongOrderDeposit;
        this.updateDaySelect1 = updateDaySelect1;
        this.updateDaySelect2 = updateDaySelect2;
        // The two stubs are stored last, matching their place as the final two arguments in bind's
        // constructor call.
        this.vsPreDepositStub = vsPreDepositStub;
        this.vsPrePriceStub = vsPrePriceStub;
    }

    /**
     * Overrides ViewBinding.getRoot with a covariant SimpleRoundLayout return type. Callers get
     * the root without a cast, for example to add it to a ViewGroup or pass it to setContentView.
     */
    @NonNull
    @Override
    public cn.fenreria.view.SimpleRoundLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates with no parent, so the root element's layout_width and layout_height produce no
     * LayoutParams. The view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ItemRentDecorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always tells the inflater not to attach and adds the root by hand afterwards. This way root
     * is the layout's own top view rather than the parent, which is the object bind needs to cast
     * to SimpleRoundLayout.
     */
    @NonNull
    public static ItemRentDecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent even though attaching is off lets the inflater build LayoutParams of the
        // parent's type from the root element's size attributes. With a null parent those
        // attributes are dropped.
        @NonNull View root = inflater.inflate(R.layout.item_rent_decoration, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly. When attachToParent is false, a null parent is accepted and only affects the
        // LayoutParams, as noted above.
        if (attachToParent) {
            // addView with no index appends the root after parent's existing children.
            parent.addView(root);
        }
        // bind runs after the optional attach, so if bind throws, the root has already been added
        // to parent by that point.
        return bind(root);
    }
    /**
     * Builds the binding from a tree that has already been inflated, whether by inflate above or
     * elsewhere. Each id is looked up in a fixed order, and the results reach the constructor only
     * after the last lookup succeeds. rootView must be a SimpleRoundLayout for the final cast.
     */
    @NonNull
    public static ItemRentDecorationBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one ends the lookup.
        int id;
// The labeled block lets any failed lookup jump past the return straight to the error code below.
// Because id is assigned before each lookup, it still holds the unfound id after a break. Java
// keeps labels in their own namespace, so the String variable named missingId further down does
// not clash with this label.
missingId: {
        // The order of lookups decides which id gets reported. If both LLContinuePriceSel and
        // content were absent, only LLContinuePriceSel would appear in the exception message.
        id = R.id.LLContinuePriceSel;
        // findChildViewById searches the views below rootView and does not match rootView itself.
        // Its generic result is cast to the declared local type, so a view of another class under
        // this id raises ClassCastException at this assignment instead of yielding null.
        @Nullable LinearLayout LLContinuePriceSel = ViewBindings.findChildViewById(rootView, id);
        // A null result means no descendant carries this id. The break leaves id equal to
        // R.id.LLContinuePriceSel, which the error code then turns into a name.
        if (LLContinuePriceSel == null) {
            break missingId;
        }

        id = R.id.content;
        @Nullable LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            break missingId;
        }

        id = R.id.continueLeaseCheckbox;
        @Nullable Switch continueLeaseCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (continueLeaseCheckbox == null) {
            break missingId;
        }

        id = R.id.continueLeaseCloseTips;
        @Nullable TextView continueLeaseCloseTips = ViewBindings.findChildViewById(rootView, id);
        if (continueLeaseCloseTips == null) {
            break missingId;
        }

        id = R.id.continueLeaseDaySelsect1;
        @Nullable RadioButton continueLeaseDaySelsect1 = ViewBindings.findChildViewById(rootView, id);
        if (continueLeaseDaySelsect1 == null) {
            break missingId;
        }

        id = R.id.continueLeaseDaySelsect2;
        @Nullable RadioButton continueLeaseDaySelsect2 = ViewBindings.findChildViewById(rootView, id);
        if (continueLeaseDaySelsect2 == null) {
            break missingId;
        }

        id = R.id.continueLeaseTitle;
        @Nullable TextView continueLeaseTitle = ViewBindings.findChildViewById(rootView, id);
        if (continueLeaseTitle == null) {
            break missingId;
        }

        id = R.id.continueLowPriceSel;
        @Nullable TextView continueLowPriceSel = ViewBindings.findChildViewById(rootView, id);
        if (continueLowPriceSel == null) {
            break missingId;
        }

        id = R.id.continueManualPriceSel;
        @Nullable TextView continueManualPriceSel = ViewBindings.findChildViewById(rootView, id);
        if (continueManualPriceSel == null) {
            break missingId;
        }

        id = R.id.entrustPrice;
        @Nullable TextView entrustPrice = ViewBindings.findChildViewById(rootView, id);
        if (entrustPrice == null) {
            break missingId;
        }

        // The id frame_et is read into frameEt. The same underscore-to-camel mapping applies to
        // item_price_desc_ll, linear_number, ll_entrust, ll_long_update, ll_update, ll_update_day,
        // menu_layout, part_update, price_desc_et, price_desc_tv, tv_number and
        // update_day_select1/2.
        id = R.id.frame_et;
        @Nullable LinearLayout frameEt = ViewBindings.findChildViewById(rootView, id);
        if (frameEt == null) {
            break missingId;
        }

        id = R.id.haggleView;
        @Nullable TextView haggleView = ViewBindings.findChildViewById(rootView, id);
        if (haggleView == null) {
            break missingId;
        }

        id = R.id.item_price_desc_ll;
        @Nullable LinearLayout itemPriceDescLl = ViewBindings.findChildViewById(rootView, id);
        if (itemPriceDescLl == null) {
            break missingId;
        }

        // ivHelp is read into a TextView local, so the layout must place a TextView, or a subclass
        // such as Button, at this id for the implicit cast to succeed.
        id = R.id.ivHelp;
        @Nullable TextView ivHelp = ViewBindings.findChildViewById(rootView, id);
        if (ivHelp == null) {
            break missingId;
        }

        id = R.id.ivPayWay;
        @Nullable ImageView ivPayWay = ViewBindings.findChildViewById(rootView, id);
        if (ivPayWay == null) {
            break missingId;
        }

        id = R.id.ivPayWayFloor;
        @Nullable ImageView ivPayWayFloor = ViewBindings.findChildViewById(rootView, id);
        if (ivPayWayFloor == null) {
            break missingId;
        }

        id = R.id.ivPayWaySuperLong;
        @Nullable ImageView ivPayWaySuperLong = ViewBindings.findChildViewById(rootView, id);
        if (ivPayWaySuperLong == null) {
            break missingId;
        }

        id = R.id.ivPayWaySuperLongSecure;
        @Nullable ImageView ivPayWaySuperLongSecure = ViewBindings.findChildViewById(rootView, id);
        if (ivPayWaySuperLongSecure == null) {
            break missingId;
        }

        id = R.id.ivRentLongWay;
        @Nullable ImageView ivRentLongWay = ViewBindings.findChildViewById(rootView, id);
        if (ivRentLongWay == null) {
            break missingId;
        }

        id = R.id.linearMCTag;
        @Nullable LinearLayout linearMCTag = ViewBindings.findChildViewById(rootView, id);
        if (linearMCTag == null) {
            break missingId;
        }

        id = R.id.linear_number;
        @Nullable LinearLayout linearNumber = ViewBindings.findChildViewById(rootView, id);
        if (linearNumber == null) {
            break missingId;
        }

        id = R.id.llCombineSticker;
        @Nullable LinearLayout llCombineSticker = ViewBindings.findChildViewById(rootView, id);
        if (llCombineSticker == null) {
            break missingId;
        }

        id = R.id.llContinueChangeDesc;
        @Nullable TextView llContinueChangeDesc = ViewBindings.findChildViewById(rootView, id);
        if (llContinueChangeDesc == null) {
            break missingId;
        }

        id = R.id.llContinueDepositContent;
        @Nullable LinearLayout llContinueDepositContent = ViewBindings.findChildViewById(rootView, id);
        if (llContinueDepositContent == null) {
            break missingId;
        }

        // PriceItemView lookups work the same way as the platform ones. The generic result is cast
        // to the custom class, so the view at this id must be a PriceItemView or a subclass of it.
        id = R.id.llContinueDepositPrice;
        @Nullable PriceItemView llContinueDepositPrice = ViewBindings.findChildViewById(rootView, id);
        if (llContinueDepositPrice == null) {
            break missingId;
        }

        id = R.id.llContinueDesc1;
        @Nullable LinearLayout llContinueDesc1 = ViewBindings.findChildViewById(rootView, id);
        if (llContinueDesc1 == null) {
            break missingId;
        }

        id = R.id.llContinueDesc2;
        @Nullable TextView llContinueDesc2 = ViewBindings.findChildViewById(rootView, id);
        if (llContinueDesc2 == null) {
            break missingId;
        }

        id = R.id.llContinueLease;
        @Nullable LinearLayout llContinueLease = ViewBindings.findChildViewById(rootView, id);
        if (llContinueLease == null) {
            break missingId;
        }

        id = R.id.llContinueLeaseContent;
        @Nullable LinearLayout llContinueLeaseContent = ViewBindings.findChildViewById(rootView, id);
        if (llContinueLeaseContent == null) {
            break missingId;
        }

        id = R.id.llContinueLeaseMaxDay;
        @Nullable PriceItemView llContinueLeaseMaxDay = ViewBindings.findChildViewById(rootView, id);
        if (llContinueLeaseMaxDay == null) {
            break missingId;
        }

        id = R.id.llContinueLeaseMaxDayContent;
        @Nullable LinearLayout llContinueLeaseMaxDayContent = ViewBindings.findChildViewById(rootView, id);
        if (llContinueLeaseMaxDayContent == null) {
            break missingId;
        }

        id = R.id.llContinueLongPrice;
        @Nullable PriceItemView llContinueLongPrice = ViewBindings.findChildViewById(rootView, id);
        if (llContinueLongPrice == null) {
            break missingId;
        }

        id = R.id.llContinueManualPriceContent;
        @Nullable LinearLayout llContinueManualPriceContent = ViewBindings.findChildViewById(rootView, id);
        if (llContinueManualPriceContent == null) {
            break missingId;
        }

        // If more than one descendant carried the same id, only the first one the search reaches
        // would be stored. Any others would stay unreachable through this binding.
        id = R.id.llContinueSecureDeposit;
        @Nullable LinearLayout llContinueSecureDeposit = ViewBindings.findChildViewById(rootView, id);
        if (llContinueSecureDeposit == null) {
            break missingId;
        }

        id = R.id.llContinueShortPrice;
        @Nullable PriceItemView llContinueShortPrice = ViewBindings.findChildViewById(rootView, id);
        if (llContinueShortPrice == null) {
            break missingId;
        }

        id = R.id.llDepositFloor;
        @Nullable PriceItemView llDepositFloor = ViewBindings.findChildViewById(rootView, id);
        if (llDepositFloor == null) {
            break missingId;
        }

        id = R.id.llDepositSuperLong;
        @Nullable PriceItemView llDepositSuperLong = ViewBindings.findChildViewById(rootView, id);
        if (llDepositSuperLong == null) {
            break missingId;
        }

        id = R.id.llDepositSuperLongSecure;
        @Nullable LinearLayout llDepositSuperLongSecure = ViewBindings.findChildViewById(rootView, id);
        if (llDepositSuperLongSecure == null) {
            break missingId;
        }

        id = R.id.ll_entrust;
        @Nullable LinearLayout llEntrust = ViewBindings.findChildViewById(rootView, id);
        if (llEntrust == null) {
            break missingId;
        }

        id = R.id.llFloor;
        @Nullable PriceItemView llFloor = ViewBindings.findChildViewById(rootView, id);
        if (llFloor == null) {
            break missingId;
        }

        id = R.id.llLongFloor;
        @Nullable PriceItemView llLongFloor = ViewBindings.findChildViewById(rootView, id);
        if (llLongFloor == null) {
            break missingId;
        }

        id = R.id.ll_long_update;
        @Nullable PriceItemView llLongUpdate = ViewBindings.findChildViewById(rootView, id);
        if (llLongUpdate == null) {
            break missingId;
        }

        id = R.id.llNormal;
        @Nullable LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
        if (llNormal == null) {
            break missingId;
        }

        id = R.id.llPayFee;
        @Nullable LinearLayout llPayFee = ViewBindings.findChildViewById(rootView, id);
        if (llPayFee == null) {
            break missingId;
        }

        id = R.id.llPayWay;
        @Nullable RelativeLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
        if (llPayWay == null) {
            break missingId;
        }

        id = R.id.llPayWayDesc;
        @Nullable LinearLayout llPayWayDesc = ViewBindings.findChildViewById(rootView, id);
        if (llPayWayDesc == null) {
            break missingId;
        }

        id = R.id.llPayWayDescFloor;
        @Nullable LinearLayout llPayWayDescFloor = ViewBindings.findChildViewById(rootView, id);
        if (llPayWayDescFloor == null) {
            break missingId;
        }

        id = R.id.llPayWayFloor;
        @Nullable RelativeLayout llPayWayFloor = ViewBindings.findChildViewById(rootView, id);
        if (llPayWayFloor == null) {
            break missingId;
        }

        id = R.id.llPayWaySuperLong;
        @Nullable RelativeLayout llPayWaySuperLong = ViewBindings.findChildViewById(rootView, id);
        if (llPayWaySuperLong == null) {
            break missingId;
        }

        id = R.id.llPayWaySuperLongSecure;
        @Nullable RelativeLayout llPayWaySuperLongSecure = ViewBindings.findChildViewById(rootView, id);
        if (llPayWaySuperLongSecure == null) {
            break missingId;
        }

        id = R.id.llReRentWay;
        @Nullable ConstraintLayout llReRentWay = ViewBindings.findChildViewById(rootView, id);
        if (llReRentWay == null) {
            break missingId;
        }

        // Read as an androidx ConstraintLayout. A platform layout class at this id would pass the
        // null check but fail the cast at this assignment.
        id = R.id.llRentWay;
        @Nullable ConstraintLayout llRentWay = ViewBindings.findChildViewById(rootView, id);
        if (llRentWay == null) {
            break missingId;
        }

        id = R.id.llSecureDeposit;
        @Nullable LinearLayout llSecureDeposit = ViewBindings.findChildViewById(rootView, id);
        if (llSecureDeposit == null) {
            break missingId;
        }

        id = R.id.llSuperLong;
        @Nullable LinearLayout llSuperLong = ViewBindings.findChildViewById(rootView, id);
        if (llSuperLong == null) {
            break missingId;
        }

        id = R.id.llSuperLongPrice;
        @Nullable PriceItemView llSuperLongPrice = ViewBindings.findChildViewById(rootView, id);
        if (llSuperLongPrice == null) {
            break missingId;
        }

        id = R.id.ll_update;
        @Nullable PriceItemView llUpdate = ViewBindings.findChildViewById(rootView, id);
        if (llUpdate == null) {
            break missingId;
        }

        id = R.id.ll_update_day;
        @Nullable PriceItemView llUpdateDay = ViewBindings.findChildViewById(rootView, id);
        if (llUpdateDay == null) {
            break missingId;
        }

        id = R.id.llUpdateDeposit;
        @Nullable PriceItemView llUpdateDeposit = ViewBindings.findChildViewById(rootView, id);
        if (llUpdateDeposit == null) {
            break missingId;
        }

        // The library view is required exactly like the platform ones. If menu_layout is absent,
        // the break sends control to the error path with id set to R.id.menu_layout.
        id = R.id.menu_layout;
        @Nullable EasySwipeMenuLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
        if (menuLayout == null) {
            break missingId;
        }

        id = R.id.normalRentMethodRL;
        @Nullable RelativeLayout normalRentMethodRL = ViewBindings.findChildViewById(rootView, id);
        if (normalRentMethodRL == null) {
            break missingId;
        }

        // Looked up as a plain View, because only the nested binding needs its concrete type. Its
        // presence is checked here, before PartUpdatePriceBinding.bind is called on it.
        id = R.id.part_update;
        @Nullable View partUpdate = ViewBindings.findChildViewById(rootView, id);
        if (partUpdate == null) {
            break missingId;
        }

        // The nested bind runs in the middle of the sequence. Any exception it throws propagates
        // from this line, before the ids that follow part_update are checked. The local's
        // dollar-sign name keeps it apart from the View local partUpdate above.
        @NonNull PartUpdatePriceBinding partUpdate$binding = PartUpdatePriceBinding.bind(partUpdate);

        // price_desc_et must be an EditText or a subclass. A plain TextView at this id would pass
        // the null check but fail the implicit cast.
        id = R.id.price_desc_et;
        @Nullable EditText priceDescEt = ViewBindings.findChildViewById(rootView, id);
        if (priceDescEt == null) {
            break missingId;
        }

        id = R.id.price_desc_tv;
        @Nullable TextView priceDescTv = ViewBindings.findChildViewById(rootView, id);
        if (priceDescTv == null) {
            break missingId;
        }

        id = R.id.rentLongWay;
        @Nullable TextView rentLongWay = ViewBindings.findChildViewById(rootView, id);
        if (rentLongWay == null) {
            break missingId;
        }

        id = R.id.rentMethodTv;
        @Nullable TextView rentMethodTv = ViewBindings.findChildViewById(rootView, id);
        if (rentMethodTv == null) {
            break missingId;
        }

        id = R.id.rentNormalWay;
        @Nullable TextView rentNormalWay = ViewBindings.findChildViewById(rootView, id);
        if (rentNormalWay == null) {
            break missingId;
        }

        id = R.id.right;
        @Nullable RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
        if (right == null) {
            break missingId;
        }

        // Found as a descendant, not as the root, even though both are SimpleRoundLayout
        // instances, because findChildViewById skips rootView itself.
        id = R.id.srLock;
        @Nullable SimpleRoundLayout srLock = ViewBindings.findChildViewById(rootView, id);
        if (srLock == null) {
            break missingId;
        }

        id = R.id.superLongRentMethodRL;
        @Nullable RelativeLayout superLongRentMethodRL = ViewBindings.findChildViewById(rootView, id);
        if (superLongRentMethodRL == null) {
            break missingId;
        }

        id = R.id.tvCombineSticker;
        @Nullable TextView tvCombineSticker = ViewBindings.findChildViewById(rootView, id);
        if (tvCombineSticker == null) {
            break missingId;
        }

        id = R.id.tvContinueDepositRenewal;
        @Nullable TextView tvContinueDepositRenewal = ViewBindings.findChildViewById(rootView, id);
        if (tvContinueDepositRenewal == null) {
            break missingId;
        }

        id = R.id.tvContinuePayWay;
        @Nullable TextView tvContinuePayWay = ViewBindings.findChildViewById(rootView, id);
        if (tvContinuePayWay == null) {
            break missingId;
        }

        id = R.id.tvContinueSecureDeposit;
        @Nullable TextView tvContinueSecureDeposit = ViewBindings.findChildViewById(rootView, id);
        if (tvContinueSecureDeposit == null) {
            break missingId;
        }

        id = R.id.tvContinueSecurePayWay;
        @Nullable TextView tvContinueSecurePayWay = ViewBindings.findChildViewById(rootView, id);
        if (tvContinueSecurePayWay == null) {
            break missingId;
        }

        id = R.id.tvContinueSuperLongOrderDeposit;
        @Nullable TextView tvContinueSuperLongOrderDeposit = ViewBindings.findChildViewById(rootView, id);
        if (tvContinueSuperLongOrderDeposit == null) {
            break missingId;
        }

        id = R.id.tvDiscountSelect;
        @Nullable TextView tvDiscountSelect = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscountSelect == null) {
            break missingId;
        }

        id = R.id.tvDiscountTitle;
        @Nullable TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscountTitle == null) {
            break missingId;
        }

        id = R.id.tvLock;
        @Nullable TextView tvLock = ViewBindings.findChildViewById(rootView, id);
        if (tvLock == null) {
            break missingId;
        }

        id = R.id.tv_number;
        @Nullable TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvNumber == null) {
            break missingId;
        }

        id = R.id.tvPayFee;
        @Nullable TextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
        if (tvPayFee == null) {
            break missingId;
        }

        id = R.id.tvPayFeeDesc;
        @Nullable TextView tvPayFeeDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvPayFeeDesc == null) {
            break missingId;
        }

        id = R.id.tvPayWay;
        @Nullable TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWay == null) {
            break missingId;
        }

        id = R.id.tvPayWayDefault;
        @Nullable TextView tvPayWayDefault = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayDefault == null) {
            break missingId;
        }

        id = R.id.tvPayWayDefaultFloor;
        @Nullable TextView tvPayWayDefaultFloor = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayDefaultFloor == null) {
            break missingId;
        }

        id = R.id.tvPayWayDesc1;
        @Nullable TextView tvPayWayDesc1 = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayDesc1 == null) {
            break missingId;
        }

        id = R.id.tvPayWayDesc1Floor;
        @Nullable TextView tvPayWayDesc1Floor = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayDesc1Floor == null) {
            break missingId;
        }

        id = R.id.tvPayWayDesc2;
        @Nullable TextView tvPayWayDesc2 = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayDesc2 == null) {
            break missingId;
        }

        id = R.id.tvPayWayDesc2Floor;
        @Nullable TextView tvPayWayDesc2Floor = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayDesc2Floor == null) {
            break missingId;
        }

        id = R.id.tvPayWayDescHint;
        @Nullable TextView tvPayWayDescHint = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayDescHint == null) {
            break missingId;
        }

        id = R.id.tvPayWayDescHintFloor;
        @Nullable TextView tvPayWayDescHintFloor = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayDescHintFloor == null) {
            break missingId;
        }

        id = R.id.tvPayWayFloor;
        @Nullable TextView tvPayWayFloor = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayFloor == null) {
            break missingId;
        }

        id = R.id.tvPayWayRenewal;
        @Nullable TextView tvPayWayRenewal = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayRenewal == null) {
            break missingId;
        }

        id = R.id.tvPayWayRenewalFloor;
        @Nullable TextView tvPayWayRenewalFloor = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWayRenewalFloor == null) {
            break missingId;
        }

        id = R.id.tvPayWaySuperLong;
        @Nullable TextView tvPayWaySuperLong = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWaySuperLong == null) {
            break missingId;
        }

        id = R.id.tvPayWaySuperLongSecure;
        @Nullable TextView tvPayWaySuperLongSecure = ViewBindings.findChildViewById(rootView, id);
        if (tvPayWaySuperLongSecure == null) {
            break missingId;
        }

        id = R.id.tvReRentWayTag;
        @Nullable TextView tvReRentWayTag = ViewBindings.findChildViewById(rootView, id);
        if (tvReRentWayTag == null) {
            break missingId;
        }

        id = R.id.tvReRentWayTitle;
        @Nullable TextView tvReRentWayTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvReRentWayTitle == null) {
            break missingId;
        }

        id = R.id.tvRentLong;
        @Nullable TextView tvRentLong = ViewBindings.findChildViewById(rootView, id);
        if (tvRentLong == null) {
            break missingId;
        }

        id = R.id.tvSecureDeposit;
        @Nullable TextView tvSecureDeposit = ViewBindings.findChildViewById(rootView, id);
        if (tvSecureDeposit == null) {
            break missingId;
        }

        id = R.id.tvSecureDepositSelect;
        @Nullable TextView tvSecureDepositSelect = ViewBindings.findChildViewById(rootView, id);
        if (tvSecureDepositSelect == null) {
            break missingId;
        }

        id = R.id.tvSuperDays;
        @Nullable TextView tvSuperDays = ViewBindings.findChildViewById(rootView, id);
        if (tvSuperDays == null) {
            break missingId;
        }

        id = R.id.tvSuperDeposit;
        @Nullable TextView tvSuperDeposit = ViewBindings.findChildViewById(rootView, id);
        if (tvSuperDeposit == null) {
            break missingId;
        }

        id = R.id.tvSuperPriceHint;
        @Nullable TextView tvSuperPriceHint = ViewBindings.findChildViewById(rootView, id);
        if (tvSuperPriceHint == null) {
            break missingId;
        }

        id = R.id.tvTemplate;
        @Nullable TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
        if (tvTemplate == null) {
            break missingId;
        }

        id = R.id.tvUpdateSuperLongOrderDeposit;
        @Nullable TextView tvUpdateSuperLongOrderDeposit = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateSuperLongOrderDeposit == null) {
            break missingId;
        }

        // update_day_select1 and update_day_select2 are looked up one after the other. If both
        // were missing, the message would name only update_day_select1.
        id = R.id.update_day_select1;
        @Nullable RadioButton updateDaySelect1 = ViewBindings.findChildViewById(rootView, id);
        if (updateDaySelect1 == null) {
            break missingId;
        }

        id = R.id.update_day_select2;
        @Nullable RadioButton updateDaySelect2 = ViewBindings.findChildViewById(rootView, id);
        if (updateDaySelect2 == null) {
            break missingId;
        }

        // After a stub has been inflated, there is no longer a ViewStub at this id. Binding such a
        // tree fails here, either with a null result or with a failed cast if the inflated view
        // took this id.
        id = R.id.vsPreDepositStub;
        @Nullable ViewStub vsPreDepositStub = ViewBindings.findChildViewById(rootView, id);
        if (vsPreDepositStub == null) {
            break missingId;
        }

        // The last lookup. Once it passes, every local above is non-null, and execution falls
        // through to the constructor call instead of the error code.
        id = R.id.vsPrePriceStub;
        @Nullable ViewStub vsPrePriceStub = ViewBindings.findChildViewById(rootView, id);
        if (vsPrePriceStub == null) {
            break missingId;
        }

        // The cast to SimpleRoundLayout happens only here, after every lookup. A root of another
        // class therefore goes through the full search before ClassCastException is raised. The
        // arguments are positional and must stay in the constructor's parameter order.
        return new ItemRentDecorationBinding((SimpleRoundLayout) rootView, LLContinuePriceSel, content,
            continueLeaseCheckbox, continueLeaseCloseTips, continueLeaseDaySelsect1, continueLeaseDaySelsect2,
            continueLeaseTitle, continueLowPriceSel, continueManualPriceSel, entrustPrice, frameEt, haggleView,
            itemPriceDescLl, ivHelp, ivPayWay, ivPayWayFloor, ivPayWaySuperLong, ivPayWaySuperLongSecure,
            ivRentLongWay, linearMCTag, linearNumber, llCombineSticker, llContinueChangeDesc,
            llContinueDepositContent, llContinueDepositPrice, llContinueDesc1, llContinueDesc2, llContinueLease,
            llContinueLeaseContent, llContinueLeaseMaxDay, llContinueLeaseMaxDayContent, llContinueLongPrice,
            llContinueManualPriceContent, llContinueSecureDeposit, llContinueShortPrice, llDepositFloor,
            llDepositSuperLong, llDepositSuperLongSecure, llEntrust, llFloor, llLongFloor, llLongUpdate, llNormal,
            llPayFee, llPayWay, llPayWayDesc, llPayWayDescFloor, llPayWayFloor, llPayWaySuperLong,
            llPayWaySuperLongSecure, llReRentWay, llRentWay, llSecureDeposit, llSuperLong, llSuperLongPrice, llUpdate,
            llUpdateDay, llUpdateDeposit, menuLayout, normalRentMethodRL, partUpdate$binding, priceDescEt, priceDescTv,
            rentLongWay, rentMethodTv, rentNormalWay, right, srLock, superLongRentMethodRL, tvCombineSticker,
            tvContinueDepositRenewal, tvContinuePayWay, tvContinueSecureDeposit, tvContinueSecurePayWay,
            tvContinueSuperLongOrderDeposit, tvDiscountSelect, tvDiscountTitle, tvLock, tvNumber, tvPayFee,
            tvPayFeeDesc, tvPayWay, tvPayWayDefault, tvPayWayDefaultFloor, tvPayWayDesc1, tvPayWayDesc1Floor,
            tvPayWayDesc2, tvPayWayDesc2Floor, tvPayWayDescHint, tvPayWayDescHintFloor, tvPayWayFloor,
            tvPayWayRenewal, tvPayWayRenewalFloor, tvPayWaySuperLong, tvPayWaySuperLongSecure, tvReRentWayTag,
            tvReRentWayTitle, tvRentLong, tvSecureDeposit, tvSecureDepositSelect, tvSuperDays, tvSuperDeposit,
            tvSuperPriceHint, tvTemplate, tvUpdateSuperLongOrderDeposit, updateDaySelect1, updateDaySelect2,
            vsPreDepositStub, vsPrePriceStub);
        }
        // Reached only through a break, with id holding the id that failed. getResourceName turns
        // it into a full name of the form package:type/entry. For example, a missing content view
        // yields a name ending in :id/content.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers of bind and both inflate
        // overloads never receive a partly filled binding. The message is the fixed prefix
        // followed by the resource name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
