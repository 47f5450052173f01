/*
 * Binds a LinearLayout whose children include another bound layout. The view found under
 * productLayout is wrapped by ItemMarketRemindProductDataBinding.bind, so building this binding
 * also checks every view of that inner layout. Outer lookups run in the order contentLayout,
 * listLineView, productLayout, recyclerView. A failure inside the nested bind propagates out of
 * this one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMarketRemindProductBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final View listLineView;

    /**
     * A nested binding rather than a view; its getRoot is the view found under the productLayout
     * id.
     */
    public final ItemMarketRemindProductDataBinding productLayout;

    public final RecyclerView recyclerView;

    private ItemMarketRemindProductBinding(LinearLayout rootView, LinearLayout contentLayout,
            View listLineView, ItemMarketRemindProductDataBinding productLayout,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.listLineView = listLineView;
        this.productLayout = productLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMarketRemindProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMarketRemindProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching needs a non-null parent and
        // happens in the next step.
        View root = inflater.inflate(R.layout.item_market_remind_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMarketRemindProductBinding bind(View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.listLineView;
            View listLineView = ViewBindings.findChildViewById(rootView, id);
            if (listLineView == null) {
                break missingId;
            }

            id = R.id.productLayout;
            // Looked up as a plain View so that the nested bind does the typed checks for its
            // contents.
            View productLayout = ViewBindings.findChildViewById(rootView, id);
            if (productLayout == null) {
                break missingId;
            }
            // The inner bind runs before recyclerView is looked up, so a view missing inside the
            // product layout is reported ahead of a missing recyclerView. A productLayout view
            // that is not a LinearLayout fails here with ClassCastException.
            ItemMarketRemindProductDataBinding binding_productLayout = ItemMarketRemindProductDataBinding.bind(productLayout);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemMarketRemindProductBinding((LinearLayout) rootView, contentLayout,
                    listLineView, binding_productLayout, recyclerView);
        }
        // Names only the outer id that failed; errors from the nested bind carry their own
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
