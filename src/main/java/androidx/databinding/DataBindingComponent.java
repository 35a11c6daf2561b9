package androidx.databinding;

/**
 * The program's data-binding component, which the build's data-binding step would generate: the
 * layouts use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
