// What the data-binding compiler generates for an app with no binding adapters of its own: an empty component.
package androidx.databinding;

public interface DataBindingComponent {
}
