/*
 * Result carrying an integer code alongside MessageResult's message and data.
 */
package faceverify;

public class CodeResult extends MessageResult {

    public CodeResult(int code, String message, Object data) {
        super(message, data);
        this.code = code;
    }

    public int code;
}
