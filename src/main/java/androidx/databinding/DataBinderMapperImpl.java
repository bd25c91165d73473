package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data binding
 * compiler normally generates it into the app, and the runtime AAR does not ship it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrovel.android.DataBinderMapperImpl());
  }
}
