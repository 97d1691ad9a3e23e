/*
 * Generated ButterKnife glue for AllExhDetailCommentActivity. The constructor assigns the title,
 * back button, comment list, input field and refresh scroll view to the activity's fields. It also
 * sends clicks on go_back and push_button to the activity's onClick through debouncing listeners.
 * The one-argument constructor binds against the window's decor view. unbind may run only once: it
 * nulls the five fields and detaches both listeners.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CustomListview;

public class AllExhDetailCommentActivity_ViewBinding implements Unbinder {
  private AllExhDetailCommentActivity target;

  /**
   * The back button view is held here so that its listener can be detached in unbind.
   */
  private View view2131296945;

  /**
   * The send button view is held only here, because the activity has no field for it.
   */
  private View view2131297956;

  public AllExhDetailCommentActivity_ViewBinding(AllExhDetailCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllExhDetailCommentActivity_ViewBinding(final AllExhDetailCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.exh_comment_recycler = Utils.findRequiredViewAsType(source, R.id.exh_comment_recycler, "field 'exh_comment_recycler'", CustomListview.class);
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'edit_comment'", EditText.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshScrollView.class);
    // push_button is bound for its click handler alone, so only a listener is set and nothing is
    // assigned on target.
    view = Utils.findRequiredView(source, R.id.push_button, "method 'onClick'");
    view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllExhDetailCommentActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.exh_comment_recycler = null;
    target.edit_comment = null;
    target.refresh = null;

    // Both listeners are removed, so the views can no longer call onClick on the released
    // activity.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131297956.setOnClickListener(null);
    view2131297956 = null;
  }
}
