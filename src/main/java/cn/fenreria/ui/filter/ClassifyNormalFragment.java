/*
 * Shows the second-level entries of classifyItem1 as a vertical list. setClassifyItem1 copies the
 * children into dataList, the list the MultiTypeAdapter was built on. onActivityCreated registers
 * ClassifySecondNormalViewBinder for ClassifyItem2 and attaches the adapter to the RecyclerView.
 * Later refreshes from update or setClassifyItem1 happen only while the fragment is added.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem1;
import cn.fenreria.entity.result.ClassifyItem2;
import cn.fenreria.provider.ClassifySecondNormalViewBinder;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyNormalFragment extends ClassifyItemFragment {
    private RecyclerView recyclerView;
    /**
     * The same list instance the adapter wraps, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<ClassifyItem2> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_classify, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The adapter is created here, so anything that notifies it needs onCreateView to have run
        // first.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        return view;
    }

    @Override
    public void update() {
        super.update();
        if (isAdded() && multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binder receives this fragment and whichever classifyItem1 is set at this point.
        ClassifySecondNormalViewBinder classifySecondViewBinder = new ClassifySecondNormalViewBinder(this, classifyItem1);
        multiTypeAdapter.register(ClassifyItem2.class, classifySecondViewBinder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setClassifyItem1(ClassifyItem1 classifyItem1) {
        super.setClassifyItem1(classifyItem1);
        // A null item or an empty child list leaves dataList as it was.
        if (classifyItem1 != null && CommonUtil.unEmpty(classifyItem1.child)) {
            dataList.clear();
            dataList.addAll(classifyItem1.child);
            // When the fragment isn't added, the refresh is skipped; onActivityCreated notifies
            // the adapter once the list is attached.
            if (isAdded()) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }
}
