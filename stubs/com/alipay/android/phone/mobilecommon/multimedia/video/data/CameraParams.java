// Stands in for the multimedia SDK's camera parameters (com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class CameraParams {
}
