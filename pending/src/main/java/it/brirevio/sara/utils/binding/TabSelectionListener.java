package it.brirevio.sara.utils.binding;

import android.view.View;

import androidx.databinding.e_2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.BooleanTextBinding;

/**
 * Sets the tab's bound view enabled on one event and disabled on the other; tabs without a view or
 * binding are ignored.
 */
public final class TabSelectionListener implements TabLayout.d_2 {

    @Override
    public final void a(TabLayout.g_2 tab) {
        View view = tab != null? tab.e: null;
        BooleanTextBinding binding = view != null? (BooleanTextBinding) e_2.a(view): null;
        if (binding != null) {
            binding.setEnabled(Boolean.TRUE);
        }
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        View view = tab != null? tab.e: null;
        BooleanTextBinding binding = view != null? (BooleanTextBinding) e_2.a(view): null;
        if (binding != null) {
            binding.setEnabled(Boolean.FALSE);
        }
    }
}
