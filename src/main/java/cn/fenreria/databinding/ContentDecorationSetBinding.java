/*
 * Holds typed references to the views of the content_decoration_set layout, so callers can read
 * and set its edit texts, radio buttons, switches and containers without repeated lookups. Both
 * inflate overloads build the view tree from R.layout.content_decoration_set and hand it to bind.
 * bind finds each required child by ID in a fixed order. It then either constructs the binding
 * with all of them or throws, naming the first ID it could not find. The root must be a
 * LinearLayout, and getRoot returns that same root object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so every instance comes from bind, directly or through inflate, and therefore has every
 * field set.
 */
public final class ContentDecorationSetBinding implements ViewBinding {
    /**
     * The layout root exactly as passed to bind, kept private and exposed only through getRoot
     * with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below points at the descendant with the matching R.id, found once by bind.
     * None of them is null, because bind throws instead of building a binding with a missing view.
     */
    @NonNull
    public final EditText et60Days;

    @NonNull
    public final EditText et8Days;

    @NonNull
    public final EditText etAutoDepositPrice;

    @NonNull
    public final EditText etAutoDepositPrice1;

    @NonNull
    public final EditText etAutoLongPrice;

    @NonNull
    public final EditText etContinueLongPrice;

    @NonNull
    public final EditText etDefaultDays;

    @NonNull
    public final LinearLayout llAutoDepositPrice;

    @NonNull
    public final LinearLayout llAutoLongPrice;

    @NonNull
    public final LinearLayout llContinueContent;

    @NonNull
    public final LinearLayout llDefaultDays;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RadioButton rb6Discount;

    @NonNull
    public final RadioButton rb7Discount;

    @NonNull
    public final RadioButton rb8Discount;

    @NonNull
    public final RadioButton rb9Discount;

    @NonNull
    public final RadioButton rbContinueDayLow;

    @NonNull
    public final RadioButton rbContinueDayManual;

    @NonNull
    public final RadioButton rbDepositCompensate;

    @NonNull
    public final RadioButton rbManualCompensate;

    @NonNull
    public final RadioButton rbNormalCompensate;

    @NonNull
    public final Switch swAutoDepositPrice;

    @NonNull
    public final Switch swAutoLongPrice;

    @NonNull
    public final Switch swContinue;

    @NonNull
    public final TextView tvAutoDepositPrice;

    @NonNull
    public final TextView tvAutoDepositPrice1;

    @NonNull
    public final TextView tvDaysCancel;

    /**
     * Only stores references; all lookup and checking happen in bind before this runs. The
     * argument order here must match the call at the end of bind, since many arguments share a
     * type and a swap would still compile.
     */
    private ContentDecorationSetBinding(@NonNull LinearLayout rootView, @NonNull EditText et60Days,
            @NonNull EditText et8Days, @NonNull EditText etAutoDepositPrice,
            @NonNull EditText etAutoDepositPrice1, @NonNull EditText etAutoLongPrice,
            @NonNull EditText etContinueLongPrice, @NonNull EditText etDefaultDays,
            @NonNull LinearLayout llAutoDepositPrice, @NonNull LinearLayout llAutoLongPrice,
            @NonNull LinearLayout llContinueContent, @NonNull LinearLayout llDefaultDays,
            @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton rb6Discount,
            @NonNull RadioButton rb7Discount, @NonNull RadioButton rb8Discount,
            @NonNull RadioButton rb9Discount, @NonNull RadioButton rbContinueDayLow,
            @NonNull RadioButton rbContinueDayManual, @NonNull RadioButton rbDepositCompensate,
            @NonNull RadioButton rbManualCompensate, @NonNull RadioButton rbNormalCompensate,
            @NonNull Switch swAutoDepositPrice, @NonNull Switch swAutoLongPrice,
            @NonNull Switch swContinue, @NonNull TextView tvAutoDepositPrice,
            @NonNull TextView tvAutoDepositPrice1, @NonNull TextView tvDaysCancel) {
        this.rootView = rootView;
        this.et60Days = et60Days;
        this.et8Days = et8Days;
        this.etAutoDepositPrice = etAutoDepositPrice;
        this.etAutoDepositPrice1 = etAutoDepositPrice1;
        this.etAutoLongPrice = etAutoLongPrice;
        this.etContinueLongPrice = etContinueLongPrice;
        this.etDefaultDays = etDefaultDays;
        this.llAutoDepositPrice = llAutoDepositPrice;
        this.llAutoLongPrice = llAutoLongPrice;
        this.llContinueContent = llContinueContent;
        this.llDefaultDays = llDefaultDays;
        this.nestedScrollView = nestedScrollView;
        this.rb6Discount = rb6Discount;
        this.rb7Discount = rb7Discount;
        this.rb8Discount = rb8Discount;
        this.rb9Discount = rb9Discount;
        this.rbContinueDayLow = rbContinueDayLow;
        this.rbContinueDayManual = rbContinueDayManual;
        this.rbDepositCompensate = rbDepositCompensate;
        this.rbManualCompensate = rbManualCompensate;
        this.rbNormalCompensate = rbNormalCompensate;
        this.swAutoDepositPrice = swAutoDepositPrice;
        this.swAutoLongPrice = swAutoLongPrice;
        this.swContinue = swContinue;
        this.tvAutoDepositPrice = tvAutoDepositPrice;
        this.tvAutoDepositPrice1 = tvAutoDepositPrice1;
        this.tvDaysCancel = tvDaysCancel;
    }

