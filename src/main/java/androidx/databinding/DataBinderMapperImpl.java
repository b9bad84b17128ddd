package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates: the app's own layouts, then the ones its mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taltenor.vanilla.radioapp.DataBinderMapperImpl());
  }
}
