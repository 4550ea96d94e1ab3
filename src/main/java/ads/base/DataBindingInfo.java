package ads.base;

import androidx.databinding.BindingBuildInfo;

/**
 * DataBinding 信息类
 */
@BindingBuildInfo
public class DataBindingInfo {
}