    /**
     * Returns the same root view bind received, typed as LinearLayout rather than the plain View
     * that ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout parameters are not
     * resolved against any container; use the three-argument form when a parent is known.
     */
    @NonNull
    public static ContentDecorationSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDecorationSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false so the returned View is the layout root itself rather
        // than parent. A non-null parent is still used to generate LayoutParams of the right type
        // for the root.
        View root = inflater.inflate(R.layout.content_decoration_set, parent, false);
        // Attaching is done by hand after inflating. parent must be non-null whenever
        // attachToParent is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Can wrap a tree inflated elsewhere, as long as its root is a LinearLayout that contains
     * every required ID among its descendants.
     */
    @NonNull
    public static ContentDecorationSetBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break out of the labeled block
        // the error message can name the lookup that failed.
        int id;
        // Each lookup either falls through to the next or breaks out to the throw below. The
        // return at the end of the block is reached only when all 27 lookups succeed.
        missingId: {
            id = R.id.et_60_days;
            // findChildViewById searches the root's children and their descendants and yields null
            // when none has this ID. Its generic result is cast at this assignment, so a view that
            // has the ID but is of another type fails with ClassCastException rather than the
            // missing-view error.
            EditText et60Days = ViewBindings.findChildViewById(rootView, id);
            if (et60Days == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are absent the message names the
            // earliest one. For example, with both et_8_days and tv_days_cancel gone, the break
            // happens here and id still equals R.id.et_8_days.
            id = R.id.et_8_days;
            EditText et8Days = ViewBindings.findChildViewById(rootView, id);
            if (et8Days == null) {
                break missingId;
            }

            id = R.id.et_auto_deposit_price;
            EditText etAutoDepositPrice = ViewBindings.findChildViewById(rootView, id);
            if (etAutoDepositPrice == null) {
                break missingId;
            }

            id = R.id.et_auto_deposit_price1;
            EditText etAutoDepositPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (etAutoDepositPrice1 == null) {
                break missingId;
            }

            id = R.id.et_auto_long_price;
            EditText etAutoLongPrice = ViewBindings.findChildViewById(rootView, id);
            if (etAutoLongPrice == null) {
                break missingId;
            }

            id = R.id.et_continue_long_price;
            EditText etContinueLongPrice = ViewBindings.findChildViewById(rootView, id);
            if (etContinueLongPrice == null) {
                break missingId;
            }

            id = R.id.et_default_days;
            EditText etDefaultDays = ViewBindings.findChildViewById(rootView, id);
            if (etDefaultDays == null) {
                break missingId;
            }

            id = R.id.ll_auto_deposit_price;
            LinearLayout llAutoDepositPrice = ViewBindings.findChildViewById(rootView, id);
            if (llAutoDepositPrice == null) {
                break missingId;
            }

            id = R.id.ll_auto_long_price;
            LinearLayout llAutoLongPrice = ViewBindings.findChildViewById(rootView, id);
            if (llAutoLongPrice == null) {
                break missingId;
            }

            id = R.id.ll_continue_content;
            LinearLayout llContinueContent = ViewBindings.findChildViewById(rootView, id);
            if (llContinueContent == null) {
                break missingId;
            }

            id = R.id.ll_default_days;
            LinearLayout llDefaultDays = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultDays == null) {
                break missingId;
            }

            // Every later lookup still starts from the root, so how deeply a widget is nested,
            // inside this scroll view or not, does not change how it is found.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rb_6_discount;
            RadioButton rb6Discount = ViewBindings.findChildViewById(rootView, id);
            if (rb6Discount == null) {
                break missingId;
            }

            id = R.id.rb_7_discount;
            RadioButton rb7Discount = ViewBindings.findChildViewById(rootView, id);
            if (rb7Discount == null) {
                break missingId;
            }

            id = R.id.rb_8_discount;
            RadioButton rb8Discount = ViewBindings.findChildViewById(rootView, id);
            if (rb8Discount == null) {
                break missingId;
            }

            id = R.id.rb_9_discount;
            RadioButton rb9Discount = ViewBindings.findChildViewById(rootView, id);
            if (rb9Discount == null) {
                break missingId;
            }

            id = R.id.rb_continue_day_low;
            RadioButton rbContinueDayLow = ViewBindings.findChildViewById(rootView, id);
            if (rbContinueDayLow == null) {
                break missingId;
            }

            id = R.id.rb_continue_day_manual;
            RadioButton rbContinueDayManual = ViewBindings.findChildViewById(rootView, id);
            if (rbContinueDayManual == null) {
                break missingId;
            }

            id = R.id.rb_deposit_compensate;
            RadioButton rbDepositCompensate = ViewBindings.findChildViewById(rootView, id);
            if (rbDepositCompensate == null) {
                break missingId;
            }

            id = R.id.rb_manual_compensate;
            RadioButton rbManualCompensate = ViewBindings.findChildViewById(rootView, id);
            if (rbManualCompensate == null) {
                break missingId;
            }

            id = R.id.rb_normal_compensate;
            RadioButton rbNormalCompensate = ViewBindings.findChildViewById(rootView, id);
            if (rbNormalCompensate == null) {
                break missingId;
            }

            id = R.id.sw_auto_deposit_price;
            Switch swAutoDepositPrice = ViewBindings.findChildViewById(rootView, id);
            if (swAutoDepositPrice == null) {
                break missingId;
            }

            id = R.id.sw_auto_long_price;
            Switch swAutoLongPrice = ViewBindings.findChildViewById(rootView, id);
            if (swAutoLongPrice == null) {
                break missingId;
            }

            id = R.id.sw_continue;
            Switch swContinue = ViewBindings.findChildViewById(rootView, id);
            if (swContinue == null) {
                break missingId;
            }

            id = R.id.tv_auto_deposit_price;
            TextView tvAutoDepositPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoDepositPrice == null) {
                break missingId;
            }

