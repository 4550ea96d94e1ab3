package app.core.base.net.util;

/**
 * Another name of app.net.log.Logger; its callers reach the same members through it.
 */
public class Logger extends app.net.log.Logger {
}
