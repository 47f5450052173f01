/*
 * Shows three lease pricing options in a vertical list inside a bottom dialog and keeps at most
 * one of them marked selected through the info field. A row tap reaches the binder callback
 * registered in createBody, which moves the select flag and refreshes the list. The OK button
 * validates the selection and hands it to the callback set by setCallBack. setLeaseSettingInfo
 * preselects an option from an outside value and may run before or after createBody.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.ContentRecyclerBinding;
import cn.fenreria.entity.LeaseSettingInfo;
import cn.fenreria.provider.LeaseSettingViewBinder;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class DecorationRentDialog extends FrameBottomDialog {
    /**
     * Fixed list of three entries built from type values 1, 2 and 3; setLeaseSettingInfo depends
     * on that order and maps type N to index N-1.
     */
    final List<LeaseSettingInfo> infos = new ArrayList<>();
    private final LeaseSettingViewBinder leaseSettingViewBinder = new LeaseSettingViewBinder();
    final MultiTypeAdapter adapter = new MultiTypeAdapter(infos);
    /**
     * The currently selected entry, or null until a row is tapped or preselected.
     */
    private LeaseSettingInfo info;
    private ContentRecyclerBinding contentRecyclerBinding;
    LeaseSettingViewBinder.CallBack callBack;

    /**
     * Allowed range for the type 1 deposit rate, inclusive at both ends; on confirm, values
     * outside it are clamped rather than rejected.
     */
    private final static BigDecimal MIN = new BigDecimal("1.1");
    private final static BigDecimal MAX = new BigDecimal("2");

    public DecorationRentDialog(Context context) {
        super(context);

        infos.add(LeaseSettingInfo.create(1));
        infos.add(LeaseSettingInfo.create(2));
        infos.add(LeaseSettingInfo.create(3));
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        setTitleText("定价设置");

        int paddingSmall = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        int paddingLarge = getContext().getResources().getDimensionPixelSize(R.dimen.dp_20);
        viewBinding.frameLayout.setPadding(paddingSmall, paddingLarge, paddingSmall, paddingLarge);

        contentRecyclerBinding = ContentRecyclerBinding.inflate(inflater, container, false);

        leaseSettingViewBinder.setCallBack(new LeaseSettingViewBinder.CallBack() {
            @Override
            public void dataChange(LeaseSettingInfo info) {
                // The old flag is cleared before the new one is set so only one row shows as
                // selected, and the full refresh redraws both rows.
                if (DecorationRentDialog.this.info != null) {
                    DecorationRentDialog.this.info.select = false;
                }
                info.select = true;
                DecorationRentDialog.this.info = info;

                adapter.notifyDataSetChanged();
            }
        });

        adapter.register(LeaseSettingInfo.class, leaseSettingViewBinder);

        contentRecyclerBinding.recyclerView.setAdapter(adapter);
        contentRecyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        setOkButton(new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View view) {
                if (info == null) return;

                // With nothing selected the button does nothing. Only type 1 has a deposit rate to
                // check, so types 2 and 3 go straight through. For type 1 an empty rate stops
                // here, while a rate outside the range is replaced and confirmation goes on: "0.9"
                // becomes "1.1", "2.5" becomes "2", and "1.5" is kept.
                if (info.type == 1) {
                    if (TextUtils.isEmpty(info.cash_pledge_rate)) {
                        ToastHelper.showToast(getContext(), "请输入押金系数");
                        return;
                    }
                    if (!TextUtils.isEmpty(info.cash_pledge_rate)) {
                        BigDecimal bigDecimal = new BigDecimal(info.cash_pledge_rate);
                        if (bigDecimal.compareTo(MIN) < 0) {
                            info.cash_pledge_rate = MIN.toString();
                            ToastHelper.showToast(getContext(), "押金系数已修正为" + info.cash_pledge_rate);
                        } else if (bigDecimal.compareTo(MAX) > 0) {
                            info.cash_pledge_rate = MAX.toString();
                            ToastHelper.showToast(getContext(), "押金系数已修正为" + info.cash_pledge_rate);
                        }
                    }
                }

                // The base button handling and the outside callback run only after validation
                // passed, and the callback receives the result of copyInfo instead of the list
                // entry itself.
                super.onClick(dialog, view);

                if (callBack != null) callBack.dataChange(LeaseSettingInfo.copyInfo(info));
            }
        });

        return contentRecyclerBinding.getRoot();
    }

    public void setCallBack(LeaseSettingViewBinder.CallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Marks the entry matching the given type as selected, and for type 1 also takes over the
     * lease days and deposit rate from the argument. A null argument changes nothing. A type other
     * than 1 to 3 clears the old flag but leaves info pointing at that now unselected entry.
     */
    public void setLeaseSettingInfo(LeaseSettingInfo info) {
        if (info == null) return;

        //清除换的标识
        if (this.info != null) {
            this.info.select = false;
        }

        switch (info.type) {
            case 1:
                infos.get(0).lease_days = info.lease_days;
                infos.get(0).cash_pledge_rate = info.cash_pledge_rate;
                infos.get(0).select = true;
                this.info = infos.get(0);
                break;
            case 2:
                infos.get(1).select = true;
                this.info = infos.get(1);
                break;
            case 3:
                infos.get(2).select = true;
                this.info = infos.get(2);
                break;
        }

        // Before createBody has run there is no view yet, so only the data changes; the adapter
        // shows it once the list is attached.
        if (viewBinding == null) return;
        adapter.notifyDataSetChanged();
    }
}
