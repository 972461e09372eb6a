// Stand-in: the mapper the data binding compiler generates for the app; DataBindingUtil loads it and it hands on to org.mibevel.DataBinderMapperImpl, loaded by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("org.mibevel.DataBinderMapperImpl");
    }
}
