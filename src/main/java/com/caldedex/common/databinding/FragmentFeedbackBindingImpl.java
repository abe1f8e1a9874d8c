/*
 * Two-way binds a feedback form. Two EditTexts show the view model's content and email LiveData
 * and write every edit back into them, a row opens a question type dialog on the page, and a
 * button submits through the view model. Bits 0x1 and 0x2 are the content and email LiveData, 0x4
 * is page, 0x8 is viewModel and 0x10 is a full refresh. Setters and LiveData changes set bits and
 * schedule executeBindings, which rewrites everything.
 */
package com.caldedex.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldedex.common.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // tv_type_desc is found by id into slot 5 and passed to the superclass as tvTypeDesc.
    sViewsWithIds.put(R.id.tv_type_desc, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final android.widget.EditText mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: content at id 0 and email at id 1.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
      setPage((com.caldedex.common.module.mine.feedback.FeedbackFragment) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.caldedex.common.module.mine.feedback.FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.caldedex.common.module.mine.feedback.FeedbackFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.caldedex.common.module.mine.feedback.FeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change to the email LiveData arrives as local id 1 and sets 1L << 1 = 0x2; any other field
    // id is ignored.
    if (fieldId == com.sollalia.vcs.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= (1L << localFieldId);
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so edits made during the pass set new bits and schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldedex.common.module.mine.feedback.FeedbackFragment page = mPage;
    com.caldedex.common.module.mine.feedback.FeedbackViewModel viewModel = mViewModel;
    final androidx.lifecycle.MutableLiveData<String> content = viewModel == null ? null : viewModel.getContent();
    final androidx.lifecycle.MutableLiveData<String> email = viewModel == null ? null : viewModel.getEmail();
    // Observes both LiveData objects so that outside changes reach onFieldChange. A new view model
    // replaces these registrations, and updates arrive only while a lifecycle owner is set.
    updateLiveDataRegistration(0, content);
    updateLiveDataRegistration(1, email);
    // setText returns without touching the EditText when the text already matches, so the echo of
    // the user's own edit neither loops nor resets the cursor. For example, typing "ab" sets
    // content to "ab", the change schedules a pass, and setText finds "ab" already shown.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content == null ? null : content.getValue());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, email == null ? null : email.getValue());
    // Each edit writes the whole text back in afterTextChanged. setTextWatcher removes the watcher
    // it added on the previous pass, so an old LiveData stops receiving edits, and a null LiveData
    // installs no watcher.
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, content == null ? null : s -> content.setValue(s.toString()), null);
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, email == null ? null : s -> email.setValue(s.toString()), null);
    final com.caldedex.common.module.mine.feedback.FeedbackFragment pageValue = page;
    final com.caldedex.common.module.mine.feedback.FeedbackViewModel viewModelValue = viewModel;
    // The question type row calls the page and submit goes to the view model. Each listener is
    // removed when its target is null.
    this.mboundView1.setOnClickListener(pageValue == null ? null : v -> pageValue.showQuesTypeDialog());
    this.mboundView4.setOnClickListener(viewModelValue == null ? null : viewModelValue::submit);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
