// Stand-in for the face SDK's FaceLoadingActivity$b (not served): the loading screen's init callback; a(protocol) keeps the capture protocol.
package com.alipay.face.ui;

import face.verify.InitCallback;

public final class FaceLoadingActivity$b implements InitCallback {
    public final FaceLoadingActivity this$0;

    public FaceLoadingActivity$b(FaceLoadingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void a(String protocol) {
        this$0.protocol = protocol;
    }
}
