/*
 * Installs a bundled database by copying the asset named by the db_name string resource into the
 * app's database path. copyDataBase either keeps an existing file or deletes and recreates it,
 * then streams the asset across in 1 KB chunks. On an I/O failure it removes the partly written
 * file, so a later call starts from scratch.
 */
package cn.com.belrofen.dw_check.utils;

import android.content.Context;
import android.util.Log;

import cn.com.belrofen.R;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 从assets复制数据库
 *
 */
public class DBUtils {

    /**
     * Copies the db_name asset into the app database path. When forceUpdate is false an existing
     * file is kept; when true it is replaced.
     */
    public static void copyDataBase(Context context, boolean forceUpdate) {
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            File file = context.getDatabasePath(context.getString(R.string.db_name));
            // This early return happens before any stream is opened, so the finally block only
            // sees nulls.
            if (file.exists() && !forceUpdate) {
                Log.e("DBUtils", "数据库已存在，并且不需要强制更新");
                return;
            }
            if (file.exists()) file.delete();
            if (!file.getParentFile().exists()) {//判断数据库文件保存路径是否存在
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            myInput = context.getAssets().open(context.getString(R.string.db_name));//通过AssetManager打开assets目录中的数据库
            myOutput = new FileOutputStream(file);//初始化一个空的数据库
            byte[] buffer = new byte[1024];//将assets目录中的数据库写在空的数据库中
            int length;
            // Stops at end of stream, when read returns -1; a non-empty buffer never yields 0
            // before then.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            LogUtils.d("数据库复制成功");
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d("数据库复制异常");
            // The output is closed before the file is deleted; closing a FileOutputStream again in
            // finally has no effect.
            CloseUtils.closeIO(myOutput);
            context.getDatabasePath(context.getString(R.string.db_name)).delete();
        } finally {
            CloseUtils.closeIO(myInput);
            CloseUtils.closeIO(myOutput);
        }
    }

}
