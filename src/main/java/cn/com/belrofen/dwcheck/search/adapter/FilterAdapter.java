/*
 * Shows a list of strings as toggle-style chips and keeps a parallel list of RecordMark entries,
 * each holding the string's position, its text and a 0/1 checked flag. setData builds that mark
 * list, optionally pre-checking strings found in a given array. onBindViewHolder colours each chip
 * from its flag, and a click hands the whole mark list and the clicked position to the listener.
 * reset clears every flag, and getRecordMarkArray collects the checked strings. mList and
 * recordMarkList must stay the same length, because binding indexes both by the same position.
 */
package cn.com.belrofen.dwcheck.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    private Context mContext;
    private List<String> mList;
    OnItemClickListener onItemClickListener;
    private List<RecordMark> recordMarkList;
    private int selectedItemId;

    public interface OnItemClickListener {
        void onItemClick(List<RecordMark> recordMarks, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FilterAdapter(Context context) {
        this.mContext = context;
        recordMarkList = new ArrayList<RecordMark>();
    }

    /**
     * Rebuilds the mark list with every entry unchecked (0) and refreshes all rows. A null list
     * throws NullPointerException at size().
     */
    public void setData(List<String> list){
        this.mList = list;
        recordMarkList = new ArrayList<RecordMark>();
        for(int i=0;i<list.size();i++){
            RecordMark recordMark = new RecordMark();
            recordMark.setPosition(i);
            recordMark.setContent(list.get(i));
            recordMark.setIsChecked(0);
            recordMarkList.add(recordMark);
        }
        notifyDataSetChanged();
    }

    /**
     * Works like setData(list), but an entry starts checked (1) when its string equals any element
     * of array. For example, list [A,B,C] with array [C,A] marks A and C. Matching is exact and
     * case-sensitive, and a duplicate in array only sets 1 again.
     */
    public void setData(List<String> list,String[] array){
        this.mList = list;
        recordMarkList = new ArrayList<RecordMark>();
        for(int i=0;i<list.size();i++){
            RecordMark recordMark = new RecordMark();
            recordMark.setPosition(i);
            recordMark.setContent(list.get(i));
            recordMark.setIsChecked(0);
            for(int j=0;j<array.length;j++) {
                if (list.get(i).equals(array[j])) {
                    recordMark.setIsChecked(1);
                }
            }
            recordMarkList.add(recordMark);
        }
        notifyDataSetChanged();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.attr_item, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {

        holder.name.setText("" + mList.get(position));
        // Flag 1 gives the green style, and any other value gives the gray one. Both branches set
        // background and text colour, so a recycled row never keeps the old style.
        if (recordMarkList.get(position).getIsChecked() == 1) {
            holder.name.setBackgroundResource(R.drawable.shape_btn_green_search);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.green_text));
        } else {
            holder.name.setBackgroundResource(R.drawable.shape_btn_gray_40);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.f666666));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Reads the position at click time rather than capturing the bound one, so the
                    // index matches the current item. The adapter never flips the flag itself, so
                    // the listener must change recordMarkList and notify for the style to change.
                    onItemClickListener.onItemClick(recordMarkList, holder.getAdapterPosition());
                }

            }
        });
    }

    /**
     * Keeps mList but replaces every mark with an unchecked one. setData must have run first,
     * since mList is null until then.
     */
    public void reset() {
        recordMarkList = null;
        recordMarkList = new ArrayList<RecordMark>();
        for (int i = 0; i < mList.size(); i++) {
            RecordMark recordMark = new RecordMark();
            recordMark.setPosition(i);
            recordMark.setContent(mList.get(i));
            recordMark.setIsChecked(0);
            recordMarkList.add(recordMark);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, not a copy, so flag changes made through it show after the
     * next notify.
     */
    public List<RecordMark> getRecordMarkList() {
        return recordMarkList;
    }

    /**
     * Collects the content of marks whose flag is 1, in list order. For example, A(1), B(0), C(1)
     * yields [A,C], and no checked marks yields an empty array. The result has the form
     * setData(list, array) accepts for restoring a selection.
     */
    public String[] getRecordMarkArray() {
        List<String> recordMarkArrayList = new ArrayList<>();
        for (int i = 0; i < recordMarkList.size(); i++) {
            if (recordMarkList.get(i).getIsChecked() == 1) {
                recordMarkArrayList.add(recordMarkList.get(i).getContent());
            }
        }
        String [] array = new String[recordMarkArrayList.size()];
        recordMarkArrayList.toArray(array);
        return array;
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    /**
     * Holds per-item selection state. isChecked is 1 for selected and 0 otherwise, and position
     * mirrors the list index set by setData or reset.
     */
    public class RecordMark implements Serializable {
        private int position;
        private int isChecked;
        private String Content;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(int isChecked) {
            this.isChecked = isChecked;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }
    }
}
