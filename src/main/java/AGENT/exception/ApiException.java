package AGENT.exception;

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.api.ReturnDto;
import com.lansabex.emm.emmagent.core.message.server.MessageState;

/**
 * Ends a server message step or an agent API call early. For a message it carries the result, the
 * queue state (KEEP retries the message, REMOVE drops it) and a detail (a server error code, an
 * alert or a cause).
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    private EmmErrorCode errorCode;
    private MessageState state;
    private Object errorDetail;

    public ApiException() {
    }

    /** The call's answer, already made; the message tells it in the log. */
    public ApiException(ReturnDto returnDto) {
        super(String.valueOf(returnDto));
    }

    public ApiException(EmmErrorCode errorCode, MessageState state) {
        this(errorCode, state, null);
    }

    public ApiException(EmmErrorCode errorCode, MessageState state, Object errorDetail) {
        super(errorCode == null ? null : errorCode.getReadableName());
        this.errorCode = errorCode;
        this.state = state;
        this.errorDetail = errorDetail;
    }

    public EmmErrorCode getErrorCode() {
        return errorCode;
    }

    public MessageState getState() {
        return state;
    }

    public Object getErrorDetail() {
        return errorDetail;
    }
}
