// Stand-in for the data-binding adapters library's mapper (an AAR outside Maven Central).
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
