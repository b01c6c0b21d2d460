package androidx.databinding;

/** The binding component type the binding classes pass around; the app declares no adapters in it. */
public interface DataBindingComponent {
}
