/*
 * A bottom dialog fragment for picking a saved description template. createBody starts the list
 * request and builds the list. It also wires three controls: a manage toggle, an add button and an
 * "apply to all" toggle. Outside manage mode, tapping a template passes its text and the toggle
 * state to CallBack and dismisses. In manage mode, templates can be deleted, and new ones are
 * added through a reused input dialog while fewer than 7 exist. Every add or delete reloads the
 * list through loadData, which reuses one observer and sets the controls from the result.
 */
package cn.fenreria.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogDescBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.Descs;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.ItemDescTemplateBinder;
import cn.fenreria.util.AppThemeUtils;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DescDialogFragment extends FrameBottomDialogFragment {
    private DialogDescBinding dialogDescBinding;
    private ItemDescTemplateBinder descTemplateBinder;
    private CallBack callBack;
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private ProductApi productApi;
    TemplateDialog4 templateDialog4;
    private AppObserver<BaseResult<Descs>> appObserver2;
    /**
     * Clicks pass through a debouncing listener, so rapid repeated taps do not run twice; the null
     * check covers clicks that arrive before createBody has inflated the body.
     */
    private DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            if (dialogDescBinding == null) {
                return;
            }
            if (view == dialogDescBinding.tvChange) {
                // Flips the binder between choose and manage mode; the adapter is refreshed so
                // every row redraws in the new mode, then updateUI resets the header controls.
                descTemplateBinder.changeManager();
                adapter.notifyDataSetChanged();
                updateUI();
            } else if (view == dialogDescBinding.llAdd) {
                // The input dialog is built once and reused; its save button reads the current
                // input and sends it to add, and that dialog closes only after a successful save.
                if (templateDialog4 == null) {
                    templateDialog4 = new TemplateDialog4();
                    templateDialog4.setTitleText("创建模板");
                    templateDialog4.setHintText("请输入模板内容");
                    templateDialog4.setMaxLen(32);
                    templateDialog4.setLeftButtonItemText("取消");
                    templateDialog4.setRightButtonItem(new DialogButton("保存") {
                        @Override
                        public void onClick(DialogFragment dialog, View view) {
                            add(templateDialog4.getInputText());
                        }
                    });
                }
                templateDialog4.show(getChildFragmentManager());
            } else if (view == dialogDescBinding.tvALl) {
                // The selected state of tvALl is the allUpdate flag passed to CallBack.choose; its
                // text colour tracks that state.
                dialogDescBinding.tvALl.setSelected(!dialogDescBinding.tvALl.isSelected());
                dialogDescBinding.tvALl.setTextColor(AppThemeUtils.getColor(getContext(), dialogDescBinding.tvALl.isSelected() ? R.attr.textColor1 : R.attr.textColor0));
            }
        }
    };

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup viewGroup) {
        if (productApi == null) {
            productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        }
        // The request starts before descTemplateBinder and dialogDescBinding exist. The response
        // is delivered on the main thread by a later post, so it can only run after this method
        // has returned and both are set.
        loadData();


        setTitleText("快捷模板");
        // The cast requires the frame's title view to sit in a LinearLayout; it shortens the gap
        // under the title to R.dimen.dp_10.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameViewBinding.titleView.getLayoutParams();
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        frameViewBinding.titleView.setLayoutParams(layoutParams);
        dialogDescBinding = DialogDescBinding.inflate(inflater, viewGroup, false);
        descTemplateBinder = new ItemDescTemplateBinder(new ItemDescTemplateBinder.CallBack() {
            @Override
            public void del(int id) {
                delDescTemplate(id);
            }

            @Override
            public void choose(String value) {
                if (callBack != null) {
                    // Passes the tapped template's text and the current "apply to all" state, then
                    // closes the dialog.
                    callBack.choose(value, dialogDescBinding.tvALl.isSelected());
                }
                dismiss();
            }
        });
        adapter.register(Descs.Desc.class, descTemplateBinder);
        dialogDescBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogDescBinding.recyclerView.setAdapter(adapter);
        dialogDescBinding.tvChange.setOnClickListener(onClickListener);
        dialogDescBinding.llAdd.setOnClickListener(onClickListener);
        dialogDescBinding.tvALl.setOnClickListener(onClickListener);
        return dialogDescBinding.getRoot();
    }

    private void updateUI() {
        if (descTemplateBinder.isManager()) {
            dialogDescBinding.tvChange.setVisibility(View.VISIBLE);
            dialogDescBinding.tvChange.setText("取消");
            dialogDescBinding.llAdd.setVisibility(View.VISIBLE);
            dialogDescBinding.tvALl.setVisibility(View.GONE);
            // The add button is enabled only below 7 templates; with 6 items it stays active, and
            // with 7 it is disabled and drawn with the grey icon and textColor4.
            boolean b = items.size() < 7;
            dialogDescBinding.llAdd.setEnabled(b);
            if (b) {
                dialogDescBinding.ivAdd.setImageResource(R.drawable.icon_desc_add);
                dialogDescBinding.tvAdd.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            } else {
                dialogDescBinding.ivAdd.setImageResource(R.drawable.icon_desc_add_gray);
                dialogDescBinding.tvAdd.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor4));
            }
        } else {
            // Outside manage mode, adding is hidden and the "apply to all" toggle is offered
            // instead.
            dialogDescBinding.tvChange.setText("管理");
            dialogDescBinding.tvChange.setVisibility(View.VISIBLE);
            dialogDescBinding.llAdd.setVisibility(View.GONE);
            dialogDescBinding.tvALl.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        // One observer is created lazily and reused for every reload triggered by adds and
        // deletes.
        if (appObserver2 == null) {
            appObserver2 = new AppObserver<BaseResult<Descs>>(getContext()) {
                @Override
                public void onResponse(BaseResult<Descs> descsBaseResult) {
                    if (descsBaseResult.isSuccess()) {
                        items.clear();
                        items.addAll(descsBaseResult.getData().rows);
                        // With no templates left, manage mode is switched off and only the add
                        // button is shown, so the user can create the first template; the 7-item
                        // limit does not apply here.
                        if (items.size() == 0) {
                            if (descTemplateBinder.isManager()) {
                                descTemplateBinder.changeManager();
                            }
                            dialogDescBinding.tvChange.setVisibility(View.GONE);
                            dialogDescBinding.llAdd.setVisibility(View.VISIBLE);
                            dialogDescBinding.tvALl.setVisibility(View.GONE);
                        } else {
                            updateUI();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            };
        }
        productApi.getDescTemplateList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver2);
    }

    /**
     * The list is reloaded after any response, success or not, so the rows always match the
     * server.
     */
    private void delDescTemplate(int id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("template_id", id);
        productApi.delDescTemplate(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppObserver<BaseResult>(getContext()) {
            @Override
            public void onResponse(BaseResult BaseResult) {
                loadData();
            }
        });
    }

    /**
     * Sends the template text as the content property; the input length is capped at 32 by the
     * input dialog.
     */
    private void add(String content) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", content);
        productApi.addDescTemplate(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AppObserver<BaseResult>(getContext()) {
            @Override
            public void onResponse(BaseResult BaseResult) {
                if (BaseResult.isSuccess()) {
                    // On success, the input dialog is closed and cleared for its next use, manage
                    // mode is left, and the list is reloaded; a failure with a message shows it
                    // and keeps the input dialog open.
                    templateDialog4.dismiss();
                    templateDialog4.setContent("");
                    if (descTemplateBinder.isManager()) {
                        descTemplateBinder.changeManager();
                    }
                    adapter.notifyDataSetChanged();
                    loadData();
                }else if(!TextUtils.isEmpty(BaseResult.getMessage())){
                    toastMsg(BaseResult.getMessage());
                }
            }
        });
    }

    public interface CallBack {
        void choose(String value, boolean allUpdate);
    }
}
