/*
 * Binds the fragment_voice_listview views to a VoiceListViewModel by putting the name of its voice
 * bean on the action bar as the title. Setters and invalidateAll set bits in mDirtyFlags (0x1
 * page, 0x2 view model, 0x4 full refresh) and request a rebind. executeBindings clears the bits
 * under the lock and sets the title on every pass whatever was flagged. The view model is not
 * observed, so a change inside it shows only after setViewModel or invalidateAll runs again.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollalia.vcs.app.R;

public class FragmentVoiceListviewBindingImpl extends FragmentVoiceListviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // refreshLayoutView and recyclerView are found by id into slots 2 and 3. The root and action
    // bar, at 0 and 1, are found by binding tags.
    sViewsWithIds.put(R.id.refreshLayoutView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentVoiceListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, action bar, refresh layout and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollalia.vcs.app.widget.ActionBar) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Clears the binding tags on the two tagged views now that they are captured.
    this.actionBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts the next pass as a full refresh. This binding reads the same fields whichever bit
        // is set.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.sollalia.vcs.app.BR.page == variableId) {
      setPage((com.sollalia.vcs.app.module.home.voices.VoiceListFragment) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.sollalia.vcs.app.module.home.voices.VoiceListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.sollalia.vcs.app.module.home.voices.VoiceListFragment Page) {
    // Stores the page and requests a rebind, though executeBindings does not read the page.
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.sollalia.vcs.app.module.home.voices.VoiceListViewModel ViewModel) {
    // The new view model feeds the title on the pass this request schedules.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollalia.vcs.app.module.home.voices.VoiceListFragment page = mPage;
    com.sollalia.vcs.app.module.home.voices.VoiceListViewModel viewModel = mViewModel;
    String title = null;
    // Both the view model and its voice bean may be null. In either case the title stays null.
    if (viewModel != null && viewModel.getVoiceBean() != null) {
      title = viewModel.getVoiceBean().getName();
    }
    // A null title becomes an empty string. A bean named "Cats" shows "Cats", and a missing bean
    // clears the title.
    app.binding.adapter.ActionBarBindingAdapters.INSTANCE.setTitle(this.actionBar, title == null ? "" : title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
