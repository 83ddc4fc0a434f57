/*
 * Bare abstract binding that only forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {



    public SimpleBinding(Object g, View v, int count) {
        super(g,v,count);
    }
}
