/*
 * Builds OkHttp multipart form parts and request bodies for uploads, always with the media type
 * application/octet-stream. Each overload turns files, or in one case strings, into parts. The
 * overloads that take several files skip null entries, so a returned list can be shorter than the
 * input. Overloads that take a name array or list pair names with files by index. The overload
 * that takes one name and a file array returns a single part, not a list.
 */
package cn.com.belrofen.dw_check.utils.post;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ================================================
 * 描    述：文件上传工具类
 * 图片文件的正文Content-Type是image/xxx,例如jpg的是image/jpg等
 * 音频文件则为 audio/xxx
 * 视频文件为 video/xxx
 * 默认是application/octet-stream
 * form表单无文件上传时默认是application/x-www-form-urlencoded。
 * ================================================
 */
public class FileUploadUtil {
    public static MultipartBody.Part uploadInfo(String name, File file) {
        MultipartBody.Part body = null;
        // A null file skips the part, so callers get null back and must handle it.
        if (file != null) {
            // 以raw二进制形式上传
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // 以multipart表单上传文件
            body = MultipartBody.Part.createFormData(name, file.getName(), requestBody);
        }

        return body;
    }

    /**
     * Names and files are matched by index, so name needs at least files.length entries. For
     * example files {a, null, b} with names {x, y, z} gives two parts, x→a and z→b.
     */
    public static List<MultipartBody.Part> uploadInfo(String[] name, File[] files) {
        List<MultipartBody.Part> mList = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            if (files[i] != null) {
                // 以raw二进制形式上传
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files[i]);
                // 以multipart表单上传文件
                MultipartBody.Part body = MultipartBody.Part.createFormData(name[i], files[i].getName(), requestBody);
                mList.add(body);
            }
        }
        return mList;
    }

    public static MultipartBody.Part uploadInfo(String name, File[] files) {
        MultipartBody.Part body = null;
        // Each non-null file overwrites body, so only the last non-null file's part is returned.
        // The result is null if the array is empty or holds only nulls.
        for (int i = 0; i < files.length; i++) {
            if (files[i] != null) {
                // 以raw二进制形式上传
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files[i]);
                // 以multipart表单上传文件
                body = MultipartBody.Part.createFormData(name, files[i].getName(), requestBody);
            }
        }
        return body;
    }

    /**
     * Every part shares the same field name, so the server sees one repeated form field.
     */
    public static List<MultipartBody.Part> uploadInfo(String name, List<File> files) {
        List<MultipartBody.Part> mList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i) != null) {
                // 以raw二进制形式上传
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files.get(i));
                // 以multipart表单上传文件
                MultipartBody.Part body = MultipartBody.Part.createFormData(name, files.get(i).getName(), requestBody);
                mList.add(body);
            }
        }
        return mList;
    }

    public static List<MultipartBody.Part> uploadInfo(String[] name, Map<String, RequestBody> map, List<File> files) {
        List<MultipartBody.Part> mList = new ArrayList<>();
        // name[i] is indexed by the file list position, so the array must be at least as long as
        // files.
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i) != null) {
                // 以raw二进制形式上传
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files.get(i));
                // 以multipart表单上传文件
                MultipartBody.Part body = MultipartBody.Part.createFormData(name[i], files.get(i).getName(), requestBody);
                mList.add(body);
            }
        }
        return mList;
    }

    public static List<MultipartBody.Part> uploadInfo(List<String> name, List<File> files) {
        List<MultipartBody.Part> mList = new ArrayList<>();
        // name.get(i) throws IndexOutOfBoundsException if the name list is shorter than files.
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i) != null) {
                // 以raw二进制形式上传
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files.get(i));
                // 以multipart表单上传文件
                MultipartBody.Part body = MultipartBody.Part.createFormData(name.get(i), files.get(i).getName(), requestBody);
                mList.add(body);
            }
        }
        return mList;
    }

    /**
     * Wraps a plain string as a body. With no charset in the media type, OkHttp encodes the string
     * as UTF-8.
     */
    public static RequestBody requestBody(String tvContent) {
        // 以raw二进制形式上传
        return RequestBody.create(MediaType.parse("application/octet-stream"), tvContent);
    }

    /**
     * 传数组
     */
    public static List<MultipartBody.Part> uploadInfos(String key, List<String> inputs) {
        List<MultipartBody.Part> mList = new ArrayList<>();
        for (int i = 0; i < inputs.size(); i++) {
            // Null strings are skipped. Each remaining string is used both as the part's filename
            // and as its body content, all under the same key.
            if (inputs.get(i) != null) {
                // 以raw二进制形式上传
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), inputs.get(i));
                // 以multipart表单上传文件
                MultipartBody.Part body = MultipartBody.Part.createFormData(key, inputs.get(i), requestBody);
                mList.add(body);
            }
        }
        return mList;

    }
}
