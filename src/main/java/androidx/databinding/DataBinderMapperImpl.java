// What the data-binding compiler generates for the app: the mapper DataBindingUtil looks up, handing on to the app's own.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quametec.ptym.DataBinderMapperImpl());
  }
}
