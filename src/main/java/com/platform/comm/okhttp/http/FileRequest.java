/*
 * Uploads local files through HttpBaseManager.requestPostFiles and hands the reply to a typed
 * listener. The reply is passed as the raw JSON string when T is String, or parsed into T with
 * Gson otherwise. Paths are filtered to existing files before the request. When no file remains,
 * or the reply is empty, the listener receives null. Errors only show a toast built from the hint.
 */
package com.platform.comm.okhttp.http;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.platform.comm.HttpConfig;
import com.platform.comm.util.JToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileRequest<T> {
    private Context context;
    private Class<T> entity;
    private String text;
    Gson gson;

    public void setHint(String text) {
        this.text = text;
    }

    public Context getActivity() {
        return context;
    }

    public FileRequest(Context activity, Class<T> entity) {
        this.context = activity;
        this.entity = entity;
        gson = new Gson();
    }

    public void postFile(String key, List<String> filePaths, Map<String, String> params) {
        // Same upload, to the default HttpConfig.UPLOAD_FILE endpoint.
        postFile(HttpConfig.UPLOAD_FILE, key, filePaths, params);
    }

    /**
     * 多文件上传
     */
    public void postFile(String url, String key,List<String> filePaths, Map<String, String> params) {
        Map<String, File> fileMap = new HashMap<>();
        if(filePaths!= null && !filePaths.isEmpty()){
            for(String path : filePaths){
                if(!TextUtils.isEmpty(path)){
                    File file = new File(path);
                    if(file.exists() ){
                        // The map is keyed by file name, so "/a/x.jpg" and "/b/x.jpg" collapse
                        // into one entry and only the later file is sent.
                        fileMap.put(file.getName(),file);
                    }
                }
            }
        }
        if(fileMap.isEmpty()){
            if(onUploadResultListener!= null){
                onUploadResultListener.onResult(null );
            }
            return ;
        }
        HttpBaseManager.get().requestPostFiles(url, key, fileMap, params,-1, new OnHttpResultRootCall() {
            @Override
            public void onCall(String json, int errCode  ) {
                if( TextUtils.isEmpty(json)){
                    if( onUploadResultListener != null ) {
                        onUploadResultListener.onResult(null );
                    }
                    return;
                }
                if( onUploadResultListener != null ) {
                    // Classes are compared by name; for String the JSON text is passed through
                    // unparsed.
                    if (String.class.getName().equals(entity.getName())) {
                        onUploadResultListener.onResult((T) json);
                    } else {
                        JsonParser parser = new JsonParser();
                        // Malformed JSON makes the parser throw inside onCall, so the listener is
                        // not called for that reply.
                        JsonElement element = parser.parse(json);
                        onUploadResultListener.onResult(gson.fromJson(element, entity));
                    }
                }
            }
            @Override
            public void onErr(Exception e, int errCode) {
                super.onErr(e,errCode);
                // Unlike the success path, this does not call the listener; the hint is shown as
                // the whole toast text, with no suffix.
                if (TextUtils.isEmpty(text)) {
                    JToast.show(context,"文件上传失败",Toast.LENGTH_SHORT);
                } else {
                    JToast.show(context,text ,Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private OnUploadResultListener<T> onUploadResultListener;

    public void setOnUploadResultListener(OnUploadResultListener<T> onUploadResultListener) {
        this.onUploadResultListener = onUploadResultListener;
    }

    public interface OnUploadResultListener<T> {
        void onResult(T result );
    }
}
