/*
 * Lets the user pick a start and end date for a filter item and keeps them as strings on the
 * shared classifyItem. Tapping either date view opens one shared picker dialog, and dateType
 * records which end the next pick fills. The pick callback rejects a start later than the stored
 * end, or an end earlier than the stored start, before storing and showing the date. update and
 * reset redraw both views from the stored strings, and updateSelectLabel builds the summary text.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentClassifyDateBinding;
import cn.fenreria.dialog.TradeDetailDialog;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ClassifyDateFragment extends ClassifyItemFragment {

    private FragmentClassifyDateBinding viewBinding;

    /**
     * The dialog is built near the end of onViewCreated and reused for both date fields.
     */
    TradeDetailDialog tradeDetailDialog;
    /**
     * 0 means the next picked date becomes the start date, and 1 means it becomes the end date.
     */
    int dateType = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentClassifyDateBinding.inflate(inflater,container,false);

        viewBinding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing sets empty strings, which the label builder and the pick checks treat
                // as unset, then redraws both views.
                classifyItem.startDate = "";
                classifyItem.endDate = "";
                update();

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });

        return viewBinding.getRoot();
    }

    @Override
    public void setClassifyItem(ClassifyItem item) {
        super.setClassifyItem(item);
        // While the fragment is not added, the item is only stored and no redraw is attempted.
        if (isAdded()) {
            update();
        }
    }

    @Override
    public void updateSelectLabel() {
        classifyItem.selectLabel = null;
        StringBuilder builder = new StringBuilder();
        // Example: start and end both set give "start-end"; only a start gives "start-" with a
        // trailing dash; only an end gives the end alone; neither gives "".
        if (!TextUtils.isEmpty(classifyItem.startDate)) {
            builder.append(classifyItem.startDate);
            builder.append("-");
        }
        if (!TextUtils.isEmpty(classifyItem.endDate)) {
            builder.append(classifyItem.endDate);
        }
        classifyItem.selectLabel = builder.toString();
    }

    /**
     * Returns false, with a toast saying the start time cannot be later than the end time, only
     * when the start parses to a later instant than the end. Equal dates pass, and text that fails
     * to parse is logged and counts as valid.
     */
    boolean checkDate(String startTime, String endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = simpleDateFormat.parse(startTime);
            Date date2 = simpleDateFormat.parse(endTime);
            if (date1.getTime() > date2.getTime()) {
                ToastHelper.showToast(MyApplication.getContext(),"开始时间不能大于结束时间");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        update();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.startDateView:
                        if (tradeDetailDialog != null) {
                            // dateType is set after the dialog is shown. This still works because
                            // dateType is read only later, when the user picks a date.
                            tradeDetailDialog.onShow(getActivity().getSupportFragmentManager().beginTransaction());
                            dateType = 0;
                        }
                        break;
                    case R.id.endDateView:
                        if (tradeDetailDialog != null) {
                            tradeDetailDialog.onShow(getActivity().getSupportFragmentManager().beginTransaction());
                            dateType = 1;
                        }
                        break;
                }


                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        };

        if (getActivity() instanceof  ClassifySelectActivity1){
            int pageType = ((ClassifySelectActivity1) getActivity()).getPageType();
            // The two lease order page types label the range as order end time, and all other page
            // types use order creation time. A host that is not ClassifySelectActivity1 keeps the
            // layout's own title.
            if(pageType  == PageType.PERSONAL_SELL_LEASE_ORDER || pageType == PageType.PERSONAL_BUY_LEASE_ORDER){
                viewBinding.titleView.setText("订单结束时间");
            }else{
                viewBinding.titleView.setText("订单创建时间");
            }
        }

        viewBinding.startDateView.setOnClickListener(listener);
        viewBinding.endDateView.setOnClickListener(listener);

        tradeDetailDialog = new TradeDetailDialog
                .Builder(new TradeDetailDialog.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day) {
                // Month and day are not zero-padded. The "yyyy-MM-dd" parser in checkDate still
                // reads them because each number is delimited by dashes.
                String date = String.format("%d-%d-%d", year, month, day);

                if(dateType == 0){
                    // The new date is compared with the other end only when that end is set. On
                    // rejection, nothing is stored or shown.
                    if(!TextUtils.isEmpty(classifyItem.endDate) && !checkDate(date,classifyItem.endDate)){
                        return;
                    }
                    classifyItem.startDate = date;
                    CommonUtil.setText(viewBinding.startDateView,classifyItem.startDate);
                }else{
                    if(!TextUtils.isEmpty(classifyItem.startDate) && !checkDate(classifyItem.startDate,date)){
                        return;
                    }
                    classifyItem.endDate = date;
                    CommonUtil.setText(viewBinding.endDateView,classifyItem.endDate);
                }
            }
        }).context(getContext())
                .buildYearRange(2)
                .loopYear(false)
                .loopMonth(false)
                .setCancelable(true)
                .showType(1)
                .onWindowListener(new TradeDetailDialog.OnWindowListener() {
                    @Override
                    public void onDismiss() {
                    }
                    @Override
                    public void onShow() {
                    }
                })
                .build();

    }

    @Override
    public void reset() {
        // Both views are redrawn from the stored dates, and the dates themselves are not changed
        // here.
        CommonUtil.setText2(viewBinding.startDateView,classifyItem.startDate);
        CommonUtil.setText2(viewBinding.endDateView,classifyItem.endDate);
    }

    @Override
    public void update() {
        super.update();
        // The redraw is skipped while there is no item or the fragment is not added, since the
        // binding is used only after the view is created.
        if (classifyItem != null && isAdded()) {
            CommonUtil.setText2(viewBinding.startDateView,classifyItem.startDate);
            CommonUtil.setText2(viewBinding.endDateView,classifyItem.endDate);
        }
    }
}
