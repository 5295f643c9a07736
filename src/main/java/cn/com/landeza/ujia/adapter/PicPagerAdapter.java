/*
 * Shows a list of image URLs as swipeable pages, each in a zoomable PhotoView. instantiateItem
 * reuses views that destroyItem puts back into a shared cache list, and creates a new view only
 * when that cache is empty. Tapping on or outside a photo finishes the hosting Activity. A long
 * press passes the page position to an optional AdapterView.OnItemLongClickListener.
 */
package cn.com.landeza.ujia.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.com.landeza.ujia.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/***
 * 图片的Adapter
 */
public class PicPagerAdapter extends PagerAdapter {


    private Context context;
    /**
     * Views that destroyItem has taken off screen wait here for reuse, and instantiateItem always
     * takes the one at index 0.
     */
    private List<PhotoView> cache = new ArrayList<>();
    private ArrayList<String> picInfos;

    public PicPagerAdapter(Context context, ArrayList<String> picInfos) {
        this.context = context;
        this.picInfos = picInfos;
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages, so instantiateItem is never called for it.
        return picInfos == null ? 0 : picInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so a reference comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final String picInfo = picInfos.get(position);
        PhotoView view;
        // The scale type and tap listener are set only when a view is created. Recycled views keep
        // them, because neither depends on the position.
        if (cache.isEmpty()) {
            view = new PhotoView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER);

            // The new view goes into the cache and is taken out again just below, so both paths
            // get their view from the same remove(0).
            cache.add(view);
            // Both tap callbacks cast the constructor's context to Activity, so the adapter must
            // be built with an Activity or a tap throws ClassCastException.
            view.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((Activity) context).finish();
                }

                @Override
                public void onOutsidePhotoTap() {
                    ((Activity) context).finish();
                }
            });
        }
        view = cache.remove(0);
        // Recycled views need the listener rebound so it reports the current page
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    // The AdapterView argument is null and the id is 0. Only the position carries
                    // meaning for the receiver.
                    longClickListener.onItemLongClick(null, v, position, 0);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        ImageUtil.loadUrl(context, picInfo, view);
        container.addView(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is put back into the cache before it is detached. The cache only grows through
        // this method, so the adapter never holds more views than it has created.
        cache.add((PhotoView) object);
        container.removeView((View) object);
    }

    private AdapterView.OnItemLongClickListener longClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

}
