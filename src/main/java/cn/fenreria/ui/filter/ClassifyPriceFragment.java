/*
 * Holds one overall price range, a min field and a max field, in step with the inherited
 * classifyItem. hasMinPrice and hasMaxPrice record whether each bound was entered, so an entered 0
 * still counts as a bound. The watchers set the price and its flag on input and reset both on
 * clear. update copies the stored values back into the fields, and updateSelectLabel builds the
 * summary from the flags.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.databinding.FragmentClassifyPriceBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.view.PriceTextWatcher1;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**总的价格*/
public class ClassifyPriceFragment extends ClassifyItemFragment {

    private FragmentClassifyPriceBinding viewBinding;
    /**
     * Kept so that a title set before onCreateView is applied there.
     */
    private String title;

    public void setTitle(String title) {
        this.title = title;
        if (viewBinding != null) {
            CommonUtil.setText(viewBinding.titleView, title);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentClassifyPriceBinding.inflate(inflater, container, false);
        CommonUtil.setText(viewBinding.titleView, title);
        viewBinding.minPriceView.addTextChangedListener(new PriceTextWatcher1() {
            @Override
            public void onPriceChanged(float minPrice) {
                if (classifyItem == null) {
                    return;
                }
                classifyItem.minPrice = minPrice;
                // The flag marks the bound as entered even when the value is 0.
                classifyItem.hasMinPrice = true;
                updateTypeAdapter();
            }

            @Override
            public void onPriceClear() {
                if (classifyItem == null) {
                    return;
                }
                // Clearing resets both the value and the flag, so the bound drops out of the
                // label.
                classifyItem.hasMinPrice = false;
                classifyItem.minPrice = 0;
                updateTypeAdapter();
            }
        });

        viewBinding.maxPriceView.addTextChangedListener(new PriceTextWatcher1() {
            @Override
            public void onPriceChanged(float maxPrice) {
                if (classifyItem == null) {
                    return;
                }
                classifyItem.maxPrice = maxPrice;
                classifyItem.hasMaxPrice = true;
                updateTypeAdapter();
            }

            @Override
            public void onPriceClear() {
                if (classifyItem == null) {
                    return;
                }
                classifyItem.maxPrice = 0;
                classifyItem.hasMaxPrice = false;
                updateTypeAdapter();
            }
        });

        viewBinding.clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watchers see the emptied text. updateTypeAdapter is also called here
                // directly.
                viewBinding.minPriceView.setText("");
                viewBinding.maxPriceView.setText("");
                updateTypeAdapter();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        return viewBinding.getRoot();
    }

    @Override
    public void setClassifyItem(ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);

        // Until the fragment is added, onViewCreated fills the fields instead.
        if (isAdded()) {
            update();
        }
    }

    @Override
    public void updateSelectLabel() {
        // Requires classifyItem to be non-null.
        classifyItem.selectLabel = null;
        StringBuilder sb = new StringBuilder();
        // Example: only a min of 0 entered gives "≥0.0". Min 10 with max 50 gives "10.0-50.0".
        // With neither flag set the label is an empty string.
        if (classifyItem.hasMinPrice && !classifyItem.hasMaxPrice) {
            sb.append("≥").append(classifyItem.minPrice);
        } else if (!classifyItem.hasMinPrice && classifyItem.hasMaxPrice) {
            sb.append("≤").append(classifyItem.maxPrice);
        } else if (classifyItem.hasMinPrice && classifyItem.hasMaxPrice) {
            sb.append(classifyItem.minPrice).append("-").append(classifyItem.maxPrice);
        }
        classifyItem.selectLabel = sb.toString();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the fields once the view exists, for an item that was set earlier.
        update();
    }

    @Override
    public void update() {
        super.update();
        // setClassifyItem and onViewCreated both call this method, and the isAdded check keeps the
        // bound views from being read before the fragment is added.
        if (classifyItem == null || !isAdded()) {
            return;
        }

        // A flagged 0 is shown as "0.0" rather than an empty field. Each setText here also fires
        // the watchers.
        if (classifyItem.hasMinPrice || classifyItem.minPrice > 0) {
            viewBinding.minPriceView.setText("" + classifyItem.minPrice);
        } else {
            viewBinding.minPriceView.setText("");
        }

        if (classifyItem.hasMaxPrice || classifyItem.maxPrice > 0) {
            viewBinding.maxPriceView.setText("" + classifyItem.maxPrice);
        } else {
            viewBinding.maxPriceView.setText("");
        }
    }
}
