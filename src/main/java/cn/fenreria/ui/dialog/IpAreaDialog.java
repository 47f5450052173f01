/*
 * Bottom dialog fragment that lets the user pick one area from a wheel. setInit copies the list
 * and listener in before the body is built. The wheel shows the area names and tracks the current
 * selection, and the OK button passes the selection to the listener only when the area is not sold
 * out. The wheel adapter keeps its own copy of the names, taken when the body is created.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.databinding.DialogIpLayoutBinding;
import cn.fenreria.entity.result.IpProductInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class IpAreaDialog extends FrameBottomDialogFragment {
    private ValueSelectDialog.OnValueSelectListener<IpProductInfo.AreaItem> onValueSelectListener;
    private final List<IpProductInfo.AreaItem> valueList = new ArrayList<>();
    private IpProductInfo.AreaItem selectValue;
    /**
     * Not assigned in this class, so it stays 0 and the wheel starts on the first area.
     */
    private int initIndex;

    /**
     * Copies the list so later changes by the caller do not affect the dialog. A null list keeps
     * whatever was copied before, and the listener is always replaced.
     */
    public void setInit(List<IpProductInfo.AreaItem> valueList, ValueSelectDialog.OnValueSelectListener<IpProductInfo.AreaItem> onValueSelectListener) {
        if (valueList!=null){
            this.valueList.clear();
            this.valueList.addAll(valueList);
        }
        this.onValueSelectListener = onValueSelectListener;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        DialogIpLayoutBinding viewBinding = DialogIpLayoutBinding.inflate(inflater, parent, false);
        setTitleText("选择地区");
        viewBinding.valueWheel.setCurrentItem(initIndex);
        viewBinding.valueWheel.setCyclic(false);
        // Preselects the item under the initial wheel position, so OK works without scrolling.
        // With an empty list selectValue stays null.
        if (CommonUtil.unEmpty(valueList)){
            selectValue=valueList.get(initIndex);
        }

        IpWheelAdapter adapter = new IpWheelAdapter(valueList);
        viewBinding.valueWheel.setAdapter(adapter);

        viewBinding.valueWheel.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // Ignores indexes outside the list; the previous selection then stays.
                if (index>=0&&index<valueList.size()){
                    selectValue = valueList.get(index);
                }
            }
        });
        setOkButton(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                // With nothing selected, the button falls back to its default action and no value
                // is reported.
                if (selectValue == null) {
                    super.onClick(dialog, view);
                    return;
                }
                // Status 0 marks the area as sold out. The dialog stays open with a "已售罄" (sold
                // out) toast and the listener is not called.
                if (selectValue.status==0){
                    ToastHelper.showToast(IpAreaDialog.this.getContext(),"已售罄");
                    return;
                }
                // The default button action runs before the listener is notified.
                super.onClick(dialog, view);
                if (onValueSelectListener != null) {
                    onValueSelectListener.onValueSelect(selectValue);
                }
            }
        });
        return viewBinding.getRoot();
    }

    /**
     * Wheel adapter over the area names, in the same order as the dialog's list, so wheel indexes
     * map directly back to AreaItem entries.
     */
    private final class IpWheelAdapter implements WheelAdapter<String> {
        private final List<String> valueList = new ArrayList<>();

        public IpWheelAdapter(List<IpProductInfo.AreaItem> valueList) {
            if (valueList != null) {
                this.valueList.clear();
                for (IpProductInfo.AreaItem areaItem:valueList) {
                    this.valueList.add(areaItem.name);
                }
            }
        }


        @Override
        public int getItemsCount() {
            if (valueList != null) {
                return valueList.size();
            }
            return 0;
        }

        @Override
        public String getItem(int index) {
            if (valueList != null) {
                // An index outside the list throws, as ArrayList.get does.
                return valueList.get(index);
            }
            return null;
        }

        @Override
        public int indexOf(String area) {
            if (valueList != null && area != null) {
                // Returns -1 for a name that is not in the list, but 0 when the name is null.
                return valueList.indexOf(area);
            }
            return 0;
        }
    }
}
