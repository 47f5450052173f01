/*
 * Shows a web page in a WebView, taking its URL from the fragment arguments that newInstance
 * writes under the key "web". The page is loaded once, while the view is created, and only when
 * that argument is present.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;

public class CompetitionListWebFragment extends SmartFragment {


    @BindView(R.id.webView)
    WebView webView;
    private Unbinder unbinder;

    public static CompetitionListWebFragment newInstance(String webUrl){
        CompetitionListWebFragment fragment=new CompetitionListWebFragment();
        Bundle bundle =new Bundle();
        bundle.putString("web",webUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        setContentLayout(R.layout.fragment_competition_list_web);
        unbinder= ButterKnife.bind(this,contentView);
        Bundle args = getArguments();
        // Without a "web" argument, or with a null value, the WebView stays empty.
        if (args != null && args.getString("web") != null) {
            webView.loadUrl(args.getString("web"));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment whose view was never created, so no binding was made.
        if(unbinder!=null){
            unbinder.unbind();
        }
    }
}
