// Stand-in for a message of the hosted IM service behind huanxinIm.
package imservice;

public class ImMessage {
    public final String from;
    public final String to;
    public final String text;

    public ImMessage(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
    }
}
