/*
 * Binding base for a layout holding one WebView, exposed as a field; it declares no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

  public final WebView webView;

  public WebViewBinding2(DataBindingComponent _bindingComponent, View _root,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
