// Stand-in for PhotoPicker's PhotoPicker (me.iwf.photopicker), written from this app's callers.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /**
     * Only the count is settable; the library's builder also sets camera, columns, preview.
     */
    public static class PhotoPickerBuilder {
        private int count = 9;

        public PhotoPickerBuilder setPhotoCount(int count) {
            this.count = count;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class).putExtra(EXTRA_MAX_COUNT, count), requestCode);
        }
    }
}
