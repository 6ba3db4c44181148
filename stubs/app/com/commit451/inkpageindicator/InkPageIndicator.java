// Replacement for com.commit451 InkPageIndicator (not served): one dot per page of a ViewPager,
// the current page's dot filled, the others outlined.
package com.commit451.inkpageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius = 4 * getResources().getDisplayMetrics().density;
  private ViewPager viewPager;

  public InkPageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The colour is fixed here and attrs are ignored, unlike the library, which reads dot colours
    // from layout attributes.
    paint.setColor(0xFF546E7A);
    paint.setStrokeWidth(radius / 2);
  }

  public void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
    viewPager.addOnPageChangeListener(this);
    invalidate();
  }

  public int getPageCount() {
    return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
  }

  public int getCurrentPage() {
    return viewPager == null ? 0 : viewPager.getCurrentItem();
  }

  @Override protected void onMeasure(int widthSpec, int heightSpec) {
    setMeasuredDimension(resolveSize((int) (radius * 4 * Math.max(getPageCount(), 1)), widthSpec),
        resolveSize((int) (radius * 4), heightSpec));
  }

  @Override protected void onDraw(Canvas canvas) {
    int count = getPageCount();
    float start = (getWidth() - count * radius * 4) / 2 + radius * 2;
    for (int i = 0; i < count; i++) {
      paint.setStyle(i == getCurrentPage() ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawCircle(start + i * radius * 4, getHeight() / 2f, radius, paint);
    }
  }

  /**
   * There is no scroll animation here, unlike the library's indicator.
   */
  @Override public void onPageScrolled(int position, float offset, int offsetPixels) {}

  @Override public void onPageSelected(int position) {
    invalidate();
  }

  @Override public void onPageScrollStateChanged(int state) {}
}
