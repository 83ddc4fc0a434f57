/*
 * Switches a TextInputLayout's hint colour as its field gains and loses focus, using the
 * ColorStateList captured at construction. On focus it takes that list's focused-state colour,
 * with the accent_blue resource as the fallback; on blur it puts the whole list back.
 */
package it.brirevio.sara.more;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;
import it.brirevio.sara.R;

public final class ContractEmailFocusListener implements View.OnFocusChangeListener {
    public final ColorStateList   $defaultHintColor;
    public final ConsentEmailBottomPromptFragment   $fragment;
    public final TextInputLayout   $hintLayout;

    public ContractEmailFocusListener(ColorStateList defaultHintColor, ConsentEmailBottomPromptFragment fragment, TextInputLayout hintLayout) {
        this.$defaultHintColor = defaultHintColor;
        this.$fragment = fragment;
        this.$hintLayout = hintLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ColorStateList defaultHintColor = this.$defaultHintColor;
        TextInputLayout hintLayout = this.$hintLayout;
        if (hasFocus) {
            // While focused, the hint takes the focused-state colour of the default hint colours
            Integer focusedColor;
            // With no default colour list there is no focused colour, so gaining focus leaves the
            // hint colour as it is.
            if (defaultHintColor != null) {
                // requireContext throws if the fragment is not attached when focus arrives.
                focusedColor = defaultHintColor.getColorForState(new int[]{android.R.attr.state_focused},
                        ContextCompat.getColor(this.$fragment.requireContext(), R.color.accent_blue));
            } else {
                focusedColor = null;
            }
            if (focusedColor != null) {
                hintLayout.setHintTextColor(ColorStateList.valueOf(focusedColor.intValue()));
            }
            return;
        }
        // Restoring the full list rather than one colour brings back every per-state hint colour.
        hintLayout.setHintTextColor(defaultHintColor);
    }
}
