// Written by hand in place of the class the data-binding compiler generates: the mapper DataBindingUtil loads by this name.
package androidx.databinding;

/**
 * The app's binding layouts, with those of the libraries they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app package's own mapper, so lookups for the app's binding layouts reach it
   * through the merged mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.quametec.ptym.DataBinderMapperImpl());
  }
}
