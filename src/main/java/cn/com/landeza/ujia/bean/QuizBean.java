/*
 * Holds a module id, a module name, a static name and a list of Question objects, and passes them
 * between Android components as a Parcelable. writeToParcel writes the three Strings and then the
 * list, and the Parcel constructor reached through CREATOR reads them back in that order.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuizBean implements Parcelable {
    private String moduleId;
    private String moduleName;
    private String staticName;
    private List<Question> questions;

    public String getStaticName() {
        return staticName;
    }

    public void setStaticName(String staticName) {
        this.staticName = staticName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public QuizBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleId);
        dest.writeString(this.moduleName);
        dest.writeString(this.staticName);
        // Each Question is written through its own writeToParcel; a null list is written as a -1
        // count and comes back as null.
        dest.writeTypedList(this.questions);
    }

    protected QuizBean(Parcel in) {
        this.moduleId = in.readString();
        this.moduleName = in.readString();
        this.staticName = in.readString();
        // questions is rebuilt through Question.CREATOR, giving an ArrayList regardless of the
        // List type that was set.
        this.questions = in.createTypedArrayList(Question.CREATOR);
    }

    public static final Parcelable.Creator<QuizBean> CREATOR = new Parcelable.Creator<QuizBean>() {
        @Override
        public QuizBean createFromParcel(Parcel source) {
            return new QuizBean(source);
        }

        @Override
        public QuizBean[] newArray(int size) {
            return new QuizBean[size];
        }
    };
}
