/*
 * Holds one local file path together with upload counters. Only path is set at construction;
 * progress stays null and currentSize and totalSize stay 0 until their setters run. The class is
 * Serializable, so instances can travel in Intent extras.
 */
package cn.com.belrofen.dwcheck.after.bean;

import java.io.Serializable;

/**
 * A picked image or video of an after-sales request with its upload progress (null until the
 * upload starts).
 */
public class ImgVideoBean implements Serializable {
    private String path;
    private String progress;
    private long currentSize;
    private long totalSize;

    public ImgVideoBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
