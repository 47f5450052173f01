/*
 * Shows a dialog that lists the products of a PriceCheckResult and offers two buttons: continue,
 * and set again. The static factory turns the result into a Gson JSON string and stores it in the
 * arguments bundle along with the left-button label. onCreateView parses that JSON back and feeds
 * the product list to a MultiTypeAdapter. Callers register the continue and set-again callbacks
 * through the two setters; these callbacks live only in fields, not in the arguments.
 */
package cn.fenreria.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.base.CommonDialogFragment;
import cn.fenreria.databinding.DialogPriceTipBinding;
import cn.fenreria.entity.result.PriceCheckResult;
import cn.fenreria.provider.ProductNameViewBinder;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PriceTipDialog extends CommonDialogFragment {
    private DialogPriceTipBinding viewBinding;
    private PriceTipDialog.OnGoOnListener onGoOnListener;
    private View.OnClickListener onSetAgainClickListener;

    public PriceTipDialog() {
    }

    /**
     * The result travels as a JSON string so the bundle holds only strings. A null leftText is
     * stored as null, and onCreateView then falls back to the default label.
     */
    public static PriceTipDialog create(String leftText, PriceCheckResult result) {
        PriceTipDialog dialog = new PriceTipDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA", (new Gson()).toJson(result));
        bundle.putString("LEFT_TEXT", leftText);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DialogPriceTipBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();

        // The adapter wraps this same list, so products added below show up without a notify call,
        // because the adapter is attached to the RecyclerView afterwards.
        List<Object> items = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Each product row shows only item.name, through ProductNameViewBinder.
        adapter.register(PriceCheckResult.Item.class,
                new ProductNameViewBinder<PriceCheckResult.Item>(item -> item.name));
        if (bundle != null) {
            String json = bundle.getString("DATA");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                PriceCheckResult result = gson.fromJson(json, PriceCheckResult.class);
                // A null result or an empty products list leaves the list empty, and the dialog
                // then shows no rows.
                if (result != null && CommonUtil.unEmpty(result.products)) {
                    items.addAll(result.products);
                }
            }

            viewBinding.leftView.setText(bundle.getString("LEFT_TEXT", "继续上架"));
        }

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);

        // Both buttons share one listener, which tells them apart by comparing the clicked view
        // with the binding's views.
        viewBinding.leftView.setOnClickListener(onClickListener);
        viewBinding.rightView.setOnClickListener(onClickListener);
        return viewBinding.getRoot();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Continue notifies its callback before dismissing, while set-again dismisses first
            // and then calls back with the clicked view.
            if (view == viewBinding.leftView) {
                if (onGoOnListener != null) {
                    onGoOnListener.onGoOn();
                }
                dismiss();
            } else if (view == viewBinding.rightView) {
                dismiss();
                if (onSetAgainClickListener != null) {
                    onSetAgainClickListener.onClick(view);
                }
            }
            // Click reporting runs after either branch, and any Throwable it raises is dropped so
            // the click handling still completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    public void setGoOnListener(PriceTipDialog.OnGoOnListener onGoOnListener) {
        this.onGoOnListener = onGoOnListener;
    }

    public void setSetAgainOnListener(View.OnClickListener onSetAgainClickListener) {
        this.onSetAgainClickListener = onSetAgainClickListener;
    }

    public interface OnGoOnListener {
        void onGoOn();
    }
}
