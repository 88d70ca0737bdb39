/*
 * Streams a file as an OkHttp request body in fixed-size chunks and reports the upload percentage
 * to an UploadCallbacks listener on the Android main thread. For each chunk, writeTo adds the
 * bytes read to a running total, posts a ProgressUpdater holding that total and the file length to
 * a main-looper Handler, and then writes the chunk to the sink. Each update is posted before its
 * chunk is written, so the listener can see a percentage just ahead of the bytes reaching the
 * sink.
 */
package cn.com.belrofen.dw_check.bean.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody{

    private File mFile;
    private String mediaType;
    private UploadCallbacks mListener;

    //单次读取文件的字节长度默认1k
    private int mEachBufferSize = 1024;


    public ProgressRequestBody(File file, String mediaType, UploadCallbacks listener){
        this.mFile = file;
        this.mediaType = mediaType;
        this.mListener = listener;
    }

    /**
     *
     * @param file
     * @param eachBufferSize 每次读取文件字节的长度
     * @param mediaType
     * @param listener
     */
    public ProgressRequestBody(File file, String mediaType, int eachBufferSize, UploadCallbacks listener){
        this.mFile = file;
        // The chunk size sets the length of the read buffer created in writeTo.
        this.mEachBufferSize = eachBufferSize;
        this.mediaType = mediaType;
        this.mListener = listener;
    }


    @Override
    public MediaType contentType() {
        // A null or empty media type falls back to application/octet-stream.
        return MediaType.parse(TextUtils.isEmpty(mediaType) ? "application/octet-stream" : mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The length is read once and used as the denominator for every progress update in this
        // write.
        long fileLength = mFile.length();
        byte[] buffer = new byte[mEachBufferSize];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        try {
            int read;
            // One Handler serves the whole loop, and every update runs on the main looper whatever
            // thread writes the body.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                // update progress on UI thread
                handler.post(new ProgressUpdater(uploaded, fileLength));
                sink.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }


    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Multiplying by 100 in long arithmetic before dividing keeps small fractions, e.g.
            // 512 of 2048 bytes gives 51200 / 2048 = 25; an empty file never reaches here because
            // the first read returns -1.
            mListener.onProgressUpdate((int) (100 * mUploaded / mTotal));
        }
    }

}
