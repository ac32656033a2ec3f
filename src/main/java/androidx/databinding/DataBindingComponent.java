package androidx.databinding;

/**
 * The component interface the data binding compiler normally generates. The app has no
 * instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
