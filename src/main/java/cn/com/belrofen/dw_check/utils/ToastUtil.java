/*
 * Shows short or long toasts, and through the nested LogUtils singleton writes logcat messages
 * tagged with the caller's "(File.java:line)". Each log method checks IS_DEBUG, cuts the message
 * into pieces of at most MAX_LENGTH characters with splitStr, and logs every piece under a tag
 * that getTAG works out from the current stack. json() first pretty-prints its input with
 * formatJson and then follows the same path at error level.
 */
package cn.com.belrofen.dw_check.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * 短时间显示Toast
     */
    public static void showS(Context context, String message) {
        // Only the short toast is moved to the screen centre with zero offsets; showL keeps the
        // toast's default position.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
    /**
     * 长时间显示Toast
     */
    public static void showL(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static class LogUtils {
        private static boolean IS_DEBUG = true;
        private static LogUtils LogUtil = null;
        private static final int MAX_LENGTH = 3072;

        /**
         * Created lazily on the first call and reused after that; IS_DEBUG starts true, so every
         * level logs.
         */
        public static LogUtils getInstance() {
            if (LogUtil == null)
                LogUtil = new LogUtils();
            return LogUtil;
        }

        private synchronized String getTAG() {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] st = Thread.currentThread().getStackTrace();
            if (st == null) {
                return "";
            }
            for (StackTraceElement ste : st) {
                if (!ste.isNativeMethod() && !ste.getClassName().equals(Thread.class.getName())
                        && !ste.getClassName().equals(this.getClass().getName())) {
                    sb.append("(").append(ste.getFileName()).append(":").append(ste.getLineNumber()).append(")");
                    return sb.toString();
                }
            }
            return "";
        }

        /**
         * Each piece gets its own getTAG call, so a long message appears as several consecutive
         * entries with the same tag.
         */
        public synchronized void e(String msg) {
            if (IS_DEBUG) {
                for (String msgc : splitStr(msg))
                    Log.e(getTAG(), msgc);
            }
        }

        public synchronized void d(String msg) {
            if (IS_DEBUG) {
                for (String msgc : splitStr(msg))
                    Log.d(getTAG(), msgc);
            }
        }

        public synchronized void w(String msg) {
            if (IS_DEBUG) {
                for (String msgc : splitStr(msg))
                    Log.w(getTAG(), msgc);
            }
        }

        public synchronized void i(String msg) {
            if (IS_DEBUG) {
                for (String msgc : splitStr(msg))
                    Log.i(getTAG(), msgc);
            }
        }

        public synchronized void json(String json) {
            if (IS_DEBUG) {
                // Captured before the try so the catch can log under the same caller tag.
                String tag = getTAG();
                try {
                    for (String msgc : splitStr(formatJson(json)))
                        Log.e(getTAG(), msgc);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(tag, e.toString());
                }
            }
        }

        private String[] splitStr(String msg) {
            int len = msg.length();
            // One more slot than full pieces: 7000 characters gives 7000/3072 + 1 = 3 pieces,
            // [0,3072), [3072,6144) and [6144,7000). An exact multiple such as 6144 also gives 3
            // slots, the last an empty string, and an empty message yields one empty piece.
            int rest = len / MAX_LENGTH + 1;
            int begin = 0;
            int end = MAX_LENGTH;
            String rc[] = new String[rest];
            for (int i = 0; i < rest; i++) {
                if (end < len) {
                    rc[i] = msg.substring(begin, end);
                    begin = end;
                    end += MAX_LENGTH;
                } else {
                    rc[i] = msg.substring(begin, len);
                    begin = len;
                }
            }
            return rc;
        }

        /**
         * 对Json数据进行格式化操作：在{符号后面插入换行符，以及所有的}符号前面插入换行符；在,后面插入换行符；
         *
         * @param json
         * 需要进行格式化的String对象
         * @return 已经进行格式化操作的String对象
         */
        private String formatJson(String json) {
            // Tracks with isFlag whether the scan is inside a quoted string so braces and commas
            // there are copied unchanged. Outside strings, '{' or '[' is followed by a newline and
            // one more tab, '}' or ']' is preceded by a newline at one tab fewer, and ',' is
            // followed by a newline at the current depth; existing whitespace is kept. For
            // {"a":[1,2]} the result is "{", then "\t\"a\":[", "\t\t1,", "\t\t2", "\t]", "}" on
            // separate lines.
            if (json == null || "".equals(json))
                return "";
            // 解析json字符串的标识
            boolean isFlag = false;
            // 前一个字符
            char preChar = 0;
            // 用这个对象来接收字符串，效率高。
            StringBuilder result = new StringBuilder();
            // 缩进参数，用来控制换行后，下一行缩进节写
            int inNum = 0;
            for (int i = 0; i < json.length(); i++) {
                char s = json.charAt(i);
                if (s == '\"') {
                    // A quote right after a backslash is an escaped quote inside the string and
                    // does not toggle the in-string state.
                    if (preChar != '\\')
                        isFlag = !isFlag;
                    result.append(s);
                } else if (s == '{' || s == '[') {
                    result.append(s);
                    if (!isFlag) {
                        result.append('\n');
                        inNum++;
                        addIndentBlank(result, inNum);
                    }
                } else if (s == '}' || s == ']') {
                    if (!isFlag) {
                        result.append('\n');
                        inNum--;
                        addIndentBlank(result, inNum);
                    }
                    result.append(s);
                } else if (s == ',') {
                    result.append(s);
                    // 前一个字符为转义符或处于字符串内时不换行
                    if (preChar != '\\' && !isFlag) {
                        result.append('\n');
                        addIndentBlank(result, inNum);
                    }
                } else {
                    result.append(s);
                }
                preChar = s;
            }
            return result.toString();
        }

        /**
         * 对\t进行添加操作
         *
         * @param indent
         * 添加\t的个数
         */
        private void addIndentBlank(StringBuilder sb, int indent) {
            // A depth of zero or less appends nothing.
            for (int i = 0; i < indent; i++)
                sb.append('\t');
        }
    }

}
