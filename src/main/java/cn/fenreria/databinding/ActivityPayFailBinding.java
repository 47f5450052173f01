/*
 * Holds typed references to the views that the activity_pay_fail layout must contain, under a
 * ConstraintLayout root. inflate builds the tree from that layout and hands it to bind. bind looks
 * up nine ids in a fixed order and either returns a binding holding them in final fields or throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Created only through bind, since the constructor is private; getRoot returns the root typed as
 * ConstraintLayout.
 */
public final class ActivityPayFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView goKfTv;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout kfLl;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Declared as a plain View, so any view class carrying this id passes; only the view's
     * presence is checked.
     */
    @NonNull
    public final View view;

    private ActivityPayFailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goKfTv,
            @NonNull ImageView imageView, @NonNull LinearLayout kfLl, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull View view) {
        this.rootView = rootView;
        this.goKfTv = goKfTv;
        this.imageView = imageView;
        this.kfLl = kfLl;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned View is the layout's own root, which takes
        // parent's layout parameters when a parent is given. Attaching happens below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pay_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayFailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break skips the return, so the code after the block runs only on a failed lookup, with
        // id still set to the missing id. For example, a missing kf_ll leaves id as R.id.kf_ll,
        // and the lookups from textView through view never run.
        missingId: {
            id = R.id.go_kf_tv;
            TextView goKfTv = ViewBindings.findChildViewById(rootView, id);
            if (goKfTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.kf_ll;
            LinearLayout kfLl = ViewBindings.findChildViewById(rootView, id);
            if (kfLl == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Last required id; once it is found, every field of the binding is known to be
            // non-null.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // after all nine lookups have already succeeded.
            return new ActivityPayFailBinding((ConstraintLayout) rootView, goKfTv, imageView, kfLl, textView,
                    textView2, textView3, textView4, textView5, view);
        }
        // Converts the numeric id into its resource name so that the exception text says which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
