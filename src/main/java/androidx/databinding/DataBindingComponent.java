package androidx.databinding;

/**
 * The app's binding component: gives the Impls the instance binding adapters they call.
 */
public interface DataBindingComponent {
  com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters getFragmentBindingAdapters();
}
