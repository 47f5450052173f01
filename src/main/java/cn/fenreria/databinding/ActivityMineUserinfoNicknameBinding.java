/*
 * Gives typed references to the views of the activity_mine_userinfo_nickname layout: an ImageView,
 * a Button, an EditText, a LinearLayout and two TextViews. Both inflate overloads create the
 * layout and pass its root to bind. bind finds each view by its snake-case id and maps it to a
 * camel-case field. It stops at the first id not found and throws an exception naming it, so a
 * binding always holds every view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityMineUserinfoNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recordStatusIv;

  /**
   * A Button, found by the id save_nickname_btn; a view of another class with that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final Button saveNicknameBtn;

  /**
   * An EditText, not a read-only TextView, so text typed into it can be read through this field.
   */
  @NonNull
  public final EditText setNicknameTv;

  @NonNull
  public final TextView tvHint;

  /**
   * warningLl and warningTv are separate lookups; bind needs both views to be present.
   */
  @NonNull
  public final LinearLayout warningLl;

  @NonNull
  public final TextView warningTv;

  private ActivityMineUserinfoNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recordStatusIv, @NonNull Button saveNicknameBtn,
      @NonNull EditText setNicknameTv, @NonNull TextView tvHint, @NonNull LinearLayout warningLl,
      @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.recordStatusIv = recordStatusIv;
    this.saveNicknameBtn = saveNicknameBtn;
    this.setNicknameTv = setNicknameTv;
    this.tvHint = tvHint;
    this.warningLl = warningLl;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUserinfoNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUserinfoNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value passed to bind is the layout's root rather than
    // parent. attachToParent then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_userinfo_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUserinfoNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are snake case and fields camel case, for example record_status_iv into
      // recordStatusIv. Renaming an id in the layout needs the matching change here.
      id = R.id.record_status_iv;
      ImageView recordStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusIv == null) {
        break missingId;
      }

      id = R.id.save_nickname_btn;
      Button saveNicknameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNicknameBtn == null) {
        break missingId;
      }

      id = R.id.set_nickname_tv;
      EditText setNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (setNicknameTv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.warning_ll;
      LinearLayout warningLl = ViewBindings.findChildViewById(rootView, id);
      if (warningLl == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityMineUserinfoNicknameBinding((LinearLayout) rootView, recordStatusIv,
          saveNicknameBtn, setNicknameTv, tvHint, warningLl, warningTv);
    }
    // id still holds the failed lookup's id. For example, a missing tv_hint is reported even if
    // warning_ll and warning_tv are also absent, because those are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
