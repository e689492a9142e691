// Stand-in for AVLoadingIndicatorView's com.wang.avi.indicators.BallPulseIndicator (not served): the default indicator.
package com.wang.avi.indicators;

public class BallPulseIndicator {
}
