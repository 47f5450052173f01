/*
 * Edits a minimum and a maximum price for the bound first-level filter item and turns them into a
 * short summary label. Two text watchers write each field's value into classifyItem1 and recompute
 * the label, which is then passed on through the inherited updateLeftAdapter. update() goes the
 * other way, copying the stored prices into the fields. A clear button empties both fields and
 * rebuilds the label. Views come from ButterKnife binding in onCreateView, so update() and the
 * listeners depend on that having run.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem1;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.view.PriceTextWatcher;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**价格*/
public class ClassifyPriceFragment1 extends ClassifyItemFragment {

    @BindView(R.id.item_price_buy_title)
    TextView titleView;

    @BindView(R.id.minPriceView)
    EditText minPriceView;
    @BindView(R.id.maxPriceView)
    EditText maxPriceView;
    @BindView(R.id.clearPriceBtn)
    Button clearPriceBtn;
    private Unbinder unbinder;
    private String title;

    /**
     * The title is stored so onCreateView can apply it later; it is applied at once only when the
     * view is already bound.
     */
    public void setTitle(String title){
        this.title = title;
        if(titleView!=null) {
            CommonUtil.setText(titleView, title);
        }
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_price, container, false);
        unbinder = ButterKnife.bind(this, view);
        CommonUtil.setText(titleView, title);

        minPriceView.addTextChangedListener(new PriceTextWatcher() {
            @Override
            public void onPriceChanged(float value) {
                // Edits made before an item is set are not recorded.
                if (classifyItem1 != null) {
                    classifyItem1.min_price = value;
                    updateSelectLabel();
                }
            }
        });

        maxPriceView.addTextChangedListener(new PriceTextWatcher() {
            @Override
            public void onPriceChanged(float value) {
                if (classifyItem1 != null) {
                    classifyItem1.max_price = value;
                    updateSelectLabel();
                }
            }
        });

        clearPriceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minPriceView.setText("");
                maxPriceView.setText("");

                updateSelectLabel();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                } catch (Throwable e) {
                }
            }
        });
        return view;
    }

    /**
     * Refreshes the fields only once the fragment is attached. Before that, the update() call in
     * onActivityCreated picks up the new item.
     */
    @Override
    public void setClassifyItem1(ClassifyItem1 classifyItem1) {
        super.setClassifyItem1(classifyItem1);

        if (!isAdded()) return;
        update();
    }

    /**
     * Requires classifyItem1 to be set. With min 10 and max 0 the label is '>' followed by the
     * min. With min 0 and max 50 it is '<' followed by the max. With both positive it is
     * 'min-max'. Any other combination, such as both 0, leaves an empty string rather than null.
     */
    public void updateSelectLabel() {
        classifyItem1.selectLabel = null;
        StringBuilder sb = new StringBuilder();
        if (classifyItem1.min_price > 0 && classifyItem1.max_price == 0) {
            sb.append(">");
            sb.append(classifyItem1.min_price);
        } else if (classifyItem1.min_price == 0 && classifyItem1.max_price > 0) {
            sb.append("<");
            sb.append(classifyItem1.max_price);
        } else if (classifyItem1.min_price > 0 && classifyItem1.max_price > 0) {
            sb.append(classifyItem1.min_price);
            sb.append("-");
            sb.append(classifyItem1.max_price);
        }
        classifyItem1.selectLabel = sb.toString();
        updateLeftAdapter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        update();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, which nulls the four view fields.
        unbinder.unbind();
    }

    @Override
    public void update() {
        super.update();

        // Prices of zero or less appear as empty fields rather than '0'. These setText calls also
        // fire the watchers already registered on the fields.
        if (classifyItem1 != null) {
            if (classifyItem1.min_price > 0) {
                minPriceView.setText(classifyItem1.min_price + "");
            } else {
                minPriceView.setText("");
            }
            if (classifyItem1.max_price > 0) {
                maxPriceView.setText(classifyItem1.max_price + "");
            } else {
                maxPriceView.setText("");
            }
        }
    }
}
