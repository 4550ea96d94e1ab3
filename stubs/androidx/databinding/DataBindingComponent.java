// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding build
// tool generates for an app (not served by the registry). The app declares no instance binding
// adapters, so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
