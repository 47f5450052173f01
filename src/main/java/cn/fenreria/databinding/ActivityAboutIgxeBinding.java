/*
 * Exposes the activity_about_igxe layout as typed fields: eleven text views, two LinearLayouts and
 * a nested ToolbarLayoutBinding for an included toolbar. The inflate overloads build the view tree
 * and hand its root to bind. bind resolves the thirteen ids one by one in the order written,
 * wrapping the toolbar view in its own binding as soon as it is found. The first id that cannot be
 * found ends the process with a NullPointerException naming that id. The FrameLayout root is
 * reachable only through getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAboutIgxeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buildTv;

  @NonNull
  public final LinearLayout checkUpdateVersion;

  @NonNull
  public final TextView copyrightInfoTv;

  @NonNull
  public final TextView domainTv;

  @NonNull
  public final TextView icpInfoTv;

  @NonNull
  public final TextView igxeAgreement;

  @NonNull
  public final TextView igxePolicy;

  /**
   * Unlike the other fields, this holds a binding rather than a view, so the toolbar's own
   * children are reached through it, and its root comes from that binding's getRoot.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView versionStatusTv;

  @NonNull
  public final TextView versionTextTv;

  @NonNull
  public final LinearLayout versionsNameLl;

  @NonNull
  public final TextView versionsNameTv;

  @NonNull
  public final TextView versionsTv;

  /**
   * Takes every reference already resolved by bind; it does no lookups or checks of its own.
   */
  private ActivityAboutIgxeBinding(@NonNull FrameLayout rootView, @NonNull TextView buildTv,
      @NonNull LinearLayout checkUpdateVersion, @NonNull TextView copyrightInfoTv,
      @NonNull TextView domainTv, @NonNull TextView icpInfoTv, @NonNull TextView igxeAgreement,
      @NonNull TextView igxePolicy, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView versionStatusTv, @NonNull TextView versionTextTv,
      @NonNull LinearLayout versionsNameLl, @NonNull TextView versionsNameTv,
      @NonNull TextView versionsTv) {
    this.rootView = rootView;
    this.buildTv = buildTv;
    this.checkUpdateVersion = checkUpdateVersion;
    this.copyrightInfoTv = copyrightInfoTv;
    this.domainTv = domainTv;
    this.icpInfoTv = icpInfoTv;
    this.igxeAgreement = igxeAgreement;
    this.igxePolicy = igxePolicy;
    this.toolbar = toolbar;
    this.versionStatusTv = versionStatusTv;
    this.versionTextTv = versionTextTv;
    this.versionsNameLl = versionsNameLl;
    this.versionsNameTv = versionsNameTv;
    this.versionsTv = versionsTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutIgxeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutIgxeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is fixed to false, and attaching is done manually below. This ensures bind
    // always receives the inflated layout root rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.activity_about_igxe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutIgxeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported when several are missing: build_tv is checked
    // first and versions_tv last.
    missingId: {
      id = R.id.build_tv;
      TextView buildTv = ViewBindings.findChildViewById(rootView, id);
      if (buildTv == null) {
        break missingId;
      }

      id = R.id.check_update_version;
      LinearLayout checkUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateVersion == null) {
        break missingId;
      }

      id = R.id.copyrightInfoTv;
      TextView copyrightInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightInfoTv == null) {
        break missingId;
      }

      id = R.id.domain_tv;
      TextView domainTv = ViewBindings.findChildViewById(rootView, id);
      if (domainTv == null) {
        break missingId;
      }

      id = R.id.icpInfoTv;
      TextView icpInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (icpInfoTv == null) {
        break missingId;
      }

      id = R.id.igxe_agreement;
      TextView igxeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (igxeAgreement == null) {
        break missingId;
      }

      id = R.id.igxe_policy;
      TextView igxePolicy = ViewBindings.findChildViewById(rootView, id);
      if (igxePolicy == null) {
        break missingId;
      }

      // The toolbar id is searched for as a plain View, because its type is only fixed by the
      // included layout that ToolbarLayoutBinding handles.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining eight lookups, so anything it throws surfaces
      // before those ids are checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.version_status_tv;
      TextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      id = R.id.version_text_tv;
      TextView versionTextTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTextTv == null) {
        break missingId;
      }

      id = R.id.versions_name_ll;
      LinearLayout versionsNameLl = ViewBindings.findChildViewById(rootView, id);
      if (versionsNameLl == null) {
        break missingId;
      }

      id = R.id.versions_name_tv;
      TextView versionsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionsNameTv == null) {
        break missingId;
      }

      id = R.id.versions_tv;
      TextView versionsTv = ViewBindings.findChildViewById(rootView, id);
      if (versionsTv == null) {
        break missingId;
      }

      // The nested toolbar binding, not the raw toolbar view, is stored, and the root must be a
      // FrameLayout or the cast throws ClassCastException.
      return new ActivityAboutIgxeBinding((FrameLayout) rootView, buildTv, checkUpdateVersion,
          copyrightInfoTv, domainTv, icpInfoTv, igxeAgreement, igxePolicy, binding_toolbar,
          versionStatusTv, versionTextTv, versionsNameLl, versionsNameTv, versionsTv);
    }
    // The id is the one set just before the failing lookup; for example, a missing
    // version_status_tv yields a message ending in id/version_status_tv, the resource name rather
    // than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
