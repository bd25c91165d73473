/*
 * Implements the poll-answer item binding by recording each variable change as a bit in one dirty
 * mask and updating only the affected views on the next binding pass. A setter stores its value,
 * sets its bit under the instance lock, notifies property listeners with its id and requests a
 * rebind. executeBindings later snapshots and clears the mask, turns nullable values into
 * primitives and resources, then pushes them to the image, two progress bars and two text views.
 * Bit 0x8000 means everything is stale: the constructor ends with only that bit set, and every
 * check in executeBindings includes it.
 */
package com.ralrovel.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ralrovel.android.R;

public class ItemQaPollAnswerBindingImpl extends ItemQaPollAnswerBinding {

  /**
   * There are no included layouts, so the mapping only needs views found by tag or by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * rootLayout is located by its id instead of a binding tag, so mapBindings is told to store it
   * in slot 6 of the bindings array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 6);
  }
  /**
   * Outer card view from slot 0; it is kept so its tag can be cleared.
   */
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  /**
   * Seven slots are needed: 0 to 5 for tagged views and 6 for rootLayout.
   */
  public ItemQaPollAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * The slot order follows the layout's tags: 1 is the percentage bar, 2 the image, 3 the answer
   * text, 4 the loading bar and 5 the percent text. Swapping two indexes would hand a view to the
   * wrong field or fail the cast.
   */
  private ItemQaPollAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // The tags only served to locate the views during mapping and are cleared afterwards.
    this.ivAnswers.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.pbLoading.setTag(null);
    this.pbPercentage.setTag(null);
    this.tvAnswers.setTag(null);
    this.tvPercent.setTag(null);
    // Links the root view to this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Starts with a full rebind so every view receives a value before any setter is called.
    invalidateAll();
  }

  /**
   * The mask is replaced rather than ORed: 0x8000 alone already selects every branch of
   * executeBindings, so pending single-variable bits add nothing.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set, that is, from a setter or invalidateAll until the next
   * executeBindings clears the mask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a variable id to its typed setter; each id matches the one that setter passes to
   * notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast, while
   * an unknown id changes nothing and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (73 == variableId) {
      setTvAnswersTextAppearanceIsBold((Boolean) variable);
    }
    else if (77 == variableId) {
      setTvPercentText((String) variable);
    }
    else if (76 == variableId) {
      setTvAnswersVisibility((Boolean) variable);
    }
    else if (49 == variableId) {
      setPbLoadingVisibility((Boolean) variable);
    }
    else if (44 == variableId) {
      setIvVisibility((Boolean) variable);
    }
    else if (22 == variableId) {
      setIsGeneralQuestion((Boolean) variable);
    }
    else if (74 == variableId) {
      setTvAnswersTextColorIsWhite((Boolean) variable);
    }
    else if (51 == variableId) {
      setPbPercentageDrawable((Drawable) variable);
    }
    else if (72 == variableId) {
      setTvAnswersText((String) variable);
    }
    else if (42 == variableId) {
      setIvIsCorrect((Boolean) variable);
    }
    else if (52 == variableId) {
      setPbPercentageProgress((Integer) variable);
    }
    else if (75 == variableId) {
      setTvAnswersTextGravity((Integer) variable);
    }
    else if (43 == variableId) {
      setIvTint((Boolean) variable);
    }
    else if (50 == variableId) {
      setPbPercentWithAnimation((Boolean) variable);
    }
    else if (78 == variableId) {
      setTvPercentVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Every setter follows the same order: store the field, set its own bit under the lock so
   * executeBindings cannot clear it halfway, notify listeners, then request a rebind. Several
   * setters called in a row therefore merge into one pass; for example, setting the answer text
   * and then the percent text leaves mask 0x102.
   */
  @Override
  public void setTvAnswersTextAppearanceIsBold(@Nullable Boolean TvAnswersTextAppearanceIsBold) {
    this.mTvAnswersTextAppearanceIsBold = TvAnswersTextAppearanceIsBold;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }
  @Override
  public void setTvPercentText(@Nullable String TvPercentText) {
    this.mTvPercentText = TvPercentText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  @Override
  public void setTvAnswersVisibility(@Nullable Boolean TvAnswersVisibility) {
    this.mTvAnswersVisibility = TvAnswersVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public void setPbLoadingVisibility(@Nullable Boolean PbLoadingVisibility) {
    this.mPbLoadingVisibility = PbLoadingVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setIvVisibility(@Nullable Boolean IvVisibility) {
    this.mIvVisibility = IvVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setIsGeneralQuestion(@Nullable Boolean IsGeneralQuestion) {
    this.mIsGeneralQuestion = IsGeneralQuestion;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setTvAnswersTextColorIsWhite(@Nullable Boolean TvAnswersTextColorIsWhite) {
    this.mTvAnswersTextColorIsWhite = TvAnswersTextColorIsWhite;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setPbPercentageDrawable(@Nullable Drawable PbPercentageDrawable) {
    this.mPbPercentageDrawable = PbPercentageDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  @Override
  public void setTvAnswersText(@Nullable String TvAnswersText) {
    this.mTvAnswersText = TvAnswersText;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  @Override
  public void setIvIsCorrect(@Nullable Boolean IvIsCorrect) {
    this.mIvIsCorrect = IvIsCorrect;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  /**
   * Sets 0x400, one of three bits in the 0xa480 check, so a progress change also sends the current
   * drawable and animation flag again.
   */
  @Override
  public void setPbPercentageProgress(@Nullable Integer PbPercentageProgress) {
    this.mPbPercentageProgress = PbPercentageProgress;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setTvAnswersTextGravity(@Nullable Integer TvAnswersTextGravity) {
    this.mTvAnswersTextGravity = TvAnswersTextGravity;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  @Override
  public void setIvTint(@Nullable Boolean IvTint) {
    this.mIvTint = IvTint;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setPbPercentWithAnimation(@Nullable Boolean PbPercentWithAnimation) {
    this.mPbPercentWithAnimation = PbPercentWithAnimation;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setTvPercentVisibility(@Nullable Boolean TvPercentVisibility) {
    this.mTvPercentVisibility = TvPercentVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, because the local field count is 0, so a field change
   * never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Snapshots and zeroes the mask under the lock, so a setter that runs during this pass sets a
   * fresh bit and gets another pass instead of being lost. The fields are then copied into locals
   * once, so every view in the pass sees the same values.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean tvAnswersTextAppearanceIsBold = mTvAnswersTextAppearanceIsBold;
    java.lang.String tvPercentText = mTvPercentText;
    java.lang.Boolean tvAnswersVisibility = mTvAnswersVisibility;
    java.lang.Boolean pbLoadingVisibility = mPbLoadingVisibility;
    java.lang.Boolean ivVisibility = mIvVisibility;
    java.lang.Boolean isGeneralQuestion = mIsGeneralQuestion;
    java.lang.Boolean tvAnswersTextColorIsWhite = mTvAnswersTextColorIsWhite;
    android.graphics.drawable.Drawable pbPercentageDrawable = mPbPercentageDrawable;
    java.lang.String tvAnswersText = mTvAnswersText;
    java.lang.Boolean ivIsCorrect = mIvIsCorrect;
    java.lang.Integer pbPercentageProgress = mPbPercentageProgress;
    java.lang.Integer tvAnswersTextGravity = mTvAnswersTextGravity;
    java.lang.Boolean ivTint = mIvTint;
    java.lang.Boolean pbPercentWithAnimation = mPbPercentWithAnimation;
    java.lang.Boolean tvPercentVisibility = mTvPercentVisibility;
    // These defaults apply when a variable is null: false for Booleans and 0 for gravity. A null
    // Boolean therefore takes the second branch of each choice, for example the incorrect-answer
    // icon or the regular style.
    boolean isTvAnswersTextAppearanceIsBoldBoolean = false;
    boolean ivIsCorrectBoolean = false;
    boolean isGeneralQuestionBoolean = false;
    boolean tvAnswersTextColorIsWhiteBoolean = false;
    android.graphics.drawable.Drawable ivAnswersAndroidDrawableIvIsCorrectQaCorrectAnswerIvIsCorrectQaIncorrectAnswer = null;
    boolean ivTintBoolean = false;
    float tvAnswersAndroidDimenIsGeneralQuestionTvAnswersAndroidDimenTextSize15TvAnswersAndroidDimenTextSize16 = 0f;
    int tvAnswersTvAnswersAndroidColorTvAnswersTextColorIsWhiteTvAnswersAndroidColorWhiteTvAnswersAndroidColorBlackText = 0;
    boolean pbPercentWithAnimationBoolean = false;
    int pbPercentageProgressBoolean = 0;
    int tvAnswersTextGravityJavaLangIntegerZero = 0;
    int ivAnswersAndroidColorIvTintIvAnswersAndroidColorWhiteIvAnswersAndroidColorBlackText = 0;

    // Runs for the bold flag (0x1) or a full rebind; a null flag stays false, which later selects
    // KarlaRegular.
    if ((dirtyFlags & 0x8001L) != 0) {


          if(tvAnswersTextAppearanceIsBold!= null) {
              // read tvAnswersTextAppearanceIsBold
              isTvAnswersTextAppearanceIsBoldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(tvAnswersTextAppearanceIsBold);
          }
        if((dirtyFlags & 0x8001L) != 0) {
          if(isTvAnswersTextAppearanceIsBoldBoolean) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
        }
    }
    // Image choice: true loads ic_qa_correct_answer, while false or null loads
    // ic_qa_incorrect_answer, both through AppCompatResources with the image view's context.
    if ((dirtyFlags & 0x8200L) != 0) {


          if(ivIsCorrect!= null) {
              // read ivIsCorrect
              ivIsCorrectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ivIsCorrect);
          }
        if((dirtyFlags & 0x8200L) != 0) {
          if(ivIsCorrectBoolean) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }

        // read ivIsCorrect ? @drawable/ic_qa_correct_answer : @drawable/ic_qa_incorrect_answer
        ivAnswersAndroidDrawableIvIsCorrectQaCorrectAnswerIvIsCorrectQaIncorrectAnswer = (ivIsCorrectBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAnswers.getContext(), R.drawable.ic_qa_correct_answer)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAnswers.getContext(), R.drawable.ic_qa_incorrect_answer));
    }
    // Text size: true gives text_size_15 and false or null gives text_size_16, read by
    // getDimension as a pixel value.
    if ((dirtyFlags & 0x8020L) != 0) {


          if(isGeneralQuestion!= null) {
              // read isGeneralQuestion
              isGeneralQuestionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isGeneralQuestion);
          }
        if((dirtyFlags & 0x8020L) != 0) {
          if(isGeneralQuestionBoolean) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }

        // read isGeneralQuestion ? @dimen/text_size_15 : @dimen/text_size_16
        tvAnswersAndroidDimenIsGeneralQuestionTvAnswersAndroidDimenTextSize15TvAnswersAndroidDimenTextSize16 = ((isGeneralQuestionBoolean) ? (tvAnswers.getResources().getDimension(R.dimen.text_size_15)) : (tvAnswers.getResources().getDimension(R.dimen.text_size_16)));
    }
    // Text colour is white when the flag is true and black_text otherwise, including when it is
    // null.
    if ((dirtyFlags & 0x8040L) != 0) {


          if(tvAnswersTextColorIsWhite!= null) {
              // read tvAnswersTextColorIsWhite
              tvAnswersTextColorIsWhiteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(tvAnswersTextColorIsWhite);
          }
        if((dirtyFlags & 0x8040L) != 0) {
          if(tvAnswersTextColorIsWhiteBoolean) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
        }

        // read tvAnswersTextColorIsWhite ? @color/white : @color/black_text
        tvAnswersTvAnswersAndroidColorTvAnswersTextColorIsWhiteTvAnswersAndroidColorWhiteTvAnswersAndroidColorBlackText = ((tvAnswersTextColorIsWhiteBoolean) ? (getColorFromResource(tvAnswers, R.color.white)) : (getColorFromResource(tvAnswers, R.color.black_text)));
    }
    // Non-zero when the drawable (0x80), the progress (0x400), the animation flag (0x2000) or a
    // full rebind (0x8000) is dirty. Both values are unboxed without a null check, and safeUnbox
    // turns null into 0 and false.
    if ((dirtyFlags & 0xa480L) != 0) {


        // read pbPercentageProgress
        pbPercentageProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pbPercentageProgress);


        // read pbPercentWithAnimation
        pbPercentWithAnimationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pbPercentWithAnimation);
    }
    // A null gravity keeps 0, so setGravity later receives 0, the value of Gravity.NO_GRAVITY.
    if ((dirtyFlags & 0x8800L) != 0) {


          if(tvAnswersTextGravity!= null) {
              // read tvAnswersTextGravity
              tvAnswersTextGravityJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(tvAnswersTextGravity);
          }
    }
    // Icon tint is white for true and black_text for false or null.
    if ((dirtyFlags & 0x9000L) != 0) {


          if(ivTint!= null) {
              // read ivTint
              ivTintBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ivTint);
          }
        if((dirtyFlags & 0x9000L) != 0) {
          if(ivTintBoolean) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }

        // read ivTint ? @color/white : @color/black_text
        ivAnswersAndroidColorIvTintIvAnswersAndroidColorWhiteIvAnswersAndroidColorBlackText = ((ivTintBoolean) ? (getColorFromResource(ivAnswers, R.color.white)) : (getColorFromResource(ivAnswers, R.color.black_text)));
    }
    // Each apply step below uses the same mask as its compute step above, so a view is touched
    // only when its inputs changed or on a full rebind.
    if ((dirtyFlags & 0x8200L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.ivAnswers, ivAnswersAndroidDrawableIvIsCorrectQaCorrectAnswerIvIsCorrectQaIncorrectAnswer);
    }
    // Image tint lists exist only from API 21, so on older builds no tint is applied.
    if ((dirtyFlags & 0x9000L) != 0) {
        // api target 21

        if (getBuildSdkInt() >= 21) { this.ivAnswers.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivAnswersAndroidColorIvTintIvAnswersAndroidColorWhiteIvAnswersAndroidColorBlackText)); }
    }
    // The Boolean is passed as it is, null included, to the app's setVisibility adapter.
    if ((dirtyFlags & 0x8010L) != 0) {

        com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.ivAnswers, ivVisibility);
    }
    if ((dirtyFlags & 0x8008L) != 0) {

        com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.pbLoading, pbLoadingVisibility);
    }
    // All three progress inputs go together because animateProgress takes them in one call. For
    // example, progress 40 with a drawable and animation true produces
    // animateProgress(pbPercentage, 40, drawable, true).
    if ((dirtyFlags & 0xa480L) != 0) {

        com.ralrovel.android.util.BindingAdaptersKt.animateProgress(this.pbPercentage, pbPercentageProgressBoolean, pbPercentageDrawable, pbPercentWithAnimationBoolean);
    }
    if ((dirtyFlags & 0x8004L) != 0) {

        com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvAnswers, tvAnswersVisibility);
    }
    if ((dirtyFlags & 0x8800L) != 0) {

        this.tvAnswers.setGravity(tvAnswersTextGravityJavaLangIntegerZero);
    }
    if ((dirtyFlags & 0x8100L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswers, tvAnswersText);
    }
    // Chooses KarlaBold when the flag is true and KarlaRegular otherwise. The single-argument
    // setTextAppearance exists from API 23, so older builds use the overload that takes a context.
    if ((dirtyFlags & 0x8001L) != 0) {

        if (getBuildSdkInt() >= 23) { this.tvAnswers.setTextAppearance(isTvAnswersTextAppearanceIsBoldBoolean ? R.style.KarlaBold : R.style.KarlaRegular); }
        else { this.tvAnswers.setTextAppearance(this.tvAnswers.getContext(), isTvAnswersTextAppearanceIsBoldBoolean ? R.style.KarlaBold : R.style.KarlaRegular); }
    }
    if ((dirtyFlags & 0x8040L) != 0) {

        this.tvAnswers.setTextColor(tvAnswersTvAnswersAndroidColorTvAnswersTextColorIsWhiteTvAnswersAndroidColorWhiteTvAnswersAndroidColorBlackText);
    }
    if ((dirtyFlags & 0x8020L) != 0) {

        // The adapter receives the pixel size read from the dimension resource above.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvAnswers, tvAnswersAndroidDimenIsGeneralQuestionTvAnswersAndroidDimenTextSize15TvAnswersAndroidDimenTextSize16);
    }
    if ((dirtyFlags & 0x8002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, tvPercentText);
    }
    // 0xc000 is tvPercentVisibility (0x4000) plus the full-rebind bit.
    if ((dirtyFlags & 0xc000L) != 0) {

        com.ralrovel.android.util.BindingAdaptersKt.setVisibility(this.tvPercent, tvPercentVisibility);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll narrows it to 0x8000 before any pass.
   * Bits above 0x8000 are only ever set on executeBindings' local copy, never on this field.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tvAnswersTextAppearanceIsBold
      flag 1 (0x2L): tvPercentText
      flag 2 (0x4L): tvAnswersVisibility
      flag 3 (0x8L): pbLoadingVisibility
      flag 4 (0x10L): ivVisibility
      flag 5 (0x20L): isGeneralQuestion
      flag 6 (0x40L): tvAnswersTextColorIsWhite
      flag 7 (0x80L): pbPercentageDrawable
      flag 8 (0x100L): tvAnswersText
      flag 9 (0x200L): ivIsCorrect
      flag 10 (0x400L): pbPercentageProgress
      flag 11 (0x800L): tvAnswersTextGravity
      flag 12 (0x1000L): ivTint
      flag 13 (0x2000L): pbPercentWithAnimation
      flag 14 (0x4000L): tvPercentVisibility
      flag 15 (0x8000L): null
      flag 16 (0x10000L): ivIsCorrect ? @drawable/ic_qa_correct_answer : @drawable/ic_qa_incorrect_answer
      flag 17 (0x20000L): ivIsCorrect ? @drawable/ic_qa_correct_answer : @drawable/ic_qa_incorrect_answer
      flag 18 (0x40000L): tvAnswersTextColorIsWhite ? @color/white : @color/black_text
      flag 19 (0x80000L): tvAnswersTextColorIsWhite ? @color/white : @color/black_text
      flag 20 (0x100000L): isGeneralQuestion ? @dimen/text_size_15 : @dimen/text_size_16
      flag 21 (0x200000L): isGeneralQuestion ? @dimen/text_size_15 : @dimen/text_size_16
      flag 22 (0x400000L): isTvAnswersTextAppearanceIsBoldBoolean ? @style/KarlaBold : @style/KarlaRegular
      flag 23 (0x800000L): isTvAnswersTextAppearanceIsBoldBoolean ? @style/KarlaBold : @style/KarlaRegular
      flag 24 (0x1000000L): ivTint ? @color/white : @color/black_text
      flag 25 (0x2000000L): ivTint ? @color/white : @color/black_text
    flag mapping end*/
}
