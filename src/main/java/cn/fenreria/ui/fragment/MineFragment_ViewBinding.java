/*
 * Connects the views of a MineFragment layout to the fragment's fields and sends clicks on
 * fourteen of them to the one handler, target.onViewClicked(View). That handler must tell the
 * sources apart by view id. The constructor finds each view under the source root and casts it to
 * the field's type. For each clickable view it also keeps a private reference, so that unbind can
 * detach the listener later. unbind nulls both the fragment's fields and those references, and a
 * second call throws.
 */
package cn.fenreria.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind uses null
   * here to detect that it already ran.
   */
  private MineFragment target;

  /**
   * This and the following View fields hold only the clickable views, so unbind can remove their
   * listeners without searching the hierarchy again.
   */
  private View signTvView;

  private View mineSettingIbView;

  private View headCircleView;

  private View loginTvView;

  private View walletLlView;

  private View onSaleRlView;

  private View collectionLlView;

  private View feedBackLlView;

  private View helpCenterLlView;

  private View onlineServiceLlView;

  private View myMsgLlView;

  private View myOrderRlView;

  private View myAskBuyView;

  private View mTicketLlView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view's error message says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'signTv' and method 'onViewClicked'");
    // castView also throws if the found view is not the expected class, for example if sign_tv
    // were laid out as some other view type.
    target.signTv = Utils.castView(view, R.id.sign_tv, "field 'signTv'", TextView.class);
    signTvView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks. The anonymous class
    // captures the constructor's target parameter, not the field, so it keeps reaching the
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets the single shared handler branch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_ib, "field 'mineSettingIb' and method 'onViewClicked'");
    target.mineSettingIb = Utils.castView(view, R.id.mine_setting_ib, "field 'mineSettingIb'", ImageButton.class);
    mineSettingIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_circle, "field 'headCircle' and method 'onViewClicked'");
    target.headCircle = Utils.castView(view, R.id.head_circle, "field 'headCircle'", CircleImageView.class);
    headCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no click handler, so they are found and cast in one call and no reference is
    // kept for unbind.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The wallet count text is bound on its own, while its enclosing row (wallet_ll) below is the
    // clickable part.
    target.walletNumTv = Utils.findRequiredViewAsType(source, R.id.wallet_num_tv, "field 'walletNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_ll, "field 'walletLl' and method 'onViewClicked'");
    target.walletLl = Utils.castView(view, R.id.wallet_ll, "field 'walletLl'", LinearLayout.class);
    walletLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.on_sale_rl, "field 'onSaleRl' and method 'onViewClicked'");
    target.onSaleRl = Utils.castView(view, R.id.on_sale_rl, "field 'onSaleRl'", RelativeLayout.class);
    onSaleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.collection_ll, "field 'collectionLl' and method 'onViewClicked'");
    target.collectionLl = Utils.castView(view, R.id.collection_ll, "field 'collectionLl'", LinearLayout.class);
    collectionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_ll, "field 'feedBackLl' and method 'onViewClicked'");
    target.feedBackLl = Utils.castView(view, R.id.feed_back_ll, "field 'feedBackLl'", LinearLayout.class);
    feedBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center_ll, "field 'helpCenterLl' and method 'onViewClicked'");
    target.helpCenterLl = Utils.castView(view, R.id.help_center_ll, "field 'helpCenterLl'", LinearLayout.class);
    helpCenterLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service_ll, "field 'onlineServiceLl' and method 'onViewClicked'");
    target.onlineServiceLl = Utils.castView(view, R.id.online_service_ll, "field 'onlineServiceLl'", LinearLayout.class);
    onlineServiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // userLl and isLoginLl are only assigned to the fragment and take no clicks.
    target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_msg_ll, "field 'myMsgLl' and method 'onViewClicked'");
    target.myMsgLl = Utils.castView(view, R.id.my_msg_ll, "field 'myMsgLl'", LinearLayout.class);
    myMsgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.isLoginLl = Utils.findRequiredViewAsType(source, R.id.is_login_ll, "field 'isLoginLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_order_rl, "field 'myOrderRl' and method 'onViewClicked'");
    target.myOrderRl = Utils.castView(view, R.id.my_order_rl, "field 'myOrderRl'", RelativeLayout.class);
    myOrderRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ask_buy, "field 'myAskBuy' and method 'onViewClicked'");
    target.myAskBuy = Utils.castView(view, R.id.my_ask_buy, "field 'myAskBuy'", LinearLayout.class);
    myAskBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_ticket_ll, "field 'mTicketLl' and method 'onViewClicked'");
    target.mTicketLl = Utils.castView(view, R.id.m_ticket_ll, "field 'mTicketLl'", LinearLayout.class);
    mTicketLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding. Every one of the twenty-two fragment fields is set once the constructor
    // returns, or an exception has already been thrown.
    target.kfMsgTv = Utils.findRequiredViewAsType(source, R.id.kf_msg_tv, "field 'kfMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first means any later call finds null and
    // throws, instead of nulling views twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field in the fragment so it stops referencing views from a hierarchy that
    // is being torn down. Fields touched after this point will be null.
    target.signTv = null;
    target.mineSettingIb = null;
    target.headCircle = null;
    target.nameTv = null;
    target.gradeTv = null;
    target.loginTv = null;
    target.walletNumTv = null;
    target.walletLl = null;
    target.icon1 = null;
    target.onSaleRl = null;
    target.icon2 = null;
    target.collectionLl = null;
    target.feedBackLl = null;
    target.helpCenterLl = null;
    target.onlineServiceLl = null;
    target.userLl = null;
    target.myMsgLl = null;
    target.isLoginLl = null;
    target.myOrderRl = null;
    target.myAskBuy = null;
    target.mTicketLl = null;
    target.kfMsgTv = null;

    // Removing each listener matters because the listener still holds the fragment through its
    // captured target. A view that outlives unbind could otherwise still call onViewClicked. Each
    // held reference is then dropped.
    signTvView.setOnClickListener(null);
    signTvView = null;
    mineSettingIbView.setOnClickListener(null);
    mineSettingIbView = null;
    headCircleView.setOnClickListener(null);
    headCircleView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    walletLlView.setOnClickListener(null);
    walletLlView = null;
    onSaleRlView.setOnClickListener(null);
    onSaleRlView = null;
    collectionLlView.setOnClickListener(null);
    collectionLlView = null;
    feedBackLlView.setOnClickListener(null);
    feedBackLlView = null;
    helpCenterLlView.setOnClickListener(null);
    helpCenterLlView = null;
    onlineServiceLlView.setOnClickListener(null);
    onlineServiceLlView = null;
    myMsgLlView.setOnClickListener(null);
    myMsgLlView = null;
    myOrderRlView.setOnClickListener(null);
    myOrderRlView = null;
    myAskBuyView.setOnClickListener(null);
    myAskBuyView = null;
    mTicketLlView.setOnClickListener(null);
    mTicketLlView = null;
  }
}
