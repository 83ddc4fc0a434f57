/*
 * Abstract data-binding holder for a layout whose only bound view is a WebView; it declares no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
  public final WebView webView;

  public WebContentBinding(DataBindingComponent _bindingComponent, View _root,
      WebView webView) {
    // 0 means no observable local fields, so ViewDataBinding reserves no listener slots.
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

    /** Inflates fragment_webview_hybrid and returns its binding. */
    public static WebContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_webview_hybrid, root, attachToRoot);
    }
}
