/*
 * Holds two lease price ranges, short-term and long-term, each with a min and a max, and keeps
 * them in step with the inherited classifyItem. Each of the four text fields writes its parsed
 * price straight into the matching classifyItem field and then calls updateTypeAdapter. update()
 * works the other way and copies the stored values back into the fields, leaving a field empty for
 * any value not above zero. updateSelectLabel turns the four values into a summary of up to two
 * lines. The title is kept in a field so that it can be set before or after the view exists.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.databinding.FragmentClassifyLeasePriceBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.view.PriceTextWatcher;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public class ClassifyLeasePriceFragment extends ClassifyItemFragment {

    /**
     * Null until onCreateView runs. setTitle checks it, so a title set earlier is applied by
     * onCreateView instead.
     */
    private FragmentClassifyLeasePriceBinding viewBinding;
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
        // Passing false lets the fragment framework attach the root itself; the container only
        // supplies layout parameters.
        viewBinding = FragmentClassifyLeasePriceBinding.inflate(inflater, container, false);
        CommonUtil.setText(viewBinding.titleView, title);
        // 短期
        viewBinding.minPriceView.addTextChangedListener(new PriceTextWatcher() {

            @Override
            public void onPriceChanged(float minPrice) {
                // The watcher can fire before any item is set, and such edits are dropped rather
                // than stored.
                if (classifyItem == null) {
                    return;
                }
                classifyItem.minPrice = minPrice;
                updateTypeAdapter();
            }
        });

        viewBinding.maxPriceView.addTextChangedListener(new PriceTextWatcher() {
            @Override
            public void onPriceChanged(float maxPrice) {
                if (classifyItem == null) {
                    return;
                }
                classifyItem.maxPrice = maxPrice;
                updateTypeAdapter();
            }

        });

        // 长期
        viewBinding.leaseLongMinPriceView.addTextChangedListener(new PriceTextWatcher() {

            @Override
            public void onPriceChanged(float leaseLongMinPrice) {
                if (classifyItem == null) {
                    return;
                }
                classifyItem.leaseLongMinPrice = leaseLongMinPrice;
                updateTypeAdapter();
            }
        });

        viewBinding.leaseLongMaxPriceView.addTextChangedListener(new PriceTextWatcher() {

            @Override
            public void onPriceChanged(float leaseLongMaxPrice) {
                if (classifyItem == null) {
                    return;
                }
                classifyItem.leaseLongMaxPrice = leaseLongMaxPrice;
                updateTypeAdapter();
            }
        });

        // Both clear buttons share one listener, which tells them apart by comparing the clicked
        // view against each button.
        viewBinding.clearShortPriceView.setOnClickListener(onClickListener);
        viewBinding.clearLongPriceView.setOnClickListener(onClickListener);
        return viewBinding.getRoot();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v == viewBinding.clearShortPriceView) {
                // Setting the text here also fires the two watchers attached above.
                // updateTypeAdapter is called directly as well, whatever the watchers do with
                // empty text.
                viewBinding.minPriceView.setText("");
                viewBinding.maxPriceView.setText("");
                updateTypeAdapter();
            } else if(v == viewBinding.clearLongPriceView) {
                viewBinding.leaseLongMinPriceView.setText("");
                viewBinding.leaseLongMaxPriceView.setText("");
                updateTypeAdapter();
            }
            // Reports the click to ASMProbeHelp's tracker. Any Throwable is swallowed so that
            // tracking cannot interrupt the click handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        }
    };

    @Override
    public void setClassifyItem(ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);
        // Before the fragment is added there are no views to fill, so the refresh is left to
        // onActivityCreated.
        if(isAdded()) {
            update();
        }
    }

    @Override
    public void updateSelectLabel() {
        // Requires classifyItem to be non-null. The label is rebuilt from scratch on every call.
        classifyItem.selectLabel = null;
        StringBuilder sb = new StringBuilder();
        // Example: minPrice 100 with maxPrice 0 gives ">100.0". Both at 0 add nothing. Floats are
        // appended with their decimal part, so 50 and 200 give "50.0-200.0".
        if (classifyItem.minPrice > 0 && classifyItem.maxPrice == 0) {
            sb.append(">").append(classifyItem.minPrice);
        } else if (classifyItem.minPrice == 0 && classifyItem.maxPrice > 0) {
            sb.append("<").append(classifyItem.maxPrice);
        } else if (classifyItem.minPrice > 0 && classifyItem.maxPrice > 0) {
            sb.append(classifyItem.minPrice).append("-").append(classifyItem.maxPrice);
        }
        // The long-term range always starts with "\n", even when the short-term part is empty, so
        // a label can begin with a line break.
        if (classifyItem.leaseLongMinPrice > 0 && classifyItem.leaseLongMaxPrice == 0) {
            sb.append("\n").append(">").append(classifyItem.leaseLongMinPrice);
        } else if (classifyItem.leaseLongMinPrice == 0 && classifyItem.leaseLongMaxPrice > 0) {
            sb.append("\n").append("<").append(classifyItem.leaseLongMaxPrice);
        } else if (classifyItem.leaseLongMinPrice > 0 && classifyItem.leaseLongMaxPrice > 0) {
            sb.append("\n").append(classifyItem.leaseLongMinPrice).append("-").append(classifyItem.leaseLongMaxPrice);
        }

        // When every value is zero this is an empty string, not null.
        classifyItem.selectLabel = sb.toString();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fills the fields once the view exists, which covers an item that was set before the
        // fragment was added.
        update();
    }

    @Override
    public void update() {
        super.update();
        if (classifyItem != null) {
            // A zero or negative value shows an empty field rather than "0.0". Each setText here
            // also fires the watchers attached in onCreateView.
            if (classifyItem.minPrice > 0) {
                viewBinding.minPriceView.setText("" + classifyItem.minPrice);
            } else {
                viewBinding.minPriceView.setText("");
            }

            if (classifyItem.maxPrice > 0) {
                viewBinding.maxPriceView.setText("" + classifyItem.maxPrice);
            } else {
                viewBinding.maxPriceView.setText("");
            }

            if (classifyItem.leaseLongMinPrice > 0) {
                viewBinding.leaseLongMinPriceView.setText("" + classifyItem.leaseLongMinPrice);
            } else {
                viewBinding.leaseLongMinPriceView.setText("");
            }

            if (classifyItem.leaseLongMaxPrice > 0) {
                viewBinding.leaseLongMaxPriceView.setText("" + classifyItem.leaseLongMaxPrice);
            } else {
                viewBinding.leaseLongMaxPriceView.setText("");
            }
        }
    }
}
