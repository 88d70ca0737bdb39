/*
 * Builds a dialog from a fixed layout. The Builder collects a title, an optional second title,
 * message text in several forms, an optional custom content view and up to two buttons. create()
 * then inflates the layout, fills or hides each part and returns the dialog. Parts left unset hide
 * their views, and button taps are passed on to the stored DialogInterface listeners. The Builder
 * keeps the last created dialog so dissmissDialog can close it.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.utils.StringUtil;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        /**
         * Shown in the title_tip view whenever non-null, so unlike title an empty string still
         * makes that view visible.
         */
        private String titlePay;
        private String message;
        /**
         * When non-empty, the message_type view is shown in place of the regular message view.
         */
        private String messageLight;
        /**
         * Used only when message is null.
         */
        private CharSequence messageSpanned;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * Used only when both message and messageSpanned are null; it replaces whatever the
         * content container already holds.
         */
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private boolean isBold;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Affects only the plain message, which create() draws bold or with the default typeface.
         */
        public Builder setMessageBold(boolean isBold) {
            this.isBold = isBold;
            return this;
        }

        public Builder setMessageHTML(int message) {
            // toString flattens any styling in the resource text; HTML tags in the string are
            // parsed later by create() through Html.fromHtml.
            this.message = (String) context.getText(message).toString();
            return this;
        }

        public Builder setMessageSpanned(CharSequence messageSpanned) {
            this.messageSpanned = messageSpanned;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }
        public Builder setMessageLight(String messageLight) {
            this.messageLight = messageLight;
            return this;
        }
        public Builder setTitlePay(String title) {
            this.titlePay = title;
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Stored in the builder field so the click handlers and dissmissDialog can reach it;
            // calling create again replaces it.
            dialog = new CustomDialog(context, R.style.dialogActivityRightTheme);
            View layout = inflater.inflate(R.layout.dialog_normal_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView t = (TextView) layout.findViewById(R.id.title);
            // Whatever StringUtil.isEmpty treats as empty hides the title view instead of leaving
            // a blank row.
            if (StringUtil.isEmpty(title)) {
                t.setVisibility(View.GONE);
            } else {
                t.setVisibility(View.VISIBLE);
                t.setText(title);
            }
            if (titlePay != null) {
                layout.findViewById(R.id.title_tip).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.title_tip)).setText(titlePay);
            } else {
                layout.findViewById(R.id.title_tip).setVisibility(View.GONE);
            }
            // set the confirm button
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.positiveTextView)).setText(positiveButtonText);
                // Without a listener the button is shown but taps do nothing here; with one, a tap
                // only calls it, so the listener decides whether to dismiss.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.positiveTextView))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Reads the builder's dialog field at tap time, so the
                                    // listener receives the most recently created dialog.
                                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveTextView).setVisibility(View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.negativeTextView)).setText(negativeButtonText);
                // Follows the same rule as the confirm button, passing BUTTON_NEGATIVE.
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.negativeTextView))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeTextView).setVisibility(View.GONE);
            }
            // set the content message
            if (!StringUtil.isEmpty(messageLight))  {
                // The message view is hidden, but it is still filled below if message is set, so
                // messageLight supplies the visible text.
                layout.findViewById(R.id.message).setVisibility(View.GONE);
                layout.findViewById(R.id.message_type).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.message_type)).setText(messageLight);
            }
            // Only one body source is used, in this order: message, then messageSpanned, then
            // contentView. The message string is parsed as HTML, so its tags are rendered rather
            // than shown.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(Html.fromHtml(message));
                ((TextView) layout.findViewById(R.id.message)).setTypeface(isBold?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
            } else if (messageSpanned != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(messageSpanned);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Null until create() runs; holds only the latest dialog.
         */
        CustomDialog dialog;

        public void dissmissDialog(){
            // Does nothing before create() has run; after that it dismisses only the latest
            // dialog.
            if(dialog!=null){
                dialog.dismiss();
            }
        }
    }

}
