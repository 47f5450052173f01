/*
 * Holds typed references to the views of the activity_svip_member_v2 layout, whose root must be a
 * LinearLayout. Callers either use inflate, which inflates that layout and passes its root to
 * bind, or call bind directly on a view that is already inflated. bind looks up seventeen child
 * ids in a fixed order and builds an instance only when all of them are found. The first absent id
 * stops the lookup and is reported by resource name in a NullPointerException. The view at
 * R.id.svip_toolbar is not stored as a raw view but wrapped by ToolbarSvipBinding.bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RingLayout;
import cn.fenreria.view.SimpleRoundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySvipMemberV2Binding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through the ViewBinding
   * interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyReadTv;

  @NonNull
  public final TextView closeMemberHintTv;

  @NonNull
  public final SimpleRoundLayout closeMemberLayout;

  @NonNull
  public final LinearLayout constraintUser;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final RecyclerView headRecyclerView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ImageView leftVipIv;

  @NonNull
  public final SimpleRoundLayout paymentLayout;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final ImageView rightVipIv;

  @NonNull
  public final RingLayout ringLayout;

  @NonNull
  public final TextView ruleTv;

  /**
   * Holds the binding built from the view at R.id.svip_toolbar, not the view itself; the id
   * spelling differs from this field name, so searching the layout for svipToolbar will not find
   * it.
   */
  @NonNull
  public final ToolbarSvipBinding svipToolbar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView vipCrownView;

  private ActivitySvipMemberV2Binding(@NonNull LinearLayout rootView, @NonNull TextView buyReadTv,
      @NonNull TextView closeMemberHintTv, @NonNull SimpleRoundLayout closeMemberLayout,
      @NonNull LinearLayout constraintUser, @NonNull RecyclerView contentRecyclerView,
      @NonNull FrameLayout headLayout, @NonNull RecyclerView headRecyclerView,
      @NonNull CircleImageView headView, @NonNull ImageView leftVipIv,
      @NonNull SimpleRoundLayout paymentLayout, @NonNull TextView paymentTv,
      @NonNull ImageView rightVipIv, @NonNull RingLayout ringLayout, @NonNull TextView ruleTv,
      @NonNull ToolbarSvipBinding svipToolbar, @NonNull TextView userNameTv,
      @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.buyReadTv = buyReadTv;
    this.closeMemberHintTv = closeMemberHintTv;
    this.closeMemberLayout = closeMemberLayout;
    this.constraintUser = constraintUser;
    this.contentRecyclerView = contentRecyclerView;
    this.headLayout = headLayout;
    this.headRecyclerView = headRecyclerView;
    this.headView = headView;
    this.leftVipIv = leftVipIv;
    this.paymentLayout = paymentLayout;
    this.paymentTv = paymentTv;
    this.rightVipIv = rightVipIv;
    this.ringLayout = ringLayout;
    this.ruleTv = ruleTv;
    this.svipToolbar = svipToolbar;
    this.userNameTv = userNameTv;
    this.vipCrownView = vipCrownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvipMemberV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvipMemberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the new root rather than parent and
    // uses parent only for layout params; attachment happens on the next line. Passing
    // attachToParent true with a null parent throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_svip_member_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown while the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySvipMemberV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the failed
    // lookup. Lookups run in field order, so only the first missing view is reported: if buyReadTv
    // is found but closeMemberHintTv is not, the message names closeMemberHintTv even when later
    // views are missing too.
    missingId: {
      id = R.id.buyReadTv;
      // findChildViewById looks among rootView's descendants; a view of the wrong class at this id
      // fails with ClassCastException at this assignment instead of taking the missing-view path.
      TextView buyReadTv = ViewBindings.findChildViewById(rootView, id);
      if (buyReadTv == null) {
        break missingId;
      }

      id = R.id.closeMemberHintTv;
      TextView closeMemberHintTv = ViewBindings.findChildViewById(rootView, id);
      if (closeMemberHintTv == null) {
        break missingId;
      }

      id = R.id.closeMemberLayout;
      SimpleRoundLayout closeMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeMemberLayout == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      LinearLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headRecyclerView;
      RecyclerView headRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headRecyclerView == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.leftVipIv;
      ImageView leftVipIv = ViewBindings.findChildViewById(rootView, id);
      if (leftVipIv == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      SimpleRoundLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentTv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.rightVipIv;
      ImageView rightVipIv = ViewBindings.findChildViewById(rootView, id);
      if (rightVipIv == null) {
        break missingId;
      }

      id = R.id.ringLayout;
      RingLayout ringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLayout == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.svip_toolbar;
      // Looked up as a plain View because its contents are resolved by ToolbarSvipBinding.bind on
      // the next lines rather than here.
      View svipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (svipToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarSvipBinding.bind never receives null; nothing
      // here catches an exception it throws.
      ToolbarSvipBinding binding_svipToolbar = ToolbarSvipBinding.bind(svipToolbar);

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivitySvipMemberV2Binding((LinearLayout) rootView, buyReadTv, closeMemberHintTv,
          closeMemberLayout, constraintUser, contentRecyclerView, headLayout, headRecyclerView,
          headView, leftVipIv, paymentLayout, paymentTv, rightVipIv, ringLayout, ruleTv,
          binding_svipToolbar, userNameTv, vipCrownView);
    }
    // Reached only through a break. getResourceName turns the numeric id into text of the form
    // package:type/entry, e.g. ending in id/ruleTv when ruleTv was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
