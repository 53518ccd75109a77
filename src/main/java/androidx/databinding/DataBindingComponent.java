package androidx.databinding;

// Normally generated into the app by the data-binding compiler. The app's adapters are all static
// (BindingAdaptersKt), so the component offers nothing: the *BindingImpl classes only pass it on.
public interface DataBindingComponent {
}
