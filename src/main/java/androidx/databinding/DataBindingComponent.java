// Written by hand in place of the interface the data-binding compiler generates; the app's binding adapters are all static, so it has no members.
package androidx.databinding;

/**
 * Has no methods, so any component passed to a binding supplies nothing.
 */
public interface DataBindingComponent {
}
