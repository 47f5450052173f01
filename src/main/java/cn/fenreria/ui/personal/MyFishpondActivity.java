package cn.fenreria.ui.personal;

import android.os.Bundle;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityMyFishPondBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FishpondListParam;
import cn.fenreria.entity.result.FishpondList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;
import cn.fenreria.ui.fishpond.FishPondListFragment;
import cn.fenreria.util.CommonUtil;

import io.reactivex.Observable;

/**
 * 我的鱼塘: the user's own fishpond posts, shown with the fishpond list page.
 */
public class MyFishpondActivity extends SmartActivity {

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        ActivityMyFishPondBinding viewBinding = ActivityMyFishPondBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbar.setTitle("");
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        MyFishpondListFragment fragment = CommonUtil.findFragment(getSupportFragmentManager(), MyFishpondListFragment.class);
        // Posts opened from here are the user's own.
        fragment.getArguments().putBoolean("IS_FROM_PERSONAL", true);
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentLayout, fragment, MyFishpondListFragment.class.getName())
                    .commit();
        }
    }

    @Override
    public String getPageTitle() {
        return "我的鱼塘";
    }

    /**
     * The fishpond list fed from the user's own posts. Its title bar is hidden, since the activity
     * has one.
     */
    public static class MyFishpondListFragment extends FishPondListFragment {

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            setTitleVisibility(View.GONE);
        }

        @Override
        protected Observable<BaseResult<FishpondList>> getFishpondList(FishpondListParam param) {
            if (fishPondApi == null) {
                fishPondApi = HttpUtil.getInstance().createApi(FishPondApi.class);
            }
            return fishPondApi.getMyFishpondList(param);
        }

        @Override
        public String getPageTitle() {
            return "我的鱼塘";
        }
    }
}
