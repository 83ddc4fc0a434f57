/*
 * Binds one driving-question row: a radio button showing the checked state, a label showing the
 * question text, and a click listener on the whole row. Each typed setter ORs its own bit into
 * dirtyFlags, notifies its property and requests a rebind. executeBindings then reads and clears
 * the flags under the lock and updates only the views whose bits are set. A row click reaches
 * onClick, which edits the view model's section and answer data instead of the bound checked
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement;
import it.brirevio.sara.utils.binding.BindingListAdapter;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public class DrivingQuestionBindingImpl extends RadioOptionBinding3 implements ClickListener.ClickHandler {
    /**
     * Bits: 0x1 question id, 0x2 question text, 0x4 checked, 0x8 view model, 0x10 full refresh
     * from invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout mboundView0;

    /**
     * Built once in the constructor with this binding as handler and source id 1, then installed
     * on the root during the first full binding.
     */
    public final ClickListener mcallback28;

    public DrivingQuestionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DrivingQuestionBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Index 1 is the radio button and index 2 the label, both held by the superclass; the root
        // LinearLayout at index 0 is kept here.
        super(bindingComponent, root
            , (RadioButton) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((RadioButton) this.radioButton).setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mcallback28 = new ClickListener(this, 1);
        // base binding
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, yet every mask below includes 0x10, so every view
            // is updated on the next rebind.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String questionText = this.questionText;
        final Boolean checked = this.checked;
        // A null checked value unboxes to false. Example: after setChecked alone the flags are
        // 0x4. Since 0x4 & 0x14 is nonzero the radio is updated, while 0x4 & 0x12 is zero so the
        // label is left alone.
        final boolean checkedValue = (dirtyFlags & 0x14L) != 0 ? ViewDataBinding.safeUnbox(checked) : false;
        if ((dirtyFlags & 0x14L) != 0) {
            CompoundButtonBindingAdapter.setChecked((RadioButton) this.radioButton, checkedValue);
        }
        // The listener is attached only on a full refresh; changing a variable does not reattach
        // it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mcallback28);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, questionText);
        }
    }

    // Toggles the checked state (variable 151) of the clicked question, applies it to the
    // question's answers and republishes whether any answer is selected.
    @Override
    public final void onClick(int sourceId) {
        // Fields are read at click time, so the handler uses the most recently set id and view
        // model. It returns quietly without a view model, a section map, or a section for this id.
        Long questionId = this.questionId;
        DistrazioneGuidaDrivingQuestionListViewModel viewModel = (DistrazioneGuidaDrivingQuestionListViewModel) this.viewModel;
        if (viewModel != null) {
            Map itemsById = (Map) viewModel.daySections.getValue();
            if (itemsById != null) {
                BindingListAdapter.Section item = (BindingListAdapter.Section) itemsById.get(questionId);
                if (item != null) {
                    Map variables = MapsKt.toMutableMap(item.getVariables());
                    // The current state comes from the section's own variables, not from this
                    // binding's checked field. A missing or non-Boolean entry counts as unchecked.
                    Object current = item.getVariables().get(151);
                    Boolean currentChecked;
                    if (current instanceof Boolean) {
                        currentChecked = (Boolean) current;
                    } else {
                        currentChecked = null;
                    }
                    boolean anySelected = false;
                    boolean wasChecked = currentChecked != null ? currentChecked.booleanValue() : false;
                    // Example: absent or false becomes true, and true becomes false. The result
                    // goes into a mutable copy of the map, which then replaces the section's
                    // variables.
                    boolean newChecked = !wasChecked;
                    variables.put(151, newChecked);
                    item.setVariables(variables);
                    // Every answer stored for this question takes the new state; a missing map or
                    // list skips this step.
                    Map answersByQuestion = (Map) viewModel.dayQuestions.getValue();
                    if (answersByQuestion != null) {
                        List answers = (List) answersByQuestion.get(questionId);
                        if (answers != null) {
                            for (Object answer : answers) {
                                ((DistrazioneGuidaMovement) answer).setChecked(newChecked);
                            }
                        }
                    }
                    // Scans all rows and stops at the first checked movement, skipping entries of
                    // other types. Example: rows [unchecked, checked, unchecked] stop at the
                    // second and yield true.
                    List allAnswers = (List) viewModel.questionRows.getValue();
                    Boolean anySelectedValue;
                    if (allAnswers != null) {
                        for (Object answer : allAnswers) {
                            DistrazioneGuidaMovement movement;
                            if (answer instanceof DistrazioneGuidaMovement) {
                                movement = (DistrazioneGuidaMovement) answer;
                            } else {
                                movement = null;
                            }
                            if (movement != null && movement.getChecked()) {
                                anySelected = true;
                                break;
                            }
                        }
                        anySelectedValue = anySelected;
                    } else {
                        // With no row list, null rather than false is published.
                        anySelectedValue = null;
                    }
                    viewModel.getLoading().setValue(anySelectedValue);
                    // Set after the loading value, so the selection result is already stored when
                    // this event's observers run.
                    viewModel.selectionChanged.setValue(null);
                }
            }
        }
    }

    /**
     * Only marks bit 0x4 and schedules work; the radio itself changes later, in executeBindings.
     */
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    public final void setQuestionText(String questionText) {
        this.questionText = questionText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    public final void setViewModel(DistrazioneGuidaDrivingQuestionListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // variable ids: 150 question id, 151 checked, 152 question text, 173 view model
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The question id has no typed setter. It is stored and flagged with 0x1, a bit that no
        // mask in executeBindings tests, so it only feeds onClick.
        if (150 == variableId) {
            this.questionId = (Long) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(150);
            super.requestRebind();
        }
        else if (152 == variableId) {
            setQuestionText((String) variable);
        }
        else if (151 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (173 == variableId) {
            setViewModel((DistrazioneGuidaDrivingQuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
