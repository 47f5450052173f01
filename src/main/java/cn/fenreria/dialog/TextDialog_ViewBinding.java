/*
 * Binds the single required TextView, text_content, to TextDialog.textContent, searching the
 * dialog's decor view or a given source view. No listeners are set. unbind sets the field to null
 * and throws if called a second time.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class TextDialog_ViewBinding implements Unbinder {
  private TextDialog target;

  @UiThread
  public TextDialog_ViewBinding(TextDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextDialog_ViewBinding(TextDialog target, View source) {
    this.target = target;

    // Throws if text_content is missing or is not a TextView; the message names the field.
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
  }
}
