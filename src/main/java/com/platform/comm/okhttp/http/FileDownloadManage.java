/*
 * Downloads a file over HTTP into a directory, resuming from bytes already on disk. Helpers read
 * remote sizes, compare an APK's signing certificate with the running app's, and open an APK with
 * the system installer through a FileProvider URI. The shorter downLoadFile overloads derive a
 * name from the URL and probe the remote length with HttpURLConnection before delegating to the
 * six-argument overload. That overload sends a Range header, writes the OkHttp response through a
 * RandomAccessFile on the callback thread, and posts progress, success and failure to
 * OnProgressCallBack through Platform.get().execute. Signature checks read certificates from the
 * APK's AndroidManifest.xml entry and render them as lowercase hex so they compare with
 * Signature.toCharsString.
 */
package com.platform.comm.okhttp.http;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.platform.comm.okhttp.OkHttpUtils;
import com.platform.comm.okhttp.utils.JLog;
import com.platform.comm.okhttp.utils.Platform;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloadManage {

    /**
     * Taken from OkHttpUtils.getSSLOkHttpClient; if that call throws, the field stays null and the
     * exception is only printed.
     */
    private OkHttpClient mOkHttpClient;
    private Context context;

    public FileDownloadManage(Context context) {
        this.context = context;
        try {
            this.mOkHttpClient = OkHttpUtils.getSSLOkHttpClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void downLoadFile(String url, String output, boolean reDownload, OnProgressCallBack callBack) {
        downLoadFile(url, output, url.substring(url.lastIndexOf("/") + 1), reDownload, callBack);
    }

    public void downLoadFile(String url, String output, String newName, boolean reDownload, OnProgressCallBack callBack) {
        try {
            JLog.d("output=" + output);
            URL url1 = new URL(url);
            // The connection is opened only to read Content-Length, synchronously on the calling
            // thread. getContentLength returns -1 when the header is absent, which leads to the
            // unknown-length path in the final overload.
            HttpURLConnection huRemote = (HttpURLConnection) url1.openConnection();
            Long remoteLen = (long) huRemote.getContentLength();
            huRemote.disconnect();
            // Only the URL handed on for the download is percent-encoded; the length probe above
            // used the URL as given.
            downLoadFile(toUtf8String(url), output, newName, remoteLen, reDownload, callBack);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // These failures call callBack directly on the calling thread, not through Platform
            // like the onFailed helper.
            if (callBack != null) {
                callBack.onFailed(e.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onFailed(e.getMessage());
            }
        }
    }

    /**
     * Returns Content-Length if present and non-negative. Otherwise it returns the total after '/'
     * in Content-Range, for example "bytes 0-99/1000" gives 1000, and -1 if neither gives a value.
     * Content-Range is read only when a Content-Length entry exists, and a non-numeric value
     * throws NumberFormatException to the caller.
     */
    public long handleFileLen(Map<String, List<String>> header) {
        long totalFileLen = -1;
        if (header == null || header.isEmpty()) {
            JLog.e("header为空，获取文件长度失败");
            return totalFileLen;
        }
        List<String> contents = header.get("Content-Length");
        if (contents != null && !contents.isEmpty()) {
            String contentLenStr = contents.get(0);
            if(TextUtils.isEmpty(contentLenStr) ){
                totalFileLen = -1;
            }else{
                totalFileLen = Long.parseLong(contentLenStr);
            }
            if(totalFileLen < 0){
                totalFileLen = -1;
                contents = header.get("Content-Range");
                if(contents != null && !contents.isEmpty()){
                    // Content-Range looks like "bytes start-end/total"
                    String contentRangeStr = contents.get(0);
                    totalFileLen = Long.parseLong(contentRangeStr.substring(contentRangeStr.indexOf("/") + 1));
                }
            }
        }
        return totalFileLen;
    }

    /**
     * Characters 0–255 are copied unchanged, including spaces and reserved URL characters; any
     * other char is written as its UTF-8 bytes in percent form, for example '中' becomes
     * "%E4%B8%AD".
     */
    private String toUtf8String(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= 0 && c <= 255) {
                sb.append(c);
            } else {
                byte[] b;
                try {
                    b = String.valueOf(c).getBytes("utf-8");
                } catch (Exception ex) {
                    System.out.println(ex);
                    b = new byte[0];
                }
                for (int j = 0; j < b.length; j++) {
                    int k = b[j];
                    // Java bytes are signed, so 256 is added to get 0–255: byte -28 becomes 228,
                    // printed as "E4".
                    if (k < 0)
                        k += 256;
                    sb.append("%" + Integer.toHexString(k).toUpperCase());
                }
            }
        }
        return sb.toString();
    }

    /**
     * The only overload that performs the transfer. remoteLen < 0 means the length is unknown; an
     * empty url or output fails through Platform before any file is touched.
     */
    public void downLoadFile(String url, String output, String newName, long remoteLen, boolean reDownload, OnProgressCallBack callBack) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(output)) {
            onFailed(callBack, "连接为空");
            return;
        }
        // A URL ending in ".apk" overrides newName with its last path segment.
        String apkName = getApkName(url, newName);
        File parent = new File(output);
        if (!parent.exists()) {
            parent.mkdirs();
        }
        try {
            File outputFile = new File(output, apkName);
            // The canonical path must lie inside the output directory, so a name such as
            // "../x.apk" or a name that resolves to the directory itself is rejected.
            if (!outputFile.getCanonicalPath().startsWith(parent.getCanonicalPath() + File.separator)) {
                onFailed(callBack, "文件名无效");
                return;
            }
            // reDownload discards any partial or complete copy, so the transfer starts from byte
            // 0.
            if (outputFile.exists() && reDownload) {
                outputFile.delete();
            }
            // Mode "rwd" creates the file when it is missing and writes each change straight to
            // storage. Because of this the exists() check below also holds for a new file, with
            // length 0.
            RandomAccessFile download = new RandomAccessFile(outputFile, "rwd");
            long downLoadSize = 0;
            if (outputFile.exists()) {
                downLoadSize = outputFile.length();
                // An already complete file, for example 5000 bytes on disk with remoteLen 5000,
                // succeeds without a request; this onSuccess is called directly on the calling
                // thread, not through Platform.
                if (remoteLen != 0 && downLoadSize == remoteLen) {
                    download.close();
                    callBack.onSuccess(outputFile.getAbsolutePath());
                    return;
                }
                // The write position is moved to the end so that new bytes are appended, and the
                // starting progress is reported once.
                download.seek(downLoadSize);
                onProgress(callBack, remoteLen, downLoadSize);
            }
            Request request = new Request.Builder()
                    .addHeader("Range", "bytes=" + (downLoadSize) + "-" + (remoteLen < 0 ? "" : String.valueOf(remoteLen)))
                    .url(url)
                    .build();
            // The local downLoadSize is reassigned above, so the anonymous class cannot capture
            // it; this copy seeds the callback's own counter.
            long startSize = downLoadSize;
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                // Bytes already on disk plus bytes written so far, kept by each download for itself.
                private long downLoadSize = startSize;

                @Override
                public void onFailure(Call call, IOException e) {
                    closeQuietly(download);
                    onFailed(callBack, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // A non-2xx status fails without writing; the finally block still closes
                        // the response and the file.
                        if (!response.isSuccessful()) {
                            onFailed(callBack, "HTTP " + response.code());
                            return;
                        }
                        // Any status other than 206 means the server ignored the Range and is
                        // sending the whole file, so the existing bytes are discarded. For
                        // example, 2000 bytes on disk and a 200 reply truncates the file to 0
                        // before writing.
                        if (response.code() != HttpURLConnection.HTTP_PARTIAL && downLoadSize > 0) {
                            download.setLength(0);
                            download.seek(0);
                            downLoadSize = 0;
                        }
                        InputStream inputStream = response.body().byteStream();
                        int len = 0;
                        byte[] buf = new byte[2048];
                        // Progress is posted after every read of up to 2048 bytes, so a large file
                        // produces many Platform tasks.
                        while ((len = inputStream.read(buf)) != -1) {
                            download.write(buf, 0, len);
                            downLoadSize += len;
                            onProgress(callBack, remoteLen, downLoadSize);
                        }
                        JLog.d("end " + downLoadSize + "," + remoteLen);
                        // With a known remoteLen the transfer counts as complete only when the bytes
                        // on disk equal it exactly; an unknown length counts as complete at stream end.
                        if (remoteLen == downLoadSize || remoteLen < 0) {
                            onSuccess(callBack, outputFile.getAbsolutePath());
                        } else {
                            onFailed(callBack, "下载中断");
                        }
                        inputStream.close();
                    } catch (IOException e) {
                        onFailed(callBack, e.getMessage());
                    } finally {
                        // Closing the response here also releases the body when a read or write
                        // throws before inputStream.close() is reached.
                        response.close();
                        closeQuietly(download);
                    }
                }
            });
        } catch (IOException e) {
            onFailed(callBack, e.getMessage());
        }

    }

    /**
     * Close errors are ignored so that they do not replace the result already reported.
     */
    private static void closeQuietly(RandomAccessFile file) {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }

    public static String getApkName(String url, String newName) {
        String apkName = newName;
        if (url.contains("/") && url.endsWith(".apk")) {
            apkName = new String(url.substring(url.lastIndexOf("/") + 1));
        }
        return apkName;
    }

    /**
     * This wrapper and the two below hand the callback to Platform.get().execute rather than
     * calling it on the current OkHttp thread.
     */
    private void onProgress(OnProgressCallBack callBack, long total, long progress) {
        Platform.get().execute(new Runnable() {
            @Override
            public void run() {
                callBack.onProgress(total, progress);
            }
        });
    }

    private void onSuccess(OnProgressCallBack callBack, String locPath) {
        Platform.get().execute(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(locPath);
            }
        });
    }

    private void onFailed(OnProgressCallBack callBack, String msg) {
        Platform.get().execute(new Runnable() {
            @Override
            public void run() {
                callBack.onFailed(msg);
            }
        });
    }

    /**
     * 获取在线文件大小
     */
    public long getContentLength(String apkUrl) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(apkUrl).build();
        Response response = client.newCall(request).execute();
        long loadSize = response.body().contentLength();
        response.close();
        return loadSize;
    }

    /**
     * 校验apk签名
     */
    public static boolean validateAppSignature(Context context, String apk) {
        // Compares the first certificate of the downloaded APK with the running app's first
        // signature, ignoring case. Any exception returns false, including an empty certificate
        // list, where get(0) throws.
        try {
            // 获取当前应用的签名
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            // 获取下载后的APK的签名
            List<String> signNewList = getSignaturesFromApk(new File(apk));
            String signaturesNew = signNewList.get(0);
            if (signs != null && signs.length > 0) {
                Signature sign = signs[0];
                String signatures = sign.toCharsString();
                JLog.d(">>>>>>>>>>>>>>" + signaturesNew + "," + signatures);
                return signaturesNew.equalsIgnoreCase(signatures);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * SHA-1 digest of the given bytes as 40 lowercase hex characters.
     */
    private static String calcSHA1(byte[] paramArrayOfBytes)
            throws
            NoSuchAlgorithmException {
        MessageDigest localMessageDigest = MessageDigest.getInstance("SHA1");
        localMessageDigest.update(paramArrayOfBytes);
        byte[] arrayOfByte = localMessageDigest.digest();
        return bytesToHex(arrayOfByte);
    }

    /**
     * Two lowercase hex digits per byte, zero-padded: 0x0A gives "0a" and 0xFF gives "ff".
     */
    public static String bytesToHex(byte[] paramArrayOfBytes) {
        StringBuffer localStringBuffer = new StringBuffer();
        for (int i = 0; i < paramArrayOfBytes.length; i++) {
            int j = paramArrayOfBytes[i] & 0xFF;
            String str = Integer.toHexString(j);
            if (str.length() < 2) {
                localStringBuffer.append(0);
            }
            localStringBuffer.append(str);
        }
        return localStringBuffer.toString();
    }

    /**
     * Reads certificates only from the AndroidManifest.xml entry, each rendered as the hex of its
     * encoded form. Any exception is swallowed, leaving the list empty or partial, and the jar is
     * always closed.
     */
    private static List<String> getSignaturesFromApk(File apkFile) throws IOException {
        List<String> signaturesList = new ArrayList();
        JarFile jarFile = new JarFile(apkFile);
        JarEntry je = jarFile.getJarEntry("AndroidManifest.xml");
        byte[] readBuffer = new byte[8192];
        try {
            Certificate[] certs = loadCertificates(jarFile, je, readBuffer);
            if (certs != null) {
                Certificate[] arrayOfCertificate = certs;
                int i = 0;
                int j = arrayOfCertificate.length;
                while (i < j) {
                    Certificate cert = arrayOfCertificate[i];
                    byte[] signature = cert.getEncoded();
                    signaturesList.add(toCharsString(signature));
                    i++;
                }
            }
        } catch (Exception localException) {
        } finally {
            jarFile.close();
        }
        return signaturesList;
    }

    /**
     * Returns null when reading the entry throws an IOException or when the entry is null.
     */
    private static Certificate[] loadCertificates(JarFile jarFile, JarEntry je, byte[] readBuffer) {
        try {
            InputStream is = jarFile.getInputStream(je);
            // The entry must be read fully before its certificates are available
            while (is.read(readBuffer, 0, readBuffer.length) != -1) ;
            is.close();
            return je != null ? je.getCertificates() : null;
        } catch (IOException localIOException) {
        }
        return null;
    }

    /**
     * High nibble first, digits '0'–'9' (48+) and 'a'–'f' (97+), matching Signature.toCharsString.
     * A byte 0x3C gives "3c", and byte -1 gives "ff" because the nibbles are masked with 0xF after
     * the shift.
     */
    private static String toCharsString(byte[] bytes) {
        int N = bytes.length;
        char[] tmp64_63 = new char[N * 2];
        char[] r = tmp64_63;
        int i = 0;
        for (int j = 0; i < N; j++) {
            int k = bytes[i];
            int l = k >> 4 & 0xF;
            r[(j * 2)] = ((char) (l >= 10 ? 97 + l - 10 : l + 48));
            l = k & 0xF;
            r[(j * 2 + 1)] = ((char) (l >= 10 ? 97 + l - 10 : l + 48));
            i++;
        }
        return new String(r);
    }


    /**
     * The download code reports through all three methods; some calls arrive through Platform and
     * some directly on the calling thread.
     */
    public interface OnProgressCallBack {
        void onProgress(long total, long loaded);

        void onSuccess(String locPath);

        void onFailed(String msg);
    }

    /**
     * Try to open the file by the file path
     *
     * @param context  the context of the Activity
     * @param filePath The file path which you want to open it
     */
    public static void openFile(Context context, File filePath) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The MIME type is
        // fixed to APK, so this only opens package installers.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri = getFileProviderA7(context, filePath);
            String type = "application/vnd.android.package-archive";
            //设置intent的data和Type属性。
            intent.setDataAndType(uri, type);
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                // Each activity that can handle the intent gets read and write access to the
                // content URI before the intent is started.
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            //跳转
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the app's package name as the authority, so a FileProvider must be declared with
     * exactly that authority; otherwise getUriForFile throws IllegalArgumentException.
     */
    public static Uri getFileProviderA7(Context context, File filePath) {
        return FileProvider.getUriForFile(context, context.getPackageName(), filePath);
    }
}
