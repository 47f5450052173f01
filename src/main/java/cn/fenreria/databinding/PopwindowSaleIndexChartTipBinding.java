/*
 * Binds the popwindow_sale_index_chart_tip layout, a LinearLayout root holding one Round2TextView
 * with id klineBoxTextView. Both inflate overloads route through bind. bind looks the
 * Round2TextView up beneath the root and returns an instance, or throws NullPointerException
 * naming the id when it is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.Round2TextView;

public final class PopwindowSaleIndexChartTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Round2TextView, so a view of another class with this id fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final Round2TextView klineBoxTextView;

    private PopwindowSaleIndexChartTipBinding(@NonNull LinearLayout rootView,
            @NonNull Round2TextView klineBoxTextView) {
        this.rootView = rootView;
        this.klineBoxTextView = klineBoxTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowSaleIndexChartTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowSaleIndexChartTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but false postpones attaching, which is done below when
        // attachToParent is true. A null parent there fails at addView.
        View root = inflater.inflate(R.layout.popwindow_sale_index_chart_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowSaleIndexChartTipBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.klineBoxTextView;
            Round2TextView klineBoxTextView = ViewBindings.findChildViewById(rootView, id);
            if (klineBoxTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws otherwise.
            return new PopwindowSaleIndexChartTipBinding((LinearLayout) rootView, klineBoxTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
