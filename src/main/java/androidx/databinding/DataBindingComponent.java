package androidx.databinding;

/**
 * The binding component interface that the data-binding compiler generates for an app; this app
 * has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
