/*
 * Shows a bottom sheet that lists batch records with check boxes and hands the checked ones back
 * through onDialogClick. The constructor inflates the layout and wires the list adapter and all
 * buttons once. setTitle, setData, setSelectData and setOnDialogClick only store values, and
 * show() applies them. The selection lives in the checkBox flag of the beans in contentList, so
 * item clicks, show() and confirm all read and write those same caller-owned objects.
 */
package com.fennenix.customer.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.fennenix.customer.R;
import com.fennenix.customer.data.BatchNumberBean;
import com.fennenix.customer.databinding.DialogBottomBinding;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog {

    private Context context;
    private MaterialDialog dialog;
    private DialogBottomBinding mBind;
    public onDialogClick onDialogClick;
    private String title;
    private BottomDialogAdapter bottomDialogAdapter;
    /**
     * The beans passed to setData; their checkBox flags are changed in place and form the
     * selection.
     */
    private List<BatchNumberBean> contentList;
    /**
     * Read only by show(), to pre-check entries with a matching goods id.
     */
    private List<BatchNumberBean> selectList;

    public BottomDialog(Context context) {
        this.context = context;
        this.mBind = DialogBottomBinding.bind(View.inflate(context, R.layout.dialog_bottom, null));
        this.bottomDialogAdapter = new BottomDialogAdapter();
        mBind.rvContent.setLayoutManager(new LinearLayoutManager(context));
        mBind.rvContent.setAdapter(bottomDialogAdapter);
        dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.cancelable(true).setContentView(mBind.getRoot());

        bottomDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<BatchNumberBean>() {
            @Override
            public void onClick(BaseQuickAdapter<BatchNumberBean, ?> baseQuickAdapter, View view, int i) {
                // A row toggles only when a confirm listener has been set at click time.
                if (onDialogClick != null) {
                    // toggle the checked state of the clicked item
                    for (int j = 0; j < contentList.size(); j++) {
                        if (i == j) {
                            contentList.get(j).setCheckBox(!contentList.get(j).isCheckBox());
                        }
                    }
                    // The same list instance is submitted again after one of its flags changed.
                    bottomDialogAdapter.submitList(contentList);
                }
            }
        });
        // Closing or cancelling dismisses without calling onConfirm and leaves the flags as they
        // are.
        mBind.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        mBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mBind.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects checked beans in list order: with A, B and C where B and C are checked,
                // onConfirm gets [B, C].
                List<BatchNumberBean> list = new ArrayList<>();
                for (int i = 0; i < contentList.size(); i++) {
                    if(contentList.get(i).isCheckBox()){
                        list.add(contentList.get(i));
                    }
                }
                onDialogClick.onConfirm(list);
                dialog.dismiss();
            }
        });

    }


    public BottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomDialog setData(List<BatchNumberBean> content){
        this.contentList=content;
        return this;
    }

    public BottomDialog setSelectData(List<BatchNumberBean> selectList){
        this.selectList=selectList;
        return this;
    }
    /**
     * The title is set only when non-empty, so an empty title keeps the layout's text; a null or
     * empty data list submits nothing to the adapter.
     */
    public BottomDialog show() {
        if (!TextUtils.isEmpty(title)) {
            mBind.tvTitle.setText(title);
        }
        if(contentList!=null&&!contentList.isEmpty()){

            // pre-check the items whose goods id is in the selected list
            if(selectList!=null&&!selectList.isEmpty()){
                // Each content bean is compared with every selected bean, and a match sets its
                // flag to true; nothing here sets a flag to false, so earlier checks remain.
                for (int i = 0; i < contentList.size(); i++) {
                    for (int j = 0; j < selectList.size(); j++) {
                        if(selectList.get(j).getGoodsId()==contentList.get(i).getGoodsId()){
                            contentList.get(i).setCheckBox(true);
                        }
                    }
                }
            }
            bottomDialogAdapter.submitList(contentList);
        }
        // The window is reshaped right after show(): it is docked to the bottom with no decor
        // padding, full width and content height, and given a transparent background so the
        // layout's own background shows.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        return this;
    }


    public BottomDialog setOnDialogClick(onDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
        return this;
    }

    public interface onDialogClick {
        void onConfirm(List<BatchNumberBean> list);
    }


}
