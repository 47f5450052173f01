/*
 * Lists the patches chosen for the custom filter, at most MAX_QUANTITY of them, with an add
 * placeholder after them while fewer are chosen. Tapping the placeholder opens SelectPatchActivity
 * and passes the current list as JSON under "data". The chosen list comes back as an
 * ArrayList<GoodsCommonItem> posted on the default EventBus, which this fragment listens to
 * between onCreateView and onDestroyView. classifyItem.patchList is the single store: a selection,
 * a removal and a reset each change it, and updatePatchList then rebuilds items from it.
 */
package cn.fenreria.ui.filter.patch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentCustomPatchBinding;
import cn.fenreria.entity.StickerPlaceholderItem;
import cn.fenreria.entity.result.GoodsCommonItem;
import cn.fenreria.interfaze.OnEmptyStampItemClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.PatchSelectedItemViewBinder;
import cn.fenreria.provider.StickerAddItemViewBinder;
import cn.fenreria.ui.filter.ClassifyItemFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import com.google.gson.Gson;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomPathFragment extends ClassifyItemFragment implements OnRecyclerItemClickListener {
    /**
     * Caps the counter text and decides when the add placeholder appears.
     */
    private final int MAX_QUANTITY = 3;
    private FragmentCustomPatchBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private final Items items = new Items();
    private final OnEmptyStampItemClickListener onEmptyStampItemClickListener = new OnEmptyStampItemClickListener() {
        @Override
        public void onStampClicked(int position) {
            Intent intent = new Intent(getActivity(), SelectPatchActivity.class);
            // When there is no list yet, the activity is started without a "data" extra.
            if (classifyItem.patchList != null) {
                intent.putExtra("data", new Gson().toJson(classifyItem.patchList));
            }
            startActivity(intent);
            getActivity().overridePendingTransition(R.animator.right_in, 0);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregistering in onDestroyView, so events only arrive
        // while viewBinding exists, which updatePatchList writes to.
        EventBus.getDefault().register(this);
        viewBinding = FragmentCustomPatchBinding.inflate(inflater, container, false);

        multiTypeAdapter = new MultiTypeAdapter(items);
        // The binder gets the shared items list, and clicks on a row come back to onItemClicked
        // with its position.
        PatchSelectedItemViewBinder binder = new PatchSelectedItemViewBinder(this, items);
        multiTypeAdapter.register(GoodsCommonItem.class, binder);
        multiTypeAdapter.register(StickerPlaceholderItem.class, new StickerAddItemViewBinder(onEmptyStampItemClickListener));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // classifyItem must be set before the view is built; ClassifyPatchFragment sets it before
        // adding this fragment.
        updatePatchList(classifyItem.patchList);
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPatchSelect(ArrayList<GoodsCommonItem> patchList) {
        // Expects patchList to be non-null. A missing list is created first, then it is cleared
        // and refilled in place, so classifyItem keeps the same list object.
        if (classifyItem.patchList == null) {
            classifyItem.patchList = new ArrayList<>();
        }
        classifyItem.patchList.clear();
        classifyItem.patchList.addAll(patchList);
        updatePatchList(classifyItem.patchList);
    }

    @Override
    public void reset() {
        super.reset();
        items.clear();
        classifyItem.resetSticker();
        // Without a view only the data is cleared; the next onCreateView rebuilds the rows from
        // patchList.
        if (viewBinding != null) {
            updatePatchList(classifyItem.patchList);
        }
    }

    @Override
    public void onItemClicked(int position) {
        if (CommonUtil.unEmpty(classifyItem.patchList)) {
            classifyItem.patchList.remove(position);
        }
        updatePatchList(classifyItem.patchList);
    }

    private void updatePatchList(ArrayList<GoodsCommonItem> patchList) {
        items.clear();
        if (patchList != null) {
            items.addAll(patchList);
            viewBinding.patchNumView.setText("(" + patchList.size() + "/" + MAX_QUANTITY + ")");
        } else {
            viewBinding.patchNumView.setText("(0/" + MAX_QUANTITY + ")");
        }
        // For example, two patches give "(2/3)" plus a placeholder row, three rows in all; three
        // patches give "(3/3)" and no placeholder.
        if (items.size() < MAX_QUANTITY) {
            items.add(new StickerPlaceholderItem());
        }
        multiTypeAdapter.notifyDataSetChanged();
    }
}
