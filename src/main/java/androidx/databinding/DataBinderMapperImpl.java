package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads; it hands every layout on to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.brirevio.sara.DataBinderMapperImpl());
  }
}
