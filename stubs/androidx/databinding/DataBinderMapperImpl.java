// Build-generated part of a data-binding app: the merged mapper DataBindingUtil loads, holding the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quadatro.store.DataBinderMapperImpl());
  }
}
