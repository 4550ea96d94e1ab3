// Stand-in for AnyThink (TopOn) SDK com.anythink.nativead.api.ATNativeImageView: an image view of
// a native ad layout (inflated from XML).
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
