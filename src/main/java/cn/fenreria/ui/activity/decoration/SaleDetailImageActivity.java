/*
 * Shows a sale item's detail in one of three fragments. initData reads the app id and data extras
 * from the intent, builds all three fragments, and showFragment places the one matching the app id
 * into the detail_fl container. setTitleText is public, so the toolbar title can be changed from
 * outside the activity.
 */
package cn.fenreria.ui.activity.decoration;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.ui.fragment.decoration.SaleDetailCsgoFragment;
import cn.fenreria.ui.fragment.decoration.SaleDetailDotaFragment;
import cn.fenreria.ui.fragment.decoration.SaleDetailOtherFragment;

public class SaleDetailImageActivity extends BaseActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.detail_fl)
  FrameLayout detailFl;
  public String data;
  public int appId;
  public String steamPid;
  public String steamId;

  /**
   * Fragment数据
   */
  SaleDetailCsgoFragment csgoFragment;
  SaleDetailDotaFragment dotaFragment;
  SaleDetailOtherFragment otherFragment;

  @Override
  public void initView() {
    super.initView();
    setToolBar(toolbar, true, false, false);
  }

  @Override
  public void initData() {
    super.initData();
    // -1 when the extra is missing, which showFragment sends to otherFragment.
    appId = getIntent().getIntExtra("app_id", -1);
    data = getIntent().getStringExtra("data");
    // Only the literal "none" triggers reading steam_pid and steamId; any other value leaves both
    // null.
    if (data.equals("none")) {
      steamPid = getIntent().getStringExtra("steam_pid");
      steamId = getIntent().getStringExtra("steamId");
    }
    csgoFragment = new SaleDetailCsgoFragment();
    dotaFragment = new SaleDetailDotaFragment();
    otherFragment = new SaleDetailOtherFragment();
    showFragment();
  }

  public void showFragment() {
    // 730 selects csgoFragment and 570 selects dotaFragment; every other id, including the -1
    // default, gets otherFragment.
    if (appId == 730) {
      changeFragment(R.id.detail_fl, csgoFragment);
    } else if (appId == 570) {
      changeFragment(R.id.detail_fl, dotaFragment);
    } else {
      changeFragment(R.id.detail_fl, otherFragment);
    }
  }

  public void setTitleText(String s) {
    toolbarTitle.setText(s);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_sale_detail_image;
  }
}
