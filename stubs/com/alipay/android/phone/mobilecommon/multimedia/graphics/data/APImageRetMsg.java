// Stands in for the multimedia SDK's image result message (com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageRetMsg {
    public RETCODE code = RETCODE.SUC;
    public String msg;

    public RETCODE getCode() {
        return code;
    }

    public void setCode(RETCODE code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public enum RETCODE {
        SUC(0),
        UNKNOWN_ERROR(1),
        CANCEL(2),
        REUSE(3),
        DECRYPT_FAILED(4);

        private final int value;

        RETCODE(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
