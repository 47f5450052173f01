/*
 * Gives typed access to the views of the activity_presale layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes its root to bind. bind resolves twelve child ids in a fixed
 * order and throws at the first one absent, so a returned object has every field filled. The root
 * is exposed twice, through getRoot and through rootLayout, and both return the same object. The
 * list area is a RecyclerView, a type that comes from the androidx library rather than from
 * android.widget.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityPresaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout agreementLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final TextView leaseAgreement;

  @NonNull
  public final TextView readAgreementView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final LinearLayout tradeFeeDescLayout;

  @NonNull
  public final TextView tradeFeeDescView;

  @NonNull
  public final TextView tvCombain;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, and it passes only views it has found, so none of the fourteen arguments
   * is null.
   */
  private ActivityPresaleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout agreementLayout, @NonNull Button confirmButton, @NonNull TextView doneTv,
      @NonNull LinearLayout footLayout, @NonNull TextView leaseAgreement,
      @NonNull TextView readAgreementView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView ruleView,
      @NonNull LinearLayout tradeFeeDescLayout, @NonNull TextView tradeFeeDescView,
      @NonNull TextView tvCombain, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.confirmButton = confirmButton;
    this.doneTv = doneTv;
    this.footLayout = footLayout;
    this.leaseAgreement = leaseAgreement;
    this.readAgreementView = readAgreementView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.ruleView = ruleView;
    this.tradeFeeDescLayout = tradeFeeDescLayout;
    this.tradeFeeDescView = tradeFeeDescView;
    this.tvCombain = tvCombain;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own RelativeLayout root rather than the parent, and that
    // root is what bind needs. The parent still shapes the layout params. Since addView is called
    // on it afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each lookup records its id before searching. For example, if both doneTv and tvMoney are
    // missing, only doneTv is reported, because it is checked first.
    missingId: {
      id = R.id.agreementLayout;
      FrameLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.doneTv;
      TextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.footLayout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.leaseAgreement;
      TextView leaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreement == null) {
        break missingId;
      }

      id = R.id.readAgreementView;
      TextView readAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic result is cast to RecyclerView, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, so this entry can never fail the
      // missing-id check. If the root is not a RelativeLayout, this cast throws ClassCastException
      // partway through the lookups.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ruleView;
      TextView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tradeFeeDescLayout;
      LinearLayout tradeFeeDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeFeeDescLayout == null) {
        break missingId;
      }

      id = R.id.tradeFeeDescView;
      TextView tradeFeeDescView = ViewBindings.findChildViewById(rootView, id);
      if (tradeFeeDescView == null) {
        break missingId;
      }

      id = R.id.tvCombain;
      TextView tvCombain = ViewBindings.findChildViewById(rootView, id);
      if (tvCombain == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The same root object fills both rootView and rootLayout.
      return new ActivityPresaleBinding((RelativeLayout) rootView, agreementLayout, confirmButton,
          doneTv, footLayout, leaseAgreement, readAgreementView, recyclerView, rootLayout, ruleView,
          tradeFeeDescLayout, tradeFeeDescView, tvCombain, tvMoney);
    }
    // getResourceName turns the last stored id, which is the one that failed, into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
