/*
 * Shows the saved search keywords for one page type as tappable chips, and lets the user add to
 * them or clear them. KeywordHelper stores the keywords. Each change, whether from setKeyword, a
 * chip tap or the clear button, writes through KeywordHelper, and loadHistory then rebuilds the
 * whole FlowLayout from a fresh query. pageType selects which keyword set is read and written, so
 * setPageType must be called before the activity is created for the first load to use it. The
 * lifecycle overrides only pass events on to ASMProbeHelp and swallow any error it raises.
 */
package cn.fenreria.ui.cdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.fenreria.R;
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.ui.common.OnKeywordItemClickListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.android.material.internal.FlowLayout;

import java.util.List;

public class CdkHistorySearchFragment extends Fragment {
    /**
     * Selects the keyword set in KeywordHelper; it stays 0 unless setPageType is called.
     */
    private int pageType = 0;
    private OnKeywordItemClickListener onKeywordItemClickListener;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The id check limits the delete-and-reload to the clear button, while any click still
            // reaches the tracking call below.
            if (v.getId() == R.id.clearView) {
                KeywordHelper.getInstance().delAll(pageType);
                loadHistory(getActivity());
            }
            // Catching Throwable means a failure in tracking can never break the click itself.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        }
    };

    private ImageView clearRecordView;
    private FlowLayout flowLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cdk_history_search, container, false);
        clearRecordView = view.findViewById(R.id.clearView);
        clearRecordView.setOnClickListener(onClickListener);
        flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
        return view;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setOnKeywordItemClickListener(OnKeywordItemClickListener onKeywordItemClickListener) {
        this.onKeywordItemClickListener = onKeywordItemClickListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after onCreateView has assigned flowLayout, which
        // loadHistory uses straight away.
        loadHistory(getActivity());
    }

    public void setKeyword(String keyword) {
        // An empty or null keyword is not stored and the list is not reloaded, but the soft
        // keyboard is still closed.
        final KeywordItem item = new KeywordItem(pageType, keyword);
        if (!TextUtils.isEmpty(keyword)) {
            KeywordHelper.getInstance().createOrUpdate(item);
            loadHistory(getActivity());
        }
        CommonUtil.closeSoft(getActivity());
    }

    private void loadHistory(final Activity context) {
        // Removing all chips first makes every call a full rebuild, so repeated reloads never
        // duplicate chips.
        flowLayout.removeAllViews();
        List<KeywordItem> list = KeywordHelper.getInstance().query(pageType);
        // A null query result leaves the layout empty, because the old chips have already been
        // removed.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            final KeywordItem item = list.get(i);


            // The chip is inflated with no parent, so addView below gives it FlowLayout's default
            // layout params.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.search_item, null);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is optional; without one, a tap only saves the keyword again
                    // and reloads.
                    if (onKeywordItemClickListener != null) {
                        onKeywordItemClickListener.onClick(item.keyword);
                    }

                    // The tapped keyword is saved again through createOrUpdate, and the chips are
                    // then rebuilt in the order the query returns.
                    KeywordHelper.getInstance().createOrUpdate(item);
                    loadHistory(getActivity());

                    CommonUtil.closeSoft(context);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                    } catch (Throwable e) {
                    }
                }
            });
            textView.setText(item.keyword);
            flowLayout.addView(textView);
        }
    }

    /**
     * This and each override below calls super first, then reports the event to ASMProbeHelp
     * inside a try that catches any Throwable.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden,false);
        } catch (Throwable e) {
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this,false);
        } catch (Throwable e) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this,false);
        } catch (Throwable e) {
        }
    }




    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState,false);
        } catch (Throwable e) {
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this,isVisibleToUser,false);
        } catch (Throwable e) {
        }
    }


}
