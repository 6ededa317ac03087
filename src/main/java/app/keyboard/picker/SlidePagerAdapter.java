/*
 * Supplies slideshow pages for a ViewPager. Each page is inflated from slide_layout with the image
 * and HTML heading found at the same index. The page count comes from headings alone, so
 * imageResIds needs at least as many entries. context and both arrays are set from outside and
 * must be assigned before the pager asks for pages.
 */
package app.keyboard.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.thai.language.keyboard.thai.to.all.language.app.R;

public final class SlidePagerAdapter extends PagerAdapter {
  public Context context;
  public int[] imageResIds;
  public String[] headings;

  @Override
  public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
    // The cast assumes the page root inflated in instantiateItem is a ConstraintLayout.
    viewGroup.removeView((ConstraintLayout) obj);
  }

  @Override
  public final int getCount() {
    return this.headings.length;
  }

  @Override
  public final Object instantiateItem(ViewGroup viewGroup, int position) {
    Context context = this.context;
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View inflate = inflater.inflate(R.layout.slide_layout, viewGroup, false);
    ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
    TextView heading = (TextView) inflate.findViewById(R.id.heading);
    // Load the slide image through Glide as a Drawable
    com.bumptech.glide.Glide.with(context).asDrawable().load(this.imageResIds[position]).into(imageView);
    // fromHtml turns markup in the heading, such as bold tags, into styled text.
    heading.setText(Html.fromHtml(this.headings[position]));
    viewGroup.addView(inflate);
    return inflate;
  }

  @Override
  public final boolean isViewFromObject(View view, Object obj) {
    // The inflated page view is itself the key object, so identity comparison matches a page to
    // its view.
    return view == obj;
  }
}
