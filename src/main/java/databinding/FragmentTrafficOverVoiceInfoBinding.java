/*
 * Wraps a layout with no variables: the constructor passes the component and root view straight on
 * to RootOnlyBinding, and nothing else is bound.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/** fragment_traffic_over_voice_info: the layout binds only its root. */
public class FragmentTrafficOverVoiceInfoBinding extends RootOnlyBinding {
    public FragmentTrafficOverVoiceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
