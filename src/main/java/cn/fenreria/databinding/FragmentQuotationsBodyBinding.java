/*
 * Binds the views of the fragment_quotations_body layout to typed fields, so callers can reach
 * them without doing their own id lookups. A caller gets an instance either from inflate, which
 * builds the view tree from the layout and hands its root on, or from bind, which takes a root
 * that is already inflated. bind looks up each child by id in a fixed order, stops at the first
 * one that is absent, and throws with that id's resource name, so an instance only exists when
 * every lookup succeeded. The finished object keeps the root private and returns it from getRoot,
 * and it holds each child in a public final field that never changes after construction.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.SimpleRoundLinerLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements the androidx ViewBinding interface, whose one method getRoot lets generic code get
 * the root without knowing this class. The constructor is private, so bind is the only way to
 * create an instance, and inflate passes through it too. Every field below is final and annotated
 * non-null; bind throws before construction if any lookup returned null, so a held instance never
 * has an empty field.
 */
public final class FragmentQuotationsBodyBinding implements ViewBinding {
  /**
   * The root of the inflated layout, stored as a FrameLayout because bind casts the given root to
   * that type. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here down refers to one view inside the root's tree. The field names
   * match the lookup ids, with snake_case ids turned into camelCase: iv_eye becomes ivEye. To find
   * the XML entry behind a field, search for the id used in its lookup in bind, not for the field
   * name.
   */
  @NonNull
  public final LinearLayout accessoriesContainerLL;

  @NonNull
  public final RecyclerView accessoriesContainerRV;

  /**
   * Declared as a plain View, so only the methods of View are available on it. If the layout entry
   * changes to a more specific widget, the field type, the constructor parameter and the local in
   * bind all have to change together before the narrower methods can be used.
   */
  @NonNull
  public final View accessoriesGradientView;

  @NonNull
  public final ConstraintLayout actionDeliverLL;

  @NonNull
  public final ConstraintLayout actionReciveLL;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ConstraintLayout actionSteamLL;

  @NonNull
  public final TextView badgeDeliver;

  @NonNull
  public final TextView badgeRecive;

  @NonNull
  public final TextView badgeSteam;

  /**
   * Banner comes from cn.fenreria.banner. The binding only stores the reference; any setup of the
   * widget is left to the code that uses this binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final SimpleRoundLayout bannerContainer;

  @NonNull
  public final TextView btnCollapse;

  @NonNull
  public final ImageView closeView;

  /**
   * Unlike its neighbours, this field holds a nested FastBarBinding rather than a View. bind
   * builds it from the view found under R.id.fastBar, so the views of that included layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final FastBarBinding fastBar;

  @NonNull
  public final ImageView followBlueLineIv;

  @NonNull
  public final TextView followMoreTv;

  @NonNull
  public final ConstraintLayout followTitleLL;

  @NonNull
  public final TextView followTitleTv;

  /**
   * One of four LineChart fields, from the MPAndroidChart library; the others are indexLineChart,
   * onlineLineChart and steamLineChart. Because they share a type, passing them to the constructor
   * in the wrong order still compiles, so keep the argument order in bind in step with the
   * parameter list.
   */
  @NonNull
  public final LineChart heatLineChart;

  @NonNull
  public final RecyclerView highlightTimeRV;

  @NonNull
  public final SimpleRoundLayout highlightTimeRVContainer;

  /**
   * index1 to index4 each follow the same four-view pattern: an ImageView, a LinearLayout, a title
   * TextView and a value TextView. Code that fills all four can rely on that shape. Any of the
   * sixteen views being absent makes bind throw.
   */
  @NonNull
  public final ImageView index1Iv;

  @NonNull
  public final LinearLayout index1LL;

  @NonNull
  public final TextView index1TitleTv;

  @NonNull
  public final TextView index1ValueTv;

  @NonNull
  public final ImageView index2Iv;

  @NonNull
  public final LinearLayout index2LL;

  @NonNull
  public final TextView index2TitleTv;

  @NonNull
  public final TextView index2ValueTv;

  @NonNull
  public final ImageView index3Iv;

  @NonNull
  public final LinearLayout index3LL;

  @NonNull
  public final TextView index3TitleTv;

  @NonNull
  public final TextView index3ValueTv;

  @NonNull
  public final ImageView index4Iv;

  @NonNull
  public final LinearLayout index4LL;

  @NonNull
  public final TextView index4TitleTv;

  @NonNull
  public final TextView index4ValueTv;

  @NonNull
  public final ImageView indexAlertIv;

  @NonNull
  public final ImageView indexBlueLineIv;

  @NonNull
  public final FrameLayout indexChartLL;

  @NonNull
  public final LinearLayout indexContentLL;

  /**
   * A GridLayout from android.widget. The class only holds the reference, so how the index1 to
   * index4 blocks are arranged in it is decided by the layout XML.
   */
  @NonNull
  public final GridLayout indexGrid;

  @NonNull
  public final SimpleRoundLinerLayout indexLL;

  @NonNull
  public final TextView indexLeftDate;

  @NonNull
  public final LineChart indexLineChart;

  @NonNull
  public final TextView indexRightDate;

  @NonNull
  public final ConstraintLayout indexTitleLL;

