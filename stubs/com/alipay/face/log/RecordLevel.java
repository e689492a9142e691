// Stand-in for the face SDK's com.alipay.face.log.RecordLevel (not served): the level of a recorded event.
package com.alipay.face.log;

public enum RecordLevel {
    LOG_DEBUG,
    LOG_INFO,
    LOG_ERROR
}
