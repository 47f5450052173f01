/*
 * Binds the dialog_template6_password layout, a RelativeLayout root holding 33 typed child
 * references, among them ten TextViews num0View to num9View and six TextViews dialogPaymentOne to
 * dialogPaymentSix. The inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, then hand the root to bind. bind resolves each id in the order of the fields and
 * throws a NullPointerException naming the first missing one. The fields are final, so an instance
 * stays tied to the single view tree it was bound to. rootLayout is filled from the root itself
 * rather than looked up.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Generated ViewBinding implementation for R.layout.dialog_template6_password.
 */
public final class DialogTemplate6PasswordBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot as a RelativeLayout; the public rootLayout field holds
     * the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields are sorted by the name of their layout id, and that same order is used by
     * the constructor parameters, the assignments and the argument list in bind.
     */
    @NonNull
    public final RelativeLayout actualAmountLayout;

    @NonNull
    public final TextView actualAmountView;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final TextView balanceView;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final ImageView closeView;

    /**
     * Typed as FrameLayout, so the view with this id in the layout must be a FrameLayout or one of
     * its subclasses, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout delView;

    /**
     * The six dialogPayment TextViews come from snake_case ids such as dialog_payment_five, with
     * the field name converted to camelCase; searching the layout for the field name will not find
     * them.
     */
    @NonNull
    public final TextView dialogPaymentFive;

    @NonNull
    public final TextView dialogPaymentFour;

    @NonNull
    public final TextView dialogPaymentOne;

    /**
     * Bound from id dialog_payment_password_ll and typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout dialogPaymentPasswordLl;

    @NonNull
    public final TextView dialogPaymentSix;

    @NonNull
    public final TextView dialogPaymentThree;

    @NonNull
    public final TextView dialogPaymentTwo;

    /**
     * Typed as LinearLayout, so the view with this id must be a LinearLayout for bind to succeed.
     */
    @NonNull
    public final LinearLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * num0View through num9View are ten separate TextView fields with no array or list over them;
     * code that treats them as a group has to name each one.
     */
    @NonNull
    public final TextView num0View;

    @NonNull
    public final TextView num1View;

    @NonNull
    public final TextView num2View;

    @NonNull
    public final TextView num3View;

    @NonNull
    public final TextView num4View;

    @NonNull
    public final TextView num5View;

    @NonNull
    public final TextView num6View;

    @NonNull
    public final TextView num7View;

    @NonNull
    public final TextView num8View;

    @NonNull
    public final TextView num9View;

    @NonNull
    public final TextView quickPayView;

    @NonNull
    public final TextView rightText;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
     * object as the private rootView field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tipInputPayPwdView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView unitView;

    /**
     * Most of the 34 parameters share the TextView type, so a misordered argument in bind still
     * compiles but binds a field to the wrong view; any change here must be mirrored in the call
     * at the end of bind.
     */
    private DialogTemplate6PasswordBinding(@NonNull RelativeLayout rootView,
                                           @NonNull RelativeLayout actualAmountLayout,
                                           @NonNull TextView actualAmountView,
                                           @NonNull LinearLayout balanceLayout,
                                           @NonNull TextView balanceView,
                                           @NonNull RelativeLayout bodyLayout,
                                           @NonNull ImageView closeView,
                                           @NonNull FrameLayout delView,
                                           @NonNull TextView dialogPaymentFive,
                                           @NonNull TextView dialogPaymentFour,
                                           @NonNull TextView dialogPaymentOne,
                                           @NonNull LinearLayout dialogPaymentPasswordLl,
                                           @NonNull TextView dialogPaymentSix,
                                           @NonNull TextView dialogPaymentThree,
                                           @NonNull TextView dialogPaymentTwo,
                                           @NonNull LinearLayout frameLayout,
                                           @NonNull ImageView imageView,
                                           @NonNull TextView num0View,
                                           @NonNull TextView num1View,
                                           @NonNull TextView num2View,
                                           @NonNull TextView num3View,
                                           @NonNull TextView num4View,
                                           @NonNull TextView num5View,
                                           @NonNull TextView num6View,
                                           @NonNull TextView num7View,
                                           @NonNull TextView num8View,
                                           @NonNull TextView num9View,
                                           @NonNull TextView quickPayView,
                                           @NonNull TextView rightText,
                                           @NonNull RelativeLayout rootLayout,
                                           @NonNull TextView tipInputPayPwdView,
                                           @NonNull TextView tipText,
                                           @NonNull TextView titleView,
                                           @NonNull TextView unitView) {
        // Each parameter is stored in the field of the same name, with no checks; the non-null
        // guarantee comes entirely from bind.
        this.rootView = rootView;
        this.actualAmountLayout = actualAmountLayout;
        this.actualAmountView = actualAmountView;
        this.balanceLayout = balanceLayout;
        this.balanceView = balanceView;
        this.bodyLayout = bodyLayout;
        this.closeView = closeView;
        this.delView = delView;
        this.dialogPaymentFive = dialogPaymentFive;
        this.dialogPaymentFour = dialogPaymentFour;
        this.dialogPaymentOne = dialogPaymentOne;
        this.dialogPaymentPasswordLl = dialogPaymentPasswordLl;
        this.dialogPaymentSix = dialogPaymentSix;
        this.dialogPaymentThree = dialogPaymentThree;
        this.dialogPaymentTwo = dialogPaymentTwo;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.num0View = num0View;
        this.num1View = num1View;
        this.num2View = num2View;
        this.num3View = num3View;
        this.num4View = num4View;
        this.num5View = num5View;
        this.num6View = num6View;
        this.num7View = num7View;
        this.num8View = num8View;
        this.num9View = num9View;
        this.quickPayView = quickPayView;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
        this.tipInputPayPwdView = tipInputPayPwdView;
        this.tipText = tipText;
        this.titleView = titleView;
        this.unitView = unitView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the private root, which is the same object as the public rootLayout.
        return rootView;
    }

    @NonNull
    public static DialogTemplate6PasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; use the
        // three-argument overload when params from a parent are needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemplate6PasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root; when attachToParent is
        // true, addView attaches it afterwards, and bind receives the root in both cases.
        View root = inflater.inflate(R.layout.dialog_template6_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplate6PasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the id local is updated before each one; the first id
        // that findChildViewById cannot find below rootView ends bind with that id's resource name
        // in the message.
        id = R.id.actualAmountLayout;
        // findChildViewById is generic, so the declared type here is also a cast: a view with this
        // id that is not a RelativeLayout throws ClassCastException at this assignment.
        RelativeLayout actualAmountLayout = ViewBindings.findChildViewById(rootView, id);
        if (actualAmountLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.actualAmountLayout));
        }
        id = R.id.actualAmountView;
        TextView actualAmountView = ViewBindings.findChildViewById(rootView, id);
        if (actualAmountView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.actualAmountView));
        }
        id = R.id.balanceLayout;
        LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
        if (balanceLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.balanceLayout));
        }
        id = R.id.balanceView;
        TextView balanceView = ViewBindings.findChildViewById(rootView, id);
        if (balanceView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.balanceView));
        }
        id = R.id.bodyLayout;
        RelativeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
        if (bodyLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.bodyLayout));
        }
        id = R.id.closeView;
        ImageView closeView = ViewBindings.findChildViewById(rootView, id);
        if (closeView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.closeView));
        }
        id = R.id.delView;
        // The FrameLayout type on this local must match the field and the class used in the
        // layout; otherwise the assignment throws ClassCastException.
        FrameLayout delView = ViewBindings.findChildViewById(rootView, id);
        if (delView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.delView));
        }
        // Resource ids for the six dialogPayment fields use snake_case names, while the locals and
        // fields use camelCase; a missing view is reported under the snake_case resource name.
        id = R.id.dialog_payment_five;
        TextView dialogPaymentFive = ViewBindings.findChildViewById(rootView, id);
        if (dialogPaymentFive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dialog_payment_five));
        }
        id = R.id.dialog_payment_four;
        TextView dialogPaymentFour = ViewBindings.findChildViewById(rootView, id);
        if (dialogPaymentFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dialog_payment_four));
        }
        id = R.id.dialog_payment_one;
        TextView dialogPaymentOne = ViewBindings.findChildViewById(rootView, id);
        if (dialogPaymentOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dialog_payment_one));
        }
        id = R.id.dialog_payment_password_ll;
        LinearLayout dialogPaymentPasswordLl = ViewBindings.findChildViewById(rootView, id);
        if (dialogPaymentPasswordLl == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dialog_payment_password_ll));
        }
        id = R.id.dialog_payment_six;
        TextView dialogPaymentSix = ViewBindings.findChildViewById(rootView, id);
        if (dialogPaymentSix == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dialog_payment_six));
        }
        id = R.id.dialog_payment_three;
        TextView dialogPaymentThree = ViewBindings.findChildViewById(rootView, id);
        if (dialogPaymentThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dialog_payment_three));
        }
        id = R.id.dialog_payment_two;
        TextView dialogPaymentTwo = ViewBindings.findChildViewById(rootView, id);
        if (dialogPaymentTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dialog_payment_two));
        }
        id = R.id.frameLayout;
        // Declared as LinearLayout to match its field, so this lookup fails with
        // ClassCastException if the layout puts a view of another class under this id.
        LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.frameLayout));
        }
        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.imageView));
        }
        // The ten num views get one lookup each, from num0View to num9View; a missing digit view
        // stops bind at that digit, and the later ones are never checked.
        id = R.id.num0View;
        TextView num0View = ViewBindings.findChildViewById(rootView, id);
        if (num0View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num0View));
        }
        id = R.id.num1View;
        TextView num1View = ViewBindings.findChildViewById(rootView, id);
        if (num1View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num1View));
        }
        id = R.id.num2View;
        TextView num2View = ViewBindings.findChildViewById(rootView, id);
        if (num2View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num2View));
        }
        id = R.id.num3View;
        TextView num3View = ViewBindings.findChildViewById(rootView, id);
        if (num3View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num3View));
        }
        id = R.id.num4View;
        TextView num4View = ViewBindings.findChildViewById(rootView, id);
        if (num4View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num4View));
        }
        id = R.id.num5View;
        TextView num5View = ViewBindings.findChildViewById(rootView, id);
        if (num5View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num5View));
        }
        id = R.id.num6View;
        TextView num6View = ViewBindings.findChildViewById(rootView, id);
        if (num6View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num6View));
        }
        id = R.id.num7View;
        TextView num7View = ViewBindings.findChildViewById(rootView, id);
        if (num7View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num7View));
        }
        id = R.id.num8View;
        TextView num8View = ViewBindings.findChildViewById(rootView, id);
        if (num8View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num8View));
        }
        id = R.id.num9View;
        TextView num9View = ViewBindings.findChildViewById(rootView, id);
        if (num9View == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.num9View));
        }
        id = R.id.quickPayView;
        TextView quickPayView = ViewBindings.findChildViewById(rootView, id);
        if (quickPayView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.quickPayView));
        }
        id = R.id.rightText;
        TextView rightText = ViewBindings.findChildViewById(rootView, id);
        if (rightText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.rightText));
        }
        // No lookup is done for rootLayout: it is the root cast to RelativeLayout, and the cast
        // runs here, before the remaining lookups, so a root of another type throws
        // ClassCastException without checking tipInputPayPwdView, tipText, titleView or unitView.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // The remaining four lookups follow the same pattern; each throws with its own resource
        // name if missing.
        id = R.id.tipInputPayPwdView;
        TextView tipInputPayPwdView = ViewBindings.findChildViewById(rootView, id);
        if (tipInputPayPwdView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tipInputPayPwdView));
        }
        id = R.id.tipText;
        TextView tipText = ViewBindings.findChildViewById(rootView, id);
        if (tipText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tipText));
        }
        id = R.id.titleView;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.titleView));
        }
        id = R.id.unitView;
        TextView unitView = ViewBindings.findChildViewById(rootView, id);
        if (unitView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.unitView));
        }
        // Arguments must stay in constructor parameter order; since rootView and rootLayout are
        // the same cast object, both fields end up pointing at the one root view.
        return new DialogTemplate6PasswordBinding((RelativeLayout) rootView, actualAmountLayout,
                actualAmountView, balanceLayout, balanceView, bodyLayout, closeView, delView,
                dialogPaymentFive, dialogPaymentFour, dialogPaymentOne, dialogPaymentPasswordLl,
                dialogPaymentSix, dialogPaymentThree, dialogPaymentTwo, frameLayout, imageView,
                num0View, num1View, num2View, num3View, num4View, num5View, num6View, num7View,
                num8View, num9View, quickPayView, rightText, rootLayout, tipInputPayPwdView,
                tipText, titleView, unitView);
    }
}
