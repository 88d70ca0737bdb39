/*
 * Binds HomePageActivity's views and clicks through Butter Knife: the constructor looks each id up
 * under a root view, casts it and writes it into the activity's fields, and gives seven views a
 * debouncing listener that forwards each click to the activity's single onClick. The clickable
 * views are also kept in this object's own fields so that unbind, which must follow a completed
 * bind, can detach their listeners and clear the activity's fields.
 */
package cn.com.belrofen.dwcheck.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners; in this class each is
   * set in the constructor and cleared in unbind.
   */
  private View btSetHostView;

  private View ivJingyinView;

  private View llQualificationView;

  private View cvHybView;

  private View cvPurchaseView;

  private View cvCustomerServiceView;

  private View llPersonalView;

  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // With no explicit root, the window's decor view is searched, so any id in the activity's
    // whole layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted description names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The view is fetched once and then cast, so the same instance serves both the btSetHost field
    // and the click listener.
    View view = Utils.findRequiredView(source, R.id.bt_set_host, "field 'btSetHost' and method 'onClick'");
    target.btSetHost = Utils.castView(view, R.id.bt_set_host, "field 'btSetHost'", MaterialButton.class);
    btSetHostView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onClick once; onClick must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTab'", ImageView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jingyin, "field 'iv_jingyin' and method 'onClick'");
    target.iv_jingyin = Utils.castView(view, R.id.iv_jingyin, "field 'iv_jingyin'", ImageView.class);
    ivJingyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cv_video, "field 'cvVideo'", CardView.class);
    target.iv_first_play = Utils.findRequiredViewAsType(source, R.id.iv_first_play, "field 'iv_first_play'", ImageView.class);
    target.img_video_placeholders = Utils.findRequiredViewAsType(source, R.id.img_video_placeholders, "field 'img_video_placeholders'", ImageView.class);
    target.bt_applet_mode = Utils.findRequiredViewAsType(source, R.id.bt_applet_mode, "field 'bt_applet_mode'", MaterialButton.class);
    // ll_qualification and the four views after it get a click listener but no activity field, so
    // the activity sees them only as the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_qualification, "method 'onClick'");
    llQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_hyb, "method 'onClick'");
    cvHybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_purchase, "method 'onClick'");
    cvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_customer_service, "method 'onClick'");
    cvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onClick'");
    llPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before anything else, so a second unbind meets a
    // null target and throws instead of clearing twice.
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvDescription = null;
    target.btSetHost = null;
    target.ivTab = null;
    target.playerView = null;
    target.ivFullScreen = null;
    target.iv_jingyin = null;
    target.ivPlay = null;
    target.vShadow = null;
    target.cvVideo = null;
    target.iv_first_play = null;
    target.img_video_placeholders = null;
    target.bt_applet_mode = null;

    // Each anonymous listener captures the activity, so the listeners are removed to stop the
    // views from keeping it referenced after unbinding.
    btSetHostView.setOnClickListener(null);
    btSetHostView = null;
    ivJingyinView.setOnClickListener(null);
    ivJingyinView = null;
    llQualificationView.setOnClickListener(null);
    llQualificationView = null;
    cvHybView.setOnClickListener(null);
    cvHybView = null;
    cvPurchaseView.setOnClickListener(null);
    cvPurchaseView = null;
    cvCustomerServiceView.setOnClickListener(null);
    cvCustomerServiceView = null;
    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
  }
}
