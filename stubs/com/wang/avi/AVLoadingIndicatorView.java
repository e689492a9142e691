// Stand-in for AVLoadingIndicatorView's com.wang.avi.AVLoadingIndicatorView (not served): the view, its dismissed flag a and its default indicator k.
package com.wang.avi;

import android.content.Context;
import android.view.View;

import com.wang.avi.indicators.BallPulseIndicator;

public class AVLoadingIndicatorView extends View {
    public static final BallPulseIndicator k = new BallPulseIndicator();

    public boolean a;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }
}
