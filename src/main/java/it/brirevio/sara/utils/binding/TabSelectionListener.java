/*
 * Mirrors tab selection into each tab's custom view. On select or unselect, it looks up the data
 * binding attached to that view and sets its enabled flag to true or false. Reselecting changes
 * nothing.
 */
package it.brirevio.sara.utils.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import app.databinding.BooleanTextBinding;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View view = tab != null? tab.getCustomView(): null;
        // Tabs without a custom view, or whose view has no binding, are skipped; a binding of any
        // other type makes the cast throw.
        BooleanTextBinding binding = view != null? (BooleanTextBinding) DataBindingUtil.getBinding(view): null;
        if (binding != null) {
            binding.setEnabled(Boolean.TRUE);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view = tab != null? tab.getCustomView(): null;
        BooleanTextBinding binding = view != null? (BooleanTextBinding) DataBindingUtil.getBinding(view): null;
        if (binding != null) {
            binding.setEnabled(Boolean.FALSE);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
