// A small working replacement for the androidx data-binding runtime (databinding-runtime is not
// served), written from this project's calls. No binding adapter of this project is an instance
// method, so the component has nothing to hand out.
package androidx.databinding;

public interface DataBindingComponent {
}
