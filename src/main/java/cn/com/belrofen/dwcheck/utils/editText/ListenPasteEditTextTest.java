/*
 * Extends the AppCompat edit text so that choosing cut, copy or paste from its text context menu
 * first notifies a ClipInterface callback, then lets the standard handling carry out the action.
 */
package cn.com.belrofen.dwcheck.utils.editText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 监听复制、粘贴和剪贴板
 */
public class ListenPasteEditTextTest extends AppCompatEditText{
    /**
     * Receives the cut, copy and paste notifications; it is called without a null check, so it
     * must be assigned before the menu is used.
     */
    ClipInterface clipInterface;


        public ListenPasteEditTextTest(Context context) {
            super(context);
        }

        public ListenPasteEditTextTest(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ListenPasteEditTextTest(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /*
         * 重写此方法，在点击其菜单时做相应处理
         */
        @Override
        public boolean onTextContextMenuItem(int id) {
            // 判断是否有这三个id，对应“剪切”、“复制”和“粘贴”，如果有则做相应处理，否则使用默认处理。
            switch (id) {
                case android.R.id.cut:
                    clipInterface.onCut();
                    break;
                case android.R.id.copy:
                    clipInterface.onCopy();
                    break;
                case android.R.id.paste:
                    clipInterface.onPaste();
                    break;
            }
            // Runs for every id, the three above included, so the callback hears of the choice
            // before the base class changes the text or clipboard.
            return super.onTextContextMenuItem(id);
        }
    interface ClipInterface {
        void onCut();

        void onCopy();

        void onPaste();
    }

}
