// Stand-in for androidx.databinding:databinding-runtime's MergedDataBinderMapper (the runtime is
// not served by the registry): asks each added module mapper in turn, the first answer wins. A
// mapper named by class name is loaded when first needed, and skipped while it is absent.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
  private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
  private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
  private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

  /** Adds the mapper and, once each, the mappers it names in collectDependencies. */
  public void addMapper(DataBinderMapper mapper) {
    if (mExistingMappers.add(mapper.getClass())) {
      mMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  /** Adds the mapper of that class name once the class can be loaded (see loadFeatures). */
  protected void addMapper(String featureMapper) {
    mFeatureBindingMappers.add(featureMapper);
  }

  /** Loads the named mappers now present; true when one was added. */
  private boolean loadFeatures() {
    boolean foundFeature = false;
    for (String featureMapper : mFeatureBindingMappers) {
      try {
        Class<?> mapperClass = Class.forName(featureMapper);
        if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
          addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
          mFeatureBindingMappers.remove(featureMapper);
          foundFeature = true;
        }
      } catch (ClassNotFoundException ignored) {
        // Not in this build.
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("unable to create mapper " + featureMapper, e);
      }
    }
    return foundFeature;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    if (loadFeatures()) {
      return getDataBinder(bindingComponent, view, layoutId);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    if (loadFeatures()) {
      return getDataBinder(bindingComponent, view, layoutId);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    if (loadFeatures()) {
      return getLayoutId(tag);
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    if (loadFeatures()) {
      return convertBrIdToString(id);
    }
    return null;
  }
}
