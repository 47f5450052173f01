/*
 * Lets the user pick one report reason from a list and sends it as a fishpond report. The list
 * uses the given reasons or, by default, four fixed ones with ids 1 to 4. A row tap goes from
 * ViewHolder to the binder's onClick override in createBody, which moves the isSelect flag and
 * remembers selectValue. On confirm, postReportContentData sends the reason with the id from
 * setFishpondId, shows a progress dialog until the call ends, and keeps the Disposable so dismiss
 * can dispose it.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.DialogFishpondReportBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CommentReportParam;
import cn.fenreria.entity.result.FishpondReportResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 举报鱼塘
 *
 */
public class FishpondReportDialog extends CommentDialog {
    private ContestApi contestApi;
    private int fishpondId;
    private DialogFishpondReportBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backs the adapter directly, so selecting a row sets isSelect on the caller's own items.
     */
    private List<FishpondReportResult.FishpondReport> dataList;
    private Disposable disposable;

    /**
     * The chosen reason, or null; the confirm button refuses to go on while it is null.
     */
    FishpondReportResult.FishpondReport selectValue;
    private ValueSelectDialog.OnValueSelectListener<FishpondReportResult.FishpondReport> onValueSelectListener;

    public FishpondReportDialog(Context context, ValueSelectDialog.OnValueSelectListener<FishpondReportResult.FishpondReport> onValueSelectListener) {
        this(context, defaultValue(), onValueSelectListener);
    }

    public FishpondReportDialog(Context context, List<FishpondReportResult.FishpondReport> dataList, ValueSelectDialog.OnValueSelectListener<FishpondReportResult.FishpondReport> onValueSelectListener) {
        super(context);
        this.dataList = dataList;
        this.onValueSelectListener = onValueSelectListener;
    }


    /**
     * Builds four reasons with ids 1 to 4, the last one being "other". The id is later sent as
     * reason_type and the name as reason.
     */
    private static List<FishpondReportResult.FishpondReport> defaultValue() {
        List<FishpondReportResult.FishpondReport> dataList = new ArrayList<>();

        FishpondReportResult.FishpondReport fishpondReport1 = new FishpondReportResult.FishpondReport();
        fishpondReport1.setId(1);
        fishpondReport1.setName("发布广告信息");
        dataList.add(fishpondReport1);

        FishpondReportResult.FishpondReport fishpondReport2 = new FishpondReportResult.FishpondReport();
        fishpondReport2.setId(2);
        fishpondReport2.setName("恶意攻击他人");
        dataList.add(fishpondReport2);

        FishpondReportResult.FishpondReport fishpondReport3 = new FishpondReportResult.FishpondReport();
        fishpondReport3.setId(3);
        fishpondReport3.setName("黄色、暴力等违规信息");
        dataList.add(fishpondReport3);

        FishpondReportResult.FishpondReport fishpondReport4 = new FishpondReportResult.FishpondReport();
        fishpondReport4.setId(4);
        fishpondReport4.setName("其它");
        dataList.add(fishpondReport4);

        return dataList;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogFishpondReportBinding.inflate(getLayoutInflater());
        setButtonItem(new ButtonItem("确定", new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                // A reason must be chosen first. The dialog passed in is then dismissed and the
                // report is sent with the chosen reason's id and name.
                if (selectValue != null) {
                    dialog.dismiss();
                    postReportContentData(selectValue.getId(), selectValue.getName());
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), "请选择举报内容");
                }
            }
        }));

        setTitle("举报该鱼塘");

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(FishpondReportResult.FishpondReport.class, new FishpondReportViewHolder() {
            @Override
            public void onClick(View v, int position) {
                super.onClick(v, position);
                // getAdapterPosition gives -1 for a row that is no longer bound, so out-of-range
                // positions are ignored before the list is read.
                if (position < 0 || position >= dataList.size()) return;

                // The old flag is cleared first so at most one row shows as selected. A null item
                // leaves no row flagged but keeps the old selectValue.
                if (selectValue != null) {
                    selectValue.isSelect = false;
                }

                FishpondReportResult.FishpondReport fishpondReport = dataList.get(position);
                if (fishpondReport != null) {
                    fishpondReport.isSelect = true;
                    selectValue = fishpondReport;
                }

                multiTypeAdapter.notifyDataSetChanged();
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        return viewBinding.getRoot();
    }

    // 举报鱼塘
    private void postReportContentData(int reason_type, String reason) {
        // The request fields are filled before the checks run. accusation_type is fixed at 3 for
        // every report sent from this dialog, and comment_id carries the fishpond id.
        CommentReportParam param = new CommentReportParam();
        param.reason_type = reason_type;
        param.reason = reason;
        param.comment_id = fishpondId;
        param.accusation_type = 3;

        // 0 is the field's default, so a dialog whose setFishpondId was never called, or was
        // called with 0, stops here with a toast.
        if (fishpondId == 0) {
            ToastHelper.showToast(getContext(), "未获取鱼塘id");
            return;
        }
        if (TextUtils.isEmpty(param.reason)) {
            ToastHelper.showToast(getContext(), "举报内容不能为空");
            return;
        }

        // The progress dialog is closed in doFinally, so it goes away on success, on error and on
        // disposal alike.
        ProgressDialogHelper.show(getContext(), "处理中...");

        AppObserver<BaseResult<Object>> observer = new AppObserver<BaseResult<Object>>(getContext()) {
            @Override
            public void onResponse(BaseResult<Object> value) {
                ToastHelper.showToast(FishpondReportDialog.this.getContext(), value.getMessage());
                if (value.isSuccess()) {
                    FishpondReportDialog.this.dismiss();
                }
            }
        };

        // The call runs on the io scheduler, and its result is delivered on the main thread, where
        // the toast and dismiss in onResponse have to run.
        contestApi = HttpUtil.getInstance().createApi(ContestApi.class);
        contestApi.contestCommentAccusation(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);

        // Kept so that dismiss can dispose the subscription and stop a pending response from
        // reaching the dialog.
        disposable = observer.getDisposable();
    }

    public void setFishpondId(int fishpondId) {
        this.fishpondId = fishpondId;
    }

    /**
     * Binds reason rows. onClick is an empty hook that ViewHolder calls with the row position and
     * that createBody overrides to handle selection.
     */
    public class FishpondReportViewHolder extends ItemViewBinder<FishpondReportResult.FishpondReport, ViewHolder> {

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View root = inflater.inflate(R.layout.item_fish_pond_report, parent, false);
            return new ViewHolder(this, root);
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, FishpondReportResult.FishpondReport item) {
            holder.update(item);
        }

        public void onClick(View v, int position) {

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public void update(FishpondReportResult.FishpondReport bean) {
            textView.setText(bean.getName());

            if (bean.isSelect) {
                // A selected row uses the textColor0 theme color and others use textColor4, so
                // every notifyDataSetChanged redraws the selection.
                textView.setTextColor(AppThemeUtils.getColor(textView.getContext(), R.attr.textColor0));
            } else {
                textView.setTextColor(AppThemeUtils.getColor(textView.getContext(), R.attr.textColor4));
            }
        }

        public ViewHolder(FishpondReportViewHolder itemViewHolder, View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.textView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current adapter position to the binder hook. The click-tracking
                    // call is wrapped so that any Throwable from it cannot affect the click.
                    itemViewHolder.onClick(v, getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }

    private boolean hasViewBinding() {
        return viewBinding != null;
    }

    @Override
    public void dismiss() {
        // Disposing first stops a report request that is still in flight; the disposable stays
        // null until a report has been sent.
        if (disposable != null) disposable.dispose();
        super.dismiss();
    }
}
