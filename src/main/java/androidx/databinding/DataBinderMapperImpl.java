package androidx.databinding;

/**
 * The data-binding runtime loads this class by name: it merges the app's mapper with the mappers
 * of the modules that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // MergedDataBinderMapper also adds the mappers this one reports through collectDependencies.
    addMapper(new com.sollalia.vcs.app.DataBinderMapperImpl());
  }
}
