package androidx.databinding;

/** The component that the data-binding compiler writes for an app; this app's binding adapters are all static, so it holds none. */
public interface DataBindingComponent {
}
