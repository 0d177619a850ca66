/*
 * Sizes and places an image according to layout params. applyImageParams stores a fill mode, two
 * alignments and an optional intrinsic width and height. onMeasure uses those dimensions to derive
 * the free side of the view from the side that is fixed exactly, and setFrame picks a scale type
 * from the new bounds each time layout places the view. FIT maps to FIT_START, FIT_CENTER or
 * FIT_END, while COVER maps to CENTER_CROP or to an image matrix pinned at the start or end. The
 * setters request no layout, so new values take effect on the next measure and layout pass.
 */
package com.news.screens.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;
import com.news.screens.models.Image;

/**
 * General ImageView with configurable scale types
 */
@SuppressLint("AppCompatCustomView")
public class NCImageView extends ImageView {

  // Crop modes applied through the image matrix
  static enum CustomCropMode {
    @SerializedName("CENTER_CROP_START")
    CENTER_CROP_START,
    @SerializedName("CENTER_CROP_END")
    CENTER_CROP_END
  }

  /**
   * FIT keeps the whole image inside the view, and COVER fills the view and crops the overflow,
   * following the scale types that configureScaleType picks for each.
   */
  public enum FillMode {
    @SerializedName("FIT")
    FIT,
    @SerializedName("COVER")
    COVER
  }

  /**
   * configureScaleType switches on ordinal, so TOP and LEFT must stay 0, CENTER 1, and BOTTOM and
   * RIGHT 2 in both alignment enums.
   */
  public enum VerticalAlignment {
    @SerializedName("TOP")
    TOP,
    @SerializedName("CENTER")
    CENTER,
    @SerializedName("BOTTOM")
    BOTTOM
  }

  public enum HorizontalAlignment {
    @SerializedName("LEFT")
    LEFT,
    @SerializedName("CENTER")
    CENTER,
    @SerializedName("RIGHT")
    RIGHT
  }

  @NonNull private FillMode fillMode = FillMode.FIT;
  @NonNull private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;
  @NonNull private VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
  /**
   * -1 in either field means no known image size, and hasDimensions tests only for this value.
   */
  @NonNull
  private Integer width = -1;
  @NonNull
  private Integer height = -1;

  public NCImageView(@NonNull Context context) {
    super(context);
  }

