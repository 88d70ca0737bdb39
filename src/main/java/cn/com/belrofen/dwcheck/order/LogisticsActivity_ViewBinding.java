/*
 * Connects LogisticsActivity's view fields and click handler to its inflated layout through
 * ButterKnife. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the activity. It also installs debouncing listeners on the copy and back views, and
 * both call onClickView. unbind reverses this: it clears every field and detaches both listeners,
 * and it can succeed only once.
 */
package cn.com.belrofen.dwcheck.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it before anything else, which is how a second unbind is
   * detected.
   */
  private LogisticsActivity target;

  /**
   * The copy and back views are held here so that unbind can remove the listeners set on them; the
   * activity keeps no field for the back view.
   */
  private View copyClickView;

  private View backClickView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be present somewhere
   * in the activity's view hierarchy.
   */
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    // Reused for the two views that also get click listeners.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the result. The quoted text
    // names the field in the exception thrown when the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.sendMerchand = Utils.findRequiredViewAsType(source, R.id.sendMerchand, "field 'sendMerchand'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.delivery_time = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'delivery_time'", TextView.class);
    // The copy view is found untyped first because it is both a field and a click source; castView
    // then types it for the field.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClickView'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs, so a
    // fast double tap triggers the copy only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLinearLayout_no_logistics = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_no_logistics, "field 'mLinearLayout_no_logistics'", LinearLayout.class);
    target.ll_tracking_number = Utils.findRequiredViewAsType(source, R.id.ll_tracking_number, "field 'll_tracking_number'", LinearLayout.class);
    target.ll_driver_name = Utils.findRequiredViewAsType(source, R.id.ll_driver_name, "field 'll_driver_name'", LinearLayout.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.ll_driver_phone = Utils.findRequiredViewAsType(source, R.id.ll_driver_phone, "field 'll_driver_phone'", LinearLayout.class);
    target.tv_driver_phone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tv_driver_phone'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.estimated_time_delivery = Utils.findRequiredViewAsType(source, R.id.estimated_time_delivery, "field 'estimated_time_delivery'", LinearLayout.class);
    target.ll_order_number = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'll_order_number'", LinearLayout.class);
    target.ll_peisongshang = Utils.findRequiredViewAsType(source, R.id.ll_peisongshang, "field 'll_peisongshang'", LinearLayout.class);
    target.nsc_logistics = Utils.findRequiredViewAsType(source, R.id.nsc_logistics, "field 'nsc_logistics'", NestedScrollView.class);
    target.mRvParcel = Utils.findRequiredViewAsType(source, R.id.rv_parcel, "field 'mRvParcel'", RecyclerView.class);
    target.mLinearLayout_status = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_status, "field 'mLinearLayout_status'", LinearLayout.class);
    target.mTextView_status = Utils.findRequiredViewAsType(source, R.id.mTextView_status, "field 'mTextView_status'", TextView.class);
    // back_rl binds only a method, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClickView'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once bindings are released.
    target.tvTitle = null;
    target.sendMerchand = null;
    target.orderNum = null;
    target.delivery_time = null;
    target.copy = null;
    target.recyclerView = null;
    target.mLinearLayout_no_logistics = null;
    target.ll_tracking_number = null;
    target.ll_driver_name = null;
    target.tv_driver_name = null;
    target.ll_driver_phone = null;
    target.tv_driver_phone = null;
    target.tv_order_number = null;
    target.estimated_time_delivery = null;
    target.ll_order_number = null;
    target.ll_peisongshang = null;
    target.nsc_logistics = null;
    target.mRvParcel = null;
    target.mLinearLayout_status = null;
    target.mTextView_status = null;

    // copyClickView is still held here, so its listener can be removed even though target.copy was
    // nulled above.
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
