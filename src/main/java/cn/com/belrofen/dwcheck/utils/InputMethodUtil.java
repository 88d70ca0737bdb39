/*
 * Hides or shows the soft keyboard, taking the window token from an activity's decor view, its
 * focused view, or an EditText. Each hide catches and prints any exception.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputMethodUtil
{
    /**
     * Must be an Activity for hideKeyboard(): the cast to Activity throws otherwise, and the
     * exception is caught and printed.
     */
    private Context context;

    public InputMethodUtil(Context context) {
        this.context = context;
    }

    /**
     * 隐藏软键盘.
     */
    public void hideKeyboard()
    {
        try {
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // isActive() skips the hide when the input method is not in use.
            if (mInputMethodManager.isActive()) {
                // 隐藏软件盘
                mInputMethodManager.hideSoftInputFromWindow(((Activity) context).getWindow()
                        .getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the instance method but with HIDE_NOT_ALWAYS, which leaves a keyboard opened with
     * SHOW_FORCED on screen.
     */
    public static void hideKeyboard(Context context)
    {
        try {
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (mInputMethodManager.isActive()) {
                // 隐藏软件盘
                mInputMethodManager.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏键盘.
     *
     * @param activity 当前Activity.
     */
    public static void hideKeyboard(Activity activity)
    {
        if (activity != null)
        {
            try {
                InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // With no focused view there is no token, so nothing is hidden.
                View localView = activity.getWindow().getCurrentFocus();
                if (localView != null) {
                    mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏键盘.
     *
     * @param editText 当前EditText.
     */
    public static void hideKeyboard(EditText editText) {
        if (editText != null) {
            try {
                Context context = editText.getContext();
                InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager.isActive()) {
                    // Hides the keyboard using the EditText's window token.
                    mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reassigned on every showKeyboard call; it keeps only the last manager fetched.
     */
    private static InputMethodManager mInputManager;

    /**
     * 显示键盘
     *
     * @param editText
     */
    public static void showKeyboard(EditText editText) {
        // Focus comes first because showSoftInput acts on the focused view; editText must be
        // non-null, as there is no catch here.
        editText.requestFocus();
        mInputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
