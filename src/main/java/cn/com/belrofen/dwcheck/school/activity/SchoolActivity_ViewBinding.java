/*
 * Connects SchoolActivity's annotated view fields to the views in a layout and clears them again.
 * The constructors look up each field's id in the source view and assign the typed result; unbind
 * nulls all twelve fields and the target reference. One instance binds one target, and unbind may
 * run only once per instance.
 */
package cn.com.belrofen.dwcheck.school.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.orient.tea.barragephoto.ui.BarrageView;
import com.stx.xhb.xbanner.XBanner;

public class SchoolActivity_ViewBinding implements Unbinder {
	private SchoolActivity target;

	public SchoolActivity_ViewBinding(SchoolActivity target) {
		// Without an explicit source, the activity's window decor view is searched, so the content
		// layout must already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public SchoolActivity_ViewBinding(SchoolActivity target, View source) {
		this.target = target;

		// Each lookup requires the id to exist and match the given type, and the quoted field name
		// is used when it does not; ids and types must stay in step with activity_school and the
		// field declarations.
		target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
		target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
		target.mTextView_01 = Utils.findRequiredViewAsType(source, R.id.mTextView_01, "field 'mTextView_01'", TextView.class);
		target.mTextView_02 = Utils.findRequiredViewAsType(source, R.id.mTextView_02, "field 'mTextView_02'", TextView.class);
		target.mTextView_03 = Utils.findRequiredViewAsType(source, R.id.mTextView_03, "field 'mTextView_03'", TextView.class);
		target.mTextView_04 = Utils.findRequiredViewAsType(source, R.id.mTextView_04, "field 'mTextView_04'", TextView.class);
		target.mTextView_05 = Utils.findRequiredViewAsType(source, R.id.mTextView_05, "field 'mTextView_05'", TextView.class);
		target.mTextView_06 = Utils.findRequiredViewAsType(source, R.id.mTextView_06, "field 'mTextView_06'", TextView.class);
		target.back_rl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
		target.mLinearLayout_eliminate_1 = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_eliminate_1, "field 'mLinearLayout_eliminate_1'", LinearLayout.class);
		target.mLinearLayout_eliminate_2 = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_eliminate_2, "field 'mLinearLayout_eliminate_2'", LinearLayout.class);
		target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage, "field 'barrageView'", BarrageView.class);
	}

	@Override
	public void unbind() {
		SchoolActivity target = this.target;
		// A second unbind finds target already null and fails fast instead of clearing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropping the reference first lets the instance stop holding the activity even though the
		// fields are cleared afterwards.
		this.target = null;

		// Clearing every bound view lets the activity release the views it would otherwise hold
		// after unbinding.
		target.title_tv = null;
		target.xbanner = null;
		target.mTextView_01 = null;
		target.mTextView_02 = null;
		target.mTextView_03 = null;
		target.mTextView_04 = null;
		target.mTextView_05 = null;
		target.mTextView_06 = null;
		target.back_rl = null;
		target.mLinearLayout_eliminate_1 = null;
		target.mLinearLayout_eliminate_2 = null;
		target.barrageView = null;
	}
}
