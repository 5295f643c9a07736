/*
 * Question is an empty Parcelable: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance that passes through a Parcel comes back with no state.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 健康测试题目
 */
public class Question implements Parcelable {
    public Question() {
    }

    protected Question(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android finds this static field by name to recreate Question objects and arrays from a
     * Parcel.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
