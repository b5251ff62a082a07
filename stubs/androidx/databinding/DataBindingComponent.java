// Stand-in for the data-binding runtime (an AAR outside Maven Central).
package androidx.databinding;

public interface DataBindingComponent {
}
