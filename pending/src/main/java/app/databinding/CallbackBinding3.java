package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Setters are declared for three of the four values; mOpenEeva has none here.
 */
public abstract class CallbackBinding3 extends ViewDataBinding {
    public Boolean mEnabled;
    public Boolean mOpenEeva;
    public Y8.a_2<N8.t_2> mCallback;
    public String mName;

    public abstract void setCallback(Y8.a_2<N8.t_2> function0);

    public abstract void setEnabled(Boolean bool);

    public abstract void setName(String str);

    public CallbackBinding3(Object obj, View view, int i) {
        // Passes the observed-field count through unchanged.
        super(obj, view, i);
    }
}
