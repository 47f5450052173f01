package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the {@code fragment_want_buy_now_history} layout.
 * <p>
 * The root view is returned by {@link #getRoot}.
 */
public final class FragmentWantBuyNowHistoryBinding implements ViewBinding {
    /**
     * Kept private and exposed as a LinearLayout through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * The view with letters_recyclerView identifier.
     */
    public final RecyclerView lettersRecyclerView;

    /**
     * The view with mall_screen_linear identifier.
     */
    public final LinearLayout mallScreenLinear;

    /**
     * The view with mall_search_edt identifier.
     */
    public final EditText mallSearchEdt;

    /**
     * The view with smart_refresh identifier.
     */
    public final SmartRefreshLayout smartRefresh;

    /**
     * Only bind calls this, after all four lookups have succeeded, so none of the public fields is
     * ever null.
     */
    private FragmentWantBuyNowHistoryBinding(LinearLayout rootView, RecyclerView lettersRecyclerView,
                                             LinearLayout mallScreenLinear, EditText mallSearchEdt,
                                             SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.lettersRecyclerView = lettersRecyclerView;
        this.mallScreenLinear = mallScreenLinear;
        this.mallSearchEdt = mallSearchEdt;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout without a parent.
     */
    public static FragmentWantBuyNowHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param parent       The parent that this view will eventually be attached to.
     * @param attachToRoot {@code true} if the inflated view should be attached to the
     *                     {@code parent}; otherwise {@code false}.
     */
    public static FragmentWantBuyNowHistoryBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToRoot) {
        // attachToRoot stays false so the inflater returns the inflated view, not the parent. If
        // attachToRoot is true, the parent is added to by hand below.
        View root = inflater.inflate(R.layout.fragment_want_buy_now_history, parent, false);
        if (attachToRoot) {
            // This throws NullPointerException if attachToRoot is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of {@link FragmentWantBuyNowHistoryBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    public static FragmentWantBuyNowHistoryBinding bind(View rootView) {
        // This holds the identifier of the current lookup, so a break reports the first missing
        // view.
        int id;
        missingId:
        {
            id = R.id.letters_recyclerView;
            RecyclerView lettersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (lettersRecyclerView == null) {
                break missingId;
            }

            id = R.id.mall_screen_linear;
            LinearLayout mallScreenLinear = ViewBindings.findChildViewById(rootView, id);
            if (mallScreenLinear == null) {
                break missingId;
            }

            id = R.id.mall_search_edt;
            // This is bound as EditText here. FragmentSteamStockSellingBinding binds the same
            // identifier as TextView, because each binding follows its own layout.
            EditText mallSearchEdt = ViewBindings.findChildViewById(rootView, id);
            if (mallSearchEdt == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // This throws ClassCastException if the root element is not a LinearLayout.
            return new FragmentWantBuyNowHistoryBinding((LinearLayout) rootView, lettersRecyclerView,
                    mallScreenLinear, mallSearchEdt, smartRefresh);
        }
        // The message carries the resource name of the missing identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
