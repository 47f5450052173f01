/*
 * Fragment whose layout f_news_body holds a WebView and a progress bar bound by ButterKnife; it
 * adds nothing to initData and does no work when shown.
 */
package cn.fenreria.ui.fragment;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;

public class NewsBodyFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_news_body;
    }

    @Override
    public void onFragmentShow() {
    }


}
