/*
 * Shows one image full screen and animates it to and from the rectangle of the thumbnail it was
 * opened from. onCreate decodes the image bytes from the intent into a single DragPhotoView hosted
 * by a ViewPager. It then waits for the first layout to read the thumbnail rectangle from the
 * intent and compute the scale and translation fields that place the photo over it. animateRestore
 * grows the photo from there to full screen, animateExitToThumb plays the reverse on back or tap,
 * and animateDragExit moves a dragged-away photo onto the thumbnail centre. Both exit paths close
 * the activity only when their last animator ends, with the window transition turned off.
 */
package com.quametec.ptym;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quametec.ptym.control.BaseAppCompatActivity;
import com.wingsofts.dragphotoview.DragPhotoView;

public class ShowImageActivity extends BaseAppCompatActivity {

    private ViewPager viewPager;
    /**
     * Holds exactly one view, created in onCreate; every animation method works on index 0.
     */
    private DragPhotoView[] photoViews;

    /**
     * Thumbnail rectangle read from the intent extras once the first layout has run; centerX and
     * centerY are its centre, computed with integer halves, e.g. left 100 and width 270 give
     * centerX 235.
     */
    int left;
    int top;
    int height;
    int width;
    int centerX;
    int centerY;

    /**
     * Ratio of thumbnail size to photo view size, e.g. a 270 px wide thumbnail over a 1080 px wide
     * view gives scaleX 0.25; this is the scale the photo starts from on entry and returns to on
     * exit.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Offset from the photo view's on-screen centre to the thumbnail centre, e.g. centerX 235 and
     * a view centre at 540 give translationX -305.
     */
    private float translationX;
    private float translationY;
    /**
     * Size of the photo view measured at first layout, before any scaling is applied.
     */
    private float photoWidth;
    private float photoHeight;

