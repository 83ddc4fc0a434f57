/*
 * Binding contract for a grid card with a nested icon-state header binding, two icons and three
 * text views. Its four variables are set through abstract setters. Four forwarding methods let
 * callers use item-style names instead, each delegating straight to one of those setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

  /**
   * A nested binding held as a field, so the header's own views are reached through it.
   */
  public final IconStateBinding header;

  public final androidx.appcompat.widget.AppCompatImageView leftIcon;

  public final androidx.appcompat.widget.AppCompatImageView rightIcon;

  public final androidx.appcompat.widget.AppCompatTextView primaryText;

  public final androidx.appcompat.widget.AppCompatTextView secondaryText;

  public final androidx.appcompat.widget.AppCompatTextView footerText;

  public String caption;

  public Integer columnSpan;

  public String label;

  public Integer rowSpan;

  public CardGridBinding(
      DataBindingComponent _bindingComponent, View _root, IconStateBinding header, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, androidx.appcompat.widget.AppCompatTextView primaryText, androidx.appcompat.widget.AppCompatTextView secondaryText, androidx.appcompat.widget.AppCompatTextView footerText) {
    // Reserves one observable-field slot for the concrete binding.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.footerText = footerText;
  }

  public abstract void setColumnSpan(java.lang.Integer columnSpan);

  public abstract void setLabel(java.lang.String label);

  public abstract void setCaption(String caption);

  public abstract void setRowSpan(Integer rowSpan);

  // The names the services grid gives the four values it sets on each item: the title is the
  // label, the icon the row span, the count the column span and the summary the caption.
  public void setTitle(String title) {
    setLabel(title);
  }

  /**
   * Passes the value on unchanged, null included, so whatever icon value the caller sends becomes
   * the row span.
   */
  public void setIcon(Integer icon) {
    setRowSpan(icon);
  }

  /**
   * Likewise forwards the count unchanged, null included, into the column span.
   */
  public void setCount(Integer count) {
    setColumnSpan(count);
  }

  public void setSummary(String summary) {
    setCaption(summary);
  }
}
