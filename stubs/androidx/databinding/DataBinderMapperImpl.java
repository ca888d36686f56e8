package androidx.databinding;

/**
 * Stand-in for the root mapper that the data-binding compiler generates: DataBindingUtil creates
 * it, and it hands every lookup to the app's mapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fensalor.DataBinderMapperImpl());
    }
}
