/*
 * Pages a ViewPager2 with one ShowLotteryFragment per entry in colors; only the list size is read.
 * Each page gets its position, the current liveID and the shared click listener.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.belrofen.dwcheck.live.fragment.ShowLotteryFragment;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;

import java.util.ArrayList;
import java.util.List;

public class LotteryTabAdapter
   extends FragmentStateAdapter
{
   private List<String> colors;
   private LotteryClickListener clickListener;
   private int liveID = 0;

   public LotteryTabAdapter(FragmentActivity fragmentActivity, List<String> colors, LotteryClickListener listener)
   {
      super(fragmentActivity);
      this.clickListener = listener;
      if (colors == null) {
         this.colors = new ArrayList();
      } else {
         this.colors = colors;
      }
   }

   public void setLiveID(int liveID)
   {
      this.liveID = liveID;
   }

   /**
    * liveID is read only when a page is created, so setLiveID must run before pages are built.
    */
   public Fragment createFragment(int position)
   {
      return ShowLotteryFragment.newInstance(position, this.liveID, this.clickListener);
   }

   public int getItemCount()
   {
      return this.colors.size();
   }
}