            id = R.id.tv_auto_deposit_price1;
            TextView tvAutoDepositPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoDepositPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_days_cancel;
            TextView tvDaysCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysCancel == null) {
                break missingId;
            }

            // The cast assumes the bound tree's root is a LinearLayout. Any other root type throws
            // ClassCastException here, after all child lookups have already passed.
            return new ContentDecorationSetBinding((LinearLayout) rootView, et60Days, et8Days,
                    etAutoDepositPrice, etAutoDepositPrice1, etAutoLongPrice, etContinueLongPrice,
                    etDefaultDays, llAutoDepositPrice, llAutoLongPrice, llContinueContent,
                    llDefaultDays, nestedScrollView, rb6Discount, rb7Discount, rb8Discount,
                    rb9Discount, rbContinueDayLow, rbContinueDayManual, rbDepositCompensate,
                    rbManualCompensate, rbNormalCompensate, swAutoDepositPrice, swAutoLongPrice,
                    swContinue, tvAutoDepositPrice, tvAutoDepositPrice1, tvDaysCancel);
        }
        // Reached only through a break, with id left at the lookup that failed. getResourceName
        // turns it into package:type/entry form, ending in id/et_8_days in the example above.
        // getResourceName itself throws Resources.NotFoundException for an ID these resources do
        // not know.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
