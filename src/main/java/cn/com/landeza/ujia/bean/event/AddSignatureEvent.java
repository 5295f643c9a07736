/*
 * Carries one file path string, given to the constructor and held publicly.
 */
package cn.com.landeza.ujia.bean.event;

public class AddSignatureEvent {
    public AddSignatureEvent(String filePath) {
        this.filePath = filePath;
    }

    public String filePath;
}
