// Stand-in for the Android data binding runtime (com.android.databinding:library 3.1): the binding component type.
package android.databinding;

public interface DataBindingComponent {
}
