// Stand-in: the mapper the data binding compiler generates for the app; DataBindingUtil loads it and it hands on to org.mibevel.DataBinderMapperImpl (MergedDataBinderMapper loads a feature by its package name plus ".DataBinderMapperImpl").
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("org.mibevel");
    }
}
