/*
 * Declares the typed handle for the fragment_audio_change_voice layout. It has fifteen view
 * fields, among them two RecyclerViews, two seek bars and their text labels, all assigned once by
 * the constructor. It also has bindable fields for a view model and the fragment page, whose
 * setters a subclass supplies. The static inflate and bind methods go through ViewDataBinding with
 * the layout id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.sollalia.vcs.app.databinding;

import com.sollalia.vcs.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.vcs.app.module.home.changevoice.AudioChangeVoiceFragment;
import com.sollalia.vcs.app.module.home.changevoice.AudioChangeVoiceViewModel;

public abstract class FragmentAudioChangeVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bgsRecycleView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivMenuPlay;

  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final RelativeLayout llSpeed;

  @NonNull
  public final RelativeLayout llVomule;

  @NonNull
  public final AppCompatSeekBar sbPitch;

  @NonNull
  public final AppCompatSeekBar sbSpeed;

  @NonNull
  public final RecyclerView strakRecycleView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvPitch;

  @NonNull
  public final TextView tvPitchTit;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTit;

  /**
   * getViewModel returns this field as is, so it stays null until an implementation of
   * setViewModel stores a value here.
   */
  @Bindable
  public AudioChangeVoiceViewModel mViewModel;

  /**
   * Read back by getPage; like mViewModel, it is only as current as the subclass setter keeps it.
   */
  @Bindable
  public AudioChangeVoiceFragment mPage;

  /**
   * The fifteen views must come in this parameter order, which is alphabetical by field name. A
   * caller that swaps two views of the same type puts the wrong view in each final field, and no
   * cast catches it.
   */
  public FragmentAudioChangeVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bgsRecycleView, ImageView ivLeftBack, ImageView ivMenuPlay,
      LinearLayout layoutCont, RelativeLayout llSpeed, RelativeLayout llVomule,
      AppCompatSeekBar sbPitch, AppCompatSeekBar sbSpeed, RecyclerView strakRecycleView,
      RelativeLayout topLayout, TextView tvPitch, TextView tvPitchTit, TextView tvRecordTime,
      TextView tvSpeed, TextView tvSpeedTit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgsRecycleView = bgsRecycleView;
    this.ivLeftBack = ivLeftBack;
    this.ivMenuPlay = ivMenuPlay;
    this.layoutCont = layoutCont;
    this.llSpeed = llSpeed;
    this.llVomule = llVomule;
    this.sbPitch = sbPitch;
    this.sbSpeed = sbSpeed;
    this.strakRecycleView = strakRecycleView;
    this.topLayout = topLayout;
    this.tvPitch = tvPitch;
    this.tvPitchTit = tvPitchTit;
    this.tvRecordTime = tvRecordTime;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTit = tvSpeedTit;
  }

  /**
   * Left abstract; getViewModel only reads mViewModel, so an implementation must store its
   * argument there for the getter to see it.
   */
  public abstract void setViewModel(@Nullable AudioChangeVoiceViewModel viewModel);

  @Nullable
  public AudioChangeVoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel: the argument must end up in mPage for getPage to return it.
   */
  public abstract void setPage(@Nullable AudioChangeVoiceFragment page);

  @Nullable
  public AudioChangeVoiceFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAudioChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id into a binding of this type; root supplies layout parameters
    // and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentAudioChangeVoiceBinding>inflateInternal(inflater, R.layout.fragment_audio_change_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioChangeVoiceBinding>inflateInternal(inflater, R.layout.fragment_audio_change_voice, null, false, component);
  }

  public static FragmentAudioChangeVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioChangeVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id, and the cast narrows its result to this type.
    return (FragmentAudioChangeVoiceBinding)bind(component, view, R.layout.fragment_audio_change_voice);
  }
}
