/*
 * Empty class with no fields, methods or behavior.
 */
package app.launch.stub;

public class LaunchStub {
}
