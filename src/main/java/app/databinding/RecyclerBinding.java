/*
 * Binding contract for a layout whose RecyclerView sits inside a LinearLayout. It declares the
 * item list and layout values such as column count, weight and minimum width. It also declares
 * header values such as title, icon and hint, an expanded flag with a toggle callback, a filter
 * and an item action listener. Most of these are set through abstract setters for a concrete
 * binding to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.ui.ItemActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class RecyclerBinding extends ViewDataBinding {

  public final android.widget.LinearLayout container;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public ItemActionListener itemActionListener;

  public Function1<Boolean,Unit> onToggle;

  public Boolean expanded;

  public java.lang.Float minWidth;

  public java.lang.Float weight;

  /**
   * A raw List, so element types are not checked at compile time.
   */
  public java.util.List items;

  public java.lang.Integer columnCount;

  public java.lang.String title;

  public LiveEventManager filter;

  public java.lang.Integer iconRes;

  public java.lang.String hint;

  public RecyclerBinding(
      DataBindingComponent _bindingComponent, View _root, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // Zero observable-field slots, so values change only through the setters.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setHint(java.lang.String hint);

  public abstract void setTitle(java.lang.String title);

  public abstract void setWeight(java.lang.Float weight);

  public abstract void setIconRes(java.lang.Integer iconRes);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setColumnCount(
      java.lang.Integer columnCount);

  public abstract void setItems(java.util.List items);
                  
  public abstract void setFilter(LiveEventManager filter);
  
  public abstract void setOnToggle(Function1<Boolean, Unit> onToggle);
}
