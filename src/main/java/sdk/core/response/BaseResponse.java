package sdk.core.response;

import java.io.Serializable;

/**
 * Common part of every sdk response: code ("0" on success) and msg.
 */
public class BaseResponse implements Serializable {
    public String code;
    public String msg;
}
