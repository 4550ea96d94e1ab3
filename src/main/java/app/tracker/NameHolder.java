/*
 * Gives an implementing object a readable and writable string name.
 */
package app.tracker;

public interface NameHolder {
    String getName();

    void setName(String name);
}
