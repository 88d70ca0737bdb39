// Stand-in for Baidu face's detection status.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeNoFaceDetected, DetectRemindCodeTimeout, FaceLivenessActionCodeTimeout
}
