package androidx.databinding;

// Normally generated into the app by the data-binding compiler; DataBindingUtil creates it by this
// name. It hands every lookup on to the app's mapper, which brings in the mappers it depends on.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telmevel.musiceditor.DataBinderMapperImpl());
  }
}
