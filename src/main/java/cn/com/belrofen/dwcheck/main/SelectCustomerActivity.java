/*
 * Shows SortModel entries in a RecyclerView, sorted by pinyin, with a letter side bar that scrolls
 * the list to the first entry of the touched letter. initData runs initViews, which sorts
 * SourceDateList and then builds the layout manager and SortAdapter over that list. filledData
 * turns raw names into SortModel items, each tagged with an upper-case first letter or "#".
 * filterData narrows SourceDateList by a search string and hands the sorted result to the adapter,
 * so it needs initViews to have created the adapter first.
 */
package cn.com.belrofen.dwcheck.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.main.adapter.SortAdapter;
import cn.com.belrofen.dwcheck.main.adapter.SortModel;
import cn.com.belrofen.dwcheck.main.pinyin.PinyinComparator;
import cn.com.belrofen.dwcheck.main.pinyin.PinyinUtils;
import cn.com.belrofen.dwcheck.view.nav.SlideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SelectCustomerActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//用来显示排序列表
    @BindView(R.id.slideBar)
    SlideBar slideBar;
    @BindView(R.id.mTextView_name)
    EditText mTextView_name;//搜索框


    LinearLayoutManager manager;
    private SortAdapter adapter;

    /**
     * initViews and filterData share this list; an empty filter passes this same reference on, so
     * the sort in filterData reorders it in place.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    private PinyinComparator pinyinComparator;

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_customer;
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initViews();
    }

    private void initViews() {

        // 实例化拼音排序比较器
        pinyinComparator = new PinyinComparator();

        // The callback reads adapter and manager, which are only assigned further down in this
        // method.
        slideBar.setFirstListener(new SlideBar.OnTouchFirstListener() {
            @Override
            public void onTouch(String letter, float y) {
                // getPositionForSection gives -1 when no entry carries that letter; for example,
                // touching "Q" with no Q names leaves the list where it is.
                int i = adapter.getPositionForSection(letter.charAt(0));//根据首字母返回位置i
                if (i != -1) {
                    //带有偏移量的scrollToPosition方法
                    manager.scrollToPositionWithOffset(i, 0);
                }
            }

            @Override
            public void onRelease() {

            }
        });
        // The 26 letters plus "#" match the sections filledData can assign, with "#" covering
        // names whose pinyin does not start with A–Z.
        String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
        ArrayList<String> letterList = new ArrayList<>(Arrays.asList(letters));//将letters转换为ArrayList，因为setFirstLetters()的参数要求是ArrayList
        slideBar.setFirstLetters(letterList);

        //通过拼音类进行排序首先怕的name的首字母是a-z,然后#。
        Collections.sort(SourceDateList, pinyinComparator);
        manager = new LinearLayoutManager(this);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        //设置RecyclerView的适配器
        adapter = new SortAdapter(this, SourceDateList);
        mRecyclerView.setAdapter(adapter);

        // 搜索框文字变化监听
        mTextView_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 为列表填充数据
     */
    private List<SortModel> filledData(String[] data) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        // Builds one SortModel per input name, keeping the input order; sorting happens later in
        // the callers.
        for (int i = 0; i < data.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(data[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data[i]);
            // Takes the first character of the pinyin and upper-cases it; for example, pinyin
            // "zhang" gives "Z".
            String sortString = pinyin.substring(0, 1).toUpperCase();//获取拼音中得首字母，并把首字母转换成大写
            // 正则表达式    代表任意字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        //搜索框中的内容为空，则显示所有联系人，否则通过循环进行筛选显示
        if (TextUtils.isEmpty(filterStr)) {
            // A null or empty filter shows the whole source list instead of copying it.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                //名称包含搜索内容，或拼音首字母以搜索内容开头时显示
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        //不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase()
                        .startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase()
                        .startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }


            }
        }
        //RecyclerView数据根据首字母进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateList(filterDateList);
    }

}
