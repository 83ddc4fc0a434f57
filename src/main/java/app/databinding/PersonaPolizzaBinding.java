/*
 * Binds a person card to a PersonaDTO and fills only the name text, using the insured person name
 * read from the persona's policy. setPersona stores the object and sets bit 1, invalidateAll sets
 * bit 2, and executeBindings writes the text when either bit is set. No field is observed, so
 * edits inside a PersonaDTO that is already set show only after setPersona or invalidateAll runs
 * again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.PersonaDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;

public class PersonaPolizzaBinding extends PersonaBinding {
    /**
     * Ten views are reached by id only, at indices 2 to 11, and the chips and value texts get no
     * bound data here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.chip1, 2);
        sViewsWithIds.put(R.id.labelTextView1, 3);
        sViewsWithIds.put(R.id.chip2, 4);
        sViewsWithIds.put(R.id.valueTextView1, 5);
        sViewsWithIds.put(R.id.labelTextView2, 6);
        sViewsWithIds.put(R.id.chip3, 7);
        sViewsWithIds.put(R.id.valueTextView2, 8);
        sViewsWithIds.put(R.id.labelTextView3, 9);
        sViewsWithIds.put(R.id.chip4, 10);
        sViewsWithIds.put(R.id.valueTextView3, 11);
    }

    public PersonaPolizzaBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private PersonaPolizzaBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[3], objects[6] and objects[9] are the three label views handed to the base
        // class.
        super(bindingComponent, view, (AppCompatTextView) objects[1], (View) objects[3], (View) objects[6], (View) objects[9]);
        this.nameText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setPersona(PersonaDTO persona) {
        this.persona = persona;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        PersonaDTO persona;
        PolizzaDTO polizza;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        persona = this.persona;
        String str2 = null;
        // Mask 3 covers a new persona or a full refresh. A null persona, or a persona with no
        // policy, leaves str2 null, so the name text is cleared rather than kept.
        if ((j & 3) != 0) {
            if (persona != null) {
                polizza = persona.getPolizza();
            } else {
                polizza = null;
            }
            if (polizza != null) {
                str2 = polizza.getPersonaAssicurata();
            }
        }
        boolean z = (j & 3) != 0;
        str = str2;
        if (z) {
            TextViewBindingAdapter.setText(this.nameText, str);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 117 is the persona variable id.
        if (117 != i) {
            return false;
        }
        setPersona((PersonaDTO) obj);
        return true;
    }
}
