/*
 * A bottom dialog that lists the rental rows to confirm in a RecyclerView. The constructor stores
 * the title and three flags. createBody configures the frame's shared views, shows or hides the
 * agreement text, and registers a row binder configured with the change and entrust flags.
 * setDatas merges incoming rows under the decoration rental rule, flattens the merged groups,
 * drops some rows, and refreshes the adapter that wraps the items list.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DecorationRentConfirmBinding;
import cn.fenreria.databinding.DialogBottomFrameBinding;
import cn.fenreria.entity.result.SteamGoodsResult.RowsBean;
import cn.fenreria.entity.result.SteamGoodsResult.RowsBeanS;
import cn.fenreria.provider.DecorationRentConfirmViewBinder;
import cn.fenreria.util.AppThemeUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static cn.fenreria.entity.result.SteamGoodsResult.mergeData;
import static cn.fenreria.util.CommonUtil.unEmpty;

public class DecorationRentConfirmDialog extends FrameBottomDialog {
    protected final List<RowsBean> items = new ArrayList<>();
    /**
     * The adapter wraps the items list itself, so setDatas only has to edit items and call
     * notifyDataSetChanged.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private String title;
    private boolean isEntrust;
    private boolean isChange;
    private boolean isShowAgreement;

    /**
     * Exposes the frame binding that createBody copies here, so outside code can reach its views
     * once the body has been built.
     */
    public DialogBottomFrameBinding viewBinding1;

    public DecorationRentConfirmDialog(Context context, String title, boolean isEntrust, boolean isChange, boolean isShowAgreement) {
        super(context);
        this.title = title;
        this.isEntrust = isEntrust;
        this.isChange = isChange;
        this.isShowAgreement = isShowAgreement;
    }

    /**
     * Only stores the field; the shown title is applied from it by setTitleText in createBody.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Empty here; createBody calls it as its last step before returning, after the adapter is
     * attached to the list.
     */
    public void loadSuccess(){

    }

    @Override
    public View createBody(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // These frame views belong to the superclass binding; the hint and agreement area are
        // shown, and the frame's own OK button is hidden.
        viewBinding.frameLayout.setBackground(AppThemeUtils.getAttrDrawable(getContext(), R.attr.halfRectBg1));
        viewBinding.tvHint.setVisibility(View.VISIBLE);
        viewBinding.agreementCL.setVisibility(View.VISIBLE);
        viewBinding.okView.setVisibility(View.GONE);
        setTitleText(title);
        setTitleBold(true);
        DecorationRentConfirmBinding activityBinding = DecorationRentConfirmBinding.inflate(layoutInflater, viewGroup, false);


        viewBinding1=viewBinding;

        // INVISIBLE rather than GONE keeps the agreement row's space in the layout when the
        // agreement is not shown.
        if (isShowAgreement){
            viewBinding.loginReadTv.setVisibility(View.VISIBLE);
            viewBinding.tvServiceAgreement.setVisibility(View.VISIBLE);
        }else{
            viewBinding.loginReadTv.setVisibility(View.INVISIBLE);
            viewBinding.tvServiceAgreement.setVisibility(View.INVISIBLE);
        }

        activityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DecorationRentConfirmViewBinder binder = new DecorationRentConfirmViewBinder();
        binder.setChange(isChange);
        binder.setEntrust(isEntrust);
        // The binder reads the change and entrust flags, so both are set before it is registered.
        adapter.register(RowsBean.class, binder);
        activityBinding.recyclerView.setAdapter(adapter);
        loadSuccess();
        return activityBinding.getRoot();
    }

    /**
     * Returns the same list the adapter displays, so later edits by the caller change what is
     * shown; null input clears the list and still notifies the adapter.
     */
    public List setDatas(List<RowsBean> datas) {
        items.clear();
        if (datas != null) {
            List<RowsBean> list = new ArrayList<>(datas);
            // mergeData is given a copy, so the caller's list is not the one passed to it.
            List<RowsBean> rowsBean = mergeData(new RowsBeanS.DecorationRentRule(), list, false);
            for (int i = 0; i < rowsBean.size(); i++) {
                RowsBean item = rowsBean.get(i);
                if (item instanceof RowsBeanS) {
                    RowsBeanS itemS = (RowsBeanS) item;
                    // A standard merged row is kept as one entry, while any other merged row is
                    // replaced by its own rows; for example, [standard S, non-standard G of r1 and
                    // r2, plain R] becomes [S, r1, r2, R].
                    if (itemS.isStandard()) {
                        items.add(itemS);
                    } else {
                        items.addAll(itemS.getRowsBeanList());
                    }
                } else {
                    items.add(item);
                }
            }
        }

        List<RowsBean> remover = new ArrayList<>();
        for (RowsBean rowsBean : items) {
            // Rows marked as continuing a change whose sublet is 0 are dropped; they are gathered
            // first and removed afterwards, because removing inside the for-each loop would throw
            // ConcurrentModificationException.
            if (rowsBean.isContinueChange() && rowsBean.sublet == 0) {
                remover.add(rowsBean);
            }
        }
        if (unEmpty(remover)) {
            items.removeAll(remover);
        }

        adapter.notifyDataSetChanged();
        return items;

    }
}
