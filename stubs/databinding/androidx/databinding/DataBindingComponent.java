/* Stand-in for the data-binding runtime (not served): the component the generated code passes around. */
package androidx.databinding;

public interface DataBindingComponent {
}
