/*
 * Abstract data-binding base that keeps a callback, a name and two Boolean flags as public fields,
 * with abstract setters for the callback, the enabled flag and the name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CallbackBinding3 extends ViewDataBinding {
    public Boolean mEnabled;
    public Boolean mOpenEeva;
    public kotlin.jvm.functions.Function0<kotlin.Unit> mCallback;
    public String mName;

    public abstract void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    public abstract void setEnabled(Boolean bool);

    public abstract void setName(String str);

    public CallbackBinding3(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
