/*
 * Feeds a ListView of Category rows, drawing the row at index selectItem highlighted and the rest
 * plain. Rows reuse recycled views through a ViewHolder stored as the view's tag. Every row resets
 * all highlight properties, so a recycled view never keeps a previous row's style. setSelectItem
 * does not notify the list, so the caller must refresh it for the highlight to move.
 */
package cn.com.belrofen.dwcheck.categorytab.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

	private Context context;

	private List<Category> list;

	/**
	 * Leaves list null, so getCount reports zero until setList is called.
	 */
	public MenuAdapter(Context context) {
		super();
		this.context = context;
	}
	
	public MenuAdapter(Context context, List<Category> list) {
		super();
		this.list = list;
		this.context = context;
	}

	public void setList(List<Category> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	private int selectItem = 0;

	public int getSelectItem() {
		return selectItem;
	}

	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this assumes list is set and position is in range.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		// A fresh row is inflated only when no recycled view is given; otherwise the holder saved
		// in its tag supplies the child views without another lookup.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_menu, null);
			viewHolder.tv_name = (TextView) convertView
					.findViewById(R.id.item_name);
			viewHolder.mView_leftline =  convertView.findViewById(R.id.mView_leftline);
			viewHolder.mLinearLayout = convertView.findViewById(R.id.mLinearLayout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// With the default selectItem of 0, the first row starts highlighted: white background,
		// theme-coloured bold text and a visible left line.
		if (position == selectItem) {
			viewHolder.mLinearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
			viewHolder.tv_name
					.setTextColor(context.getResources().getColor(R.color.wy_theme));

			viewHolder.tv_name.setTypeface(Typeface.DEFAULT_BOLD);
			viewHolder.mView_leftline.setVisibility(View.VISIBLE);
		} else {
			viewHolder.mLinearLayout.setBackgroundColor(context.getResources().getColor(R.color.windows_bg_gray));
			viewHolder.tv_name
					.setTextColor(context.getResources().getColor(R.color.f333333));
			viewHolder.tv_name.setTypeface(Typeface.DEFAULT);
			viewHolder.mView_leftline.setVisibility(View.INVISIBLE);
		}
		
		viewHolder.tv_name.setText(list.get(position).getCategoryName());
		
		return convertView;
	}

	static class ViewHolder {
		private TextView tv_name;
		private View mView_leftline;
		private LinearLayout mLinearLayout;
	}

}
