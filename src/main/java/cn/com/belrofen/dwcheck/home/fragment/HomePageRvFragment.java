/*
 * Shows one home storey as a RecyclerView of floor items of several types. newInstance puts the
 * storey id and type into the arguments, initView reads them and attaches the adapter, and
 * initData asks the presenter for that storey's floors. getStorey rebuilds the list with one item
 * per floor type and then requests details for the first floor only. getStoreyInfo passes the
 * first detail entry to the adapter as banner data when that floor type is "BANNER".
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.home.adapter.HomeMultipleItemQuickAdapter;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.FloorNewBean;
import cn.com.belrofen.dwcheck.home.bean.HomeFloorMultiItem;
import cn.com.belrofen.dwcheck.home.contract.HomePageContract;
import cn.com.belrofen.dwcheck.home.presenter.HomePagePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageRvFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.View<ApiResponse> {

   @BindView(R.id.vp_home)
   ViewPager vp_home;
   @BindView(R.id.rv_home)
   RecyclerView rv_home;

   HomeMultipleItemQuickAdapter homeMultipleItemQuickAdapter;

   private static final String ARG_PARAM1 = "param1";
   private static final String ARG_PARAM2 = "param2";

   private String mParam1;
   private String mParam2;

   /**
    * When the arguments lack this id, it stays 0, and initData then requests storey "0".
    */
   private int storeyId;
   private String storeyType;
   /**
    * This is the same list instance the adapter is built with; getStorey clears and refills it in
    * place.
    */
   List<HomeFloorMultiItem> dataFloor;

   public HomePageRvFragment() {
      // Required empty public constructor
   }

   /**
    * Creates a new instance of this fragment for the given storey.
    *
    * @param storeyId   Parameter 1.
    * @param storeyType Parameter 2.
    * @return A new instance of fragment HomePageRvFragment.
    */
   public static HomePageRvFragment newInstance(int storeyId, String storeyType) {
      // The arguments use the NEWS_CATEGORY keys read in initView.
      HomePageRvFragment fragment = new HomePageRvFragment();
      Bundle args = new Bundle();
      args.putInt("NEWS_CATEGORY_ID", storeyId);
      args.putString("NEWS_CATEGORY_TYPE", storeyType);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         mParam1 = getArguments().getString(ARG_PARAM1);
         mParam2 = getArguments().getString(ARG_PARAM2);
      }

   }

   @Override
   protected void injectPresenter() {
      getFragmentComponent().inject(this);
   }

   @Override
   protected void initView(View view) {

      Bundle b = getArguments();
      // storeyType is overwritten only when the type argument is present, so an absent key keeps
      // the previous value.
      if (b != null) {
         storeyId = b.getInt("NEWS_CATEGORY_ID");
         if (b.getString("NEWS_CATEGORY_TYPE") != null)
            storeyType = b.getString("NEWS_CATEGORY_TYPE");
      }

      // An existing list is kept when the view is recreated, so the new adapter shows the floors
      // already loaded.
      if (dataFloor == null) {
         dataFloor = new ArrayList<>();
      }

      homeMultipleItemQuickAdapter = new HomeMultipleItemQuickAdapter(dataFloor);

      rv_home.setLayoutManager(new LinearLayoutManager(context));

      rv_home.setAdapter(homeMultipleItemQuickAdapter);

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_home_page_rv;
   }

   @Override
   protected void initData() {
      Map<String, Object> map = new HashMap<>();
      // The id is sent as a string; for example, 12 becomes "12".
      map.put("storeyId", storeyId + "");
      presenter.getStorey(map);
   }

   @Override
   public void storeRecommendList(CommentBean capitalExposeOrderDto) {

   }

   @Override
   public void getStorey(List<FloorNewBean> floorBeans) {
      if (dataFloor == null) {
         dataFloor = new ArrayList<>();
      } else {
         // Clearing instead of replacing keeps the one list instance that both the field and the
         // adapter refer to.
         dataFloor.clear();
      }

      for (int i = 0; i < floorBeans.size(); i++) {
         dataFloor.add(new HomeFloorMultiItem(floorBeans.get(i).getStoreyType()));
      }

      // This runs before the empty check, so an empty response still clears the floors already on
      // screen.
      homeMultipleItemQuickAdapter.setNewData(dataFloor);

      if (floorBeans.isEmpty()) {
         return;
      }

      // Only the first floor's details are requested. Its type is passed along and comes back as
      // Lable in getStoreyInfo.
      Map<String, Object> map = new ArrayMap<>();
      map.put("storeyId", floorBeans.get(0).getStoreyId() + "");
      presenter.getStoreyInfo(map, floorBeans.get(0).getStoreyType());

   }

   @Override
   public void getStoreyInfo(List<FloorInfoBean> FloorInfoBean, String Lable) {

      // Only a BANNER label with a non-empty list updates the adapter, and only its first entry is
      // used; any other label leaves the adapter unchanged.
      if (Lable.equals("BANNER") && FloorInfoBean != null && !FloorInfoBean.isEmpty()) {
         homeMultipleItemQuickAdapter.setBannerData(FloorInfoBean.get(0));
      }

   }

   @Override
   public void onErr(String s) {

   }
}
