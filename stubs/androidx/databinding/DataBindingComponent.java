package androidx.databinding;

/**
 * Stand-in for the interface that the data-binding compiler generates for an app. This app's
 * binding adapters are all static, so the component has no members.
 */
public interface DataBindingComponent {
}
