/*
 * Upload reply bean with public envelope fields; the nested FileInfo has getters but no setters,
 * so its id and url stay null unless something fills the private fields directly.
 */
package com.platform.comm.okhttp.bean;

/**
 * Upload answer: {errCode, errMsg, data:{id, url}}.
 */
public class ImageResp {
    public int errCode;
    public String errMsg;
    public FileInfo data;

    public static class FileInfo {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