  @NonNull
  public final TextView indexTitleTv;

  @NonNull
  public final ImageView ivDeliver;

  /**
   * Bound from the id iv_eye. It is the first field whose id is snake_case, which is why its
   * lookup line uses R.id.iv_eye while the field is ivEye.
   */
  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivRecive;

  @NonNull
  public final ImageView ivSteam;

  @NonNull
  public final TextView leasePendingGoTv;

  @NonNull
  public final SimpleRoundLinerLayout leasePendingLayout;

  @NonNull
  public final TextView leasePendingTipsTv;

  @NonNull
  public final TextView leasePendingTitleTv;

  @NonNull
  public final TextView marketHeatLevel;

  @NonNull
  public final TextView marketHeatTitle;

  @NonNull
  public final TextView marketHeatValue;

  @NonNull
  public final TextView marketIndexChange;

  @NonNull
  public final TextView marketIndexTitle;

  @NonNull
  public final TextView marketIndexValue;

  @NonNull
  public final LinearLayout moreLayout;

  /**
   * Declared as the androidx NestedScrollView. Scroll position and listeners are set on this
   * reference by whatever code owns the binding.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noticeContextView;

  @NonNull
  public final SimpleRoundLinerLayout noticeLayout;

  @NonNull
  public final LinearLayout onLineLL;

  @NonNull
  public final ConstraintLayout onLineLeftContentLL;

  @NonNull
  public final SimpleRoundLinerLayout onLineLeftLL;

  @NonNull
  public final ConstraintLayout onLineRightContentLL;

  @NonNull
  public final SimpleRoundLinerLayout onLineRightLL;

  @NonNull
  public final LinearLayout oneKeyFollowLL;

  @NonNull
  public final LineChart onlineLineChart;

  @NonNull
  public final SimpleRoundLinerLayout profitLossLL;

  @NonNull
  public final LinearLayout profitLossLeftContentLL;

  @NonNull
  public final RelativeLayout profitLossRightContentLL;

  /**
   * Holds only the container view. The fragments placed inside it are managed by a
   * FragmentManager, not by this class, and the field stays the same view object when the fragment
   * shown inside it changes.
   */
  @NonNull
  public final FragmentContainerView quotationFocusFragmentContainer;

  @NonNull
  public final LinearLayout quotationScrollContentLayout;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library. The binding only looks it up;
   * refresh listeners and state belong to the caller.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LineChart steamLineChart;

  /**
   * A LinearLayout with the short name time, taken directly from the id R.id.time. Despite the
   * name, it is a container view and not a text value.
   */
  @NonNull
  public final LinearLayout time;

  @NonNull
  public final ConstraintLayout todoLL;

  @NonNull
  public final LinearLayout topGainersLL;

  @NonNull
  public final FrameLayout topGainersRvLL;

  @NonNull
  public final SimpleRoundLinerLayout topGainersSwitchLL;

  @NonNull
  public final TextView topGainersSwitchLeft;

  @NonNull
  public final TextView topGainersSwitchRight;

  @NonNull
  public final LinearLayout topGainersTitleLL;

  @NonNull
  public final TextView topGainersTvMore;

  /**
   * A ViewPager2 from androidx. Its adapter is not set here, so the pager is empty until the
   * calling code gives it one.
   */
  @NonNull
  public final ViewPager2 topGainersViewPager;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvLogin;

  /**
   * Bound from tv_online_change. This field and the others in the tv_online_ and tv_steam_ groups
   * come from snake_case ids.
   */
  @NonNull
  public final TextView tvOnlineChange;

  @NonNull
  public final TextView tvOnlineThreeMonthPeak;

  @NonNull
  public final TextView tvOnlineTitle;

  @NonNull
  public final TextView tvOnlineValue;

  @NonNull
  public final TextView tvProfitLossChange;

  /**
   * Despite the tv prefix, this field is a LinearLayout, matching its lookup of
   * R.id.tv_profit_loss_title in bind. TextView methods such as setText are not available on it
   * without first reaching a child view.
   */
  @NonNull
  public final LinearLayout tvProfitLossTitle;

  @NonNull
  public final TextView tvProfitLossValue;

  @NonNull
  public final TextView tvRecive;

  @NonNull
  public final TextView tvSteam;

  @NonNull
  public final TextView tvSteamSub;

  @NonNull
  public final TextView tvSteamTitle;

  @NonNull
  public final TextView tvSteamValue;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvStockPrice;

