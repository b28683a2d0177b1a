// Stand-in for the androidx data-binding runtime (not served by any registry): the type of the optional component passed to bindings.
package androidx.databinding;

/** The app registers no binding adapters of its own, so a component carries no members. */
public interface DataBindingComponent {
}
