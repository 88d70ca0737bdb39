// Stand-in for Baidu face liveness' result.
package com.baidu.idl.facelive.api.entity;

import com.baidu.idl.face.platform.FaceStatusNewEnum;

import org.json.JSONObject;

public class LivenessResult {
    private final FaceStatusNewEnum status;
    private final String message;

    public LivenessResult(FaceStatusNewEnum status, String message) { this.status = status; this.message = message; }

    public FaceStatusNewEnum getStatus() { return status; }

    public String getMessage() { return message; }

    /** null: no image was taken. */
    public JSONObject getImageData() { return null; }
}
