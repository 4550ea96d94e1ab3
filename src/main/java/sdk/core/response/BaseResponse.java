package sdk.core.response;

/**
 * TEMPORARY (startup): the sdk reports' response envelope until net's version lands.
 */
public class BaseResponse {
    public String code;
    public String msg;
}
