// Stand-in for the face-verify SDK's result (not served; an outside identity service): the message
// and data of a result, which CodeResult (app code) extends with a code.
package faceverify;

public class MessageResult {
    public String message;
    public Object data;

    public MessageResult(String message, Object data) {
        this.message = message;
        this.data = data;
    }
}