    //退出前回到原始位置
    private void animateExitToThumb() {
        // Four 300 ms animators run side by side: position goes from 0 to the stored translation
        // and scale from 1 to the thumbnail ratios, which reverses the entry animation.
        final DragPhotoView photo = photoViews[0];
        ValueAnimator animatorX = ValueAnimator.ofFloat(0, translationX);
        animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photo.setX((float)animation.getAnimatedValue());
            }
        });
        animatorX.setDuration(300);
        animatorX.start();

        ValueAnimator animatorY = ValueAnimator.ofFloat(0, translationY);
        animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photo.setY((float)animation.getAnimatedValue());
            }
        });
        animatorY.setDuration(300);
        animatorY.start();

        ValueAnimator animatorScaleY = ValueAnimator.ofFloat(1, scaleY);
        animatorScaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photo.setScaleY((float)animation.getAnimatedValue());
            }
        });
        animatorScaleY.setDuration(300);
        animatorScaleY.start();

        ValueAnimator animatorScaleX = ValueAnimator.ofFloat(1, scaleX);
        animatorScaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photo.setScaleX((float)animation.getAnimatedValue());
            }
        });
        // Only the horizontal scale animator carries the end listener; all four share the same
        // duration, so it finishes alongside the others and then closes the activity.
        animatorScaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are removed first, so the finishing code runs once for this animator.
                animation.removeAllListeners();
                finish();
                // Passing 0 for both animations turns off the system window transition, so the
                // shrink is the only visible exit effect.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorScaleX.setDuration(300);
        animatorScaleX.start();
    }

    //从缩略图位置动画到全屏
    private void animateRestore() {
        // Starts from the position and scale that onCreate's layout callback has just applied and
        // brings the photo to x and y 0 at scale 1; there is no end listener, so the activity
        // stays open.
        final DragPhotoView photo = photoViews[0];

        ValueAnimator animatorX = ValueAnimator.ofFloat(photo.getX(), 0);
        animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photo.setX((float)animation.getAnimatedValue());
            }
        });
        animatorX.setDuration(300);
        animatorX.start();

        ValueAnimator animatorY = ValueAnimator.ofFloat(photo.getY(), 0);
        animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photo.setY((float)animation.getAnimatedValue());
            }
        });
        animatorY.setDuration(300);
        animatorY.start();

        // Relies on scaleX and scaleY having been set by the layout callback in onCreate, which is
        // the only caller.
        ValueAnimator animatorScaleY = ValueAnimator.ofFloat(scaleY, 1);
        animatorScaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photo.setScaleY((float)animation.getAnimatedValue());
            }
        });
        animatorScaleY.setDuration(300);
        animatorScaleY.start();

        ValueAnimator animatorScaleX = ValueAnimator.ofFloat(scaleX, 1);
        animatorScaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photo.setScaleX((float)animation.getAnimatedValue());
            }
        });
        animatorScaleX.setDuration(300);
        animatorScaleX.start();
    }

    //退出到被移动后中央
    private void animateDragExit(final DragPhotoView photo, float rawX, float rawY, float topCutWidth, float topCutHeight) {
            // photoX places the left edge so that a view scaled by the field scaleX keeps its
            // centre. Example: rawX 100, photoWidth 1080 and scaleX 0.25 give 100 + 540 - 135 =
            // 505.
            photo.finishAnimationCallBack();
            float photoX = rawX + photoWidth / 2 - photoWidth * scaleX / 2;
            float photoY = rawY + photoHeight / 2 - photoHeight * scaleY / 2;
            // Placing the view at the drop point first gives the animators below their start
            // values through getX() and getY().
            photo.setX(photoX);
            photo.setY(photoY);
            //先找到原始图片的中心点x和y
            //原始图宽是this.width 高是this.height
            float rawCenterX = photo.getX() + width / 2;
            float rawCenterY = photo.getY() + height / 2;
            //根据原始图中心计算移动后的位置

            //再求出原始图的中心和当前图片中心的差值，动态设置x和y
            float initDifferenceX = centerX - rawCenterX;
            // Example: getX() 505 and width 270 give rawCenterX 640, and centerX 235 gives
            // initDifferenceX -405, so the horizontal animation runs from 505 to 100.
            float initDifferenceY = centerY - rawCenterY;
            ValueAnimator animatorX = ValueAnimator.ofFloat(photo.getX(), photo.getX() + initDifferenceX);
            animatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    photo.setX((float)animation.getAnimatedValue());
                }
            });
            animatorX.setDuration(300);
            animatorX.start();

            ValueAnimator animatorY = ValueAnimator.ofFloat(photo.getY(), photo.getY() + initDifferenceY);
            animatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    photo.setY((float)animation.getAnimatedValue());
                }
            });
        // Only the vertical animator carries the end listener; it has the same 300 ms duration as
        // the horizontal one, so the activity closes once the move ends.
        animatorY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
            animatorY.setDuration(300);
            animatorY.start();

    }

    @Override
    public void onBackPressed() {
        // Default back handling is not called; the activity closes only when the exit animation's
        // end listener calls finish().
        animateExitToThumb();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        Intent intent = getIntent();
        Bitmap bitmap = null;
        if (intent != null) {
            // The image arrives as encoded bytes under the "image" extra; if the intent or extra
            // is missing, or decoding returns null, the launcher background drawable is shown
            // instead.
            byte[] bytes = intent.getByteArrayExtra("image");
            if (bytes != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }

        viewPager = findViewById(R.id.viewpager_images);
        // A single page is built, so the pager has nothing to swipe to; the loop below would
        // handle any length.
        photoViews = new DragPhotoView[1];
        for (int i = 0; i < photoViews.length; i++) {
            photoViews[i] = (DragPhotoView) View.inflate(this, R.layout.item_image, null);
            if (bitmap != null) {
                photoViews[i].setImageBitmap(bitmap);
            }
            else {
                photoViews[i].setImageResource(R.drawable.ic_launcher_background);
            }
            // A tap runs the same shrink-to-thumbnail exit as the back button.
            photoViews[i].setOnTapListener(new DragPhotoView.OnTapListener() {
                @Override
                public void onTap(DragPhotoView dragPhotoView) {
                    animateExitToThumb();
                }
            });
            // The translation reported by the library's exit callback becomes animateDragExit's
            // start position, and the reported scales go into its last two parameters.
            photoViews[i].setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(DragPhotoView dragPhotoView, float translateX, float translateY, float scaleX, float scaleY) {
                    animateDragExit(dragPhotoView, translateX, translateY, scaleX, scaleY);
                }
            });
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photoViews.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so an identity comparison is
                // enough.
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Page views stay in photoViews and are only detached here, so instantiateItem can
                // add the same view again later.
                container.removeView(photoViews[position]);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(photoViews[position]);
                return photoViews[position];
            }
        });

        // Sizes and screen positions are only known after layout, so the thumbnail geometry is
        // computed in the first global layout pass.
        viewPager.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // removeOnGlobalLayoutListener exists only from API 16.
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes this setup run once; without it, later
                        // layout passes would snap the photo back onto the thumbnail.
                        viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Missing extras default to 0, which gives a zero-size rectangle at the
                        // origin and scale values of 0.
                        left = getIntent().getIntExtra("left", 0);
                        top = getIntent().getIntExtra("top", 0);
                        height = getIntent().getIntExtra("height", 0);
                        width = getIntent().getIntExtra("width", 0);
                        //获取原始图的中心点
                        centerX = left + width / 2;
                        centerY = top + height / 2;

                        int[] location = new int[2];
                        DragPhotoView imageView = photoViews[0];
                        // location receives the view's top-left corner in screen coordinates.
                        imageView.getLocationOnScreen(location);
                        photoHeight = imageView.getHeight();
                        photoWidth = imageView.getWidth();

                        //设定缩放值
                        scaleX = width / photoWidth;
                        // Integer over float gives a float ratio, e.g. height 480 over photoHeight
                        // 1920 is 0.25.
                        scaleY = height / photoHeight;
                        //计算当前的偏移

                        float photoCenterX = location[0] + photoWidth / 2;
                        float photoCenterY = location[1] + photoHeight / 2;

                        //再求出原始图的中心和当前图片中心的差值，动态设置x和y
                        translationX = centerX - photoCenterX;
                        translationY = centerY - photoCenterY;
                        // Applying translation and scale before animateRestore makes the first
                        // frame show the photo over the thumbnail.
                        imageView.setTranslationX(translationX);
                        imageView.setTranslationY(translationY);
                        //设置缩放
                        imageView.setScaleX(scaleX);
                        imageView.setScaleY(scaleY);
                        animateRestore();

                        for (int i = 0; i < photoViews.length; i++) {
                            // Each view gets the horizontal thumbnail ratio as its minimum scale;
                            // scaleY is not used here.
                            photoViews[i].setMinScale(scaleX);
                        }
                    }
                });
    }

    @Override
    public Activity getActivity() {
        // Returns this activity itself to satisfy BaseAppCompatActivity's getActivity.
        return this;
    }
}
