// Build-generated part of a data-binding app: the component interface (the app has no instance binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
