/*
 * Finds each view of JaLibraryDetailActivity in a root view by resource id and stores it in the
 * matching activity field. If a view is missing or has the wrong type, the lookup throws with a
 * message that names the field. The back button is wired to the activity's onClick through a
 * debouncing listener. unbind reverses all of this once: it nulls every field and detaches the
 * listener, and a second call throws.
 */
package com.jaldaza.ja.model.home.jalibrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.stx.xhb.xbanner.XBanner;

public class JaLibraryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and null means the bindings have already been cleared.
   */
  private JaLibraryDetailActivity target;

  /**
   * Kept only so that unbind can remove the back button's click listener.
   */
  private View view7f0900d3;

  @UiThread
  public JaLibraryDetailActivity_ViewBinding(JaLibraryDetailActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JaLibraryDetailActivity_ViewBinding(final JaLibraryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // A single lookup serves both the ivBackRound field and the click binding, which is why the
    // message names the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back_round, "field 'ivBackRound' and method 'onClick'");
    target.ivBackRound = Utils.castView(view, R.id.iv_back_round, "field 'ivBackRound'", ImageView.class);
    view7f0900d3 = view;
    // The debouncing listener drops rapid repeated taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Divider views are stored as plain View, so no cast or type check is done for them.
    target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvPlayer = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tvPlayer'", TextView.class);
    target.tvTeamNo = Utils.findRequiredViewAsType(source, R.id.tv_team_no, "field 'tvTeamNo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.dividerLineHeight10 = Utils.findRequiredView(source, R.id.dividerLineHeight10, "field 'dividerLineHeight10'");
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JaLibraryDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.ivBackRound = null;
    target.tvTitle = null;
    target.dividerLine = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.tvTeam = null;
    target.tvPlayer = null;
    target.tvTeamNo = null;
    target.tvType = null;
    target.dividerLineHeight10 = null;
    target.textView12 = null;
    target.recyclerView = null;

    // Removing the listener stops the back button from keeping a reference to the activity after
    // unbind.
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