  /**
   * Takes one argument per field, in the same order as the field declarations, and only assigns
   * them. Many parameters share a type, mostly TextView, so a swapped argument in bind compiles
   * and silently binds the wrong view. Adding a view therefore means keeping five places aligned:
   * the field, this parameter, its assignment, the lookup in bind and the argument in the final
   * call.
   */
  private FragmentQuotationsBodyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accessoriesContainerLL, @NonNull RecyclerView accessoriesContainerRV,
      @NonNull View accessoriesGradientView, @NonNull ConstraintLayout actionDeliverLL,
      @NonNull ConstraintLayout actionReciveLL, @NonNull LinearLayout actionRow,
      @NonNull ConstraintLayout actionSteamLL, @NonNull TextView badgeDeliver,
      @NonNull TextView badgeRecive, @NonNull TextView badgeSteam, @NonNull Banner banner,
      @NonNull SimpleRoundLayout bannerContainer, @NonNull TextView btnCollapse,
      @NonNull ImageView closeView, @NonNull FastBarBinding fastBar,
      @NonNull ImageView followBlueLineIv, @NonNull TextView followMoreTv,
      @NonNull ConstraintLayout followTitleLL, @NonNull TextView followTitleTv,
      @NonNull LineChart heatLineChart, @NonNull RecyclerView highlightTimeRV,
      @NonNull SimpleRoundLayout highlightTimeRVContainer, @NonNull ImageView index1Iv,
      @NonNull LinearLayout index1LL, @NonNull TextView index1TitleTv,
      @NonNull TextView index1ValueTv, @NonNull ImageView index2Iv, @NonNull LinearLayout index2LL,
      @NonNull TextView index2TitleTv, @NonNull TextView index2ValueTv, @NonNull ImageView index3Iv,
      @NonNull LinearLayout index3LL, @NonNull TextView index3TitleTv,
      @NonNull TextView index3ValueTv, @NonNull ImageView index4Iv, @NonNull LinearLayout index4LL,
      @NonNull TextView index4TitleTv, @NonNull TextView index4ValueTv,
      @NonNull ImageView indexAlertIv, @NonNull ImageView indexBlueLineIv,
      @NonNull FrameLayout indexChartLL, @NonNull LinearLayout indexContentLL,
      @NonNull GridLayout indexGrid, @NonNull SimpleRoundLinerLayout indexLL,
      @NonNull TextView indexLeftDate, @NonNull LineChart indexLineChart,
      @NonNull TextView indexRightDate, @NonNull ConstraintLayout indexTitleLL,
      @NonNull TextView indexTitleTv, @NonNull ImageView ivDeliver, @NonNull ImageView ivEye,
      @NonNull ImageView ivRecive, @NonNull ImageView ivSteam, @NonNull TextView leasePendingGoTv,
      @NonNull SimpleRoundLinerLayout leasePendingLayout, @NonNull TextView leasePendingTipsTv,
      @NonNull TextView leasePendingTitleTv, @NonNull TextView marketHeatLevel,
      @NonNull TextView marketHeatTitle, @NonNull TextView marketHeatValue,
      @NonNull TextView marketIndexChange, @NonNull TextView marketIndexTitle,
      @NonNull TextView marketIndexValue, @NonNull LinearLayout moreLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noticeContextView,
      @NonNull SimpleRoundLinerLayout noticeLayout, @NonNull LinearLayout onLineLL,
      @NonNull ConstraintLayout onLineLeftContentLL, @NonNull SimpleRoundLinerLayout onLineLeftLL,
      @NonNull ConstraintLayout onLineRightContentLL, @NonNull SimpleRoundLinerLayout onLineRightLL,
      @NonNull LinearLayout oneKeyFollowLL, @NonNull LineChart onlineLineChart,
      @NonNull SimpleRoundLinerLayout profitLossLL, @NonNull LinearLayout profitLossLeftContentLL,
      @NonNull RelativeLayout profitLossRightContentLL,
      @NonNull FragmentContainerView quotationFocusFragmentContainer,
      @NonNull LinearLayout quotationScrollContentLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LineChart steamLineChart,
      @NonNull LinearLayout time, @NonNull ConstraintLayout todoLL,
      @NonNull LinearLayout topGainersLL, @NonNull FrameLayout topGainersRvLL,
      @NonNull SimpleRoundLinerLayout topGainersSwitchLL, @NonNull TextView topGainersSwitchLeft,
      @NonNull TextView topGainersSwitchRight, @NonNull LinearLayout topGainersTitleLL,
      @NonNull TextView topGainersTvMore, @NonNull ViewPager2 topGainersViewPager,
      @NonNull TextView tvDeliver, @NonNull TextView tvLogin, @NonNull TextView tvOnlineChange,
      @NonNull TextView tvOnlineThreeMonthPeak, @NonNull TextView tvOnlineTitle,
      @NonNull TextView tvOnlineValue, @NonNull TextView tvProfitLossChange,
      @NonNull LinearLayout tvProfitLossTitle, @NonNull TextView tvProfitLossValue,
      @NonNull TextView tvRecive, @NonNull TextView tvSteam, @NonNull TextView tvSteamSub,
      @NonNull TextView tvSteamTitle, @NonNull TextView tvSteamValue, @NonNull TextView tvStockCount,
      @NonNull TextView tvStockPrice) {
    // The assignments run in parameter order. Nothing is checked here because bind has already
    // rejected null for every view before calling this constructor.
    this.rootView = rootView;
    this.accessoriesContainerLL = accessoriesContainerLL;
    this.accessoriesContainerRV = accessoriesContainerRV;
    this.accessoriesGradientView = accessoriesGradientView;
    this.actionDeliverLL = actionDeliverLL;
    this.actionReciveLL = actionReciveLL;
    this.actionRow = actionRow;
    this.actionSteamLL = actionSteamLL;
    this.badgeDeliver = badgeDeliver;
    this.badgeRecive = badgeRecive;
    this.badgeSteam = badgeSteam;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.btnCollapse = btnCollapse;
    this.closeView = closeView;
    // Stores the nested binding that bind built, not the raw view that was found under
    // R.id.fastBar.
    this.fastBar = fastBar;
    this.followBlueLineIv = followBlueLineIv;
    this.followMoreTv = followMoreTv;
    this.followTitleLL = followTitleLL;
    this.followTitleTv = followTitleTv;
    this.heatLineChart = heatLineChart;
    this.highlightTimeRV = highlightTimeRV;
    this.highlightTimeRVContainer = highlightTimeRVContainer;
    this.index1Iv = index1Iv;
    this.index1LL = index1LL;
    this.index1TitleTv = index1TitleTv;
    this.index1ValueTv = index1ValueTv;
    this.index2Iv = index2Iv;
    this.index2LL = index2LL;
    this.index2TitleTv = index2TitleTv;
    this.index2ValueTv = index2ValueTv;
    this.index3Iv = index3Iv;
    this.index3LL = index3LL;
    this.index3TitleTv = index3TitleTv;
    this.index3ValueTv = index3ValueTv;
    this.index4Iv = index4Iv;
    this.index4LL = index4LL;
    this.index4TitleTv = index4TitleTv;
    this.index4ValueTv = index4ValueTv;
    this.indexAlertIv = indexAlertIv;
    this.indexBlueLineIv = indexBlueLineIv;
    this.indexChartLL = indexChartLL;
    this.indexContentLL = indexContentLL;
    this.indexGrid = indexGrid;
    this.indexLL = indexLL;
    this.indexLeftDate = indexLeftDate;
    this.indexLineChart = indexLineChart;
    this.indexRightDate = indexRightDate;
    this.indexTitleLL = indexTitleLL;
    this.indexTitleTv = indexTitleTv;
    this.ivDeliver = ivDeliver;
    this.ivEye = ivEye;
    this.ivRecive = ivRecive;
    this.ivSteam = ivSteam;
    this.leasePendingGoTv = leasePendingGoTv;
    this.leasePendingLayout = leasePendingLayout;
    this.leasePendingTipsTv = leasePendingTipsTv;
    this.leasePendingTitleTv = leasePendingTitleTv;
    this.marketHeatLevel = marketHeatLevel;
    this.marketHeatTitle = marketHeatTitle;
    this.marketHeatValue = marketHeatValue;
    this.marketIndexChange = marketIndexChange;
    this.marketIndexTitle = marketIndexTitle;
    this.marketIndexValue = marketIndexValue;
    this.moreLayout = moreLayout;
    this.nestedScrollView = nestedScrollView;
    this.noticeContextView = noticeContextView;
    this.noticeLayout = noticeLayout;
    this.onLineLL = onLineLL;
    this.onLineLeftContentLL = onLineLeftContentLL;
    this.onLineLeftLL = onLineLeftLL;
    this.onLineRightContentLL = onLineRightContentLL;
    this.onLineRightLL = onLineRightLL;
    this.oneKeyFollowLL = oneKeyFollowLL;
    this.onlineLineChart = onlineLineChart;
    this.profitLossLL = profitLossLL;
    this.profitLossLeftContentLL = profitLossLeftContentLL;
    this.profitLossRightContentLL = profitLossRightContentLL;
    this.quotationFocusFragmentContainer = quotationFocusFragmentContainer;
    this.quotationScrollContentLayout = quotationScrollContentLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.steamLineChart = steamLineChart;
    this.time = time;
    this.todoLL = todoLL;
    this.topGainersLL = topGainersLL;
    this.topGainersRvLL = topGainersRvLL;
    this.topGainersSwitchLL = topGainersSwitchLL;
    this.topGainersSwitchLeft = topGainersSwitchLeft;
    this.topGainersSwitchRight = topGainersSwitchRight;
    this.topGainersTitleLL = topGainersTitleLL;
    this.topGainersTvMore = topGainersTvMore;
    this.topGainersViewPager = topGainersViewPager;
    this.tvDeliver = tvDeliver;
    this.tvLogin = tvLogin;
    this.tvOnlineChange = tvOnlineChange;
    this.tvOnlineThreeMonthPeak = tvOnlineThreeMonthPeak;
    this.tvOnlineTitle = tvOnlineTitle;
    this.tvOnlineValue = tvOnlineValue;
    this.tvProfitLossChange = tvProfitLossChange;
    this.tvProfitLossTitle = tvProfitLossTitle;
    this.tvProfitLossValue = tvProfitLossValue;
    this.tvRecive = tvRecive;
    this.tvSteam = tvSteam;
    this.tvSteamSub = tvSteamSub;
    this.tvSteamTitle = tvSteamTitle;
    this.tvSteamValue = tvSteamValue;
    this.tvStockCount = tvStockCount;
    this.tvStockPrice = tvStockPrice;
  }

  /**
   * Returns the FrameLayout root. Its return type is narrower than the View that ViewBinding
   * declares, so callers holding this class get the FrameLayout type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: it inflates the layout detached, so the result is
   * not in any view tree until the caller attaches getRoot itself.
   */
  @NonNull
  public static FragmentQuotationsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false keeps the three-argument method away from its
    // addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_quotations_body and binds the result. When attachToParent is true, parent
   * has to be non-null, because the branch below calls addView on it.
   */
  @NonNull
  public static FragmentQuotationsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned View is the layout's own root and
    // not the parent. With attachToRoot true, LayoutInflater would return the parent and bind
    // would search the wrong tree. A non-null parent is still passed so the inflater can build
    // layout params for the root that fit that parent type.
    View root = inflater.inflate(R.layout.fragment_quotations_body, parent, false);
    // Attaching is done by hand after inflation so the root is added exactly once, using the
    // layout params the inflater set up from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view from the fresh inflation is looked up here. A layout that lacks any required id
    // makes this throw, so inflate either returns a complete binding or throws.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, such as a fragment's view built elsewhere. rootView must be a
   * FrameLayout, since the final constructor call casts it and a different root type throws
   * ClassCastException there. The lookups do not change the tree; they only read it.
   */
  @NonNull
  public static FragmentQuotationsBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A labeled block gives a single exit for every failed lookup: any break jumps straight past
    // the return to the error handling. The label and the later local String both use the name
    // missingId, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.accessoriesContainerLL;
      // The androidx ViewBindings.findChildViewById helper searches the views beneath rootView and
      // returns null when none has the id. Its result is generic, so if a view with this id has a
      // different class, the assignment throws ClassCastException instead of returning null. If
      // two views share an id, the first one found in the search is bound.
      LinearLayout accessoriesContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesContainerLL == null) {
        // Leaves the block with id still holding R.id.accessoriesContainerLL, so the message names
        // this view. The same pattern repeats for every lookup below.
        break missingId;
      }

      id = R.id.accessoriesContainerRV;
      RecyclerView accessoriesContainerRV = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesContainerRV == null) {
        break missingId;
      }

      id = R.id.accessoriesGradientView;
      // Stored as a plain View, so this lookup can only fail when the id is absent; any widget
      // class under this id is accepted.
      View accessoriesGradientView = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesGradientView == null) {
        break missingId;
      }

      id = R.id.actionDeliverLL;
      ConstraintLayout actionDeliverLL = ViewBindings.findChildViewById(rootView, id);
      if (actionDeliverLL == null) {
        break missingId;
      }

      id = R.id.actionReciveLL;
      ConstraintLayout actionReciveLL = ViewBindings.findChildViewById(rootView, id);
      if (actionReciveLL == null) {
        break missingId;
      }

      id = R.id.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.actionSteamLL;
      ConstraintLayout actionSteamLL = ViewBindings.findChildViewById(rootView, id);
      if (actionSteamLL == null) {
        break missingId;
      }

      id = R.id.badgeDeliver;
      TextView badgeDeliver = ViewBindings.findChildViewById(rootView, id);
      if (badgeDeliver == null) {
        break missingId;
      }

      id = R.id.badgeRecive;
      TextView badgeRecive = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecive == null) {
        break missingId;
      }

      id = R.id.badgeSteam;
      TextView badgeSteam = ViewBindings.findChildViewById(rootView, id);
      if (badgeSteam == null) {
        break missingId;
      }

      id = R.id.banner;
      // Banner is a custom class, so the generic lookup checks the found view against Banner. A
      // layout that uses another class under this id throws ClassCastException here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      SimpleRoundLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnCollapse;
      TextView btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.fastBar;
      // The included layout is first found as a plain View, so that its root can be passed to
      // FastBarBinding.bind in the next step.
      View fastBar = ViewBindings.findChildViewById(rootView, id);
      if (fastBar == null) {
        break missingId;
      }
      // Builds the nested binding at once, before the remaining lookups. Any failure inside
      // FastBarBinding.bind therefore surfaces before the views that follow are searched for.
      FastBarBinding binding_fastBar = FastBarBinding.bind(fastBar);

      id = R.id.followBlueLineIv;
      ImageView followBlueLineIv = ViewBindings.findChildViewById(rootView, id);
      if (followBlueLineIv == null) {
        break missingId;
      }

      id = R.id.followMoreTv;
      TextView followMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (followMoreTv == null) {
        break missingId;
      }

      id = R.id.followTitleLL;
      ConstraintLayout followTitleLL = ViewBindings.findChildViewById(rootView, id);
      if (followTitleLL == null) {
        break missingId;
      }

      id = R.id.followTitleTv;
      TextView followTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (followTitleTv == null) {
        break missingId;
      }

      id = R.id.heatLineChart;
      // The first of four LineChart lookups. Each LineChart field needs its own id, and a layout
      // that drops any one of the charts makes bind throw here or at the matching later lookup.
      LineChart heatLineChart = ViewBindings.findChildViewById(rootView, id);
      if (heatLineChart == null) {
        break missingId;
      }

      id = R.id.highlightTimeRV;
      RecyclerView highlightTimeRV = ViewBindings.findChildViewById(rootView, id);
      if (highlightTimeRV == null) {
        break missingId;
      }

      id = R.id.highlightTimeRVContainer;
      SimpleRoundLayout highlightTimeRVContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightTimeRVContainer == null) {
        break missingId;
      }

      // Starts the sixteen lookups for the index1 to index4 groups, done in group order. If the
      // index2 group were missing its title view, the break at that lookup would report
      // index2TitleTv even though index3 and index4 were never checked.
      id = R.id.index1Iv;
      ImageView index1Iv = ViewBindings.findChildViewById(rootView, id);
      if (index1Iv == null) {
        break missingId;
      }

      id = R.id.index1LL;
      LinearLayout index1LL = ViewBindings.findChildViewById(rootView, id);
      if (index1LL == null) {
        break missingId;
      }

      id = R.id.index1TitleTv;
      TextView index1TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (index1TitleTv == null) {
        break missingId;
      }

      id = R.id.index1ValueTv;
      TextView index1ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (index1ValueTv == null) {
        break missingId;
      }

      id = R.id.index2Iv;
      ImageView index2Iv = ViewBindings.findChildViewById(rootView, id);
      if (index2Iv == null) {
        break missingId;
      }

      id = R.id.index2LL;
      LinearLayout index2LL = ViewBindings.findChildViewById(rootView, id);
      if (index2LL == null) {
        break missingId;
      }

      id = R.id.index2TitleTv;
      TextView index2TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (index2TitleTv == null) {
        break missingId;
      }

      id = R.id.index2ValueTv;
      TextView index2ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (index2ValueTv == null) {
        break missingId;
      }

      id = R.id.index3Iv;
      ImageView index3Iv = ViewBindings.findChildViewById(rootView, id);
      if (index3Iv == null) {
        break missingId;
      }

      id = R.id.index3LL;
      LinearLayout index3LL = ViewBindings.findChildViewById(rootView, id);
      if (index3LL == null) {
        break missingId;
      }

      id = R.id.index3TitleTv;
      TextView index3TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (index3TitleTv == null) {
        break missingId;
      }

      id = R.id.index3ValueTv;
      TextView index3ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (index3ValueTv == null) {
        break missingId;
      }

      id = R.id.index4Iv;
      ImageView index4Iv = ViewBindings.findChildViewById(rootView, id);
      if (index4Iv == null) {
        break missingId;
      }

      id = R.id.index4LL;
      LinearLayout index4LL = ViewBindings.findChildViewById(rootView, id);
      if (index4LL == null) {
        break missingId;
      }

      id = R.id.index4TitleTv;
      TextView index4TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (index4TitleTv == null) {
        break missingId;
      }

      id = R.id.index4ValueTv;
      TextView index4ValueTv = ViewBindings.findChildViewById(rootView, id);
      if (index4ValueTv == null) {
        break missingId;
      }

      id = R.id.indexAlertIv;
      ImageView indexAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (indexAlertIv == null) {
        break missingId;
      }

      id = R.id.indexBlueLineIv;
      ImageView indexBlueLineIv = ViewBindings.findChildViewById(rootView, id);
      if (indexBlueLineIv == null) {
        break missingId;
      }

      id = R.id.indexChartLL;
      FrameLayout indexChartLL = ViewBindings.findChildViewById(rootView, id);
      if (indexChartLL == null) {
        break missingId;
      }

      id = R.id.indexContentLL;
      LinearLayout indexContentLL = ViewBindings.findChildViewById(rootView, id);
      if (indexContentLL == null) {
        break missingId;
      }

      id = R.id.indexGrid;
      // The lookup returns only the grid itself. Its children are found through their own ids, in
      // the index lookups above.
      GridLayout indexGrid = ViewBindings.findChildViewById(rootView, id);
      if (indexGrid == null) {
        break missingId;
      }

      id = R.id.indexLL;
      SimpleRoundLinerLayout indexLL = ViewBindings.findChildViewById(rootView, id);
      if (indexLL == null) {
        break missingId;
      }

      id = R.id.indexLeftDate;
      TextView indexLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (indexLeftDate == null) {
        break missingId;
      }

      id = R.id.indexLineChart;
      LineChart indexLineChart = ViewBindings.findChildViewById(rootView, id);
      if (indexLineChart == null) {
        break missingId;
      }

      id = R.id.indexRightDate;
      TextView indexRightDate = ViewBindings.findChildViewById(rootView, id);
      if (indexRightDate == null) {
        break missingId;
      }

      id = R.id.indexTitleLL;
      ConstraintLayout indexTitleLL = ViewBindings.findChildViewById(rootView, id);
      if (indexTitleLL == null) {
        break missingId;
      }

      id = R.id.indexTitleTv;
      TextView indexTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTitleTv == null) {
        break missingId;
      }

      id = R.id.ivDeliver;
      ImageView ivDeliver = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliver == null) {
        break missingId;
      }

      // Here the id is iv_eye while the local and the field are ivEye. A search for R.id.ivEye
      // finds nothing, so use the snake_case name when tracing this view in the layout.
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivRecive;
      ImageView ivRecive = ViewBindings.findChildViewById(rootView, id);
      if (ivRecive == null) {
        break missingId;
      }

      id = R.id.ivSteam;
      ImageView ivSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivSteam == null) {
        break missingId;
      }

      id = R.id.leasePendingGoTv;
      TextView leasePendingGoTv = ViewBindings.findChildViewById(rootView, id);
      if (leasePendingGoTv == null) {
        break missingId;
      }

      id = R.id.leasePendingLayout;
      SimpleRoundLinerLayout leasePendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (leasePendingLayout == null) {
        break missingId;
      }

      id = R.id.leasePendingTipsTv;
      TextView leasePendingTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (leasePendingTipsTv == null) {
        break missingId;
      }

      id = R.id.leasePendingTitleTv;
      TextView leasePendingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (leasePendingTitleTv == null) {
        break missingId;
      }

      id = R.id.marketHeatLevel;
      TextView marketHeatLevel = ViewBindings.findChildViewById(rootView, id);
      if (marketHeatLevel == null) {
        break missingId;
      }

      id = R.id.marketHeatTitle;
      TextView marketHeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketHeatTitle == null) {
        break missingId;
      }

      id = R.id.marketHeatValue;
      TextView marketHeatValue = ViewBindings.findChildViewById(rootView, id);
      if (marketHeatValue == null) {
        break missingId;
      }

      id = R.id.marketIndexChange;
      TextView marketIndexChange = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexChange == null) {
        break missingId;
      }

      id = R.id.marketIndexTitle;
      TextView marketIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexTitle == null) {
        break missingId;
      }

      id = R.id.marketIndexValue;
      TextView marketIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (marketIndexValue == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The scroll view is searched for by id like any other child, so bind does not depend on
      // where it sits inside the root's tree.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noticeContextView;
      TextView noticeContextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeContextView == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      SimpleRoundLinerLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.onLineLL;
      LinearLayout onLineLL = ViewBindings.findChildViewById(rootView, id);
      if (onLineLL == null) {
        break missingId;
      }

      id = R.id.onLineLeftContentLL;
      ConstraintLayout onLineLeftContentLL = ViewBindings.findChildViewById(rootView, id);
      if (onLineLeftContentLL == null) {
        break missingId;
      }

      id = R.id.onLineLeftLL;
      SimpleRoundLinerLayout onLineLeftLL = ViewBindings.findChildViewById(rootView, id);
      if (onLineLeftLL == null) {
        break missingId;
      }

      id = R.id.onLineRightContentLL;
      ConstraintLayout onLineRightContentLL = ViewBindings.findChildViewById(rootView, id);
      if (onLineRightContentLL == null) {
        break missingId;
      }

      id = R.id.onLineRightLL;
      SimpleRoundLinerLayout onLineRightLL = ViewBindings.findChildViewById(rootView, id);
      if (onLineRightLL == null) {
        break missingId;
      }

      id = R.id.oneKeyFollowLL;
      LinearLayout oneKeyFollowLL = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyFollowLL == null) {
        break missingId;
      }

      id = R.id.onlineLineChart;
      LineChart onlineLineChart = ViewBindings.findChildViewById(rootView, id);
      if (onlineLineChart == null) {
        break missingId;
      }

      id = R.id.profitLossLL;
      SimpleRoundLinerLayout profitLossLL = ViewBindings.findChildViewById(rootView, id);
      if (profitLossLL == null) {
        break missingId;
      }

      id = R.id.profitLossLeftContentLL;
      LinearLayout profitLossLeftContentLL = ViewBindings.findChildViewById(rootView, id);
      if (profitLossLeftContentLL == null) {
        break missingId;
      }

      id = R.id.profitLossRightContentLL;
      RelativeLayout profitLossRightContentLL = ViewBindings.findChildViewById(rootView, id);
      if (profitLossRightContentLL == null) {
        break missingId;
      }

      id = R.id.quotationFocusFragmentContainer;
      // Only the container view is looked up. No fragment transaction happens here, so the
      // container may still be empty when bind returns.
      FragmentContainerView quotationFocusFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (quotationFocusFragmentContainer == null) {
        break missingId;
      }

      id = R.id.quotationScrollContentLayout;
      LinearLayout quotationScrollContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (quotationScrollContentLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The lookup of the refresh layout. It only fails when the id is absent or the view there is
      // not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.steamLineChart;
      LineChart steamLineChart = ViewBindings.findChildViewById(rootView, id);
      if (steamLineChart == null) {
        break missingId;
      }

      id = R.id.time;
      // Looks up R.id.time as a LinearLayout. The short id is used as it stands for the local and
      // the field.
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.todoLL;
      ConstraintLayout todoLL = ViewBindings.findChildViewById(rootView, id);
      if (todoLL == null) {
        break missingId;
      }

      id = R.id.topGainersLL;
      LinearLayout topGainersLL = ViewBindings.findChildViewById(rootView, id);
      if (topGainersLL == null) {
        break missingId;
      }

      id = R.id.topGainersRvLL;
      FrameLayout topGainersRvLL = ViewBindings.findChildViewById(rootView, id);
      if (topGainersRvLL == null) {
        break missingId;
      }

      id = R.id.topGainersSwitchLL;
      SimpleRoundLinerLayout topGainersSwitchLL = ViewBindings.findChildViewById(rootView, id);
      if (topGainersSwitchLL == null) {
        break missingId;
      }

      id = R.id.topGainersSwitchLeft;
      TextView topGainersSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (topGainersSwitchLeft == null) {
        break missingId;
      }

      id = R.id.topGainersSwitchRight;
      TextView topGainersSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (topGainersSwitchRight == null) {
        break missingId;
      }

      id = R.id.topGainersTitleLL;
      LinearLayout topGainersTitleLL = ViewBindings.findChildViewById(rootView, id);
      if (topGainersTitleLL == null) {
        break missingId;
      }

      id = R.id.topGainersTvMore;
      TextView topGainersTvMore = ViewBindings.findChildViewById(rootView, id);
      if (topGainersTvMore == null) {
        break missingId;
      }

      id = R.id.topGainersViewPager;
      // The pager is found like the other views and holds no adapter yet. Attaching pages is left
      // to whoever receives the binding.
      ViewPager2 topGainersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topGainersViewPager == null) {
        break missingId;
      }

      id = R.id.tvDeliver;
      TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // From here on, several ids are snake_case, such as tv_online_change, and their fields are
      // camelCase. When adding a lookup, copy the id exactly as it appears in the layout.
      id = R.id.tv_online_change;
      TextView tvOnlineChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineChange == null) {
        break missingId;
      }

      id = R.id.tv_online_three_month_peak;
      TextView tvOnlineThreeMonthPeak = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineThreeMonthPeak == null) {
        break missingId;
      }

      id = R.id.tv_online_title;
      TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_value;
      TextView tvOnlineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineValue == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss_change;
      TextView tvProfitLossChange = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLossChange == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss_title;
      // Assigned to a LinearLayout local to match the field type. If this id were placed on a
      // TextView in the layout, this line would throw ClassCastException instead of taking the
      // break.
      LinearLayout tvProfitLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss_value;
      TextView tvProfitLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLossValue == null) {
        break missingId;
      }

      id = R.id.tvRecive;
      TextView tvRecive = ViewBindings.findChildViewById(rootView, id);
      if (tvRecive == null) {
        break missingId;
      }

      id = R.id.tvSteam;
      TextView tvSteam = ViewBindings.findChildViewById(rootView, id);
      if (tvSteam == null) {
        break missingId;
      }

      id = R.id.tv_steam_sub;
      TextView tvSteamSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamSub == null) {
        break missingId;
      }

      id = R.id.tv_steam_title;
      TextView tvSteamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamTitle == null) {
        break missingId;
      }

      id = R.id.tv_steam_value;
      TextView tvSteamValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamValue == null) {
        break missingId;
      }

      id = R.id.tv_stock_count;
      TextView tvStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCount == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every earlier check passed, so no
      // argument to the constructor can be null.
      id = R.id.tv_stock_price;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      // The cast turns the View parameter into the FrameLayout the root field needs. Each argument
      // goes in by position, so its order must match the constructor exactly; the fastBar slot
      // takes binding_fastBar, not the raw view found for it.
      return new FragmentQuotationsBodyBinding((FrameLayout) rootView, accessoriesContainerLL,
          accessoriesContainerRV, accessoriesGradientView, actionDeliverLL, actionReciveLL,
          actionRow, actionSteamLL, badgeDeliver, badgeRecive, badgeSteam, banner, bannerContainer,
          btnCollapse, closeView, binding_fastBar, followBlueLineIv, followMoreTv, followTitleLL,
          followTitleTv, heatLineChart, highlightTimeRV, highlightTimeRVContainer, index1Iv,
          index1LL, index1TitleTv, index1ValueTv, index2Iv, index2LL, index2TitleTv,
          index2ValueTv, index3Iv, index3LL, index3TitleTv, index3ValueTv, index4Iv, index4LL,
          index4TitleTv, index4ValueTv, indexAlertIv, indexBlueLineIv, indexChartLL, indexContentLL,
          indexGrid, indexLL, indexLeftDate, indexLineChart, indexRightDate, indexTitleLL,
          indexTitleTv, ivDeliver, ivEye, ivRecive, ivSteam, leasePendingGoTv, leasePendingLayout,
          leasePendingTipsTv, leasePendingTitleTv, marketHeatLevel, marketHeatTitle,
          marketHeatValue, marketIndexChange, marketIndexTitle, marketIndexValue, moreLayout,
          nestedScrollView, noticeContextView, noticeLayout, onLineLL, onLineLeftContentLL,
          onLineLeftLL, onLineRightContentLL, onLineRightLL, oneKeyFollowLL, onlineLineChart,
          profitLossLL, profitLossLeftContentLL, profitLossRightContentLL,
          quotationFocusFragmentContainer, quotationScrollContentLayout, smartRefreshLayout,
          steamLineChart, time, todoLL, topGainersLL, topGainersRvLL, topGainersSwitchLL,
          topGainersSwitchLeft, topGainersSwitchRight, topGainersTitleLL, topGainersTvMore,
          topGainersViewPager, tvDeliver, tvLogin, tvOnlineChange, tvOnlineThreeMonthPeak,
          tvOnlineTitle, tvOnlineValue, tvProfitLossChange, tvProfitLossTitle, tvProfitLossValue,
          tvRecive, tvSteam, tvSteamSub, tvSteamTitle, tvSteamValue, tvStockCount, tvStockPrice);
    }
    // Only reached through a break, so `id` always holds the one lookup that returned null. The
    // name has the resource form package:type/entry, for example "cn.fenreria:id/banner" if the banner
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message contains the full resource name.
    // For example, if bannerContainer were the first absent view, the message would read "Missing
    // required view with ID: cn.fenreria:id/bannerContainer". No binding is created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
