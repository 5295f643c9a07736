// Stand-in for PhotoView's PhotoView (uk.co.senab.photoview), written from this app's callers.
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/** 显示图片的 ImageView，单击报告点在图片内（比例坐标）还是图片外；不缩放 */
public class PhotoView extends ImageView {
    private PhotoViewAttacher.OnPhotoTapListener listener;
    private final GestureDetector detector;

    /**
     * Only this constructor exists, so XML inflation fails, unlike the library; single taps are
     * read, but nothing zooms.
     */
    public PhotoView(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Drawable d = getDrawable();
                if (listener == null) return false;
                RectF r = new RectF();
                if (d != null) {
                    r.set(d.getBounds());
                    getImageMatrix().mapRect(r);
                    r.offset(getPaddingLeft(), getPaddingTop());
                }
                if (r.contains(e.getX(), e.getY())) {
                    listener.onPhotoTap(PhotoView.this, (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
                } else {
                    listener.onOutsidePhotoTap();
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
