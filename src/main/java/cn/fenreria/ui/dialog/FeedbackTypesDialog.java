/*
 * Bottom sheet that lists feedback categories in a RecyclerView; picking a row passes its position
 * and item to the caller's listener and closes the sheet. Callers fill the list through
 * syncDataList. That can run before or after the body is built, because the adapter exists from
 * construction.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.ContentRecyclerBinding;
import cn.fenreria.entity.FeedbackType;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.provider.FeedbackTypeViewBinder;
import cn.fenreria.util.ListItemDivider;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class FeedbackTypesDialog extends FrameBottomDialogFragment {
    private ContentRecyclerBinding viewBinding;
    /**
     * The adapter is built around this exact list object, so the list must be changed in place,
     * never replaced.
     */
    private final ArrayList<FeedbackType.Types> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(dataList);
    private OnSelectClickListener<FeedbackType.Types> onSelectClickListener;

    public void setOnSelectClickListener(OnSelectClickListener<FeedbackType.Types> onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        setTitleText("问题分类");
        viewBinding = ContentRecyclerBinding.inflate(inflater, container,false);
        multiTypeAdapter.register(FeedbackType.Types.class, new FeedbackTypeViewBinder(new OnSelectClickListener<FeedbackType.Types>() {
            @Override
            public void onSelect(int position, FeedbackType.Types data) {
               // The caller's listener is read at tap time, so a listener set after the body is
               // built still receives the selection; the sheet closes even when none is set.
               if (onSelectClickListener != null) onSelectClickListener.onSelect(position ,data);
               dismiss();
            }
        }));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        return viewBinding.getRoot();
    }

    public void syncDataList(List<FeedbackType.Types> list){
        // list must be non-null, since addAll throws NullPointerException otherwise. The new
        // entries replace all old ones, and the adapter then redraws every row.
        dataList.clear();
        dataList.addAll(list);
        multiTypeAdapter.notifyDataSetChanged();
    }
}
