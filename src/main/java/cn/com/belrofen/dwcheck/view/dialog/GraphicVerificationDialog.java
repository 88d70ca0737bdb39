/*
 * Shows a captcha-style image in a dialog 80% of the screen width and collects the characters the
 * user types from it. The image arrives either as Base64 text through setData or as a relative
 * path through setDataUrl, and both render into the same ImageView with Glide; each does nothing
 * until onCreateView has bound the views. setUiBeforShow wires two actions to the
 * VerifyClickListener: the confirm text sends the typed input through onClick, and the other text
 * asks for a new image through onRefresh. Both actions clear the input after calling the listener.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.interfaces.VerifyClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.flyco.dialog.widget.base.BaseDialog;

public class GraphicVerificationDialog extends BaseDialog<GraphicVerificationDialog> {

    private Context context;
    private EditText editText;
    private TextView tv_vague;
    private ImageView iv_graphic;
    private TextView tv_verification;

    /**
     * Receives the typed text; when it is null, neither action calls anything and the input is
     * left as it is.
     */
    private VerifyClickListener customClickListener;

    public GraphicVerificationDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCustomClickListener(VerifyClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        View inflate = View.inflate(context, R.layout.dialog_graphic_verification, null);

        editText = (EditText) inflate.findViewById(R.id.editText);
        tv_vague = (TextView) inflate.findViewById(R.id.tv_vague);
        iv_graphic = (ImageView) inflate.findViewById(R.id.iv_graphic);
        tv_verification = (TextView) inflate.findViewById(R.id.tv_verification);
        return inflate;
    }

    public void setData(String base64){
        // The view fields stay null until onCreateView runs, so a call made before then is
        // silently ignored.
        if (iv_graphic != null)
            loadBase64Image(base64, iv_graphic);
    }

    public void setDataUrl(String url){
        if (iv_graphic != null)
            loadImage(url, iv_graphic);
    }

    private void loadBase64Image(String base64Data, ImageView imageView) {
        // Strips a JPEG data-URI prefix and then all whitespace, such as line breaks, so only the
        // Base64 payload reaches the decoder. Both patterns go through replaceAll, so they are
        // read as regular expressions.
        base64Data = base64Data.replaceAll("data:image/jpeg;base64,", "");
        base64Data = base64Data.replaceAll("\\s+", "");
        byte[] bytes = Base64.decode(base64Data, Base64.NO_PADDING);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Glide.with(context).load(bitmap).into(imageView);
    }

    private void loadImage(String imgUrl, ImageView imageView) {
        // The argument is treated as a path and appended to a fixed base address; a failed load
        // shows the R.mipmap.icon_receipt_shili drawable instead.
        imgUrl = "https://static.shop-host.example/" + imgUrl;
        RequestBuilder<Drawable> apply = Glide.with(context).load(imgUrl).error(R.mipmap.icon_receipt_shili);
        apply.into(imageView);
    }

    @Override
    public void setUiBeforShow() {
        if (tv_verification != null){
            tv_verification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty entry is rejected with a toast asking for the characters in the
                    // picture, and the listener is not called.
                    if (StringUtils.isEmpty(editText.getText().toString())){
                        ToastUtils.showShort("请输入图中的字符验证");
                        return;
                    }
                    if (customClickListener != null){
                        customClickListener.onClick(editText.getText().toString());
                        // The field is cleared only after the listener has taken the text, so each
                        // new attempt starts from an empty field.
                        editText.getText().clear();
                    }
                }
            });
        }

        if (tv_vague != null){
            tv_vague.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null){
                        // A refresh also passes along whatever was typed so far, then clears the
                        // field.
                        customClickListener.onRefresh(editText.getText().toString());
                        editText.getText().clear();
                    }
                }
            });
        }
    }
}
