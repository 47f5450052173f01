/*
 * Binds the quotations_banner_layout layout, a SimpleRoundLayout root containing one ImageView
 * with id quotations_banner_image. Both inflate overloads end in bind. bind looks the ImageView up
 * beneath the root and returns an instance holding both, or throws NullPointerException naming the
 * id when it is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class QuotationsBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;

    /**
     * Must be an ImageView; a view of another class with this id fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final ImageView quotationsBannerImage;

    private QuotationsBannerLayoutBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull ImageView quotationsBannerImage) {
        this.rootView = rootView;
        this.quotationsBannerImage = quotationsBannerImage;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuotationsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotationsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps attaching out of the inflater. addView below attaches only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.quotations_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotationsBannerLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.quotations_banner_image;
            ImageView quotationsBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (quotationsBannerImage == null) {
                break missingId;
            }

            return new QuotationsBannerLayoutBinding((SimpleRoundLayout) rootView,
                    quotationsBannerImage);
        }
        // Reached only after the break, with id still set to quotations_banner_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
