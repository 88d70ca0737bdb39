// Stand-in for GroupRecyclerAdapter's OnGroupClickListener: a tap on a group's title row.
package com.githang.groundrecycleradapter;

import android.view.View;

public interface OnGroupClickListener {
    void onGroupItemClick(View itemView, int groupPosition);
}
