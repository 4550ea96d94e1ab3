package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout. It holds the four module
 * mappers and, through their collectDependencies, the mappers of the modules and libraries they
 * depend on; each mapper is added once. The module mappers are named by class and loaded when a
 * layout is first looked up, so a module whose mapper is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dorvilio.am.music.kyvideo.DataBinderMapperImpl");
    addMapper("com.ralrobex.audit_ui_library.DataBinderMapperImpl");
    addMapper("com.valmelor.android.ad_api.DataBinderMapperImpl");
    addMapper("com.valmelor.android.base_api_keep.DataBinderMapperImpl");
  }
}