  public NCImageView(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NCImageView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void applyImageParams(Image imageHelper) {
    // A null image gives FIT, CENTER and CENTER with no dimensions.
    Optional<Image> optional = Optional.ofNullable(imageHelper);

    HorizontalAlignment horizontalAlignment = optional.map(Image::getHorizontalAlignment).orElse(null);
    VerticalAlignment verticalAlignment = optional.map(Image::getVerticalAlignment).orElse(null);
    FillMode fillMode = optional.map(Image::getFillMode).orElse(null);
    Integer width = optional.map(Image::getWidth).orElse(0);
    Integer height = optional.map(Image::getHeight).orElse(0);

    this.horizontalAlignment = horizontalAlignment == null ? HorizontalAlignment.CENTER : horizontalAlignment;
    this.verticalAlignment = verticalAlignment == null ? VerticalAlignment.CENTER : verticalAlignment;
    this.fillMode = fillMode == null ? FillMode.FIT : fillMode;
    // Dimensions are kept only as a pair, so width 1600 with height 0 resets both to -1 and
    // onMeasure falls back to the default measurement.
    if (width > 0 && height > 0) {
      this.width = width;
      this.height = height;
    } else {
      this.width = -1;
      this.height = -1;
    }
  }

  @NonNull
  public FillMode getFillMode() {
    return fillMode;
  }

  @NonNull
  public HorizontalAlignment getHorizontalAlignment() {
    return horizontalAlignment;
  }

  @NonNull
  public VerticalAlignment getVerticalAlignment() {
    return verticalAlignment;
  }

  @NonNull
  public Integer height() {
    return height;
  }

  // True if both the width and the height of the image are set
  boolean hasDimensions() {
    // setWidth and setHeight store values as given, so -1 is the only value treated as unset here.
    return width != -1 && height != -1;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (!hasDimensions()){
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int wSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthSize = wSize;
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int hSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightSize = hSize;

    switch (widthMode) {
      case MeasureSpec.EXACTLY:
        switch (heightMode) {
          case MeasureSpec.EXACTLY:
            break;
          default:
            // Width is fixed and height is free (AT_MOST or UNSPECIFIED), so height follows the
            // image's aspect ratio. For example, a width of 1080 px with a 1600x900 image gives
            // factor 0.675 and a height of 607 after truncation.
            float factor = wSize * 1f / width;
            heightSize = (int) (height * factor);
            break;
        }
        break;

      default:
        switch (heightMode) {
          case MeasureSpec.EXACTLY:
            // This is the mirror case: a height of 600 px with a 1600x900 image gives factor 0.375
            // and a width of 600.
            float factor = hSize * 1f / height;
            widthSize = (int) (factor * width);
            break;
          default:
            // With neither side exact there is no side to scale from, so the default measurement
            // applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
    }
    // Both sizes are forced to EXACTLY so ImageView keeps them, and when both specs were already
    // EXACTLY the sizes pass through unchanged.
    super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
      MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
  }

  /**
   * left and right receive the view's width and height from configureScaleType. The larger of the
   * two ratios is used as the scale, so the image covers the view and overflows on one axis. START
   * pins the image at the origin, leaving the overflow at the right or bottom, while END shifts it
   * so the far edges line up. For example, a 300x200 view and a 100x100 drawable give ratios 3 and
   * 2 and scale 3, so the image is 300x300, and END translates y by 200 - 300 = -100 to show the
   * bottom.
   */
  void setCustomScaleType(@NonNull CustomCropMode customCropMode, int left, int right) {
    Drawable drawable = getDrawable();
    float widthRatio = (float) left / (float) drawable.getIntrinsicWidth();
    float heightRatio = (float) right / (float) drawable.getIntrinsicHeight();
    boolean scaledForWidth = widthRatio > heightRatio;
    if (customCropMode == CustomCropMode.CENTER_CROP_START || customCropMode == CustomCropMode.CENTER_CROP_END) {
      // The image matrix is only honoured with the MATRIX scale type.
      setScaleType(ScaleType.MATRIX);
      Matrix matrix = getImageMatrix();
      final float scale = scaledForWidth ? (float) left / (float) drawable.getIntrinsicWidth()
        : (float) right / (float) drawable.getIntrinsicHeight();
      matrix.setScale(scale, scale, 0, 0);

      if (customCropMode == CustomCropMode.CENTER_CROP_END) {
        if (scaledForWidth) {
          matrix.postTranslate(0, right - scale * drawable.getIntrinsicHeight());
        } else {
          matrix.postTranslate(left - scale * drawable.getIntrinsicWidth(), 0);
        }
      }
      final Matrix m = matrix;
      // This is reached from setFrame during layout, so the matrix and the layout request are
      // posted to run after the current pass.
      post(() -> {
        setImageMatrix(m);
        requestLayout();
      });
    }
  }

  public void setFillMode(@NonNull FillMode fillMode) {
    this.fillMode = fillMode;
  }

  @Override
  protected boolean setFrame(int l, int t, int r, int b) {
    // Without a drawable there is no intrinsic size to compare, so the scale type stays as it was.
    Drawable d = getDrawable();
    if (d != null) {
      // This runs before super.setFrame so the scale type matches the bounds being applied.
      configureScaleType(l, t, r, b, d);
    }
    return super.setFrame(l, t, r, b);
  }

  void configureScaleType(int left, int top, int right, int bottom, @NonNull Drawable drawable) {
    int height = bottom - top;
    int width = right - left;
    float widthRatio = (float) width / (float) drawable.getIntrinsicWidth();
    float heightRatio = (float) height / (float) drawable.getIntrinsicHeight();
    // scaledForWidth is true when the view is wider than the image relative to their heights.
    // Under FIT the image is then bounded by height and leaves horizontal room, so horizontal
    // alignment decides. Under COVER it overflows vertically, so vertical alignment decides. For
    // example, a 300x200 view with a 100x100 drawable gives ratios 3 and 2.
    boolean scaledForWidth = widthRatio > heightRatio;

    if (fillMode == FillMode.FIT) {
      switch ((scaledForWidth ? horizontalAlignment : verticalAlignment).ordinal()) {
        case 1: // CENTER
          setScaleType(ScaleType.FIT_CENTER);
          break;

        // Compute START/END as if layout is LTR
        case 0: // LEFT or TOP
          setScaleType(ScaleType.FIT_START);
          break;
        case 2: // RIGHT or BOTTOM
          setScaleType(ScaleType.FIT_END);
          break;
      }
    } else {
      switch ((scaledForWidth ? verticalAlignment : horizontalAlignment).ordinal()) {
        case 1: // CENTER
          setScaleType(ScaleType.CENTER_CROP);
          break;

        // Compute START/END as if layout is LTR
        case 0: // LEFT or TOP
          setCustomScaleType(CustomCropMode.CENTER_CROP_START, width, height);
          break;
        case 2: // RIGHT or BOTTOM
          setCustomScaleType(CustomCropMode.CENTER_CROP_END, width, height);
          break;
      }
    }
  }

  public void setHeight(@NonNull Integer height) {
    this.height = height;
  }

  public void setHorizontalAlignment(@NonNull HorizontalAlignment horizontalAlignment) {
    this.horizontalAlignment = horizontalAlignment;
  }

  public void setVerticalAlignment(@NonNull VerticalAlignment verticalAlignment) {
    this.verticalAlignment = verticalAlignment;
  }

  public void setWidth(@NonNull Integer width) {
    this.width = width;
  }

  @NonNull
  public Integer width() {
    return width;
  }
}
