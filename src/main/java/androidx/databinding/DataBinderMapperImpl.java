package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by name; it hands lookups to the app's own
 * com.wb.em.DataBinderMapperImpl (and, through it, to the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * DataBindingUtil creates this by name, so the constructor takes no arguments.
   */
  DataBinderMapperImpl() {
    addMapper(new com.wb.em.DataBinderMapperImpl());
  }
}
